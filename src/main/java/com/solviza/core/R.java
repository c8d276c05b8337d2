package com.solviza.core;

public final class R {
    private R() {}

    public static final class anim {
        public static final int dialog_bottom_enter = 2130968626;
        public static final int dialog_bottom_exit = 2130968627;
        public static final int dialog_in_anim = 2130968628;
        public static final int dialog_out_anim = 2130968629;

        private anim() {}
    }

    public static final class color {
        public static final int listViewBackground = 2131100299;

        private color() {}
    }

    public static final class drawable {
        public static final int core_back_white_8 = 2131231783;
        public static final int core_base_bg_corner_gray_24 = 2131231784;
        public static final int core_base_bg_corner_green_24 = 2131231785;
        public static final int core_base_bg_corner_red_24 = 2131231786;
        public static final int core_shape_loading = 2131231787;

        private drawable() {}
    }

    public static final class id {
        public static final int fl_actionBar = 2131362973;
        public static final int fragment_container = 2131363011;
        public static final int iv_empty = 2131363580;
        public static final int layout_footer = 2131363820;
        public static final int layout_header = 2131363821;
        public static final int linearLayout = 2131363879;
        public static final int refresh_layout = 2131364686;
        public static final int rv_list = 2131364870;
        public static final int tv_cancle = 2131365629;
        public static final int tv_confirm = 2131365656;
        public static final int tv_dialogsureorno_content = 2131365723;
        public static final int tv_dialogsureorno_title = 2131365726;
        public static final int tv_empty = 2131365752;

        private id() {}
    }

    public static final class layout {
        public static final int core_dialog_message = 2131559138;
        public static final int core_fragement_refresh_load_recycler = 2131559139;
        public static final int core_fragemnt_container = 2131559140;
        public static final int core_layout_empty = 2131559141;

        private layout() {}
    }

    public static final class mipmap {
        public static final int core_no_data = 2131755318;

        private mipmap() {}
    }

    public static final class string {
        public static final int core_base_tips = 2131952115;
        public static final int core_cancel = 2131952116;
        public static final int core_confirm = 2131952117;
        public static final int core_confirm_to_delete = 2131952118;
        public static final int core_data_empty = 2131952119;
        public static final int core_delete = 2131952120;
        public static final int core_monitoring_no_data = 2131952121;
        public static final int load_sir_tips = 2131952367;
        public static final int loadingDialogTips = 2131952369;
        public static final int log_already_open = 2131952370;
        public static final int save_to_local = 2131952626;
        public static final int start_activity_finish_tips = 2131952701;
        public static final int start_activity_for_result_tips = 2131952702;

        private string() {}
    }

    public static final class style {
        public static final int ActionSheetDialogBottom = 2132017153;
        public static final int Base_Dialog = 2132017459;
        public static final int DialogOutAndInStyle = 2132017478;
        public static final int bottom_dialog = 2132018448;
        public static final int center_dialog = 2132018455;
        public static final int loading_dialog = 2132018488;

        private style() {}
    }
}
