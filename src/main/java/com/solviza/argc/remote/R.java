package com.solviza.argc.remote;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static final int map_selector_item_remote_date = 2131232635;

        public static final int map_remote_cloud = 2131232632;

        public static final int map_remote_emptycloud = 2131232633;

        public static final int map_remote_fullcloud = 2131232634;

        private drawable() {
        }
    }
}
