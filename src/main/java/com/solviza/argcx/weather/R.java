package com.solviza.argcx.weather;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int argcxlib_weather_48hours_item = 0x7f0d0282;
        public static final int argcxlib_weather_48hours_layout = 0x7f0d0283;
        public static final int argcxlib_weather_7day_item = 0x7f0d0284;
        public static final int argcxlib_weather_7day_layout = 0x7f0d0285;
        public static final int argcxlib_weather_custom_marker_view = 0x7f0d0286;
        public static final int argcxlib_weather_fragment_rain_graph = 0x7f0d0287;
        public static final int argcxlib_weather_fragment_temp_graph = 0x7f0d0288;
        public static final int argcxlib_weather_trend_point_view = 0x7f0d028a;

        private layout() {
        }
    }

    public static final class string {
        public static final int argcxlib_weather_accumulated_temp_patten_int = 0x7f130182;
        public static final int argcxlib_weather_accumulated_temperature = 0x7f130183;
        public static final int argcxlib_weather_accumulating_rain = 0x7f130184;
        public static final int argcxlib_weather_historical_period = 0x7f130185;
        public static final int argcxlib_weather_same_time_last_year = 0x7f130186;

        private string() {
        }
    }

    public static final class drawable {

        public static final int argcxlib_weather_bg_48hours_text = 0x7f0802b7;
        public static final int argcxlib_weather_marker_view_block1 = 0x7f0802b8;
        public static final int argcxlib_weather_marker_view_block2 = 0x7f0802b9;
        public static final int argcxlib_weather_marker_view_block3 = 0x7f0802ba;
        public static final int argcxlib_weather_marker_view_white_bg = 0x7f0802bb;

        private drawable() {
        }
    }

    public static final class color {
        public static final int argcxlib_weather_color_13c26b = 0x7f0600e0;
        public static final int argcxlib_weather_color_1d2c51 = 0x7f0600e1;
        public static final int argcxlib_weather_color_6c768e = 0x7f0600e2;
        public static final int argcxlib_weather_color_c2c7d0 = 0x7f0600e3;
        public static final int argcxlib_weather_color_c8c8c8 = 0x7f0600e4;
        public static final int argcxlib_weather_color_f6d35e = 0x7f0600e5;
        public static final int argcxlib_weather_color_value_10 = 0x7f0600e6;

        private color() {
        }
    }

    public static final class id {
        public static final int argcxlib_weather_textview = 0x7f0a00ff;
        public static final int bar_chart = 0x7f0a0130;
        public static final int constraintRoot = 0x7f0a02f1;
        public static final int container = 0x7f0a02f4;
        public static final int horizontalScrollView = 0x7f0a051b;
        public static final int label_farming = 0x7f0a07bd;
        public static final int labelRoot = 0x7f0a07bb;
        public static final int line = 0x7f0a0815;
        public static final int loading = 0x7f0a08fd;
        public static final int point = 0x7f0a0ab5;
        public static final int root = 0x7f0a0bd5;
        public static final int temp = 0x7f0a0d58;
        public static final int tv_date = 0x7f0a0f46;
        public static final int tv_last = 0x7f0a101f;
        public static final int tv_last_hint = 0x7f0a1022;
        public static final int tv_temp = 0x7f0a115c;
        public static final int tv_temp_history = 0x7f0a1160;
        public static final int tv_temp_history_hint = 0x7f0a1161;
        public static final int title = 0x7f0a0da2;

        private id() {
        }
    }

}
