/*
 * Turns Android view clicks into readable click labels for each page and sends them through
 * UMEvent as analytics events. A caller passes a page key and a view id to onPageClick(String,
 * int). onPageClickButton picks the page's mapper by key, and the mapper picks a label by id. The
 * label is sent only if non-empty, except for the "ev_button_click" key, whose label always goes
 * to UMEvent.evButtonClick. The static helpers pass a String label, so they reach the
 * onPageClick(String, String) overload and skip the id mapping. All helpers except onHelpWinClick
 * share one lazily created instance that holds no other state.
 */
package com.solviza.umeng;

import android.text.TextUtils;

import androidx.annotation.IdRes;

import com.solviza.argc.R;

import org.jetbrains.annotations.NotNull;

public class UMClickTracker {

    /**
     * These constants are passed as the name or buttonName of onPageClick. The CLICK_*_BUTTON
     * values are also the keys matched in onPageClickButton, so editing one changes which mapper a
     * call reaches.
     */
    public static final String PUBLISH = "发布";
    public static final String NEARBY = "附近按钮";
    public static final String CLICK_SY_BUTTON = "click_sy_button";
    public static final String CLICK_NC_BUTTON = "click_nc_button";
    public static final String CLICK_TJX_BUTTON = "click_tjx_button";
    public static final String CLICK_XX_BUTTON = "click_xx_button";
    public static final String CLICK_WD_BUTTON = "click_wd_button";
    public static final String CLICK_REGISTER_BUTTON = "click_register_button";
    public static final String CLICK_OTHER_BUTTON = "click_other_button";
    public static final String WHOLE_COUNTRY = "全国按钮";
    public static final String SWITCH_FARM = "切换农场列表页搜索按钮";
    public static final String MY_FARM = "我的农场列表页搜索按钮";
    public static final String FARM = "我的农场";
    public static final String MY_COLLECTION = "我的收藏";
    public static final String CREATE_FARM_BTN = "“创建农场”按钮";
    public static final String AGRONOMIST_CALL_NUMBER = "专属农艺师详情页底部“电话”按钮";
    public static final String AGRONOMIST_MOBILE = "专属农艺师详情页底部“一键咨询”按钮";
    public static final String LAND_DETAIL_PHONE = "地块详情页农场电话按钮";
    public static final String ARTICLE_TITLE = "消息中心页中的“文章标题”按钮";
    public static final String MESSAGE_CENTER_READED = "消息中心页中的已读按钮";
    public static final String FARMER_SHOW_MESSAGE = "消息中心页中的“农友社区新消息”按钮";
    public static final String REMOTE_EXCEPTION_PICTURE = "消息中心页中的“生成异常遥感图像”按钮";
    public static final String REMOTE_PICTURE = "消息中心页中的“生成遥感图像”按钮";
    public static final String WEATHER_WARN = "消息中心页中的“气象预警”按钮";
    public static final String REMOTE_FIELD_CROP_GROWTH_BT = "遥感页面“作物长势”按钮";
    public static final String REMOTE_FIELD_ORIGINAL_IMAGE_BT = "遥感页面“原始影像”按钮";
    public static final String REMOTE_FIELD_TOUR_GUIDE_BT = "遥感页面“巡田指导”按钮";

    /**
     * Ids not listed fall to default and return null, which onPageClick treats as "send nothing".
     */
    private String onWdClick(@IdRes int view) {
        String eventName = null;
        switch (view) {
            case R.id.tv_unread_meaasge_bottom:
                eventName = "我的消息";
                break;
            case R.id.detail_settings_bottom:
                eventName = "系统设置";
                break;
            case R.id.my_info_detail2:
                eventName = "编辑个人资料";
                break;
            default:
                break;
        }
        return eventName;
    }

    /**
     * The switch has no cases, so every id yields null and onPageClick(CLICK_TJX_BUTTON, id) sends
     * no event.
     */
    private String onTjxClick(@IdRes int view) {
        String eventName = null;
        switch (view) {
        }
        return eventName;
    }

    /**
     * Cases mix ids from the app's R and from farwolf.com.amap.R; each case label must be a
     * distinct constant for the switch to compile.
     */
    private String onSyClick(@IdRes int view) {
        String eventName = null;
        switch (view) {
            case R.id.btn_show_more:
                eventName = "农友社区“更多”按钮";
                break;
            case R.id.vg_farm:
                eventName = "首页“农场”按钮";
                break;
            case farwolf.com.amap.R.id.vg_remote:
                eventName = "首页“遥感”";
                break;
            case R.id.btn_weather_layout:
                eventName = "首页“天气详情”按钮";
                break;
            case farwolf.com.amap.R.id.root_view:
                eventName = "首页map中心底部模块";
            default:
                break;
        }
        return eventName;
    }

    /**
     * There is no default, so any id other than the two inputs returns null.
     */
    private String onRegisterClick(@IdRes int view) {
        String eventName = null;
        switch (view) {
            case R.id.et_mobile:
                eventName = "手机号码";
                break;
            case farwolf.com.amap.R.id.et_name:
                eventName = "您的名字";
                break;
        }
        return eventName;
    }

    private String onNcClick(@IdRes int view) {
        // Starts from "" rather than null; TextUtils.isEmpty treats both alike, so unmatched ids
        // are still dropped in onPageClick.
        String eventName = "";
        switch (view) {
            case R.id.map_remote:
                eventName = "遥感";
                break;
            case R.id.map_land:
                eventName = "地块";
                break;
            case R.id.rb_farm:
                eventName = "档案";
                break;
            case farwolf.com.amap.R.id.rb_land:
                eventName = "地图";
                break;
            default:
                break;
        }
        return eventName;
    }

    //创建地块页面
    private String onCreateField(@IdRes int view) {
        String eventName = null;
        // The chain tests the ids in order and the first match wins; an unmatched id returns null.
        // This mapper is reached only through the literal key "createfield", which has no
        // constant.
        if (view == farwolf.com.amap.R.id.btn_add) {
            eventName = "两侧加点";
        } else if (view == farwolf.com.amap.R.id.btn_delete) {
            eventName = "删除";
        } else if (view == farwolf.com.amap.R.id.btn_revert) {
            eventName = "撤销";
        } else if (view == farwolf.com.amap.R.id.btn_previous) {
            eventName = "上一个点";
        } else if (view == farwolf.com.amap.R.id.btn_next) {
            eventName = "下一个点";
        }

        return eventName;
    }

    private String onXxClick(@IdRes int view) {
        String eventName = null;
        switch (view) {
            // The label has the same text as MESSAGE_CENTER_READED, so clicks on this id and calls
            // that pass that constant are recorded under one button name.
            case R.id.tv_read_all:
                eventName = "消息中心页中的已读按钮";
                break;
        }
        return eventName;
    }

    /**
     * Routes a page key to its id mapper and returns that mapper's label. An unknown key returns
     * null, and a null key throws NullPointerException from the string switch. For example,
     * CLICK_WD_BUTTON with R.id.detail_settings_bottom goes to onWdClick and returns the
     * system-settings label.
     */
    private String onPageClickButton(String name, @IdRes int view) {
        String eventName = null;
        switch (name) {
            case CLICK_SY_BUTTON:
                eventName = onSyClick(view);
                break;
            case CLICK_NC_BUTTON:
                eventName = onNcClick(view);
                break;
            case CLICK_TJX_BUTTON:
                eventName = onTjxClick(view);
                break;
            case CLICK_XX_BUTTON:
                eventName = onXxClick(view);
                break;
            case CLICK_WD_BUTTON:
                eventName = onWdClick(view);
                break;
            case CLICK_REGISTER_BUTTON:
                eventName = onRegisterClick(view);
                break;
            // "createfield" and "ev_button_click" are bare literals. "ev_button_click" is tested
            // again in onPageClick(String, int), so both places must change together.
            case "createfield":
                eventName = onCreateField(view);
                break;
            case "ev_button_click":
                eventName = evButtonClick(view);
                break;
            case CLICK_OTHER_BUTTON:
                eventName = onOtherClick(view);
                break;
            default:
                break;
        }
        return eventName;
    }

    /**
     * Returns null for every id, so CLICK_OTHER_BUTTON with a view id sends nothing.
     * onOtherPageClick passes a String instead and skips this method.
     */
    private String onOtherClick(@IdRes int view) {
        return null;
    }

    /**
     * Three switches run in turn, each grouping the ids of one screen: video detail, SMS-code
     * login and field detail. Paired cases map a button and its companion count or text view to
     * the same label.
     */
    private String evButtonClick(@IdRes int view) {
        switch (view) {
            case R.id.btn_show_detail_like:
            case R.id.tv_show_detail_like_count:
                return "btn_videolike";
            case R.id.btn_show_detail_share:
            case R.id.tv_share_count:
                return "btn_videoshare";
            case R.id.btn_comment:
            case R.id.tv_comment:
                return "btn_videocomment";
            default:
                break;
        }
        switch (view) {
            case R.id.bt_verification_code:
                return "btn_smscode_send_code";
            case R.id.tv_verification_code_hint:
                return "btn_smscode_unreceived";
            case R.id.login_btn:
                return "btn_smscode_login";
            case R.id.iv_login_back:
                return "btn_smscode_back";
        }
        switch (view) {
            case R.id.draw_land_detail:
                return "btn_fielddetail_sure";
            case R.id.tv_editor_land_cancel:
                return "btn_fielddetail_cancel";
        }
        // An id matching none of the switches gives "" rather than null. This empty label still
        // reaches UMEvent.evButtonClick, because onPageClick skips the emptiness check for this
        // key.
        return "";
    }

    public static void onMarketClick(String name) {
        // name is a String, so this resolves to onPageClick(String, String): the label is sent
        // under POINT_MARKET_BUTTON as given, and a null or empty name sends nothing.
        UMClickTracker.getInstance().onPageClick(UMClickTracker.POINT_MARKET_BUTTON, name);
    }

    //抽奖点击
    public static void onHelpWinClick(String d_necesaryId) {
        if (!TextUtils.isEmpty(d_necesaryId)) {
            // Calls UMEvent directly instead of going through the tracker instance. A null or
            // empty id sends nothing.
            UMEvent.onPageClick(UMClickTracker.WIN_PRIZE_BUTTON, d_necesaryId);
        }
    }

    /*********
     * PageName
     **********/
    public static final String POINT_MARKET_BUTTON = "point_market_button";
    public static final String CUSTOMER_SERVICE = "客服电话";
    public static final String REMOTE_QUESTION = "“遥感应用指南”问号按钮";
    public static final String YEAR_REPOART = "“我的农场年度报告”按钮";
    public static final String GROWTH_PK = "“长势PK”按钮";
    public static final String RAIN_NOTICE = "“降水提醒”按钮";
    public static final String NOVICE_REMOTE = "新手引导教程“遥感篇”视频按钮";
    public static final String NOVICE_FIELD = "新手引导教程“画地块篇”视频按钮";
    public static final String NOVICE_WEATHER = "新手引导教程“气象篇”视频按钮";
    public static final String NOVICE_SKIP = "新手引导教程“跳过”按钮";

    /*********
     * ButtonName
     **********/
    public static final String MAP_CENTER_AGRONOMIST_HEAD = "中心农艺师头像按钮";
    public static final String MAP_CENTER_AGRONOMIST_MOBILE = "中心农艺师头像点击“一键咨询”按钮";
    public static final String MAP_EVALUATE = "map中心介绍页我要评价按钮";
    public static final String MAP_CALL_UP = "map中心介绍页电话按钮";
    public static final String MAP_NAVI = "map中心介绍页导航去这里按钮";
    public static final String LAND_TEMP_AND_RAIN = "地块页面“积温积雨”按钮";
    public static final String HOME_TEMP_RAIN = "首页“积温积雨”按钮";
    public static final String TELEPHONE_CONSULTATION = "“电话咨询”按钮";
    public static final String WATCH_LADN_NOTICE = "“巡田通知”按钮";
    public static final String ONE_CLICK_LOGIN_EVENT = "one_click_login_event";
    public static final String WEATHER_DETAIL_RAIN = "天气详情“积雨”按钮";
    public static final String WEATHER_DETAIL_TEMP = "天气详情“积温”按钮";
    public static final String WEIXIN = "“微信群”按钮";
    public static final String WEIXIN_CIRCLE = "“朋友圈”按钮";
    public static final String OFFICE_CUSTOMER_SERVICE = "官方客服";
    public static final String EDIT_MY_INFO = "编辑个人资料";
    public static final String POINTS = "积分";
    public static final String MY_ORDER_PAY = "我的订单-待付款";
    public static final String MY_ORDER_SERVER = "我的订单-服务中";
    public static final String MY_ORDER_COMPELET = "我的订单-已完成";
    public static final String MY_ORDER_CANCEL = "我的订单-已取消";
    public static final String MY_ORDER_STOP = "我的订单-已终止";
    public static final String MY_ORDER_ALL = "我的订单-查看全部";
    public static final String HELP_TA = "“为ta助力”按钮";
    public static final String WIN_PRIZE_BUTTON = "winprize_button";
    public static final String ACTIVE_RULE = "“活动规则”按钮";

    /*********
     * 首页
     **********/
    public static final String MAIN_BOTTOM_MY = "底部菜单栏我的";
    public static final String MAIN_BOTTOM_MAPPER = "底部菜单栏MAPPER专区";
    public static final String MAIN_BOTTOM_FARM = "底部菜单栏农场";
    public static final String MAIN_BOTTOM_HOME = "底部菜单栏首页";
    public static final String MAIN_ARTICLE_ITEM = "首页文章展示位";


    /*********
     * 我的
     **********/
    public static final String INVITE_FRIENDS = "邀请好友";//按键
    public static final String MY_FARM_SHOW = "我的农友社区";//按键
    public static final String MY_SETTING = "设置";
    public static final String FEED_QUESTION = "问题反馈";
    public static final String MY_MESSAGE = "我的消息";
    public static final String MY_EXPERT = "我的专属农艺师";
    public static final String MY_PLANT_SERVICE = "种植服务";
    public static final String MY_AGRICULTURAL_MACHINERY_OPERATION = "农机作业";
    public static final String LATE_SPRING_COLDNESS = "倒春寒";
    public static final String SYSTEM_SETTING = "系统设置";//按键
    public static final String MY_EXPERT_INVITE_CODE = "农艺师邀请码";
    public static final String MY_REPORT = "我的报告";
    public static final String MY_COUPON = "我的优惠券";
    public static final String MY_CONTRACT = "我的合同";
    public static final String MY_WALLET = "我的钱包";
    public static final String MY_FINACE = "我的金融";
    public static final String MY_EXPERT_INFO = "农艺师信息";
    public static final String MY_EXPERT_SEE_FARM = "农艺师巡田";

    public static final String MY_SERVICE_LIST = "服务单";

    /**
     * Creates the single tracker on the first call and returns the same object on every later
     * call.
     */
    public static UMClickTracker getInstance() {
        if (instance == null) {
            instance = new UMClickTracker();
        }
        return instance;
    }

    /**
     * Maps the view id to a label through onPageClickButton and then sends it.
     */
    public void onPageClick(String name, @IdRes int view) {
        String buttonName = onPageClickButton(name, view);
        // Under this key, the label is forwarded even when it is "" from evButtonClick. Other keys
        // drop null or empty labels.
        if (TextUtils.equals(name, "ev_button_click")) {
            UMEvent.evButtonClick(buttonName);
        } else if (!TextUtils.isEmpty(buttonName)) {
            UMEvent.onPageClick(name, buttonName);
        }
    }

    /**
     * No mapping happens here: name and buttonName are sent exactly as given, whenever buttonName
     * is non-empty.
     */
    public void onPageClick(String name, String buttonName) {
        if (!TextUtils.isEmpty(buttonName)) {
            UMEvent.onPageClick(name, buttonName);
        }
    }

    /**
     * Holds the shared tracker; it stays null until getInstance first runs.
     */
    private static UMClickTracker instance;

    /**
     * The private constructor leaves getInstance as the only way to get a tracker.
     */
    private UMClickTracker() {
    }

    //农场
    public static void onFarmerPageClick(String name) {
        // The String argument selects the String overload, so name is sent as the button label
        // under CLICK_NC_BUTTON and onNcClick is not consulted. The page helpers below work the
        // same way.
        UMClickTracker.getInstance().onPageClick(UMClickTracker.CLICK_NC_BUTTON, name);
    }

    //消息中心
    public static void onMessagePageClick(String name) {
        UMClickTracker.getInstance().onPageClick(UMClickTracker.CLICK_XX_BUTTON, name);
    }

    //我的
    public static void onMinePageClick(String name) {
        UMClickTracker.getInstance().onPageClick(UMClickTracker.CLICK_WD_BUTTON, name);
    }

    //注册页面
    public static void onRegisterPageClick(String name) {
        UMClickTracker.getInstance().onPageClick(UMClickTracker.CLICK_REGISTER_BUTTON, name);
    }

    //首页
    public static void onSyPageClick(String name) {
        UMClickTracker.getInstance().onPageClick(UMClickTracker.CLICK_SY_BUTTON, name);
    }

    //我的农友社区
    public static void onFarmerShowPageClick(String name) {
        UMClickTracker.getInstance().onPageClick(UMClickTracker.CLICK_TJX_BUTTON, name);
    }

    //一键登录成功
    public static void onOneClickLoginSuccess() {
        // The page key is ONE_CLICK_LOGIN_EVENT, and the fixed label is non-empty, so this event
        // is always sent.
        UMClickTracker.getInstance().onPageClick(UMClickTracker.ONE_CLICK_LOGIN_EVENT, "一键登录成功");
    }

    public static void onOneClickLoginFailed(@NotNull String code) {
        // The label is a fixed failure prefix followed by code; for example, code "1001" yields
        // that prefix ending in "1001". Because the prefix is non-empty, the event is always sent,
        // and a null code becomes the text "null" through string concatenation.
        UMClickTracker.getInstance().onPageClick(UMClickTracker.ONE_CLICK_LOGIN_EVENT, "一键登录失败 code :" + code);
    }

    //其他
    public static void onOtherPageClick(String name) {
        // Sends name as given under CLICK_OTHER_BUTTON; onOtherClick, which returns null for every
        // id, is not involved.
        UMClickTracker.getInstance().onPageClick(UMClickTracker.CLICK_OTHER_BUTTON, name);
    }

}
