package me.melnoto.library;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = 2131820573;
        public static final int tag_is_center;

        static {
            tag_is_center = 2131822304;
        }
    }

}
