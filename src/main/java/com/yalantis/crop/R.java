package com.yalantis.crop;

public final class R {
    private R() {}

    public static final class anim {
        public static final int ucrop_loader_circle_path = 2130968684;
        public static final int ucrop_loader_circle_scale = 2130968685;

        private anim() {}
    }

    public static final class attr {
        public static final int ucrop_artv_ratio_title = 2130774328;
        public static final int ucrop_artv_ratio_x = 2130774329;
        public static final int ucrop_artv_ratio_y = 2130774330;
        public static final int ucrop_aspect_ratio_x = 2130774331;
        public static final int ucrop_aspect_ratio_y = 2130774332;
        public static final int ucrop_circle_dimmed_layer = 2130774333;
        public static final int ucrop_dimmed_color = 2130774334;
        public static final int ucrop_frame_color = 2130774335;
        public static final int ucrop_frame_stroke_size = 2130774336;
        public static final int ucrop_grid_color = 2130774337;
        public static final int ucrop_grid_column_count = 2130774338;
        public static final int ucrop_grid_row_count = 2130774339;
        public static final int ucrop_grid_stroke_size = 2130774340;
        public static final int ucrop_show_frame = 2130774341;
        public static final int ucrop_show_grid = 2130774342;
        public static final int ucrop_show_oval_crop_frame = 2130774343;

        private attr() {}
    }

    public static final class color {
        public static final int ucrop_color_active_aspect_ratio = 2131101122;
        public static final int ucrop_color_active_controls_color;
        public static final int ucrop_color_black = 2131101125;
        public static final int ucrop_color_blaze_orange = 2131101126;
        public static final int ucrop_color_crop_background;
        public static final int ucrop_color_default_crop_frame;
        public static final int ucrop_color_default_crop_grid;
        public static final int ucrop_color_default_dimmed;
        public static final int ucrop_color_default_logo;
        public static final int ucrop_color_ebony_clay = 2131101132;
        public static final int ucrop_color_heather = 2131101134;
        public static final int ucrop_color_inactive_aspect_ratio = 2131101135;
        public static final int ucrop_color_inactive_controls_color = 2131101136;
        public static final int ucrop_color_progress_wheel_line;
        public static final int ucrop_color_statusbar;
        public static final int ucrop_color_toolbar;
        public static final int ucrop_color_toolbar_widget;
        public static final int ucrop_color_white = 2131101141;
        public static final int ucrop_color_widget;
        public static final int ucrop_color_widget_active;
        public static final int ucrop_color_widget_background = 2131101144;
        public static final int ucrop_color_widget_rotate_angle = 2131101145;
        public static final int ucrop_color_widget_rotate_mid_line;
        public static final int ucrop_color_widget_text = 2131101147;
        public static final int ucrop_scale_text_view_selector = 2131101148;

        static {
            ucrop_color_active_controls_color = 2131101123;
            ucrop_color_crop_background = 2131101127;
            ucrop_color_default_crop_frame = 2131101128;
            ucrop_color_default_crop_grid = 2131101129;
            ucrop_color_default_dimmed = 2131101130;
            ucrop_color_default_logo = 2131101131;
            ucrop_color_progress_wheel_line = 2131101137;
            ucrop_color_statusbar = 2131101138;
            ucrop_color_toolbar = 2131101139;
            ucrop_color_toolbar_widget = 2131101140;
            ucrop_color_widget = 2131101142;
            ucrop_color_widget_active = 2131101143;
            ucrop_color_widget_rotate_mid_line = 2131101146;
        }

        private color() {}
    }

    public static final class dimen {
        public static final int ucrop_default_crop_frame_stoke_width;
        public static final int ucrop_default_crop_grid_stoke_width;
        public static final int ucrop_default_crop_logo_size = 2131166560;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131166561;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length_30;
        public static final int ucrop_default_crop_rect_corner_touch_threshold;
        public static final int ucrop_default_crop_rect_min_size;
        public static final int ucrop_height_crop_aspect_ratio_text = 2131166565;
        public static final int ucrop_height_divider_shadow = 2131166566;
        public static final int ucrop_height_horizontal_wheel_progress_line;
        public static final int ucrop_height_wrapper_controls = 2131166568;
        public static final int ucrop_height_wrapper_states = 2131166569;
        public static final int ucrop_margin_horizontal_wheel_progress_line;
        public static final int ucrop_margin_top_controls_text = 2131166571;
        public static final int ucrop_margin_top_widget_text = 2131166572;
        public static final int ucrop_padding_crop_frame = 2131166573;
        public static final int ucrop_progress_size = 2131166574;
        public static final int ucrop_size_dot_scale_text_view;
        public static final int ucrop_size_wrapper_rotate_button = 2131166576;
        public static final int ucrop_text_size_controls_text = 2131166577;
        public static final int ucrop_text_size_widget_text = 2131166578;
        public static final int ucrop_width_horizontal_wheel_progress_line;
        public static final int ucrop_width_middle_wheel_progress_line;

        static {
            ucrop_default_crop_frame_stoke_width = 2131166558;
            ucrop_default_crop_grid_stoke_width = 2131166559;
            ucrop_default_crop_rect_corner_touch_area_line_length_30 = 2131166562;
            ucrop_default_crop_rect_corner_touch_threshold = 2131166563;
            ucrop_default_crop_rect_min_size = 2131166564;
            ucrop_height_horizontal_wheel_progress_line = 2131166567;
            ucrop_margin_horizontal_wheel_progress_line = 2131166570;
            ucrop_size_dot_scale_text_view = 2131166575;
            ucrop_width_horizontal_wheel_progress_line = 2131166579;
            ucrop_width_middle_wheel_progress_line = 2131166580;
        }

        private dimen() {}
    }

    public static final class drawable {
        public static final int ucrop_crop = 2131233171;
        public static final int ucrop_ic_angle = 2131233173;
        public static final int ucrop_ic_crop = 2131233174;
        public static final int ucrop_ic_crop_unselected = 2131233175;
        public static final int ucrop_ic_cross;
        public static final int ucrop_ic_done;
        public static final int ucrop_ic_next = 2131233179;
        public static final int ucrop_ic_reset = 2131233180;
        public static final int ucrop_ic_rotate = 2131233181;
        public static final int ucrop_ic_rotate_unselected = 2131233182;
        public static final int ucrop_ic_scale = 2131233183;
        public static final int ucrop_ic_scale_unselected = 2131233184;
        public static final int ucrop_rotate = 2131233186;
        public static final int ucrop_scale = 2131233187;
        public static final int ucrop_shadow_upside = 2131233188;
        public static final int ucrop_vector_ic_crop = 2131233189;
        public static final int ucrop_vector_loader = 2131233190;
        public static final int ucrop_vector_loader_animated = 2131233191;
        public static final int ucrop_wrapper_controls_shape = 2131233192;

        static {
            ucrop_ic_cross = 2131233176;
            ucrop_ic_done = 2131233178;
        }

        private drawable() {}
    }

    public static final class id {
        public static final int controls_shadow = 2131362586;
        public static final int controls_wrapper;
        public static final int image_view_crop;
        public static final int image_view_logo;
        public static final int image_view_state_aspect_ratio;
        public static final int image_view_state_rotate;
        public static final int image_view_state_scale;
        public static final int layout_aspect_ratio;
        public static final int layout_rotate_wheel;
        public static final int layout_scale_wheel;
        public static final int menu_crop;
        public static final int menu_loader;
        public static final int rotate_scroll_wheel;
        public static final int scale_scroll_wheel;
        public static final int state_aspect_ratio;
        public static final int state_rotate;
        public static final int state_scale;
        public static final int text_view_crop;
        public static final int text_view_rotate;
        public static final int text_view_scale;
        public static final int toolbar;
        public static final int toolbar_title;
        public static final int ucrop;
        public static final int ucrop_frame;
        public static final int ucrop_photobox;
        public static final int view_overlay;
        public static final int wrapper_controls = 2131366727;
        public static final int wrapper_reset_rotate;
        public static final int wrapper_rotate_by_angle;
        public static final int wrapper_states = 2131366730;

        static {
            controls_wrapper = 2131362587;
            image_view_crop = 2131363358;
            image_view_logo = 2131363359;
            image_view_state_aspect_ratio = 2131363360;
            image_view_state_rotate = 2131363361;
            image_view_state_scale = 2131363362;
            layout_aspect_ratio = 2131363811;
            layout_rotate_wheel = 2131363828;
            layout_scale_wheel = 2131363830;
            menu_crop = 2131364245;
            menu_loader = 2131364247;
            rotate_scroll_wheel = 2131364833;
            scale_scroll_wheel = 2131364902;
            state_aspect_ratio = 2131365118;
            state_rotate = 2131365119;
            state_scale = 2131365120;
            text_view_crop = 2131365248;
            text_view_rotate = 2131365249;
            text_view_scale = 2131365250;
            toolbar = 2131365324;
            toolbar_title = 2131365328;
            ucrop = 2131366373;
            ucrop_frame = 2131366374;
            ucrop_photobox = 2131366375;
            view_overlay = 2131366604;
            wrapper_reset_rotate = 2131366728;
            wrapper_rotate_by_angle = 2131366729;
        }

        private id() {}
    }

    public static final class integer {
        public static final int ucrop_progress_loading_anim_time = 2131427408;

        private integer() {}
    }

    public static final class layout {
        public static final int ai_recognition_crop_view;
        public static final int crop_activity_photobox;
        public static final int crop_aspect_ratio;
        public static final int crop_controls;
        public static final int crop_fragment_photobox;
        public static final int crop_layout_rotate_wheel = 2131559147;
        public static final int crop_layout_scale_wheel = 2131559148;
        public static final int crop_view;

        static {
            ai_recognition_crop_view = 2131558605;
            crop_activity_photobox = 2131559143;
            crop_aspect_ratio = 2131559144;
            crop_controls = 2131559145;
            crop_fragment_photobox = 2131559146;
            crop_view = 2131559149;
        }

        private layout() {}
    }

    public static final class menu {
        public static final int ucrop_menu_activity;

        static {
            ucrop_menu_activity = 2131689475;
        }

        private menu() {}
    }

    public static final class string {
        public static final int ucrop_crop = 2131952777;
        public static final int ucrop_error_input_data_is_absent;
        public static final int ucrop_label_edit_photo;
        public static final int ucrop_label_original;
        public static final int ucrop_menu_crop = 2131952782;
        public static final int ucrop_mutate_exception_hint;
        public static final int ucrop_rotate = 2131952784;
        public static final int ucrop_scale = 2131952785;

        static {
            ucrop_error_input_data_is_absent = 2131952778;
            ucrop_label_edit_photo = 2131952780;
            ucrop_label_original = 2131952781;
            ucrop_mutate_exception_hint = 2131952783;
        }

        private string() {}
    }

    public static final class style {
        public static final int ucrop_ImageViewWidgetIcon = 2132018534;
        public static final int ucrop_TextViewCropAspectRatio = 2132018535;
        public static final int ucrop_TextViewWidget = 2132018536;
        public static final int ucrop_TextViewWidgetText = 2132018537;
        public static final int ucrop_WrapperIconState = 2132018538;
        public static final int ucrop_WrapperRotateButton = 2132018539;

        private style() {}
    }

    public static final class styleable {
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer;
        public static final int ucrop_UCropView_ucrop_dimmed_color;
        public static final int ucrop_UCropView_ucrop_frame_color;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size;
        public static final int ucrop_UCropView_ucrop_grid_color;
        public static final int ucrop_UCropView_ucrop_grid_column_count;
        public static final int ucrop_UCropView_ucrop_grid_row_count;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size;
        public static final int ucrop_UCropView_ucrop_show_frame;
        public static final int ucrop_UCropView_ucrop_show_grid;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12;
        public static final int[] ucrop_AspectRatioTextView;
        public static final int[] ucrop_UCropView;

        static {
            ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0;
            ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 1;
            ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 2;
            ucrop_UCropView_ucrop_aspect_ratio_x = 0;
            ucrop_UCropView_ucrop_aspect_ratio_y = 1;
            ucrop_UCropView_ucrop_circle_dimmed_layer = 2;
            ucrop_UCropView_ucrop_dimmed_color = 3;
            ucrop_UCropView_ucrop_frame_color = 4;
            ucrop_UCropView_ucrop_frame_stroke_size = 5;
            ucrop_UCropView_ucrop_grid_color = 6;
            ucrop_UCropView_ucrop_grid_column_count = 7;
            ucrop_UCropView_ucrop_grid_row_count = 8;
            ucrop_UCropView_ucrop_grid_stroke_size = 9;
            ucrop_UCropView_ucrop_show_frame = 10;
            ucrop_UCropView_ucrop_show_grid = 11;
            ucrop_AspectRatioTextView = new int[]{2130774328, 2130774329, 2130774330};
            ucrop_UCropView = new int[]{2130774331, 2130774332, 2130774333, 2130774334, 2130774335, 2130774336,
                    2130774337, 2130774338, 2130774339, 2130774340, 2130774341, 2130774342, 2130774343};
        }

        private styleable() {}
    }
}
