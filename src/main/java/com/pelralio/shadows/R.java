package com.pelralio.shadows;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int include_shadow_padding = 0x7f0103df;
        public static final int shadow_background = 0x7f010749;
        public static final int shadow_color = 0x7f01074a;
        public static final int shadow_corner = 0x7f01074b;
        public static final int shadow_corner_bl = 0x7f01074c;
        public static final int shadow_corner_br = 0x7f01074d;
        public static final int shadow_corner_tl = 0x7f01074e;
        public static final int shadow_corner_tr = 0x7f01074f;
        public static final int shadow_dx = 0x7f010750;
        public static final int shadow_dy = 0x7f010751;
        public static final int shadow_inset = 0x7f010752;
        public static final int shadow_radius = 0x7f010753;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int ShadowViews_include_shadow_padding = 0;
        public static final int ShadowViews_shadow_background = 1;
        public static final int ShadowViews_shadow_color = 2;
        public static final int ShadowViews_shadow_corner = 3;
        public static final int ShadowViews_shadow_corner_bl = 4;
        public static final int ShadowViews_shadow_corner_br = 5;
        public static final int ShadowViews_shadow_corner_tl = 6;
        public static final int ShadowViews_shadow_corner_tr = 7;
        public static final int ShadowViews_shadow_dx = 8;
        public static final int ShadowViews_shadow_dy = 9;
        public static final int ShadowViews_shadow_inset = 10;
        public static final int ShadowViews_shadow_radius = 11;
        public static final int[] ShadowViews = {
                0x7f0103df, 0x7f010749, 0x7f01074a, 0x7f01074b,
                0x7f01074c, 0x7f01074d, 0x7f01074e, 0x7f01074f,
                0x7f010750, 0x7f010751, 0x7f010752, 0x7f010753
        };

        private styleable() {
        }
    }
}
