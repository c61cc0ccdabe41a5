package me.melnoto.library;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f11001d;
        public static final int tag_is_center = 0x7f1106e0;
    }

}
