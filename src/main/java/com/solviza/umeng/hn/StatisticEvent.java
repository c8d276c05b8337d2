/*
 * Serves as the table of event ids, page codes, button codes and parameter keys used to build
 * statistics maps. UMEventUtil compares event ids against these values to pick the key a code is
 * stored under, such as page_code, button_code, time or trigger_time. It also uses them to decide
 * which events need a source. StatisticKey holds map keys. V372StatisticEvent and V4StatisticEvent
 * extend this interface, so all these constants are reachable through them. Several names share
 * one value, and reports cannot tell such names apart.
 */
package com.solviza.umeng.hn;

public interface StatisticEvent {

    //按钮控件click
    String EV_BUTTON_CLICK = "ev_button_click";
    //页面停留时间
    String EV_PAGE_DURATION = "ev_page_duration";
    //页面曝光
    String EV_PAGE_VIEW = "ev_page_view";
    String EV_STATE = "ev_state";
    String EV_ZAN = "ev_zan";                            //通用点赞
    String EV_BTN_ZAN = "btn_zan";
    String EV_SHARE = "ev_share";
    String EV_COURSES_CLICK = "ev_courses_click";
    String EV_COURSES_PLAY = "ev_courses_play";
    String EV_COURSES_PLAY_DURATION = "ev_courses_play_duration";
    String EV_STARTUP_JUMP_CLICK = "ev_startup_jump_click";
    String EV_HOMEPAGE_CAROUSEL_CLICK = "ev_homepage_carousel_click";
    String EV_HOMEPAGE_POPUP_CLICK = "ev_homepage_popup_click";
    String EV_LABEL_CLICK = "ev_label_click";
    String BTN_VERIFICATION = "btn_verification";        //确定，获取验证码
    String BTN_ONECLICKLOGIN = "btn_oneclicklogin";    //一键登录
    String BTN_OTHERLOGIN = "btn_otherlogin";
    String BTN_SCREENWINDOW = "btn_screenwindow";
    String BTN_VERIFICATIONTWICE = "btn_verificationtwice";
    String INPUT_VERIFICATION = "input_verification";
    String STATE_VERIFICATIONLOGIN_SUCCESS = "state_verificationlogin_success";    //验证码登录成功
    String STATE_ONECLICKLOGIN_SUCCESS = "state_oneclicklogin_success";    //一键登录成功
    String STATE_VERIFICATIONLOGIN_FAILURE = "state_verificationlogin_failure";    //验证码登录失败
    String STATE_ONECLICKLOGIN_FAILURE = "state_oneclicklogin_failure";    //一键登录失败
    /**
     * handleEvent stores the code under this key for ev_button_click and for every event id it
     * does not special-case. compat copies the value to BUTTON_CODE_COMPAT.
     */
    String BUTTON_CODE = "button_code";                    //来源按钮
    //兼容旧字段名
    String BUTTON_CODE_COMPAT = "buttonCode";
    /**
     * Receives a copy of page_code when compat is called with StatisticKey.KEY_PAGE_CODE;
     * afterwards both keys hold the same value.
     */
    String KEY_PAGE_CODE_COMPAT = "pageCode";

    //----------------------页面code-----------------------------------------------
    //欢迎页
    String PAGE_WELCOME = "page_welcome";
    //注册页，验证码登录也是使用这个code
    String PAGE_MOBILE = "page_mobile";
    //一键登录
    String PAGE_ONECLICKLOGIN = "page_oneclicklogin";
    //验证登录
    String PAGE_VERIFICATION = "page_verification";
    //我的
    String PAGE_MINE = "page_mine";
    //首页
    String EV_HOME_PAGE = "";
    //兴趣作物
    String PAGE_INTERESTCROPS = "page_interestcrops";
    //专家讲解详情
    String PAGE_TEACHERDETAILS = "page_teacherdetails";
    //天气详情
    String PAGE_WEATHERDETAILS = "page_weatherdetails";

    //学习新技术
    String PAGE_LEARNAGRICULTURALTECHNOLOGY = "page_learnagriculturaltechnology";
    /**
     * This is the one value UMEventUtil.Check looks for under page_code. Such a map must also
     * carry a non-empty source, or onEventObject drops it. For example, handleEvent(EV_PAGE_VIEW,
     * EV_PAGE_COURSEDETAILS) sets page_code but no source, so Check throws and nothing is logged.
     */
    String EV_PAGE_COURSEDETAILS = "page_coursedetails";
    /**
     * 推送的动态详情
     */
    String push_circle_detail = "";
    //全部课程
    String page_allcourse = "page_allcourse";

    /**
     * 课程组
     */
    String page_course_group = "page_coursegroup";

    //活动顶置直播页面
    String page_alllivebroadcast = "page_alllivebroadcast";
    //直播详情页
    String page_livebroadcastdetails = "page_livebroadcastdetails";

    //课程列表
    String EV_PAGE_CROPCOURSELIST = "page_cropcourselist";

    //统计key
    interface StatisticKey {
        /**
         * handleEvent writes user_id and mobile unconditionally, overwriting caller values. mapper
         * fills them only when they are absent.
         */
        String KEY_USER_ID = "user_id";                       //用户id
        String KEY_MOBILE = "mobile";                        //手机号
        String KEY_NAVIGATION_ID = "navigation_id";           //课程横向分类id
        String KEY_NAVIGATION = "navigation";                 //课程横向分类标题
        String KEY_FIRST_LABEL = "first_label";
        String KEY_SECOND_LABEL_ID = "second_label_id";       //二级分类id
        String KEY_SECOND_LABEL = "second_label";             //二级分类标题
        /**
         * handleEvent writes this as a string and only for ev_page_duration with a positive
         * duration; for example, 1500 becomes "1500".
         */
        String KEY_DURATION = "duration";                    //时长 ms
        String KEY_CHANNEL = "channel";
        String KEY_CHANNEL_ID = "channel_id";
        String KEY_COURSES_ID = "courses_id";
        String KEY_COURSES = "courses";
        String KEY_SERIES_COURSES_ID = "series_courses_id";
        String KEY_SERIES_COURSES = "series_courses";
        String KEY_RATE = "rate";                            //播放速率
        /**
         * handleEvent adds this only when the source argument is non-empty. Check requires it
         * whenever page_code is page_coursedetails.
         */
        String KEY_SOURCE = "source";                        //来源页面
        String KEY_TOTAL = "total";                          //总时长，单位ms
        /**
         * handleEvent stores the code here for ev_page_view and ev_ad_view, and for
         * ev_page_duration when the duration is positive.
         */
        String KEY_PAGE_CODE = "page_code";                    //来源页面
        String KEY_AD_ID = "ad_id";                      //广告id
        String KEY_SHARE_CONTENT_ID = "share_content_id"; //分享内容id
        String KEY_SHARE_CONTENT = "share_content";       //分享内容
        /**
         * handleEvent and mapper put this timestamp only on ev_page_view. Other event ids get
         * trigger_time instead, and both values come from TimeUtil.getCurrectTimeX().
         */
        String KEY_TIME = "time";                        //Page停止时间，在ev_page_view中传入
        String KEY_TRIGGER_TIME = "trigger_time";          //事件触发时间
        String KEY_TRIGGER_PAGE = "trigger_page";            //事件触发页面
        String page_startup_jump = "page_startup_jump";
        /**
         * Same value as PAGE_MINE.
         */
        String page_mine = "page_mine";
        String KEY_STATE_CODE = "state_code";        //状态，用作判断成功与失败
        String btn_Invite = "btn_Invite";
        String btn_garden_manage = "btn_garden_manage";
        String btn_mygarden = "btn_mygarden";
        /**
         * onEventObject writes LocalSaveServ.userPlantingtag() under this same text on every map
         * that passes Check, replacing any value passed in.
         */
        String user_plantingtag = "user_plantingtag";
    }

    // ---------------------场景id为1/ 2/ 3/ 4/ 5 时分别填写点击的button名称：---------------------
    // ---------------------btn_home_finish/btn_home_next/btn_home_circle/btn_home_more/btn_mine_circle

    String btn_home_finish = "btn_home_finish";        //首页弹窗完成按钮

    /**
     * V372StatisticEvent.scene_id_1 to scene_id_5 hold "1" to "5". Those are the scene values
     * paired, in the order of the note above, with the five buttons from btn_home_finish to
     * btn_mine_circle.
     */
    String btn_home_next = "btn_home_next";            //首页弹窗下一步按钮

    String btn_home_circle = "btn_home_circle";        //首页弹窗专家圈按钮

    String btn_home_more = "btn_home_more";

    String btn_mine_circle = "btn_mine_circle";        //我的页面弹窗按钮
    /**
     * 天气详情btn_warning
     */
    String btn_weather_warning = "btn_weather_warning";
    /**
     * 天气详情 > 病虫害
     */
    String btn_weather_detail = "btn_weather_detail";
    /**
     * 天气详情 > 资讯
     */
    String item_weather_news = "item_weather_news";

    //首页课程轮播图
    String page_home = "page_home";
    //轮播图广告
    String page_banner = "page_banner";
    //热门课程
    String page_hotcourse = "page_hotcourse";
    //猜您喜欢
    String page_guessyoulike = "page_guessyoulike";
    //专家圈
    String page_expertcircle = "page_expertcircle";
    //专家圈详情
    String page_circledetails = "page_circledetails";
    //专家圈详情分享
    String page_expertcircle_share = "page_expertcircle_share";
    //点击专家圈详情中课程的授课老师
    String btn_expertsay_more = "btn_expertsay_more";
    String page_searchlist = "page_searchlist";
    //学习中心热门直播
    String study_hot_live = "page_hotcourse";
    /**
     * study_hot_live above reuses the value of page_hotcourse, and study_latest_classes below
     * reuses the value of EV_PAGE_CROPCOURSELIST.
     */
    String study_item_hot_live = "item_learnagriculturaltechnology_hotcourse";
    //学习中心最新课程
    String study_latest_classes = "page_cropcourselist";
    /**
     * socket消息推送
     */
    String page_pushnotice = "page_pushnotice";
    /**
     * 开屏页
     */
    String page_openscreen = "page_openscreen";
    /**
     * 动态详情
     */
    String page_dynamicdetails = "page_dynamicdetails";
    /**
     * 首页动态列表
     */
    String item_home_dynamiclist = "item_home_dynamiclist";
    /**
     * 首页热门课程
     */
    String item_home_hotcourse = "item_home_hotcourse";
    /**
     * 首页最新课程
     */
    String item_home_newest = "item_home_newest";
    /**
     * 猜你喜欢
     */
    String item_home_guessyoulike = "item_home_guessyoulike";
    /**
     * handleEvent stores the code under page_code for this event, as it does for ev_page_view. The
     * timestamp still goes under trigger_time, because only ev_page_view gets time.
     */
    String ev_ad_view = "ev_ad_view";
    String page_adv = "page_adv";
    String BTN_SHARE = "btn_share";                    //分享按钮
    String BTN_BANNER = "btn_banner";                //轮播图
    /**
     * Same value as V372StatisticEvent.StudyTechnology.btn_second_label.
     */
    String BTN_SECOND_LABEL = "btn_second_label";
}
