package com.network.sdk.user;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bgr_view_shape = 0x7f070077;
        public static final int curved_shape = 0x7f0700ab;
        public static final int curved_shape2 = 0x7f0700ac;
        public static final int ic_icon = 0x7f0700cf;
        public static final int ic_launcher_background = 0x7f0700d1;
        public static final int ic_loading_2 = 0x7f0700d5;
        public static final int ic_loading_3 = 0x7f0700d6;
        public static final int ic_loading_4 = 0x7f0700d7;
        public static final int ic_update = 0x7f0700f4;
        public static final int rainbow_ring = 0x7f070131;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_image = 0x7f090125;
        public static final int message = 0x7f090159;
        public static final int negativeBtn = 0x7f09018f;
        public static final int positiveBtn = 0x7f0901b1;
        public static final int rl_popup = 0x7f0901c6;
        public static final int title = 0x7f090236;
        public static final int tv_ads = 0x7f090245;

        private id() {
        }
    }

    public static final class layout {
        public static final int fancyalertdialog = 0x7f0c0038;
        public static final int view_loaded = 0x7f0c00b1;
        public static final int view_loaded_ads = 0x7f0c00b2;

        private layout() {
        }
    }

    public static final class string {
        public static final int cancel = 0x7f110022;
        public static final int main_id_ad_mob_test = 0x7f110676;
        public static final int please_wait = 0x7f1106c7;
        public static final int update = 0x7f1106e7;

        private string() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 0x7f140001;

        private xml() {
        }
    }
}
