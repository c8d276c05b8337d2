package com.solviza.center.widget;

public final class R {
    private R() {
    }

    public static final class attr {
        /**
         * 背景圆弧颜色
         */
        public static final int app_dash_color = 2130772060;
        /**
         * 线段与空白交替循环
         */
        public static final int app_dash_patheffect_intervals = 2130772061;
        /**
         * 圆弧宽度
         */
        public static final int app_dash_stroke_width = 2130772062;
        /**
         * 滑动过程中背景颜色
         */
        public static final int areaBackground = 2130772065;
        public static final int digits = 2130772619;
        /**
         * 分隔线颜色
         */
        public static final int dividerColor = 2130772625;
        /**
         * 分隔线高度
         */
        public static final int dividerHeight = 2130772626;
        /**
         * 分隔线是否显示(默认显示)
         */
        public static final int dividerShow = 2130772631;
        public static final int dragEdge = 2130772643;
        /**
         * 编辑内容提示语
         */
        public static final int editHint = 2130772676;
        public static final int flingVelocity = 2130772776;
        /**
         * item的前置图标
         */
        public static final int icon = 2130772936;
        /**
         * RoundImageView是否为圆形
         */
        public static final int isCircle = 2130772981;
        public static final int isSelect = 2130772988;
        /**
         * item起始图标距离左边边距
         */
        public static final int itemDrawableStartPadding = 2130772998;
        /**
         * item起始图标
         */
        public static final int itemDrawableStartResId = 2130772999;
        /**
         * 标题
         */
        public static final int itemTitle = 2130773026;
        /**
         * 标题文字颜色
         */
        public static final int itemTitleColor = 2130773027;
        /**
         * 标题文字在水平方向的padding值
         */
        public static final int itemTitlePaddingH = 2130773028;
        /**
         * 标题文字大小
         */
        public static final int itemTitleSize = 2130773029;
        /**
         * label描述
         */
        public static final int label = 2130773058;
        public static final int leftResId = 2130773153;
        public static final int limitNum = 2130773161;
        /**
         * 线段颜色
         */
        public static final int lineViewColor = 2130773168;
        /**
         * 线段高度
         */
        public static final int lineViewHeight = 2130773169;
        public static final int location_start = 2130773187;
        public static final int minDistRequestDisallowParent = 2130773298;
        public static final int mode = 2130773316;
        /**
         * 返回按钮
         */
        public static final int navigationIcon = 2130773379;
        public static final int operating = 2130773446;
        /**
         * 圆环进度色值
         */
        public static final int progress_color = 2130773578;
        /**
         * 圆形宽度
         */
        public static final int progress_width = 2130773579;
        public static final int required = 2130773658;
        /**
         * 右边的图标
         */
        public static final int rightIcon = 2130773668;
        public static final int rightResId = 2130773669;
        /**
         * 摇杆外圆背景
         */
        public static final int rockerBackground = 2130773685;
        /**
         * 摇杆CallBack调用模式：EVENT_ACTION(只在触屏松开时为0)；ALWAYS(只要不断触屏就一直调用)
         */
        public static final int rockerCallBackMode = 2130773686;
        /**
         * 摇杆图片缩放比：View宽乘小于1的比值
         */
        public static final int rockerScale = 2130773687;
        /**
         * 摇杆回调监听参数：如果为3.那么监听中回传的x，y范围（-3，-2，-1，0，1，2，3）
         */
        public static final int rockerSpeedLevel = 2130773688;
        /**
         * 圆角弧度
         */
        public static final int round_radius = 2130773708;
        public static final int showIcon = 2130773873;
        public static final int unit = 2130774373;

        private attr() {
        }
    }

    public static final class color {
        /**
         * 文本色值
         */
        public static final int argclib_monitoring_form_edit_hint = 2131099802;
        /**
         * 文本色值
         */
        public static final int argclib_monitoring_form_edit_txt = 2131099803;
        public static final int argclib_monitoring_form_label = 2131099804;
        public static final int widget_color_1d2c51 = 2131101184;
        public static final int widget_color_4d1d2c51 = 2131101185;
        public static final int widget_color_4d6c768e = 2131101186;
        public static final int widget_color_6c768e = 2131101187;
        public static final int widget_color_c2c7d0 = 2131101188;
        public static final int widget_color_c6cad3 = 2131101189;
        public static final int widget_color_f3f4f6 = 2131101190;
        public static final int widget_color_f7f7f7 = 2131101191;
        public static final int widget_color_green = 2131101192;
        public static final int widget_line_color_f7f7f7 = 2131101193;

        private color() {
        }
    }

    public static final class drawable {
        public static final int widget_monitoring_shape_line = 2131233294;
        public static final int widget_oval_red = 2131233295;
        public static final int widget_shape_button_green = 2131233297;
        public static final int widget_shape_button_green_r4 = 2131233298;
        public static final int widget_shape_green_round_rect = 2131233300;
        public static final int widget_shape_space_0_5 = 2131233301;
        public static final int widget_shape_space_10 = 2131233302;
        public static final int widget_shape_space_transparent_10 = 2131233303;
        public static final int widget_shape_white_border_13c26b_r12 = 2131233304;
        public static final int widget_shape_white_r12 = 2131233305;
        public static final int widget_shape_white_r8 = 2131233306;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appbar = 2131361981;
        public static final int bottom = 2131362125;
        public static final int clRightView = 2131362453;
        public static final int etValue = 2131362795;
        public static final int et_input = 2131362808;
        public static final int hint = 2131363085;
        public static final int itemLineView = 2131363441;
        public static final int itemTitle = 2131363443;
        public static final int iv_more = 2131363645;
        public static final int iv_right = 2131363687;
        public static final int left = 2131363839;
        public static final int line = 2131363861;
        public static final int lineView = 2131363867;
        public static final int normal = 2131364381;
        public static final int recyclerView = 2131364676;
        public static final int right = 2131364755;
        public static final int rootView = 2131364827;
        public static final int rootViewBg = 2131364828;
        public static final int same_level = 2131364894;
        public static final int tabText = 2131365184;
        public static final int title = 2131365282;
        public static final int toolbar = 2131365324;
        public static final int top = 2131365329;
        public static final int tv_label = 2131365890;
        public static final int tv_required = 2131366117;
        public static final int tv_right = 2131366123;
        public static final int tv_title_hint = 2131366263;

        public static final int tv_unit = 2131366289;

        public static final int viewRedDot = 2131366559;

        private id() {
        }
    }

    public static final class layout {
        public static final int control_monitoring_layout_appbar = 2131559133;
        public static final int widget_item_title_view = 2131559997;
        public static final int widget_tab_item = 2131560034;
        public static final int widget_view_input = 2131560037;
        public static final int widget_view_input_channel = 2131560038;
        public static final int widget_view_input_list_item = 2131560039;
        public static final int widget_view_title = 2131560041;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int control_icon_more_right = 2131755263;
        public static final int control_icon_title_back_gray = 2131755301;
        public static final int control_icon_title_right_back_gray = 2131755302;
        public static final int widget_icon_apply_all = 2131756159;
        public static final int widget_icon_more_right = 2131756160;

        private mipmap() {
        }
    }

    public static final class styleable {
        public static final int[] ArgcMonitoring_FormInputView = {
                16842766, 16843091, 16843104, 16843296,
                2130772619, 2130772676, 2130772936, 2130772988,
                2130773058, 2130773153, 2130773161, 2130773658,
                2130773669, 2130774373
        };
        public static final int ArgcMonitoring_FormInputView_android_enabled = 0;
        /**
         * <p>此字段的内容类型.
         *
         */
        public static final int ArgcMonitoring_FormInputView_android_inputType = 3;
        public static final int ArgcMonitoring_FormInputView_android_maxLength = 2;
        public static final int ArgcMonitoring_FormInputView_android_maxLines = 1;
        /**
         * <p>设置数字仅包含一组有效字符. .
         * ArgcMonitoring_FormInputView_digits
         *
         */
        public static final int ArgcMonitoring_FormInputView_digits = 4;
        /**
         * <p>系统编辑提示语.
         * ArgcMonitoring_FormInputView_editHint
         *
         */
        public static final int ArgcMonitoring_FormInputView_editHint = 5;
        /**
         * <p>item的前置图标.
         * ArgcMonitoring_FormInputView_icon
         *
         */
        public static final int ArgcMonitoring_FormInputView_icon = 6;
        /**
         * <p>是否被选中.
         * ArgcMonitoring_FormInputView_isSelect
         *
         */
        public static final int ArgcMonitoring_FormInputView_isSelect = 7;
        /**
         * <p>label描述.
         * ArgcMonitoring_FormInputView_label
         *
         */
        public static final int ArgcMonitoring_FormInputView_label = 8;
        public static final int ArgcMonitoring_FormInputView_leftResId = 9;
        /**
         * <p>限制的位数.
         * ArgcMonitoring_FormInputView_limitNum
         *
         */
        public static final int ArgcMonitoring_FormInputView_limitNum = 10;
        /**
         * <p>是否必填.
         * ArgcMonitoring_FormInputView_required
         *
         */
        public static final int ArgcMonitoring_FormInputView_required = 11;
        public static final int ArgcMonitoring_FormInputView_rightResId = 12;
        /**
         * <p>单位.
         * ArgcMonitoring_FormInputView_unit
         *
         */
        public static final int ArgcMonitoring_FormInputView_unit = 13;
        /**
         * <p>Attributes that can be used with a CircleProgressView.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link com.solviza.center.widget.R.styleable#CircleProgressView_bgprogress_color com.solviza.center.widget:bgprogress_color}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#CircleProgressView_gradient_color com.solviza.center.widget:gradient_color}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#CircleProgressView_location_start com.solviza.center.widget:location_start}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#CircleProgressView_progress com.solviza.center.widget:progress}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#CircleProgressView_progress_color com.solviza.center.widget:progress_color}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#CircleProgressView_progress_width com.solviza.center.widget:progress_width}</li>
         * </ul>
         *
         * @attr name com.solviza.center.widget:bgprogress_color
         * @attr name com.solviza.center.widget:gradient_color
         * @attr name com.solviza.center.widget:location_start
         * @attr name com.solviza.center.widget:progress
         * @attr name com.solviza.center.widget:progress_color
         * @attr name com.solviza.center.widget:progress_width
         */
        public static final int[] CircleProgressView = {
                2130772177, 2130772846, 2130773187, 2130773570,
                2130773578, 2130773579
        };
        /**
         * @attr name com.solviza.center.widget:bgprogress_color
         */
        public static final int CircleProgressView_bgprogress_color = 0;
        /**
         * <p>渐变.
         *
         * @attr name com.solviza.center.widget:gradient_color
         */
        public static final int CircleProgressView_gradient_color = 1;
        /**
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#location_start}
         * attribute's value can be found in the {@link #CircleProgressView} array.
         *
         * @attr name com.solviza.center.widget:location_start
         */
        public static final int CircleProgressView_location_start = 2;
        /**
         * @attr name com.solviza.center.widget:progress
         */
        public static final int CircleProgressView_progress = 3;
        /**
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#progress_color}
         * attribute's value can be found in the {@link #CircleProgressView} array.
         *
         * @attr name com.solviza.center.widget:progress_color
         */
        public static final int CircleProgressView_progress_color = 4;
        /**
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#progress_width}
         * attribute's value can be found in the {@link #CircleProgressView} array.
         *
         * @attr name com.solviza.center.widget:progress_width
         */
        public static final int CircleProgressView_progress_width = 5;
        /**
         * <p>Attributes that can be used with a ItemTitleView.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link com.solviza.center.widget.R.styleable#ItemTitleView_dividerColor com.solviza.center.widget:dividerColor}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#ItemTitleView_dividerHeight com.solviza.center.widget:dividerHeight}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#ItemTitleView_dividerShow com.solviza.center.widget:dividerShow}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#ItemTitleView_itemDrawableStartPadding com.solviza.center.widget:itemDrawableStartPadding}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#ItemTitleView_itemDrawableStartResId com.solviza.center.widget:itemDrawableStartResId}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#ItemTitleView_itemTitle com.solviza.center.widget:itemTitle}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#ItemTitleView_itemTitleColor com.solviza.center.widget:itemTitleColor}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#ItemTitleView_itemTitlePaddingH com.solviza.center.widget:itemTitlePaddingH}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#ItemTitleView_itemTitleSize com.solviza.center.widget:itemTitleSize}</li>
         * </ul>
         *
         * @attr name com.solviza.center.widget:dividerColor
         * @attr name com.solviza.center.widget:dividerHeight
         * @attr name com.solviza.center.widget:dividerShow
         * @attr name com.solviza.center.widget:itemDrawableStartPadding
         * @attr name com.solviza.center.widget:itemDrawableStartResId
         * @attr name com.solviza.center.widget:itemTitle
         * @attr name com.solviza.center.widget:itemTitleColor
         * @attr name com.solviza.center.widget:itemTitlePaddingH
         * @attr name com.solviza.center.widget:itemTitleSize
         */
        public static final int[] ItemTitleView = {
                2130772625, 2130772626, 2130772631, 2130772998,
                2130772999, 2130773026, 2130773027, 2130773028,
                2130773029
        };
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#dividerColor}
         * attribute's value can be found in the {@link #ItemTitleView} array.
         *
         * @attr name com.solviza.center.widget:dividerColor
         */
        public static final int ItemTitleView_dividerColor = 0;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#dividerHeight}
         * attribute's value can be found in the {@link #ItemTitleView} array.
         *
         * @attr name com.solviza.center.widget:dividerHeight
         */
        public static final int ItemTitleView_dividerHeight = 1;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#dividerShow}
         * attribute's value can be found in the {@link #ItemTitleView} array.
         *
         * @attr name com.solviza.center.widget:dividerShow
         */
        public static final int ItemTitleView_dividerShow = 2;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#itemDrawableStartPadding}
         * attribute's value can be found in the {@link #ItemTitleView} array.
         *
         * @attr name com.solviza.center.widget:itemDrawableStartPadding
         */
        public static final int ItemTitleView_itemDrawableStartPadding = 3;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#itemDrawableStartResId}
         * attribute's value can be found in the {@link #ItemTitleView} array.
         *
         * @attr name com.solviza.center.widget:itemDrawableStartResId
         */
        public static final int ItemTitleView_itemDrawableStartResId = 4;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#itemTitle}
         * attribute's value can be found in the {@link #ItemTitleView} array.
         *
         * @attr name com.solviza.center.widget:itemTitle
         */
        public static final int ItemTitleView_itemTitle = 5;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#itemTitleColor}
         * attribute's value can be found in the {@link #ItemTitleView} array.
         *
         * @attr name com.solviza.center.widget:itemTitleColor
         */
        public static final int ItemTitleView_itemTitleColor = 6;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#itemTitlePaddingH}
         * attribute's value can be found in the {@link #ItemTitleView} array.
         *
         * @attr name com.solviza.center.widget:itemTitlePaddingH
         */
        public static final int ItemTitleView_itemTitlePaddingH = 7;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#itemTitleSize}
         * attribute's value can be found in the {@link #ItemTitleView} array.
         *
         * @attr name com.solviza.center.widget:itemTitleSize
         */
        public static final int ItemTitleView_itemTitleSize = 8;
        /**
         * <p>Attributes that can be used with a LineView.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link com.solviza.center.widget.R.styleable#LineView_lineViewColor com.solviza.center.widget:lineViewColor}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#LineView_lineViewHeight com.solviza.center.widget:lineViewHeight}</li>
         * </ul>
         *
         * @attr name com.solviza.center.widget:lineViewColor
         * @attr name com.solviza.center.widget:lineViewHeight
         */
        public static final int[] LineView = {
                2130773168, 2130773169
        };
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#lineViewColor}
         * attribute's value can be found in the {@link #LineView} array.
         *
         * @attr name com.solviza.center.widget:lineViewColor
         */
        public static final int LineView_lineViewColor = 0;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#lineViewHeight}
         * attribute's value can be found in the {@link #LineView} array.
         *
         * @attr name com.solviza.center.widget:lineViewHeight
         */
        public static final int LineView_lineViewHeight = 1;
        /**
         * <p>Attributes that can be used with a RockerView.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link com.solviza.center.widget.R.styleable#RockerView_areaBackground com.solviza.center.widget:areaBackground}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#RockerView_rockerBackground com.solviza.center.widget:rockerBackground}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#RockerView_rockerCallBackMode com.solviza.center.widget:rockerCallBackMode}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#RockerView_rockerScale com.solviza.center.widget:rockerScale}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#RockerView_rockerSpeedLevel com.solviza.center.widget:rockerSpeedLevel}</li>
         * </ul>
         *
         * @attr name com.solviza.center.widget:areaBackground
         * @attr name com.solviza.center.widget:rockerBackground
         * @attr name com.solviza.center.widget:rockerCallBackMode
         * @attr name com.solviza.center.widget:rockerScale
         * @attr name com.solviza.center.widget:rockerSpeedLevel
         */
        public static final int[] RockerView = {
                2130772065, 2130773685, 2130773686, 2130773687,
                2130773688
        };
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#areaBackground}
         * attribute's value can be found in the {@link #RockerView} array.
         *
         * @attr name com.solviza.center.widget:areaBackground
         */
        public static final int RockerView_areaBackground = 0;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#rockerBackground}
         * attribute's value can be found in the {@link #RockerView} array.
         *
         * @attr name com.solviza.center.widget:rockerBackground
         */
        public static final int RockerView_rockerBackground = 1;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#rockerCallBackMode}
         * attribute's value can be found in the {@link #RockerView} array.
         *
         * @attr name com.solviza.center.widget:rockerCallBackMode
         */
        public static final int RockerView_rockerCallBackMode = 2;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#rockerScale}
         * attribute's value can be found in the {@link #RockerView} array.
         *
         * @attr name com.solviza.center.widget:rockerScale
         */
        public static final int RockerView_rockerScale = 3;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#rockerSpeedLevel}
         * attribute's value can be found in the {@link #RockerView} array.
         *
         * @attr name com.solviza.center.widget:rockerSpeedLevel
         */
        public static final int RockerView_rockerSpeedLevel = 4;
        /**
         * <p>Attributes that can be used with a SwipeRevealLayout.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link com.solviza.center.widget.R.styleable#SwipeRevealLayout_dragEdge com.solviza.center.widget:dragEdge}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#SwipeRevealLayout_flingVelocity com.solviza.center.widget:flingVelocity}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#SwipeRevealLayout_minDistRequestDisallowParent com.solviza.center.widget:minDistRequestDisallowParent}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#SwipeRevealLayout_mode com.solviza.center.widget:mode}</li>
         * </ul>
         *
         * @attr name com.solviza.center.widget:dragEdge
         * @attr name com.solviza.center.widget:flingVelocity
         * @attr name com.solviza.center.widget:minDistRequestDisallowParent
         * @attr name com.solviza.center.widget:mode
         */
        public static final int[] SwipeRevealLayout = {
                2130772643, 2130772776, 2130773298, 2130773316
        };
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#dragEdge}
         * attribute's value can be found in the {@link #SwipeRevealLayout} array.
         *
         * @attr name com.solviza.center.widget:dragEdge
         */
        public static final int SwipeRevealLayout_dragEdge = 0;
        /**
         * <p>: 当用户快速滑动时,状态改变的临界值.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#flingVelocity}
         * attribute's value can be found in the {@link #SwipeRevealLayout} array.
         *
         * @attr name com.solviza.center.widget:flingVelocity
         */
        public static final int SwipeRevealLayout_flingVelocity = 1;
        /**
         * <p>如果滑动的距离超过了这个数值就请求父部局不要拦截touch事件.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#minDistRequestDisallowParent}
         * attribute's value can be found in the {@link #SwipeRevealLayout} array.
         *
         * @attr name com.solviza.center.widget:minDistRequestDisallowParent
         */
        public static final int SwipeRevealLayout_minDistRequestDisallowParent = 2;
        /**
         * <p>: 这里定义要展开内容时的模式.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#mode}
         * attribute's value can be found in the {@link #SwipeRevealLayout} array.
         *
         * @attr name com.solviza.center.widget:mode
         */
        public static final int SwipeRevealLayout_mode = 3;
        /**
         * <p>Attributes that can be used with a app_dash_style.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link com.solviza.center.widget.R.styleable#app_dash_style_app_dash_color com.solviza.center.widget:app_dash_color}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#app_dash_style_app_dash_patheffect_intervals com.solviza.center.widget:app_dash_patheffect_intervals}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#app_dash_style_app_dash_stroke_width com.solviza.center.widget:app_dash_stroke_width}</li>
         * </ul>
         *
         * @attr name com.solviza.center.widget:app_dash_color
         * @attr name com.solviza.center.widget:app_dash_patheffect_intervals
         * @attr name com.solviza.center.widget:app_dash_stroke_width
         */
        public static final int[] app_dash_style = {
                2130772060, 2130772061, 2130772062
        };
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#app_dash_color}
         * attribute's value can be found in the {@link #app_dash_style} array.
         *
         * @attr name com.solviza.center.widget:app_dash_color
         */
        public static final int app_dash_style_app_dash_color = 0;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#app_dash_patheffect_intervals}
         * attribute's value can be found in the {@link #app_dash_style} array.
         *
         * @attr name com.solviza.center.widget:app_dash_patheffect_intervals
         */
        public static final int app_dash_style_app_dash_patheffect_intervals = 1;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#app_dash_stroke_width}
         * attribute's value can be found in the {@link #app_dash_style} array.
         *
         * @attr name com.solviza.center.widget:app_dash_stroke_width
         */
        public static final int app_dash_style_app_dash_stroke_width = 2;
        /**
         * <p>Attributes that can be used with a argclib_monitoring_roundimageview.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link com.solviza.center.widget.R.styleable#argclib_monitoring_roundimageview_isCircle com.solviza.center.widget:isCircle}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#argclib_monitoring_roundimageview_round_radius com.solviza.center.widget:round_radius}</li>
         * </ul>
         *
         * @attr name com.solviza.center.widget:isCircle
         * @attr name com.solviza.center.widget:round_radius
         */
        public static final int[] argclib_monitoring_roundimageview = {
                2130772981, 2130773708
        };
        /**
         * <p>是否显示圆形图片.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#isCircle}
         * attribute's value can be found in the {@link #argclib_monitoring_roundimageview} array.
         *
         * @attr name com.solviza.center.widget:isCircle
         */
        public static final int argclib_monitoring_roundimageview_isCircle = 0;
        /**
         * <p>角标半径.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#round_radius}
         * attribute's value can be found in the {@link #argclib_monitoring_roundimageview} array.
         *
         * @attr name com.solviza.center.widget:round_radius
         */
        public static final int argclib_monitoring_roundimageview_round_radius = 1;
        /**
         * <p>Attributes that can be used with a widget_appbar_title.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link android.R.attr#text}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#widget_appbar_title_navigationIcon com.solviza.center.widget:navigationIcon}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#widget_appbar_title_operating com.solviza.center.widget:operating}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#widget_appbar_title_rightIcon com.solviza.center.widget:rightIcon}</li>
         * <li>{@link com.solviza.center.widget.R.styleable#widget_appbar_title_showIcon com.solviza.center.widget:showIcon}</li>
         * </ul>
         *
         * @attr name android:text
         * @attr name com.solviza.center.widget:navigationIcon
         * @attr name com.solviza.center.widget:operating
         * @attr name com.solviza.center.widget:rightIcon
         * @attr name com.solviza.center.widget:showIcon
         */
        public static final int[] widget_appbar_title = {
                16843087, 2130773379, 2130773446, 2130773668,
                2130773873
        };
        public static final int widget_appbar_title_android_text = 0;
        /**
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#navigationIcon}
         * attribute's value can be found in the {@link #widget_appbar_title} array.
         *
         * @attr name com.solviza.center.widget:navigationIcon
         */
        public static final int widget_appbar_title_navigationIcon = 1;
        /**
         * <p>操作按钮.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#operating}
         * attribute's value can be found in the {@link #widget_appbar_title} array.
         *
         * @attr name com.solviza.center.widget:operating
         */
        public static final int widget_appbar_title_operating = 2;
        /**
         * <p>.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#rightIcon}
         * attribute's value can be found in the {@link #widget_appbar_title} array.
         *
         * @attr name com.solviza.center.widget:rightIcon
         */
        public static final int widget_appbar_title_rightIcon = 3;
        /**
         * <p>是否显示头部icon.
         * <p>This symbol is the offset where the {@link com.solviza.center.widget.R.attr#showIcon}
         * attribute's value can be found in the {@link #widget_appbar_title} array.
         *
         * @attr name com.solviza.center.widget:showIcon
         */
        public static final int widget_appbar_title_showIcon = 4;
        /**
         * <p>Attributes that can be used with a widget_icon_button.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link android.R.attr#background}</li>
         * <li>{@link android.R.attr#src}</li>
         * <li>{@link android.R.attr#tint}</li>
         * <li>{@link android.R.attr#text}</li>
         * </ul>
         *
         * @attr name android:background
         * @attr name android:src
         * @attr name android:tint
         * @attr name android:text
         */
        public static final int[] widget_icon_button = {
                16842964, 16843033, 16843041, 16843087
        };
        public static final int widget_icon_button_android_background = 0;
        public static final int widget_icon_button_android_src = 1;
        public static final int widget_icon_button_android_tint = 2;
        public static final int widget_icon_button_android_text = 3;

        private styleable() {
        }
    }
}
