package com.lanlanix.device;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131366621;

        private id() {
        }
    }
}
