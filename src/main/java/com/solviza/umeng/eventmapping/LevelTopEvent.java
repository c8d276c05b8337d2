/*
 * Holds constant event names in two groups: click events in ClickEvent and page events in
 * PageEvent. Interface fields are implicitly public static final, and nested interfaces are
 * implicitly static. Callers therefore read them as LevelTopEvent.ClickEvent.name without any
 * instance. The values are plain strings, and some topics appear in both groups, for example
 * laohuangli, tianjianxiu and nongchangjizhang.
 */
package com.solviza.umeng.eventmapping;

public interface LevelTopEvent {

    /**
     * All 23 values are the same text as their field names, so a reported name can be searched for
     * directly in code.
     */
    interface ClickEvent {

        String click_yimatong = "click_yimatong";//点击一码通
        String click_liangshijibingren = "click_liangshijibingren";//点击粮食疾病人
        String click_bingchongshibie = "click_bingchongshibie";//点击病虫识别
        String click_nongshizixun = "click_nongshizixun";//点击农事咨询
        String click_zhao_nongji = "click_zhao_nongji";//点击找农机
        String click_huochepiao = "click_huochepiao";//点击火车票
        String click_mapfuwuzhan = "click_mapfuwuzhan";//点击服务站
        String click_shuifeiguangai = "click_shuifeiguangai";//点击水肥灌溉
        String click_xuntian = "click_xuntian";//点击巡天
        String click_yaogandateguanggao = "click_yaogandateguanggao";//点击遥感产品广告
        String click_zhinengiot = "click_zhinengiot";//点击智能IOT
        String click_yaoganguajian = "click_yaoganguajian";//点击遥感挂件
        String click_jipiao = "click_jipiao";//点击机票
        String click_chakuaidi = "click_chakuaidi";//点击查快递
        String click_fuwupingjia = "click_fuwupingjia";//点击服务评价
        String click_nongjigongzuotai = "click_nongjigongzuotai";//点击农机工作台
        String click_map_zhongxin = "click_map_zhongxin";//点击化肥中心集团标准文案
        String click_map_hezuo = "click_map_hezuo";//点击化肥经销商合作地图
        String click_tianjianxiu = "click_tianjianxiu";//点击天枢椾修
        String click_maiguoshu = "click_maiguoshu";//点击麦果树
        String click_laohuangli = "click_laohuangli";//点击老皇历
        String click_nongchanjingjiren = "click_nongchanjingjiren";//点击农产经纪人
        String click_nongchangjizhang = "click_nongchangjizhang";//点击农场记账

    }

    /**
     * All 25 values match their field names except page_nongchangjizhang.
     */
    interface PageEvent {
        String page_dikuai = "page_dikuai";//地块
        String page_yaogan = "page_yaogan";//遥感
        String page_fuwujilu = "page_fuwujilu";//服务记录
        String page_nongchangdangan = "page_nongchangdangan";//农场档案
        String page_nongchanhangqing = "page_nongchanhangqing";//农产航情
        String page_nongjishipin = "page_nongjishipin";//农技视频
        String page_liangwangzhengba = "page_liangwangzhengba";//粮网争霸
        String page_shibiewuhouqi = "page_shibiewuhouqi";//识别物候期
        String page_qixiangxiangqing = "page_qixiangxiangqing";//气象详情
        String page_qixiangzaihai = "page_qixiangzaihai";//气象灾害
        String page_jiwenjiyu = "page_jiwenjiyu";//寄主植物
        String page_bingchonghai = "page_bingchonghai";//病虫害
        String page_binghaibaike = "page_binghaibaike";//病虫害百科
        String page_nongyezaihai = "page_nongyezaihai";//农业灾害
        String page_nongyexinwen = "page_nongyexinwen";//农业新闻
        String page_nongyezhengce = "page_nongyezhengce";//农业政策
        /**
         * The value sent is page_keepaccounts, not the field name. A search of reports for
         * page_nongchangjizhang finds nothing, while the matching
         * ClickEvent.click_nongchangjizhang reports under its own name.
         */
        String page_nongchangjizhang = "page_keepaccounts";//记账
        String page_laohuangli = "page_laohuangli";//老黄历
        String page_xuntianjilu = "page_xuntianjilu";//巡天记录
        String page_tianjianxiu = "page_tianjianxiu";//天健修
        String page_huiyuan = "page_huiyuan";//会员
        String page_wodexiaoxi = "page_wodexiaoxi";//我的消息
        String page_huiyanshuguo = "page_huiyanshuguo";//会验数果
        String page_dikuaipingjia = "page_dikuaipingjia";//地块评价
        String page_nongshizhangshi = "page_nongshizhangshi";//农时掌柜
    }

}
