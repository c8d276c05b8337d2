package com.solviza.zxinglib;

public final class R {
    private R() {}

    public static final class attr {
        public static final int corner_color = 2130772537;
        public static final int frame_color = 2130772839;
        public static final int label_text = 2130773066;
        public static final int label_text_color = 2130773067;
        public static final int label_text_size = 2130773068;
        public static final int laser_color = 2130773070;
        public static final int mask_color = 2130773217;
        public static final int result_color = 2130773660;
        public static final int result_point_color = 2130773661;
        private attr() {}
    }

    public static final class color {
        public static final int action_bar_bkg = 2131099708;
        public static final int black = 2131099894;
        public static final int colorAccent = 2131099968;
        public static final int corner_color = 2131100189;
        public static final int laser_color = 2131100295;
        public static final int react = 2131101020;
        public static final int result_point_color = 2131101030;
        public static final int result_view = 2131101031;
        public static final int viewfinder_frame = 2131101175;
        public static final int viewfinder_mask = 2131101177;
        public static final int white = 2131101181;
        private color() {}
    }

    public static final class drawable {
        public static final int flash = 2131231960;
        public static final int ic_launcher_background = 2131232237;
        public static final int ic_launcher_foreground = 2131232238;
        private drawable() {}
    }

    public static final class id {
        public static final int auto_focus = 2131362076;
        public static final int btn_create_code = 2131362243;
        public static final int decode = 2131362643;
        public static final int decode_failed = 2131362644;
        public static final int decode_succeeded = 2131362645;
        public static final int encode_failed = 2131362764;
        public static final int encode_succeeded = 2131362765;
        public static final int flash = 2131362996;
        public static final int img_code = 2131363375;
        public static final int launch_product_query = 2131363806;
        public static final int quit = 2131364583;
        public static final int restart_preview = 2131364733;
        public static final int return_scan_result = 2131364741;
        public static final int scan_title_bar = 2131364904;
        public static final int scanner_toolbar_add = 2131364912;
        public static final int scanner_toolbar_back = 2131364913;
        public static final int scanner_toolbar_title = 2131364914;
        public static final int scanner_view = 2131364915;
        public static final int search_book_contents_failed = 2131364933;
        public static final int search_book_contents_succeeded = 2131364934;
        public static final int to_scan = 2131365319;
        public static final int viewfinder_content = 2131366628;
        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131558546;
        public static final int activity_scanner = 2131558577;
        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755547;
        public static final int ic_launcher_round = 2131755548;
        public static final int ic_return = 2131755565;
        public static final int photo_icon = 2131755967;
        public static final int scan_bottom_lamp = 2131756014;
        public static final int scan_title_album = 2131756015;
        public static final int scan_title_bar_back = 2131756016;
        public static final int ttt = 2131756082;
        private mipmap() {}
    }

    public static final class raw {
        public static final int beep = 2131886080;
        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131951740;
        public static final int back = 2131952011;
        public static final int code_text = 2131952037;
        public static final int dencode_qrcode = 2131952168;
        public static final int encode_qrcode = 2131952189;
        public static final int forward = 2131952274;
        public static final int home = 2131952315;
        public static final int menu = 2131952416;
        public static final int qrcodetext = 2131952602;
        public static final int renew = 2131952622;
        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2132017165;
        private style() {}
    }

    public static final class styleable {
        public static final int[] ViewfinderView = {2130772537, 2130772839, 2130773066, 2130773067, 2130773068, 2130773070, 2130773217, 2130773660, 2130773661, 2130773738, 2130773739, 2130773740, 2130773741, 2130773742, 2130773743, 2130773744, 2130773745, 2130773746, 2130773747, 2130773748, 2130773749, 2130773750, 2130773751, 2130773752, 2130773753, 2130773754, 2130773755, 2130773756};
        public static final int ViewfinderView_corner_color = 0;
        public static final int ViewfinderView_frame_color = 1;
        public static final int ViewfinderView_label_text = 2;
        public static final int ViewfinderView_label_text_color = 3;
        public static final int ViewfinderView_label_text_size = 4;
        public static final int ViewfinderView_laser_color = 5;
        public static final int ViewfinderView_mask_color = 6;
        public static final int ViewfinderView_result_color = 7;
        public static final int ViewfinderView_result_point_color = 8;
        public static final int ViewfinderView_scankit_cornerColor = 9;
        public static final int ViewfinderView_scankit_frameColor = 10;
        public static final int ViewfinderView_scankit_frameHeight = 11;
        public static final int ViewfinderView_scankit_frameWidth = 12;
        public static final int ViewfinderView_scankit_gridColumn = 13;
        public static final int ViewfinderView_scankit_gridHeight = 14;
        public static final int ViewfinderView_scankit_labelText = 15;
        public static final int ViewfinderView_scankit_labelTextColor = 16;
        public static final int ViewfinderView_scankit_labelTextLocation = 17;
        public static final int ViewfinderView_scankit_labelTextPadding = 18;
        public static final int ViewfinderView_scankit_labelTextSize = 19;
        public static final int ViewfinderView_scankit_laserColor = 20;
        public static final int ViewfinderView_scankit_laserStyle = 21;
        public static final int ViewfinderView_scankit_line_anim = 22;
        public static final int ViewfinderView_scankit_maskColor = 23;
        public static final int ViewfinderView_scankit_resultPointColor = 24;
        public static final int ViewfinderView_scankit_showResultPoint = 25;
        public static final int ViewfinderView_scankit_titleColor = 26;
        public static final int ViewfinderView_scankit_titleSize = 27;
        private styleable() {}
    }
}
