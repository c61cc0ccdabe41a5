package com.lib.libviewpagerlayoutmanager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int direction = 0x7f030180;
        public static final int timeInterval = 0x7f030480;

        private attr() {
        }
    }

    public static final class id {
        public static final int left = 0x7f09012f;
        public static final int right = 0x7f0901bf;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f11001d;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] AutoPlayRecyclerView = {0x7f030180, 0x7f030480};
        public static final int AutoPlayRecyclerView_direction = 0;
        public static final int AutoPlayRecyclerView_timeInterval = 1;

        private styleable() {
        }
    }
}
