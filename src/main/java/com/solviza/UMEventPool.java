/*
 * Holds the string keys the app reports as analytics events. They are compile-time String
 * constants on an interface, so every field is implicitly public, static and final. A few general
 * keys sit at the top level, and the rest are sorted into nested interfaces labelled by release,
 * plus one group for html5 pages. The nesting only namespaces the names and never changes a value,
 * and nothing here records or sends an event. The prefix inside each string marks its kind: page_
 * for screens, btn_ and click_ for taps, and state_ for outcomes.
 */
package com.solviza;

public interface UMEventPool {

    /**
     * Because these are compile-time constants, javac copies each string into every class that
     * reads it, so after a value is edited, each dependent class must be recompiled or it keeps
     * reporting the old string. Renaming a field leaves the reported data untouched, but editing
     * the quoted text changes the key that gets reported.
     */
    String page_jiwenjiyudetails = "page_jiwenjiyudetails";//气文记遇二级页
    String page_plant_diseases = "page_plant_diseases";//病虫害防治

    String page_nongjishipin = "page_nongjishipin";//农技视频页
    String page_agriculturaldisasters = "page_agriculturaldisasters";//农业灾害
    String page_weatherdisaster = "page_weatherdisaster";//天气灾害
    String page_weatherdetails = "page_weatherdetails";//天气详情
    String page_pourfield = "page_pourfield";//倾麦情况
    String page_farmingrecord = "page_farmingrecord";//农事记录
    String page_farmfile = "page_farmfile";//数字农档
    String page_service = "page_service";//服务站

    /**
     * The switch keys btn_set_broadcast_switch and btn_set_message_switch name a toggle, not its
     * new position, so whether it was turned on or off is not carried by the key itself.
     */
    String btn_clear_message = "btn_clear_message";//删除消息
    String btn_read_message = "btn_read_message";//读消息
    String btn_home_message = "btn_home_message";//首页消息
    String btn_message_settings = "btn_message_settings";//消息设置
    String btn_message_type = "btn_message_type";//消息更多
    String btn_set_broadcast_switch = "btn_set_broadcast_switch";//气象广播设置中按钮开关
    String btn_set_message_switch = "btn_set_message_switch";//消息提示设置中按钮开关

    String btn_show_agronomist_weixin = "btn_show_agronomist_weixin";//显示农艺师公众号
    String btn_call_agronomist_phone = "btn_call_agronomist_phone";//呼叫农艺师

    /**
     * The click_ prefix is part of the reported string, so a filter on btn_ alone misses
     * click_map_hezuo, click_map_zhongxin and click_zhao_nongji.
     */
    String click_map_hezuo = "click_map_hezuo";//点击农技合作入口
    String click_map_zhongxin = "click_map_zhongxin";//点击数字中心入口
    /**
     * The value must stay spelled exactly as written, brodcast included, since altering any
     * character reports a different key.
     */
    String btn_close_tip_open_brodcast = "btn_close_tip_open_brodcast";//开启广播通知后 点击关闭

    String click_zhao_nongji = "click_zhao_nongji";//点击找农机

    /**
     * 4.9.0 事件
     */
    interface EventVerison490 {

        /**
         * Nested interface members are implicitly public and static. These are read as
         * UMEventPool.EventVerison490.btn_change_center, or as EventVerison490.btn_change_center
         * inside a class implementing UMEventPool, which inherits the member type but not
         * unqualified access to its fields.
         */
        String btn_change_center = "btn_change_center";// 切换中心

        //首页
        String btn_my_menu_wns = "btn_my_menu_wns";// 我的天气看生产
        /**
         * The two call-phone keys separate where the call started, the center list or the home
         * screen, and differ only in that location segment of the string.
         */
        String btn_center_list_call_phone = "btn_center_list_call_phone";// 切换中心列表电话
        String btn_home_menu_wns = "btn_home_menu_wns";// P首页天气看生产
        String btn_home_center_call_phone = "btn_home_center_call_phone";// 首页中心电话
        String btn_home_farm_detail = "btn_home_farm_detail";// P首页农田详情
        /**
         * A swipe rather than a tap still uses the btn_ prefix here, so the prefix follows the
         * group convention, not the gesture.
         */
        String btn_home_change_farm_by_sliding = "btn_home_change_farm_by_sliding";// 首页农田左右滑动切换农田

        //我的
        String btn_my_wallet = "btn_my_wallet";// 我的钱包
        /**
         * Wallet, gift card and coupon keys share the btn_my_ prefix, so a filter on btn_my_ also
         * picks them up with the service and contract keys below.
         */
        String btn_my_gift = "btn_my_gift";// 我的礼物卡
        String btn_my_discount = "btn_my_discount";// 我的优惠券

        //我的-服务
        String btn_my_service_zzfa = "btn_my_service_zzfa";//我的-服务 种植方案
        /**
         * The service keys end in short letter codes (zzfa, fwda, zzfw, njzy, bgcx, jcfx), and the
         * trailing comments are the only mapping from code to menu entry, so keep a comment with
         * every field added here.
         */
        String btn_my_service_fwda = "btn_my_service_fwda";//我的-服务 服务档案
        String btn_my_service_zzfw = "btn_my_service_zzfw";//我的-服务 种植服务
        String btn_my_service_njzy = "btn_my_service_njzy";//我的-服务 农技资源
        String btn_my_service_bgcx = "btn_my_service_bgcx";//我的-服务 报告查询
        String btn_my_service_jcfx = "btn_my_service_jcfx";//我的-服务 检测分析

        //我的-合同
        String btn_my_ht_cx = "btn_my_ht_cx";//我的-合同 查询
        /**
         * Contract keys use the ht segment and each names a status filter, except btn_my_ht_cx,
         * which is the query entry.
         */
        String btn_my_ht_pay = "btn_my_ht_pay";//我的-合同 待支付
        String btn_my_ht_qs = "btn_my_ht_qs";//我的-合同 待签收
        String btn_my_ht_confirm = "btn_my_ht_confirm";//我的-合同 待确认

        //我的-物资配送
        String btn_wzps_all = "btn_wzps_all";//我的-物资配送-全部
        /**
         * Delivery keys start with btn_wzps_ rather than btn_my_, so a btn_my_ filter does not
         * catch them even though their comments place them in the personal section.
         */
        String btn_wzps_wait_pay = "btn_wzps_wait_pay";//我的-物资配送-待付款
        String btn_wzps_finished = "btn_wzps_finished";//我的-物资配送-已完成
        /**
         * The value keeps the spelling temination, and matching code must use it as written.
         */
        String btn_wzps_temination = "btn_wzps_temination";//我的-物资配送-已中止

    }


    /**
     * 4.9.1 事件
     */
    interface EventVerison491 {

        /**
         * A group may hold a single key, and adding a release group only needs a new nested
         * interface, with no registration elsewhere in this file.
         */
        String btn_farming_wrj = "btn_farming_wrj";//农事-无人机

    }


    /**
     * 4.8.1 事件
     */
    interface EventVerison481 {

        /**
         * Field and value both spell weahter, so a search for the usual spelling will not find
         * this key.
         */
        String btn_sy_weahterlist = "btn_sy_weahterlist";//天气列表

        //首页
        String btn_maplife_hot_course_click = "btn_maplife_hot_course_click";//热门课程专家点击
        /**
         * Each hot-course key has a twin that differs only by the _dsp_ segment, for example
         * btn_maplife_hot_course_click and btn_maplife_hot_course_dsp_click. The two are distinct
         * strings, so pick the right one.
         */
        String btn_maplife_hot_course_dsp_click = "btn_maplife_hot_course_dsp_click";//热门课程专家
        String btn_maplife_hot_more_course_click = "btn_maplife_hot_more_course_click";//热门课程专家更多
        String btn_maplife_hot_more_course_dsp_click = "btn_maplife_hot_more_course_dsp_click";//热门课程专家更多

        //权限 ---- 开始
        String btn_location_permission_click = "btn_location_permission_click";//使用定位权限弹框点击
        /**
         * Seven permission keys, counting btn_location_permission_click above, share the
         * _permission_click suffix, one per permission prompt. The begin and end comments bound
         * the block, so new permission keys belong inside it.
         */
        String btn_camera_permission_click = "btn_camera_permission_click";//使用摄像头权限弹框点击
        String btn_mic_permission_click = "btn_mic_permission_click";//使用麦克风权限弹框点击
        String btn_save_permission_click = "btn_save_permission_click";//使用写文件权限弹框点击
        String btn_imei_permission_click = "btn_imei_permission_click";//使用读取设备识别码权限弹框点击
        String btn_sms_permission_click = "btn_sms_permission_click";//使用短信权限弹框点击
        String btn_system_permission_click = "btn_system_permission_click";//使用系统设置权限弹框点击
        //权限 ---- 结束

    }


    /**
     * 4.8.0 事件
     */
    interface EventVerison480 {

        //迭代内容埋点
        String btn_screenshot_to_feedback = "btn_screenshot_to_feedback";
        /**
         * The group opens with btn_screenshot_to_feedback, the only key in this group without a
         * trailing label.
         */
        String btn_sy_weatherdetail_share = "btn_sy_weatherdetail_share";//天气详情分享
        String btn_news_content_click = "btn_news_content_click";//资讯内容点击
        String btn_news_right_top_more_click = "btn_news_right_top_more_click";//资讯右上角更多
        String btn_news_bottom_more_click = "btn_news_bottom_more_click";//资讯底部更多
        /**
         * The policy keys mirror the news keys above one for one: content click, top-right more
         * and bottom more, differing only in the section segment.
         */
        String btn_nyzc_content_click = "btn_nyzc_content_click";//农业政策内容点击
        String btn_nyzc_right_top_more_click = "btn_nyzc_right_top_more_click";//农业政策右上角更多
        String btn_nyzc_bottom_more_click = "btn_nyzc_bottom_more_click";//农业政策更多
        /**
         * The nchq section has one key more than news and policy, btn_nchq_module_latest_click,
         * and all four of its keys carry the extra module segment.
         */
        String btn_nchq_module_content_click = "btn_nchq_module_content_click";//农彩好圈板块内容点击
        String btn_nchq_module_latest_click = "btn_nchq_module_latest_click";//农彩好圈最新点击
        String btn_nchq_module_right_top_more_click = "btn_nchq_module_right_top_more_click";//农彩好圈右上角更多点击
        String btn_nchq_module_bottom_more_click = "btn_nchq_module_bottom_more_click";//农彩好圈底部更多点击

        //天气详情
        String btn_weatherdetail_search = "btn_weatherdetail_search";//天气搜索框

        String btn_qumailiang = "btn_qumailiang";//去卖粮
        String btn_min_feedback_share = "btn_min_feedback_share";//我的反馈分享

        //农技视频
        String btn_home_njsp = "btn_home_njsp";//农技视频
        /**
         * btn_home_njsp, this key and btn_map_live_njsp share one label and differ only by entry
         * prefix (home, more or map live), which is how one feature is told apart by where it was
         * opened.
         */
        String btn_more_njsp = "btn_more_njsp";//农技视频
        String btn_collection_tab_njsp = "btn_collection_tab_njsp";//收藏-农技视频tab
        String btn_sy_map_service = "btn_sy_map_service";//首页地图服务
        String btn_map_live_njsp = "btn_map_live_njsp";//农技视频
        String btn_nysp_recommend_content_click = "btn_nysp_recommend_content_click";//农业视频推荐内容点击
        /**
         * A page_ key sits inside this button group, so check the prefix rather than the group to
         * learn the event kind.
         */
        String page_tianjianshow_list = "page_tianjianshow_list";//天坚秀列表

        //零日历
        String btn_ncalendar_top_share = "btn_ncalendar_top_share";//头部分享
        /**
         * The top and bottom share buttons of the calendar page are separate strings, so a total
         * for sharing needs both.
         */
        String btn_ncalendar_bottom_share = "btn_ncalendar_bottom_share";//底部分享

        //首页
        String btn_home_scanner = "btn_home_ai_scanner";//AI识诊
        /**
         * btn_home_scanner, just above, reports the string btn_home_ai_scanner, so its field name
         * and emitted key differ, and logs must be searched by the value.
         */
        String btn_maplife_nchq = "btn_maplife_nchq";//农彩好圈
        String btn_maplife_hot_course = "btn_maplife_hot_course";//热门课程专家图片
        String btn_maplife_hot_more_course = "btn_maplife_hot_more_course";//热门课程专家更多
        String btn_maplife_hot_video = "btn_maplife_hot_video";//热门视频
        String btn_maplife_hot_more_video = "btn_maplife_hot_more_video";//热门视频更多
        /**
         * These maplife keys have no _click suffix and are distinct from the 4.8.1 keys that do,
         * so each release's variant is counted separately.
         */
        String btn_maplife_hot_recommend = "btn_maplife_hot_recommend";//热门课程专家

        //便民服务
        String btn_maplife_convenient_service_ckd = "btn_maplife_convenient_service_ckd";//查快递
        /**
         * Every convenience-service key begins with btn_maplife_convenient_service_, so that
         * prefix selects exactly these five.
         */
        String btn_maplife_convenient_service_laohuangli = "btn_maplife_convenient_service_laohuangli";//老黄历
        String btn_maplife_convenient_service_yimatong = "btn_maplife_convenient_service_yimatong";//亿码通
        String btn_maplife_convenient_service_fjp = "btn_maplife_convenient_service_fjp";//飞机票
        String btn_maplife_convenient_service_hcp = "btn_maplife_convenient_service_hcp";//火车票

    }

    /**
     * 4.7.0 事件
     */
    interface EventVerison470 {

        /**
         * Several features here appear under three entry prefixes, btn_home_, btn_more_ and
         * btn_map_live_, for example btn_home_ymt, btn_more_ymt and btn_map_live_ymt.
         */
        String btn_home_ymt = "btn_home_ymt";//亿码通
        String btn_more_ymt = "btn_more_ymt";//亿码通更多
        String btn_home_aircraft = "btn_home_aircraft";//无人机
        String btn_home_train = "btn_home_train";//培训
        String btn_home_tjx = "btn_home_tjx";//天坚秀

        String btn_home_mymessage = "btn_home_mymessage";//消息
        String btn_home_xuntian = "btn_home_xuntian";//巡田
        String btn_map_live_train = "btn_map_live_train";//培训
        String btn_map_live_tjx = "btn_map_live_tjx";//天坚秀
        String btn_map_live_ymt = "btn_map_live_ymt";//亿码通
        String btn_map_live_aircraft = "btn_map_live_aircraft";//无人机
        String btn_map_live_nchq = "btn_map_live_nchq";//农彩好圈
        /**
         * Unlike its neighbours, this field's value is btn_live_nyxw, without the map_ segment, so
         * a btn_map_live_ prefix filter does not include it.
         */
        String btn_map_live_nyxw = "btn_live_nyxw";//农业新闻
        String btn_map_live_nyzc = "btn_map_live_nyzc";//农业政策
        String btn_map_live_chakuaidi = "btn_map_live_chakuaidi";//查快递
        String btn_map_live_laohuangli = "btn_map_live_laohuangli";//老黄历
        String btn_map_live_banner = "btn_map_live_banner";//banner


        //农业政策
        String page_nyzc = "page_nyzc";//农业政策首页
        /**
         * The page_ key records the screen itself, while the btn_ keys record the ways into it:
         * home entry, search and more.
         */
        String btn_home_nyzc = "btn_home_nyzc";//农业政策
        String btn_nyzc_search = "btn_nyzc_search";//农业政策搜索
        String btn_more_nyzc = "btn_more_nyzc";//农业政策更多栏目

        //天坚秀功能
        String page_tjx = "page_tjx";//天坚秀首页
        String btn_home_live_tjx_more = "btn_home_live_tjx_more";//赶季生活更多
        String btn_more_tjx = "btn_more_tjx";//天坚秀更多

        //我的消息
        String page_wdxx = "page_wdxx";//我的消息首页
        String btn_home_nchq = "btn_home_nchq";//农彩好圈


        //地图live开屏
        String page_map_live = "page_map_live";
        /**
         * The map live pair is a page key plus a menu button key, and neither has a label.
         */
        String btn_menu_map_live = "btn_menu_map_live";


        //一期迭代内容
        String page_nyxw = "page_nyxw";//农业新闻tab（新版本改为 农业政策tab）
        String btn_home_nyxw = "btn_home_nyxw";//农业新闻（政策迭代，改为 农业政策）
        String btn_more_nyxw = "btn_more_nyxw";//农业新闻更多（政策迭代，改为 农业政策）
        String btn_nyxw_search = "btn_nyxw_search";//农业新闻search（政策迭代，改为 农业政策）
        /**
         * btn_more_nchq completes the three-entry pattern with btn_home_nchq and btn_map_live_nchq
         * above.
         */
        String btn_more_nchq = "btn_more_nchq";//农彩好圈更多栏目

    }


    /**
     * 4.6.1 事件
     */
    interface EventVerison461 {
        /**
         * This key and btn_remote_vip_click in 4.6.0 share the btn_remote_vip_ prefix, so one
         * prefix covers both the lock and the renewal prompts.
         */
        String btn_remote_vip_lock = "btn_remote_vip_lock";//远程会员：点击，引导锁定/解锁，地图上锁按钮
        String btn_adv_pendant = "btn_adv_pendant";//广告悬浮物：点击广告悬浮
    }


    /**
     * 4.6.0 事件
     */
    interface EventVerison460 {
        /**
         * The page_member_new_ keys for the home, share and level screens share the member_new
         * segment with the btn_member_new_ keys.
         */
        String page_member_new_home = "page_member_new_home";//新会员首页
        String btn_home_nszx = "btn_home_nszx";//首页农事中心
        String btn_home_stq = "btn_home_stq";//首页豆势互助
        String btn_more_nszx = "btn_more_nszx";//农事中心
        String btn_more_stq = "btn_more_stq";//豆势互助
        String btn_more_disease_scan = "btn_more_disease_scan";//识虫病虫
        String btn_more_seed_count = "btn_more_seed_count";//豆壳计数
        String btn_more_train = "btn_more_train";//农技培训
        String btn_more_aircraft = "btn_more_aircraft";//无人机飞防
        /**
         * Signing status is encoded in the key: the four signed and unsign keys cover two entry
         * points times two states, so the caller picks the key from the member's status.
         */
        String btn_home_member_signed = "btn_home_member_signed";//首页会员已签约
        String btn_my_member_signed = "btn_my_member_signed";//我的会员已签约
        String btn_home_member_unsign = "btn_home_member_unsign";//首页会员未签约
        String btn_my_member_unsign = "btn_my_member_unsign";//我的会员未签约
        String btn_my_member_my_entry = "btn_my_member_my_entry";//我的-我的权益
        String btn_remote_vip_click = "btn_remote_vip_click";//远程会员：点击，引导续费
        String page_member_new_share = "page_member_new_share";//新会员权益分享页
        String btn_member_new_share = "btn_member_new_share";//新会员权益分享
        String page_member_new_level = "page_member_new_level";//新会员等级页
        String btn_member_new_detail = "btn_member_new_detail";//新会员选择详情
        String btn_member_new_watch_more = "btn_member_new_watch_more";//会员中心看更多视频
    }


    /**
     * 4.4.0 埋点 ---- 农事记录埋点
     */
    interface EventVerison440 {
        /**
         * The only key in the 4.4.0 group.
         */
        String btn_iot_touch = "btn_iot_touch";//点击iot设备
    }


    /**
     * 4.2.0 埋点 ---- 农机手埋点
     */
    interface EventVerison420 {
        /**
         * The three display states in the comment are not part of the key, so any state must
         * travel alongside the string, since the key is the same for all three.
         */
        String btn_my_member_card_ing = "btn_my_member_card_ing";//点击#我的#头像下"去开通按钮",eg:vip会员、品牌会员、地图绑定。呈现状态：01undo黄02doing橙03done灰
        String btn_home_vip_ing = "btn_home_vip_ing";//点击#首页#vip卡片”开通会员/check会员“(能够触发动作行为才算点击);呈现状态：01undo黄02doing橙03done灰
        String btn_home_nongjishou = "btn_home_nongjishou";//点击#首页#“点击开启”，直接进行开通，状态：1undo黄 ；从微信渠道进入：2doing橙；已经开通的农机手：3done灰
        String btn_more_map_nongjishou = "btn_more_map_nongjishou";//点击#功能区#“更多圈”-“农机手”
    }


    /**
     * 4.1.0 埋点
     */
    interface EventVerison410 {
        /**
         * This release has two page keys only and no taps.
         */
        String page_land = "page_land";//地块首页
        String page_remotesensing = "page_remotesensing";//遥感地图
    }


    /**
     * 4.0.0 埋点
     */
    interface EventVerison400 {

        //首页-顶部
        String btn_sy_more = "btn_sy_more";//首页更多
        /**
         * Both btn_sy_ and btn_home_ mark home-screen entries in this group, so a home-screen
         * total needs both prefixes.
         */
        String btn_home_lsjbr = "btn_home_lsjbr";//首页-老司机报人
        String btn_sy_dikuaipingjia = "btn_sy_dikuaipingjia";//首页地块评价
        String btn_sy_huadikuai = "btn_sy_huadikuai";//首页划地块
        String btn_sy_guandikuai = "btn_sy_guandikuai";//首页管地块
        String btn_sy_jinongshi = "btn_sy_jinongshi";//首页进农师
        String btn_sy_kanqixiang = "btn_sy_kanqixiang";//首页看气象
        String btn_sy_kanyaogan = "btn_sy_kanyaogan";//首页看遥感
        String btn_sy_pest_scan = "btn_sy_pest_scan"; // 首页识病虫
        String btn_home_ncjjr = "btn_home_ncjjr";//农彩经纪人
        String btn_home_vip = "btn_home_vip";//VIP-首页
        String btn_home_service_record = "btn_home_service_record";//首页服务记录
        String btn_homepage_yaogan_has_crop = "btn_homepage_yaogan_has_crop";//首页遥感有作物

        //首页-金融服务
        String btn_home_loan = "btn_home_loan";//贷款

        //首页-快递服务
        String btn_more_express = "btn_more_express";//快递列表
        String btn_express_search = "btn_express_search";//快递搜索
        String btn_empty_create_land = "btn_empty_create_land";//创建地块

        //首页-便利社
        String btn_home_express = "btn_home_express"; //顶部快递

        //首页-农情速览
        String btn_zuowuzhangshi_click = "btn_zuowuzhangshi_click";//作物长势（首页）
        /**
         * The labels record the screen a key fires on, home or the land value page, which the
         * string itself does not show, so keep them when editing.
         */
        String btn_chanliangyuce_click = "btn_chanliangyuce_click";//产量预测 （首页）
        String btn_land_turangyangfen_click = "btn_land_turangyangfen_click";//土壤养分 （土地价值页面）
        String btn_land_analysis_click = "btn_land_analysis_click";//土地价值 （土地价值）
        String btn_land_analysis_jiwenjiyu = "btn_land_analysis_jiwenjiyu";//气文记遇 （土地价值）
        String btn_zhangshizhenduan_click = "btn_zhangshizhenduan_click";//长势诊断（首页）

        //首页-其他
        String btn_shop = "btn_shop";//商城
        String btn_more_sell_fruit = "btn_more_sell_fruit";//卖水果首页
        String btn_more_ncalendar = "btn_more_ncalendar";//零日历
        String btn_home_ncalendar = "btn_home_ncalendar";//首页零日历
        String btn_menu_fieldcreat = "btn_menu_fieldcreat";//红色菜单按钮 显示创地块
        String btn_menu_mine = "btn_menu_mine";//菜单-我的
        String btn_menu_tianjianshow = "btn_menu_tianjianshow";//菜单-天坚秀

        //首页-顶部banner
        String btn_home_org_center_banner = "btn_home_org_center_banner";//农情速览头部banner
        String btn_home_banner = "btn_home_banner";//首页头部轮播banner
        String btn_more_baike = "btn_more_baike";//百科
        String page_encyclopedias = "page_encyclopedias";//百科主页
        /**
         * The land evaluation report keys pair a page_ key for the screen with btn_ keys for
         * opening, sharing and downloading it.
         */
        String page_land_evaluation_report = "page_land_evaluation_report"; //土地评估报告
        String btn_land_evaluation_report = "btn_land_evaluation_report";//土地评估报告
        String btn_land_evaluation_report_share = "btn_land_evaluation_report_share";//土地评估报告分享
        String btn_land_evaluation_report_download = "btn_land_evaluation_report_download";//土地评估报告下载
        String page_ncalendar = "page_ncalendar"; //零日历

        //首页-第三方
        String btn_more_qumailiang = "btn_more_qumailiang";//去卖粮 首页顶部去卖粮
        String btn_more_guannongchang = "btn_more_guannongchang";//管农场功能区
        String btn_home_org_order = "btn_home_org_order";//功能区规模化管理服务
        String btn_more_org_order = "btn_more_org_order";//功能区更多按钮里的规模化管理服务
        String btn_home_weather_rain_or_notice = "btn_home_weather_rain_or_notice";//首页入口

        String btn_guancenghanshui_click = "btn_guancenghanshui_click";//冠层含水



        //服务站、快递
        String btn_home_fuwuzhan = "btn_home_fuwuzhan";//首页点击服务站
        /**
         * The service-station and express keys mix btn_ and page_ kinds under one heading, and the
         * express page keys tell the home, list and detail screens apart.
         */
        String btn_more_map_fuwuzhan = "btn_more_map_fuwuzhan";//功能区  “更多-服务站”
        String page_express_list = "page_express_list";//快递列表
        String page_express = "page_express";//快递首页
        String page_express_detail = "page_express_detail";//快递详情


        //更多功能
        String btn_more_kanqixiang = "btn_more_kanqixiang";//气象更多  交互获取用户精确位置
        /**
         * Many btn_more_ keys here mirror btn_sy_ or btn_home_ keys above, such as
         * btn_sy_kanqixiang and btn_more_kanqixiang, which separates the more-menu entry from the
         * home entry.
         */
        String btn_more_jinongshi = "btn_more_jinongshi";//更多功能-进农师
        String btn_more_dikuaipingjia = "btn_more_dikuaipingjia";//更多功能-地块规划
        String btn_more_guandikuai = "btn_more_guandikuai";//地块规划-管地块

        //更多功能
        String btn_more_quxuntian = "btn_more_quxuntian";//去巡田
        String btn_more_lsjbr = "btn_more_lsjbr";//更多功能-老司机报人
        String btn_more_huadikuai = "btn_more_huadikuai";//更多功能-画地块
        String btn_more_kanyaogan = "btn_more_kanyaogan";//更多功能-看遥感
        String btn_more_pest = "btn_more_pest";//更多功能-农事助手 识病虫
        String btn_more_loan = "btn_more_loan";//更多功能-贷款
        String btn_more_shuifeiguangai = "btn_more_shuifeiguangai";//更多功能-水肥管家
        String btn_more_fruit_count = "btn_more_fruit_count";//更多功能-果实计数
        String btn_more_shibiewuhouqi = "btn_more_shibiewuhouqi";//更多功能-农技-识别物候期
        String btn_more_jiwenjiyu = "btn_more_jiwenjiyu";//  更多功能-气文记遇
        String btn_more_ncjjr = "btn_more_ncjjr";//  更多功能-农彩经纪人

        //服务评估
        String btn_service_share = "btn_service_share";//服务评估分享


        //卖水果
        String btn_home_sell_fruit = "btn_home_sell_fruit";//功能区

        //协作、识别、分享
        String btn_home_map_collaborate = "btn_home_map_collaborate";//首页协作
        String page_diseaserecognition = "page_diseaserecognition";//识别病虫
        String page_ai_growth = "page_ai_growth";//AI成长识别
        String page_ai_fruite = "page_ai_fruite";//AI果实识别

        /**
         * Each share target gets its own key, email or image.
         */
        String btn_map_share_email = "btn_map_share_email";//邮件
        String btn_map_share_image = "btn_map_share_image";//图片
    }


    /**
     * 3.7.5 埋点
     */
    interface EventVerison375 {

        //通知开启提醒
        // -notify permission:
        // 1.打开推送权限页面时按钮点击事件，ch1,文案:向同学推送精彩内容：打开消息通知。
        // 2.推送权限授权成功，ch2.
        // 3.授权失败（跳转应用设置），ch3.
        String btn_push_to_pass = "btn_push_to_pass";

        //* Event: 登录/退出
        //* 2.微信登录点击，不分ch
        String btn_wxlogin_click = "btn_wxlogin_click";
        //   * 3.微信登录成功/失败，不分ch
        String state_wxlogin_success = "state_wxlogin_success";
        /**
         * Login uses the click key above plus separate success and failure keys, and the comments
         * say none of them are split by ch.
         */
        String state_wxlogin_failure = "state_wxlogin_failure";


        //农田
        String page_land_evaluation = "page_land_evaluation";
        //土地评估伪直播
        String page_realtime_remote_sensing = "page_realtime_remote_sensing";
        //土地评估结果
        String state_land_evaluation_failure = "state_land_evaluation_failure";
        /**
         * Success and failure each have their own state_ key, so the outcome is carried by which
         * string is reported.
         */
        String state_land_evaluation_success = "state_land_evaluation_success";

        /**
         * Profile edits use a btn_ key for the tap and a state_..._success key for a successful
         * submit, for sex and birthday alike, and no failure key exists for either.
         */
        String btn_user_info_sex = "btn_user_info_sex";
        String state_sex_setup_submit_success = "state_sex_setup_submit_success";
        String btn_user_info_birthday = "btn_user_info_birthday";
        String state_birthday_setup_submit_success = "state_birthday_setup_submit_success";
        //会员页
         String btn_my_member_card = "btn_my_member_card";//我的会员卡片
         String btn_my_member_growth = "btn_my_member_growth";//我的成长值
         String page_member_home = "page_member_home";//会员首页
        //服务详情->金融服务点击
        String btn_home_service_valuation = "btn_home_service_valuation";
        /**
         * The finance keys come in btn_home_ and btn_more_ pairs for valuation and bookkeeping,
         * with page_ keys for their screens below.
         */
        String btn_home_keepaccounts = "btn_home_keepaccounts";
        String btn_home_apply_for_loan = "btn_home_apply_for_loan";
        String btn_more_service_valuation = "btn_more_service_valuation";
        String btn_more_keepaccounts = "btn_more_keepaccounts";
        String page_keepaccounts = "page_keepaccounts";//数字化记账
        String page_service_valuation = "page_service_valuation";//服务评估
        //我的
        String btn_my_apply_for_loan = "btn_my_apply_for_loan";//我的-贷款

    }


    /**
     * 3.7.4 埋点
     */
    interface EventVerison374 {

        // 播会儿播放按钮点击
        String btn_sy_voiceplay = "btn_sy_voiceplay";
        //* 地块->地块详情->（分享点击）->分享形式（海报、链接、任意输入框形式都行）,
        String btn_field_detail_share = "btn_field_detail_share";
        //* 地块->地块详情->点击编辑（当前仅支持编辑地块名称以及作物名称）
        String btn_field_detail_edit = "btn_field_detail_edit";
        //* 地块->地块详情->点击查看农事记录
        String btn_field_detail_farmingrecord = "btn_field_detail_farmingrecord";
        //* 地块->地块详情->点击成长记录
        String btn_field_detail_growth_record = "btn_field_detail_growth_record";
        //* 地块->地块详情->导航按钮点击
        String btn_field_detail_navigation = "btn_field_detail_navigation";
        /**
         * btn_field_detail has no action suffix, unlike the share, edit, record and navigation
         * keys around it.
         */
        String btn_field_detail = "btn_field_detail";
        //最近灾害-点击灾害按钮-点击进入监测详情按钮
        String btn_yaogan_anomaly_button = "btn_yaogan_anomaly_button";
        //首页示范入口
        String  btn_sy_demo_farm = "btn_sy_demo_farm";
        /**
         * The demo entry keys all start with btn_sy_demo_, one per demo destination.
         */
        String btn_sy_demo_weatherdetail = "btn_sy_demo_weatherdetail";
        String btn_sy_demo_yaogan = "btn_sy_demo_yaogan";
        String btn_sy_demo_agriculturalplan = "btn_sy_demo_agriculturalplan";
        String btn_sy_demo_more = "btn_sy_demo_more";
        String btn_sy_demo_field = "btn_sy_demo_field";

        //* 视频:
        //      * 精彩内容板块，点击单个视频
        String btn_sy_video = "btn_sy_video";
        //查看全部
        String btn_sy_video_more = "btn_sy_video_more";
        /**
         * btn_sy_video_more and btn_sy_videobottom_more split the see-all tap by position, and
         * videobottom is written as one word in the string.
         */
        String btn_sy_videobottom_more = "btn_sy_videobottom_more";

        //-weather
        //* 天气详情：点击天气情况，进入天气详情
        String btn_sy_weatherdetail = "btn_sy_weatherdetail";
        //* 天气详情：点击天气类型情况按钮，包括（天气、降水，风力等天气指标），进入天气详情
          String btn_sy_weatherdetail_more = "btn_sy_weatherdetail_more";
        /**
         * btn_weather_news leaves out the sy segment that the other weather keys here use.
         */
        String btn_weather_news = "btn_weather_news";//天气预报查看更多资讯
        String btn_sy_weatherdetail_rainfall = "btn_sy_weatherdetail_rainfall";//降水预测

    }

    /**
     * html5 埋点
     */
    interface HtmlEvent {

        //粮网争霸
        String page_liangwangzhengba = "page_liangwangzhengba";

        //行情
        String page_market_quotations_view = "page_market_quotations_view";

    }

}
