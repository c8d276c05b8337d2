package com.solviza.monitoring.webview;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int appbar = 2131361981;
        public static final int web_view = 2131366704;

        private id() {
        }
    }

    public static final class layout {
        public static final int argclib_monitoring_fragment_webview = 2131558857;

        private layout() {
        }
    }

    public static final class style {
        public static final int Theme_Map_monitoring_lib_android = 2132017863;

        private style() {
        }
    }

}
