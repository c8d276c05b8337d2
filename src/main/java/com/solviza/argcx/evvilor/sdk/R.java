package com.solviza.argcx.evvilor.sdk;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int argcxlib_evvilor_black = 0x7f0600cb;
        public static final int argcxlib_evvilor_black_trans = 0x7f0600cc;
        public static final int argcxlib_evvilor_color_1d2c51 = 0x7f0600cd;
        public static final int argcxlib_evvilor_color_292424 = 0x7f0600ce;
        public static final int argcxlib_evvilor_color_3fb33d = 0x7f0600cf;
        public static final int argcxlib_evvilor_color_6c768e = 0x7f0600d0;
        public static final int argcxlib_evvilor_color_99a0b0 = 0x7f0600d1;
        public static final int argcxlib_evvilor_color_c6cad3 = 0x7f0600d2;
        public static final int argcxlib_evvilor_color_eeeeee = 0x7f0600d3;
        public static final int argcxlib_evvilor_color_f2f2f2 = 0x7f0600d4;
        public static final int argcxlib_evvilor_color_f7f7f7 = 0x7f0600d5;
        public static final int argcxlib_evvilor_color_ff13c26b = 0x7f0600d6;
        public static final int argcxlib_evvilor_color_ff6c768e = 0x7f0600d7;
        public static final int argcxlib_evvilor_color_ffc6cad3 = 0x7f0600d8;
        public static final int argcxlib_evvilor_color_red = 0x7f0600d9;
        public static final int argcxlib_evvilor_coloraccent = 0x7f0600da;
        public static final int argcxlib_evvilor_colorprimary = 0x7f0600db;
        public static final int argcxlib_evvilor_colorprimarydark = 0x7f0600dc;

        public static final int argcxlib_evvilor_main = 0x7f0600dd;
        public static final int argcxlib_evvilor_viewfinder_mask = 0x7f0600de;
        public static final int argcxlib_evvilor_white = 0x7f0600df;

        private color() {
        }
    }

    public static final class drawable {

        public static final int argcxlib_evvilor_app_comm_title_right_tv_bg = 0x7f080291;
        public static final int argcxlib_evvilor_btn_shape_green_round_rect_2 = 0x7f080292;
        public static final int argcxlib_evvilor_dialog_loading = 0x7f080293;
        public static final int argcxlib_evvilor_dialog_loading_img = 0x7f080294;
        public static final int argcxlib_evvilor_ic_checkbox_checked = 0x7f080295;
        public static final int argcxlib_evvilor_ic_checkbox_inner_oval_checked = 0x7f080296;
        public static final int argcxlib_evvilor_ic_checkbox_ring_checked = 0x7f080297;
        public static final int argcxlib_evvilor_ic_checkbox_uncheck = 0x7f080298;
        public static final int argcxlib_evvilor_ic_choose_location = 0x7f080299;
        public static final int argcxlib_evvilor_ic_choose_location_checkbox = 0x7f08029a;
        public static final int argcxlib_evvilor_ic_location = 0x7f08029b;
        public static final int argcxlib_evvilor_ic_login_bg = 0x7f08029c;
        public static final int argcxlib_evvilor_ic_sign_close = 0x7f08029d;
        public static final int argcxlib_evvilor_item_bg_transparent = 0x7f08029e;
        public static final int argcxlib_evvilor_item_press_center_rectangle = 0x7f08029f;
        public static final int argcxlib_evvilor_login_topic = 0x7f0802a0;
        public static final int argcxlib_evvilor_radius_border = 0x7f0802a1;
        public static final int argcxlib_evvilor_radius_top_border = 0x7f0802a2;
        public static final int argcxlib_evvilor_selector_layout_center_pressed_gray = 0x7f0802a3;
        public static final int argcxlib_evvilor_shape_96000000_r6 = 0x7f0802a4;
        public static final int argcxlib_evvilor_shape_bg_confirm_dialog_r6 = 0x7f0802a5;
        public static final int argcxlib_evvilor_shape_call_phone_item_bg = 0x7f0802a6;
        public static final int argcxlib_evvilor_shape_comm_cancel_r6 = 0x7f0802a7;
        public static final int argcxlib_evvilor_shape_comm_confirm_r6 = 0x7f0802a8;
        public static final int argcxlib_evvilor_shape_diver_line = 0x7f0802a9;
        public static final int argcxlib_evvilor_shape_edittext = 0x7f0802aa;
        public static final int argcxlib_evvilor_shape_eeeeee_r18 = 0x7f0802ab;
        public static final int argcxlib_ecosphere_shape_f2f2f2_r25 = 0x7f0802ac;
        public static final int argcxlib_evvilor_shape_gray_line = 0x7f0802ad;
        public static final int argcxlib_evvilor_shape_login_action_bg = 0x7f0802ae;
        public static final int argcxlib_evvilor_shape_map_selector_checkbox_address = 0x7f0802af;
        public static final int argcxlib_evvilor_shape_navigation_bg = 0x7f0802b0;
        public static final int argcxlib_evvilor_shape_sign_confirm_bg = 0x7f0802b1;
        public static final int argcxlib_evvilor_shape_sign_retry_bg = 0x7f0802b2;
        public static final int argcxlib_evvilor_shape_white_round_rect = 0x7f0802b3;
        public static final int argcxlib_evvilor_shape_white_tlr_r10 = 0x7f0802b4;
        public static final int argcxlib_evvilor_shape_white_top_corner = 0x7f0802b5;
        public static final int argcxlib_evvilor_utils_toast_bg = 0x7f0802b6;

        private drawable() {
        }
    }

    public static final class id {
        public static final int TitleFuncViewStub = 0x7f0a0045;
        public static final int activity_base_content_layout = 0x7f0a0095;
        public static final int album = 0x7f0a00a5;
        public static final int baiduTv = 0x7f0a012a;
        public static final int btnCancel = 0x7f0a017f;
        public static final int btnConfirm = 0x7f0a0187;
        public static final int btn_cancel = 0x7f0a01b9;
        public static final int btn_collection = 0x7f0a01bc;
        public static final int btn_confirm = 0x7f0a01bf;
        public static final int btn_download = 0x7f0a01c8;
        public static final int btn_export_excel = 0x7f0a01d2;
        public static final int btn_export_img = 0x7f0a01d3;
        public static final int btn_wechat = 0x7f0a0212;
        public static final int btn_wechat_circle = 0x7f0a0213;
        public static final int call = 0x7f0a0227;
        public static final int camera = 0x7f0a022a;
        public static final int cancel = 0x7f0a022d;
        public static final int checkbox = 0x7f0a0273;
        public static final int choose_way = 0x7f0a0282;
        public static final int container = 0x7f0a02f4;
        public static final int destTv = 0x7f0a0374;
        public static final int dialog_loading_view = 0x7f0a0381;
        public static final int getCodeTv = 0x7f0a04d3;
        public static final int godeTv = 0x7f0a04d8;
        public static final int guide_line = 0x7f0a04ed;
        public static final int inputCodeTv = 0x7f0a065c;
        public static final int inputPhoneTv = 0x7f0a065d;
        public static final int iv = 0x7f0a0682;
        public static final int login = 0x7f0a0902;
        public static final int mAppCommTitleBar = 0x7f0a0926;
        public static final int mArgcBridgeWebView = 0x7f0a0928;
        public static final int map_view = 0x7f0a0968;
        public static final int pb_loading = 0x7f0a0a7b;
        public static final int phone = 0x7f0a0a86;
        public static final int popwindow_anima = 0x7f0a0abd;
        public static final int privteInfoTv = 0x7f0a0acd;
        public static final int shadow = 0x7f0a0c8c;
        public static final int spline = 0x7f0a0cdb;
        public static final int status_bar = 0x7f0a0d04;
        public static final int toolbar = 0x7f0a0dcc;
        public static final int toolbar_placeholder = 0x7f0a0dcf;
        public static final int tvMsg = 0x7f0a0e61;
        public static final int tvTitle = 0x7f0a0ea2;
        public static final int tv_coarse_address = 0x7f0a0f11;
        public static final int tv_coarse_address_label = 0x7f0a0f12;
        public static final int tv_detail_address = 0x7f0a0f57;
        public static final int tv_detail_address_label = 0x7f0a0f58;
        public static final int tv_extra = 0x7f0a0f8f;
        public static final int tv_extra_label = 0x7f0a0f90;
        public static final int tv_loading = 0x7f0a1039;
        public static final int tv_title = 0x7f0a1175;
        public static final int utvBottomIconView = 0x7f0a1202;
        public static final int utvLeftIconView = 0x7f0a1203;
        public static final int utvRightIconView = 0x7f0a1204;
        public static final int utvTopIconView = 0x7f0a1205;
        public static final int vg_export = 0x7f0a1250;
        public static final int vg_location_info = 0x7f0a125b;
        public static final int vg_map_controls = 0x7f0a125c;
        public static final int vg_media = 0x7f0a125d;
        public static final int view_divider = 0x7f0a12b6;
        public static final int view_divider_2 = 0x7f0a12ba;
        public static final int view_divider_3 = 0x7f0a12bb;
        public static final int view_search = 0x7f0a12d7;
        public static final int viewDivider = 0x7f0a128e;
        public static final int widget_bottom_line_view = 0x7f0a1338;
        public static final int widget_left_btn_back = 0x7f0a133a;
        public static final int widget_right_iv = 0x7f0a133b;
        public static final int widget_right_tv = 0x7f0a133c;
        public static final int widget_tv_title_txt = 0x7f0a133d;

        private id() {
        }
    }

    public static final class layout {
        public static final int argcxlib_evvilor_activity_base_layout = 0x7f0d0275;
        public static final int argcxlib_evvilor_activity_login = 0x7f0d0276;
        public static final int argcxlib_evvilor_activity_webview_layout = 0x7f0d0277;
        public static final int argcxlib_evvilor_comm_title_layout = 0x7f0d0278;
        public static final int argcxlib_evvilor_custome_utils_toast_view = 0x7f0d0279;
        public static final int argcxlib_evvilor_dialog_call_phone = 0x7f0d027a;
        public static final int argcxlib_evvilor_dialog_common3 = 0x7f0d027b;
        public static final int argcxlib_evvilor_dialog_navigation_layout = 0x7f0d027c;
        public static final int argcxlib_evvilor_dialog_selec_media = 0x7f0d027d;
        public static final int argcxlib_evvilor_dialog_share = 0x7f0d027e;
        public static final int argcxlib_evvilor_loading_dialog = 0x7f0d027f;
        public static final int argcxlib_evvilor_widget_app_comm_toolbar = 0x7f0d0280;
        public static final int argcxlib_evvilor_widget_view_choose_location = 0x7f0d0281;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int argcxlib_evvilor_close_pushcha = 0x7f1000b0;

        public static final int argcxlib_evvilor_ic_download = 0x7f1000b1;
        public static final int argcxlib_evvilor_icon_export_excel = 0x7f1000b2;
        public static final int argcxlib_evvilor_icon_export_img = 0x7f1000b3;
        public static final int argcxlib_evvilor_icon_wx = 0x7f1000b4;
        public static final int argcxlib_evvilor_icon_wx_circle = 0x7f1000b5;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int argcxlib_evvilor_app_exit = 0x7f13017c;
        public static final int argcxlib_evvilor_navi_app_notfind_tips = 0x7f13017d;
        public static final int argcxlib_evvilor_no_perm = 0x7f13017e;
        public static final int argcxlib_evvilor_sms_resend = 0x7f13017f;
        public static final int argcxlib_evvilor_sms_retry1 = 0x7f130180;
        public static final int argcxlib_evvilor_sms_retry2 = 0x7f130181;

        private string() {
        }
    }

    public static final class style {
        public static final int ArgcxlibEvvilorAppTheme = 0x7f14001f;
        public static final int ArgcxlibEvvilorAppTheme_Splash = 0x7f140020;

        public static final int ArgcxlibEvvilor_Theme_Map_evvilor = 0x7f14001d;

        public static final int ArgcxlibEvvilor_Theme_Map_evvilor_Compat = 0x7f14001e;

        private style() {
        }
    }
}
