package com.solviza.argc.recognition;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int ai_camera_masking = 2131099710;
        public static final int c_f4f4f4 = 2131099946;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length_30 = 2131166562;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ai_green_circle = 2131230856;
        public static final int ai_recognition_shape_green = 2131230857;
        public static final int ai_recognition_shape_line_graident = 2131230858;
        public static final int ai_seed_type_reslut_bg = 2131230859;
        public static final int ai_shape_gray_r12 = 2131230860;
        public static final int ai_shape_gray_r8 = 2131230861;
        public static final int ai_shape_rectangle_loading = 2131230862;
        public static final int aisdk_progress_list = 2131230866;
        public static final int aisdk_round_border = 2131230867;
        public static final int aisdk_round_button = 2131230868;
        public static final int aisdk_shape_rectangle_b340b240 = 2131230870;
        public static final int aisdk_shape_rectangle_transparent = 2131230871;
        public static final int aisdk_shape_white6 = 2131230872;
        public static final int aisdk_shape_white_top_radius20 = 2131230873;
        public static final int icon_album_gray = 2131232364;
        public static final int icon_album_white = 2131232365;
        public static final int icon_history_gray = 2131232404;
        public static final int icon_history_white = 2131232405;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appBar = 2131361974;
        public static final int banner = 2131362091;
        public static final int btnTakePhoto = 2131362212;
        public static final int cl_ietm_result = 2131362467;
        public static final int csmIv = 2131362620;
        public static final int farmLayout = 2131362890;
        public static final int fl_Control = 2131362972;
        public static final int focusView = 2131363004;
        public static final int fragment = 2131363010;
        public static final int functionList = 2131363021;
        public static final int guideline1 = 2131363057;
        public static final int image = 2131363341;
        public static final int img = 2131363364;
        public static final int indicatorLayout = 2131363413;
        public static final int iv_album = 2131363517;
        public static final int iv_close = 2131363553;
        public static final int iv_complete = 2131363558;
        public static final int iv_dialog = 2131363573;
        public static final int iv_history = 2131363605;
        public static final int iv_image = 2131363613;
        public static final int iv_loading = 2131363626;
        public static final int iv_preview = 2131363671;
        public static final int iv_result = 2131363686;
        public static final int iv_vague = 2131363737;
        public static final int layout = 2131363808;
        public static final int layout_root = 2131363827;
        public static final int listView = 2131363886;
        public static final int ll_bottom = 2131363925;
        public static final int logotype = 2131364100;
        public static final int lv_all = 2131364109;
        public static final int lv_title = 2131364129;
        public static final int magic_indicator = 2131364178;
        public static final int name = 2131364334;
        public static final int preview = 2131364550;
        public static final int recognitionResult_tv = 2131364668;
        public static final int remake_func_iv = 2131364693;
        public static final int root = 2131364821;
        public static final int rv_list = 2131364870;
        public static final int showIv = 2131365022;
        public static final int start_to_recognize_iv = 2131365117;
        public static final int sumLayout = 2131365148;
        public static final int symptom = 2131365171;
        public static final int title = 2131365282;
        public static final int tv_Restart = 2131365577;
        public static final int tv_adress = 2131365596;
        public static final int tv_content = 2131365659;
        public static final int tv_crop = 2131365683;
        public static final int tv_date = 2131365702;
        public static final int tv_name = 2131365994;
        public static final int tv_rate = 2131366089;
        public static final int tv_sum = 2131366227;
        public static final int tv_tag = 2131366234;
        public static final int tv_take_photo = 2131366235;
        public static final int tv_time = 2131366253;
        public static final int tv_tip = 2131366259;
        public static final int tv_title = 2131366261;
        public static final int ucrop = 2131366373;
        public static final int view = 2131366534;
        public static final int webView = 2131366700;
        public static final int yes = 2131366740;

        private id() {
        }
    }

    public static final class layout {
        public static final int ai_activity_counting_fruit_results = 2131558596;
        public static final int ai_activity_details_of_pests_and_diseases = 2131558597;
        public static final int ai_dialog_loading = 2131558598;
        public static final int ai_dialog_recognition_count_crop_result = 2131558599;
        public static final int ai_dialog_recognition_count_result = 2131558600;
        public static final int ai_fragment_recognition_plan = 2131558601;
        public static final int ai_item_identification_type_child = 2131558602;
        public static final int ai_recognition_activity_result = 2131558603;
        public static final int ai_recognition_camera_activity = 2131558604;
        public static final int ai_recognition_dialog_layout = 2131558606;
        public static final int ai_recognition_history_recycle_item = 2131558607;
        public static final int ai_recognition_item_diseases_type_reslut = 2131558608;
        public static final int ai_recognition_item_seed_type_reslut = 2131558609;
        public static final int ai_recognition_item_view_select_crop = 2131558610;
        public static final int ai_recognition_item_view_select_crop_plan = 2131558611;
        public static final int ai_recognition_layout_diseases_insectpests_result = 2131558612;
        public static final int ai_recognition_scanning_image_view_activity = 2131558613;
        public static final int ai_recognition_tips_activity = 2131558614;
        public static final int ai_webview_activity = 2131558615;
        public static final int item_details_of_pests_and_diseases = 2131559369;
        public static final int item_root_details_of_pests_and_diseases = 2131559488;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ai_crop_rice = 2131755019;
        public static final int ai_icon_close = 2131755020;
        public static final int ai_shape_bottom = 2131755021;
        public static final int aisdk_more = 2131755023;
        public static final int aisdk_progress_loading_image_01 = 2131755024;
        public static final int aisdk_progress_loading_image_02 = 2131755025;
        public static final int aisdk_progress_loading_image_03 = 2131755026;
        public static final int aisdk_progress_loading_image_04 = 2131755027;
        public static final int aisdk_progress_loading_image_05 = 2131755028;
        public static final int aisdk_progress_loading_image_06 = 2131755029;
        public static final int aisdk_progress_loading_image_07 = 2131755030;
        public static final int aisdk_progress_loading_image_08 = 2131755031;
        public static final int aisdk_progress_loading_image_09 = 2131755032;
        public static final int aisdk_remake_btn_bg = 2131755033;
        public static final int aisdk_start_to_recognize = 2131755034;
        public static final int icon_image_loading = 2131755657;
        public static final int icon_image_loading_error = 2131755658;
        public static final int icon_starting_recognition = 2131755782;
        public static final int icon_task_photo_white = 2131755791;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int ai_camera_lens_width_height = 2131951727;
        public static final int ai_camera_lens_width_weight = 2131951728;
        public static final int ai_reshoot_from_a_different_angle = 2131951729;
        public static final int ai_result_list_title = 2131951730;
        public static final int app_name = 2131951740;
        public static final int confrim = 2131952092;
        public static final int data_request_exception = 2131952126;
        public static final int images_exceeding_20_mb_are_currently_not_supported = 2131952326;
        public static final int lack_of_permissions = 2131952347;
        public static final int take_failed = 2131952715;
        public static final int the_data_load_is_abnormal = 2131952745;
        public static final int token_failed = 2131952758;
        public static final int use_binding_failed = 2131952801;
        public static final int user_not_nothing_tip = 2131952802;
        public static final int userid_notempty = 2131952803;

        private string() {
        }
    }

    public static final class style {
        public static final int MyDialog = 2132017548;
        public static final int MyDialogFragmentStyle = 2132017549;

        private style() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132148226;

        private xml() {
        }
    }
}
