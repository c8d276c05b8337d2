package com.solviza.argc.monitor;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int collapsedDrawable = 2130772413;
        public static final int collapsedLines = 2130772414;
        public static final int collapsedText = 2130772416;
        public static final int expandedDrawable = 2130772722;
        public static final int expandedText = 2130772724;
        public static final int tipsClickable = 2130774202;
        public static final int tipsColor = 2130774203;
        public static final int tipsGravity = 2130774204;
        public static final int tipsUnderline = 2130774205;

        private attr() {
        }
    }

    public static final class mipmap {
        public static final int monitor_ic_accumulated_rain = 2131755881;
        public static final int monitor_ic_accumulated_temperature = 2131755882;
        public static final int monitor_ic_ai_farm = 2131755883;
        public static final int monitor_ic_arrow_down = 2131755884;
        public static final int monitor_ic_arrow_right_white = 2131755885;
        public static final int monitor_ic_back;
        public static final int monitor_ic_bearing_bg;
        public static final int monitor_ic_bearing_bg_no_g;
        public static final int monitor_ic_decline;
        public static final int monitor_ic_default_crop;
        public static final int monitor_ic_disaster_error;
        public static final int monitor_ic_farm_icon = 2131755892;
        public static final int monitor_ic_feedback = 2131755893;
        public static final int monitor_ic_gray_arrow_right = 2131755894;
        public static final int monitor_ic_header_address;
        public static final int monitor_ic_header_altitude;
        public static final int monitor_ic_header_slope;
        public static final int monitor_ic_ic_switch_crop = 2131755898;
        public static final int monitor_ic_increase;
        public static final int monitor_ic_map_remote_cloud;
        public static final int monitor_ic_map_remote_emptycloud;
        public static final int monitor_ic_map_remote_fullcloud;
        public static final int monitor_ic_more_right = 2131755903;
        public static final int monitor_ic_normal;
        public static final int monitor_ic_soil_humidity = 2131755905;
        public static final int monitor_ic_soil_temperature = 2131755906;
        public static final int monitor_ic_switch_bg = 2131755907;
        public static final int monitor_no_data_available = 2131755908;
        public static final int soil_bg = 2131756036;

        static {
            monitor_ic_back = 2131755886;
            monitor_ic_bearing_bg = 2131755887;
            monitor_ic_bearing_bg_no_g = 2131755888;
            monitor_ic_decline = 2131755889;
            monitor_ic_default_crop = 2131755890;
            monitor_ic_disaster_error = 2131755891;
            monitor_ic_header_address = 2131755895;
            monitor_ic_header_altitude = 2131755896;
            monitor_ic_header_slope = 2131755897;
            monitor_ic_increase = 2131755899;
            monitor_ic_map_remote_cloud = 2131755900;
            monitor_ic_map_remote_emptycloud = 2131755901;
            monitor_ic_map_remote_fullcloud = 2131755902;
            monitor_ic_normal = 2131755904;
        }

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int monitor_activity_accumulated_temperature = 2131559627;
        public static final int monitor_activity_monitor = 2131559628;
        public static final int monitor_item_abnormal_growth = 2131559629;
        public static final int monitor_item_agricultural_gas_disasters = 2131559630;
        public static final int monitor_item_agricultural_gas_disasters_date = 2131559631;
        public static final int monitor_item_agricultural_gas_disasters_header = 2131559632;
        public static final int monitor_item_bearing = 2131559633;
        public static final int monitor_item_disease = 2131559634;
        public static final int monitor_item_soil_abundance_and_deficiency = 2131559635;
        public static final int monitor_layout_abnormal_growth = 2131559637;
        public static final int monitor_layout_accumulated_temperature_and_accumulated_rain = 2131559638;
        public static final int monitor_layout_agricultural_gas_disasters = 2131559639;
        public static final int monitor_layout_content_scrolling = 2131559640;
        public static final int monitor_layout_disease = 2131559641;
        public static final int monitor_layout_empty_min_new = 2131559642;
        public static final int monitor_layout_monitor_birth = 2131559643;
        public static final int monitor_layout_monitor_header = 2131559644;
        public static final int monitor_layout_seize_a_seat_fragment = 2131559645;
        public static final int monitor_layout_soil_abundance_and_deficiency = 2131559646;
        public static final int monitor_layout_soil_moisture_monitoring = 2131559647;
        public static final int monitor_pickerview_options = 2131559648;
        public static final int monitor_view_title = 2131559649;

        private layout() {
        }
    }

    public static final class id {
        public static final int abnormalGrowthView;
        public static final int abnormalGrowthViewCard;
        public static final int accumulatedTemperatureAndAccumulatedRainView;
        public static final int agriculturalGasDisastersView;
        public static final int agriculturalGasDisastersViewCard;
        public static final int anchorPointTable;
        public static final int cardView;
        public static final int card_accumulatedTemperatureAndAccumulatedRain;
        public static final int card_monitoringOfSoilMoisture;
        public static final int collapsedTextView;
        public static final int collapsingToolbarLayout = 2131362520;
        public static final int diagnosisLayout;
        public static final int diseaseView;
        public static final int diseaseViewCard;
        public static final int emptyView;
        public static final int fl_crop;
        public static final int group1;
        public static final int group_growth;
        public static final int guideline;
        public static final int hint;
        public static final int humidity_depth_10;
        public static final int humidity_depth_20;
        public static final int imageView;
        public static final int imageView2;
        public static final int imageView4;
        public static final int include;
        public static final int iv_avg_accumulated_rain;
        public static final int iv_avg_accumulated_temperature;
        public static final int iv_bg;
        public static final int iv_empty;
        public static final int iv_icon;
        public static final int iv_soil_humidity;
        public static final int iv_soil_temperature;
        public static final int l1;
        public static final int l2;
        public static final int layout;
        public static final int line;
        public static final int listView;
        public static final int ll_factors;
        public static final int ll_root = 2131364057;
        public static final int mainScrollView;
        public static final int main_appbar;
        public static final int map;
        public static final int mapDividerView;
        public static final int monitorBearingInfo;
        public static final int monitorHeaderInfo;
        public static final int options1;
        public static final int options2;
        public static final int options3;
        public static final int optionspicker;
        public static final int pestWarningView;
        public static final int pestWarningViewCard;
        public static final int phenologicalPeriodListView;
        public static final int remind;
        public static final int root = 2131364821;
        public static final int rootBg = 2131364822;
        public static final int sky_cn0_indicator_card;
        public static final int soilAbundanceAndDeficiencyView;
        public static final int soilAbundanceAndDeficiencyViewCard;
        public static final int soilMoistureMonitoringView;
        public static final int t1;
        public static final int t2;
        public static final int t3;
        public static final int t4;
        public static final int temperatureSlidingTabLayout;
        public static final int temperature_depth_10;
        public static final int temperature_depth_5;
        public static final int textView1;
        public static final int textView10;
        public static final int textView11;
        public static final int textView2;
        public static final int textView3;
        public static final int textView4;
        public static final int textView5;
        public static final int textView6;
        public static final int title;
        public static final int titleView;
        public static final int toolbar;
        public static final int toolbarLayout;
        public static final int tvFactors;
        public static final int tvFrequentlyHappen;
        public static final int tv_accumulated_rain;
        public static final int tv_accumulated_temperature;
        public static final int tv_accumulated_temperature_and_accumulated_rain;
        public static final int tv_accumulated_temperature_and_accumulated_rain_info;
        public static final int tv_address;
        public static final int tv_agriculturalGasDisasters;
        public static final int tv_agriculturalGasDisasters_info;
        public static final int tv_avg_accumulated_rain;
        public static final int tv_avg_accumulated_temperature;
        public static final int tv_call;
        public static final int tv_cropName;
        public static final int tv_date;
        public static final int tv_describe;
        public static final int tv_description;
        public static final int tv_disease;
        public static final int tv_disease_info;
        public static final int tv_download;
        public static final int tv_download2;
        public static final int tv_empty;
        public static final int tv_factors;
        public static final int tv_farmName;
        public static final int tv_feedback;
        public static final int tv_growth_momentum;
        public static final int tv_growth_momentum_info;
        public static final int tv_insert;
        public static final int tv_landInfo;
        public static final int tv_last_year_s_accumulated__rain;
        public static final int tv_last_year_s_accumulated_temperature;
        public static final int tv_level;
        public static final int tv_mu;
        public static final int tv_name;
        public static final int tv_number;
        public static final int tv_percentage;
        public static final int tv_pest_warning;
        public static final int tv_pest_warning_info;
        public static final int tv_soil_humidity;
        public static final int tv_soil_moisture_monitoring;
        public static final int tv_soil_moisture_monitoring_info;
        public static final int tv_soil_temperature;
        public static final int tv_table;
        public static final int tv_time;
        public static final int tv_title;
        public static final int tv_value;
        public static final int tv_warning;
        public static final int view;
        public static final int view2;
        public static final int view3;
        public static final int view4;
        public static final int viewPage;
        public static final int viewPager;

        static {
            abnormalGrowthView = 2131361874;
            abnormalGrowthViewCard = 2131361875;
            accumulatedTemperatureAndAccumulatedRainView = 2131361913;
            agriculturalGasDisastersView = 2131361955;
            agriculturalGasDisastersViewCard = 2131361956;
            anchorPointTable = 2131361967;
            cardView = 2131362354;
            card_accumulatedTemperatureAndAccumulatedRain = 2131362356;
            card_monitoringOfSoilMoisture = 2131362360;
            collapsedTextView = 2131362519;
            diagnosisLayout = 2131362683;
            diseaseView = 2131362703;
            diseaseViewCard = 2131362704;
            emptyView = 2131362760;
            fl_crop = 2131362979;
            group1 = 2131363040;
            group_growth = 2131363049;
            guideline = 2131363056;
            hint = 2131363085;
            humidity_depth_10 = 2131363105;
            humidity_depth_20 = 2131363106;
            imageView = 2131363344;
            imageView2 = 2131363345;
            imageView4 = 2131363347;
            include = 2131363406;
            iv_avg_accumulated_rain = 2131363530;
            iv_avg_accumulated_temperature = 2131363531;
            iv_bg = 2131363535;
            iv_empty = 2131363580;
            iv_icon = 2131363606;
            iv_soil_humidity = 2131363705;
            iv_soil_temperature = 2131363706;
            l1 = 2131363769;
            l2 = 2131363770;
            layout = 2131363808;
            line = 2131363861;
            listView = 2131363886;
            ll_factors = 2131363969;
            mainScrollView = 2131364181;
            main_appbar = 2131364180;
            map = 2131364186;
            mapDividerView = 2131364188;
            monitorBearingInfo = 2131364273;
            monitorHeaderInfo = 2131364274;
            options1 = 2131364413;
            options2 = 2131364414;
            options3 = 2131364415;
            optionspicker = 2131364416;
            pestWarningView = 2131364481;
            pestWarningViewCard = 2131364482;
            phenologicalPeriodListView = 2131364485;
            remind = 2131364694;
            sky_cn0_indicator_card = 2131365040;
            soilAbundanceAndDeficiencyView = 2131365053;
            soilAbundanceAndDeficiencyViewCard = 2131365054;
            soilMoistureMonitoringView = 2131365057;
            t1 = 2131365175;
            t2 = 2131365176;
            t3 = 2131365177;
            t4 = 2131365178;
            temperatureSlidingTabLayout = 2131365213;
            temperature_depth_10 = 2131365214;
            temperature_depth_5 = 2131365215;
            textView1 = 2131365233;
            textView10 = 2131365234;
            textView11 = 2131365235;
            textView2 = 2131365236;
            textView3 = 2131365237;
            textView4 = 2131365238;
            textView5 = 2131365239;
            textView6 = 2131365240;
            title = 2131365282;
            titleView = 2131365298;
            toolbar = 2131365324;
            toolbarLayout = 2131365325;
            tvFactors = 2131365437;
            tvFrequentlyHappen = 2131365444;
            tv_accumulated_rain = 2131365582;
            tv_accumulated_temperature = 2131365584;
            tv_accumulated_temperature_and_accumulated_rain = 2131365585;
            tv_accumulated_temperature_and_accumulated_rain_info = 2131365586;
            tv_address = 2131365595;
            tv_agriculturalGasDisasters = 2131365599;
            tv_agriculturalGasDisasters_info = 2131365600;
            tv_avg_accumulated_rain = 2131365616;
            tv_avg_accumulated_temperature = 2131365617;
            tv_call = 2131365623;
            tv_cropName = 2131365684;
            tv_date = 2131365702;
            tv_describe = 2131365716;
            tv_description = 2131365717;
            tv_disease = 2131365733;
            tv_disease_info = 2131365735;
            tv_download = 2131365739;
            tv_download2 = 2131365740;
            tv_empty = 2131365752;
            tv_factors = 2131365778;
            tv_farmName = 2131365782;
            tv_feedback = 2131365804;
            tv_growth_momentum = 2131365842;
            tv_growth_momentum_info = 2131365843;
            tv_insert = 2131365867;
            tv_landInfo = 2131365896;
            tv_last_year_s_accumulated__rain = 2131365923;
            tv_last_year_s_accumulated_temperature = 2131365924;
            tv_level = 2131365938;
            tv_mu = 2131365987;
            tv_name = 2131365994;
            tv_number = 2131366010;
            tv_percentage = 2131366046;
            tv_pest_warning = 2131366050;
            tv_pest_warning_info = 2131366051;
            tv_soil_humidity = 2131366180;
            tv_soil_moisture_monitoring = 2131366184;
            tv_soil_moisture_monitoring_info = 2131366185;
            tv_soil_temperature = 2131366187;
            tv_table = 2131366233;
            tv_time = 2131366253;
            tv_title = 2131366261;
            tv_value = 2131366308;
            tv_warning = 2131366317;
            view = 2131366534;
            view2 = 2131366536;
            view3 = 2131366537;
            view4 = 2131366538;
            viewPage = 2131366555;
            viewPager = 2131366557;
        }

        private id() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_foreground = 2131232238;
        public static final int monitor_ic_launcher_background = 2131232652;
        public static final int monitor_shape_crad_background = 2131232653;
        public static final int monitor_shape_dots_green = 2131232654;
        public static final int monitor_shape_frame_r8 = 2131232655;
        public static final int monitor_shape_green_r14;
        public static final int monitor_shape_green_r16 = 2131232657;
        public static final int monitor_shape_light_background_r2 = 2131232658;
        public static final int monitor_shape_light_background_r8 = 2131232659;
        public static final int monitor_shape_rectangle_w_13 = 2131232660;

        static {
            monitor_shape_green_r14 = 2131232656;
        }

        private drawable() {
        }
    }

    public static final class color {
        public static final int black = 2131099894;
        public static final int monitor_color_green;
        public static final int monitor_error;
        public static final int monitor_font_secondary_color;
        public static final int monitor_header = 2131100875;
        public static final int monitor_light_background = 2131100876;
        public static final int monitor_main;
        public static final int monitor_no_data;
        public static final int monitor_placeholder;
        public static final int monitor_remind;
        public static final int monitor_routine;
        public static final int purple_200 = 2131101017;
        public static final int purple_500 = 2131101018;
        public static final int purple_700 = 2131101019;
        public static final int teal_200 = 2131101096;
        public static final int teal_700 = 2131101097;
        public static final int white;

        static {
            monitor_color_green = 2131100872;
            monitor_error = 2131100873;
            monitor_font_secondary_color = 2131100874;
            monitor_main = 2131100877;
            monitor_no_data = 2131100878;
            monitor_placeholder = 2131100879;
            monitor_remind = 2131100880;
            monitor_routine = 2131100881;
            white = 2131101181;
        }

        private color() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131951670;
        public static final int app_name = 2131951740;
        public static final int first_fragment_label = 2131952273;
        public static final int large_text = 2131952357;
        public static final int lorem_ipsum = 2131952374;
        public static final int monitoring_and_diagnostic_report;
        public static final int next = 2131952486;
        public static final int previous = 2131952592;
        public static final int second_fragment_label = 2131952639;

        static {
            monitoring_and_diagnostic_report = 2131952419;
        }

        private string() {
        }
    }

    public static final class dimen {
        public static final int app_bar_height = 2131165481;
        public static final int fab_margin = 2131165842;
        public static final int status_bar_height = 2131166538;
        public static final int text_margin = 2131166540;

        private dimen() {
        }
    }

    public static final class style {
        public static final int ChildbearingPeriod = 2132017469;
        public static final int Toolbar_TitleText = 2132018054;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CollapsedTextView_collapsedDrawable = 0;
        public static final int CollapsedTextView_collapsedLines = 1;
        public static final int CollapsedTextView_collapsedText = 2;
        public static final int CollapsedTextView_expandedDrawable = 3;
        public static final int CollapsedTextView_expandedText = 4;
        public static final int CollapsedTextView_tipsClickable = 5;
        public static final int CollapsedTextView_tipsColor = 6;
        public static final int CollapsedTextView_tipsGravity = 7;
        public static final int CollapsedTextView_tipsUnderline = 8;
        public static final int[] CollapsedTextView = {2130772413, 2130772414, 2130772416, 2130772722, 2130772724, 2130774202, 2130774203, 2130774204, 2130774205};

        private styleable() {
        }
    }

    public static final class font {
        public static final int monitor_shuheiti_bold = 2131296256;

        private font() {
        }
    }
}
