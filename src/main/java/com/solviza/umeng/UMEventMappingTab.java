/*
 * Translates internal button and page codes into analytics event identifiers and, in debug builds,
 * prints that table alongside human-readable labels. HASH is filled once by the static block when
 * the class loads. mappingByCmdToNewAction reads HASH for a single lookup. printMapping walks HASH
 * in insertion order and joins each entry with a label from its own local list to produce several
 * text dumps.
 */
package com.solviza.umeng;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.solviza.Debug;
import com.solviza.bean.Kv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UMEventMappingTab {
    /**
     * Declared as HashMap but built as a LinkedHashMap, so every iteration in printMapping follows
     * the order of the put calls below. Several keys share one value; for example, the three
     * aircraft buttons all yield "click_jipiao". The map is public and mutable.
     */
    public static final HashMap<String, String> HASH =  new LinkedHashMap<>();

    static {
        HASH.put("btn_home_aircraft","click_jipiao");
        HASH.put("btn_map_live_aircraft","click_jipiao");
        HASH.put("btn_more_aircraft","click_jipiao");
        HASH.put("btn_home_train","click_huochepiao");
        HASH.put("btn_map_live_train","click_huochepiao");
        HASH.put("btn_more_train","click_huochepiao");
        HASH.put("btn_more_pest","click_bingchongshibie");
        HASH.put("btn_sy_pest_scan","click_bingchongshibie");
        HASH.put("btn_map_live_chakuaidi","click_chakuaidi");
        HASH.put("btn_more_express","click_chakuaidi");
        HASH.put("btn_home_express","click_chakuaidi");
        HASH.put("btn_more_keepaccounts","click_nongchangjizhang");
        HASH.put("btn_home_keepaccounts","click_nongchangjizhang");
        HASH.put("btn_map_live_nyzc","click_nongshizixun");    //问农事
        HASH.put("btn_more_nyzc","click_nongshizixun");
        HASH.put("btn_home_nyzc","click_nongshizixun");
        HASH.put("btn_map_live_ymt","click_yimatong");
        HASH.put("btn_more_ymt","click_yimatong");
        HASH.put("btn_home_ymt","click_yimatong");
        HASH.put("btn_map_live_tjx","click_tianjianxiu");      //农友社区
        HASH.put("btn_more_tjx","click_tianjianxiu");
        HASH.put("btn_home_tjx","click_tianjianxiu");
        HASH.put("btn_iot_touch","click_zhinengiot");   //智能IOT
        HASH.put("btn_more_map_nongjishou","click_nongjigongzuotai"); //农机工作台
        HASH.put("btn_home_nongjishou","click_nongjigongzuotai");
        HASH.put("btn_more_ncjjr","click_nongchanjingjiren"); //农产经纪人
        HASH.put("btn_home_ncjjr","click_nongchanjingjiren");
        HASH.put("btn_home_lsjbr","click_liangshijibingren"); //粮食集并人
        HASH.put("btn_more_lsjbr","click_liangshijibingren");
        HASH.put("btn_more_map_fuwuzhan","click_mapfuwuzhan");
        HASH.put("btn_home_fuwuzhan","click_mapfuwuzhan"); //服务站
        HASH.put("btn_more_shuifeiguangai","click_shuifeiguangai");
        HASH.put("btn_more_sell_fruit","click_maiguoshu");
        HASH.put("btn_home_sell_fruit","click_maiguoshu"); //卖果蔬
        HASH.put("btn_map_live_laohuangli","click_laohuangli");
        HASH.put("btn_home_ncalendar","click_laohuangli");
        HASH.put("btn_more_ncalendar","click_laohuangli");   //老黄历
        HASH.put("btn_more_quxuntian","click_xuntian");
        HASH.put("btn_home_xuntian","click_xuntian");//巡田

        HASH.put("btn_adv_pendant","click_yaoganguajian");//遥感挂件
        HASH.put("btn_remote_vip_lock","click_yaogandateguanggao");
        //整体-点击
        HASH.put("click_map_hezuo","click_map_hezuo");
        HASH.put("click_map_zhongxin","click_map_zhongxin");
        HASH.put("click_zhao_nongji","click_zhao_nongji");

        //页面-浏览
        HASH.put("page_ai_growth","page_shibiewuhouqi");
        HASH.put("page_ai_fruite","page_huiyanshuguo");
        HASH.put("page_liangwangzhengba","page_liangwangzhengba");
        HASH.put("page_farmingrecord","page_nongshizhangshi");  //农事长势[记农事]
        HASH.put("page_service","page_fuwujilu");   //服务记录
        HASH.put("page_farmfile","page_nongchangdangan");
        HASH.put("page_weatherdetails","page_qixiangxiangqing");   //气象详情
        HASH.put("page_pourfield","page_xuntianjilu");
        HASH.put("page_agriculturaldisasters","page_nongyezaihai");
        HASH.put("page_weatherdisaster","page_qixiangzaihai");
        HASH.put("page_encyclopedias","page_binghaibaike");
        HASH.put("page_jiwenjiyudetails","page_jiwenjiyu");
        HASH.put("page_land_evaluation","page_dikuaipingjia");
        HASH.put("page_remotesensing","page_yaogan");    //页面 遥感
        HASH.put("page_land","page_dikuai");
        HASH.put("page_tjx","page_tianjianxiu");
        HASH.put("page_keepaccounts","page_keepaccounts");
        HASH.put("page_member_home","page_huiyuan");
        HASH.put("page_ncalendar","page_laohuangli");
        HASH.put("page_plant_diseases","page_bingchonghai");
        HASH.put("page_nongjishipin","page_nongjishipin");
        HASH.put("page_market_quotations_view","page_nongchanhangqing");
        HASH.put("page_nyzc","page_nongyezhengce");
        HASH.put("page_nyxw","page_nongyexinwen");
        HASH.put("page_wdxx","page_wodexiaoxi");
    }

    /**
     * Returns the event id mapped to cmd, or "" when nothing matches. For example,
     * "btn_home_train" gives "click_huochepiao" and an unknown code gives "".
     */
    public static String mappingByCmdToNewAction(Object cmd) {
        String action = "";
        // Scans every entry linearly instead of calling get. The match uses String.equals(Object),
        // so a cmd that is not a String, or is null, never matches and yields "".
        Optional<String> effectAction =
                Stream.ofNullable(HASH)
                        .filter(stringStringEntry -> stringStringEntry.getKey().equals(cmd))
                        .map(stringStringEntry -> stringStringEntry.getValue())
                        .findFirst();
        // Only one entry can match, since map keys are distinct; without a match, action keeps its
        // "" default.
        if (effectAction.isPresent()){
            action = effectAction.get();
        }
        return action;
    }



    public static void printMapping(){
        // The whole dump runs only in debug builds; otherwise nothing is built or printed.
        if (!Debug.debug()) return;
        // Local list pairing HASH keys with display labels, matched by key rather than by
        // position. It repeats some HASH keys in a different order, which is harmless because
        // lookups below search by key.
        List<Kv> su = new ArrayList<>();
        su.add(new Kv("btn_home_aircraft","飞机票"));
        su.add(new Kv("btn_map_live_aircraft","飞机票"));
        su.add(new Kv("btn_more_aircraft","飞机票"));
        su.add(new Kv("btn_home_train","火车票"));
        su.add(new Kv("btn_map_live_train","火车票"));
        su.add(new Kv("btn_more_train","火车票"));
        su.add(new Kv("btn_more_pest","病虫识别"));
        su.add(new Kv("btn_sy_pest_scan","病虫识别"));
        su.add(new Kv("btn_map_live_chakuaidi","查快递"));
        su.add(new Kv("btn_more_express","查快递"));
        su.add(new Kv("btn_home_express","查快递"));
        su.add(new Kv("btn_more_keepaccounts","农场记账"));
        su.add(new Kv("btn_home_keepaccounts","农场记账"));
        su.add(new Kv("btn_home_nyzc","问农事"));
        su.add(new Kv("btn_more_nyzc","问农事"));
        su.add(new Kv("btn_map_live_nyzc","问农事"));
        su.add(new Kv("btn_map_live_ymt","一码通"));
        su.add(new Kv("btn_more_ymt","一码通"));
        su.add(new Kv("btn_home_ymt","一码通"));
        su.add(new Kv("btn_map_live_tjx","农友社区"));//农友社区
        su.add(new Kv("btn_more_tjx","农友社区"));
        su.add(new Kv("btn_home_tjx","农友社区"));
        su.add(new Kv("btn_iot_touch","智能IOT")); //智能IOT
        su.add(new Kv("btn_more_map_nongjishou","农机工作台"));  //农机工作台
        su.add(new Kv("btn_home_nongjishou","农机工作台"));
        su.add(new Kv("btn_more_ncjjr","农产经纪人"));  //农产经纪人
        su.add(new Kv("btn_home_ncjjr","农产经纪人"));
        su.add(new Kv("btn_home_lsjbr","粮食集并人"));//粮食集并人
        su.add(new Kv("btn_more_lsjbr","粮食集并人"));
        su.add(new Kv("btn_more_map_fuwuzhan","map服务站"));  //服务站
        su.add(new Kv("btn_home_fuwuzhan","map服务站"));
        su.add(new Kv("btn_more_shuifeiguangai","水肥灌溉"));
        su.add(new Kv("btn_more_sell_fruit","卖果蔬"));  //卖果蔬
        su.add(new Kv("btn_home_sell_fruit","卖果蔬"));
        su.add(new Kv("btn_map_live_laohuangli","老黄历"));
        su.add(new Kv("btn_home_ncalendar","老黄历"));
        su.add(new Kv("btn_more_ncalendar","老黄历"));  //老黄历
        su.add(new Kv("btn_more_quxuntian","巡田")); //巡田
        su.add(new Kv("btn_home_xuntian","巡田")); //巡田

        su.add(new Kv("btn_adv_pendant","巡遥感挂件"));
        su.add(new Kv("btn_remote_vip_lock","遥感日期广告位"));

        su.add(new Kv("page_ai_growth", "识别物候期"));//页面
        su.add(new Kv("page_ai_fruite", "慧眼数果"));
        su.add(new Kv("page_liangwangzhengba", "粮王争霸"));
        su.add(new Kv("page_farmingrecord", "农事长势[记农事]")); //农事长势[记农事]
        su.add(new Kv("page_service", "服务记录")); //服务记录
        su.add(new Kv("page_farmfile", "农场档案"));
        su.add(new Kv("page_weatherdetails", "气象详情"));
        su.add(new Kv("page_pourfield", "巡田记录"));
        su.add(new Kv("page_agriculturaldisasters", "农业灾害"));
        su.add(new Kv("page_weatherdisaster", "气象灾害"));
        su.add(new Kv("page_encyclopedias", "病害百科"));
        su.add(new Kv("page_jiwenjiyudetails", "积温积雨"));
        su.add(new Kv("page_land_evaluation", "地块评价"));
        su.add(new Kv("page_remotesensing", "遥感")); //页面 遥感
        su.add(new Kv("page_land", "地块"));
        su.add(new Kv("page_tjx", "农友社区"));
        su.add(new Kv("page_keepaccounts", "农场记账"));
        su.add(new Kv("page_member_home", "会员"));
        su.add(new Kv("page_ncalendar", "老黄历"));
        su.add(new Kv("page_plant_diseases", "病虫害"));
        su.add(new Kv("page_nongjishipin", "农技视频"));
        su.add(new Kv("page_market_quotations_view", "农产行情"));
        su.add(new Kv("page_nyzc", "农业政策"));
        su.add(new Kv("page_nyxw", "农业新闻"));
        su.add(new Kv("page_wdxx","消息列表"));

        StringBuilder sb = new StringBuilder();
        // The KEY and VALUE sections list the same HASH pairs and differ only in their separator.
        sb.append("==============KEY=============");
        sb.append("\n");
        for (Map.Entry<String, String> stringStringEntry : HASH.entrySet()) {
            sb.append(stringStringEntry.getKey()+"....."+stringStringEntry.getValue());
            sb.append("\n");
        }
        sb.append("==============VALUE=============");
        sb.append("\n");
        for (Map.Entry<String, String> stringStringEntry : HASH.entrySet()) {
            sb.append(stringStringEntry.getKey()+"======="+stringStringEntry.getValue());
            sb.append("\n");
        }


        // A separate copy of the label list, used only for the OUTPUT dump in buf.
        List<Kv> su2 = new ArrayList<>(su);


        sb.append("===========================");
        sb.append("\n");

        // Prints both counts so label entries and HASH entries can be compared; HASH keys without
        // a label are silently skipped in the sections below.
        System.out.println("映射 su.size:"+su.size()+" hash.size:"+ HASH.size());


        // For each HASH key in insertion order, the first label in su with the same key is
        // appended. Keys with no label add no line, so this section can be shorter than HASH.
        for (Map.Entry<String, String> stringStringEntry : HASH.entrySet()) {
            String key = stringStringEntry.getKey();
            for (int j = 0; j <= su.size()-1; j++) {
                Kv kv = su.get(j);
                if (kv.key.equals(key)) {
                    sb.append(kv.value);
                    sb.append("\n");
                    break;
                }
            }
        }


        sb.append("============MAIN===============");
        sb.append("\n");

        // Builds one "eventId,label_type,1" line per labelled key. For example, btn_home_aircraft
        // gives "click_jipiao,飞机票_点击事件,1".
        for (Map.Entry<String, String> stringStringEntry : HASH.entrySet()) {
            String key = stringStringEntry.getKey();
            for (int j = 0; j <= su.size()-1; j++) {
                Kv kv = su.get(j);
                if (kv.key.equals(key)) {
                    sb.append(stringStringEntry.getValue());
                    sb.append(",");//维度
                    // The event type comes from the HASH value's prefix, not the key. For example,
                    // page_ai_growth gives "page_shibiewuhouqi,识别物候期_页面访问事件,1".
                    if (stringStringEntry.getValue().startsWith("click_")){   //类型
                        sb.append(kv.value+"_点击事件");  //事件的key
                    }else {
                        sb.append(kv.value+"_页面访问事件");  //事件的key
                    }
                    sb.append(",");
                    sb.append(1); //事件的value
                    sb.append("\n");
                    break;
                }
            }
        }



        sb.append("============OUTPUT===============").append("\n");

        System.out.println("映射\n"+sb);

        // buf repeats the MAIN lines on their own, without the earlier sections, so they can be
        // copied as a standalone block.
        StringBuilder buf = new StringBuilder();

        for (Map.Entry<String, String> stringStringEntry : HASH.entrySet()) {

            String key = stringStringEntry.getKey();

            for (int j = 0; j <= su2.size()-1; j++) {
                Kv kv = su2.get(j);
                if (kv.key.equals(key)) {
                    String dim = stringStringEntry.getValue();
                    buf.append(dim);//维度
                    buf.append(",");
                    if (dim.startsWith("click_")){   //类型
                        buf.append(kv.value+"_点击事件");  //事件的key
                    }else {
                        buf.append(kv.value+"_页面访问事件");  //事件的key
                    }
                    buf.append(",");
                    buf.append(1); //事件的value
                    buf.append("\n");
                    break;
                }
            }
        }

        System.out.println("映射\n"+buf);
}
}
