package com.sendbird.calls;

public final class R {
    private R() {}

    public static final class string {
        public static int app_name = 2132017484;

        private string() {}
    }
}
