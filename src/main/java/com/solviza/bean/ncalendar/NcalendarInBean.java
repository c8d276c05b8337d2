package com.solviza.bean.ncalendar;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class NcalendarInBean {


    public String id;

    public String day;
    public String week;
    public String month;
    public String lunarmonth;
    public String year;
    public String lunaryear;
    public String shengxiao;
    public String ganzhi;
    public String ganzhishi;
    public String date;
    public String lunarday;
    public String weeknum;
    public String star;
    public HuangliBean huangli;

    public String obtainDescContent() {
        return ObjectUtils.isEmpty(date) ? "" : date;
    }

    /**
     * Example: lunarmonth "A", lunarday "B", weeknum "5" and star "S" give "AB 第5周 S". Month and
     * day are joined with no separator, and if every part is empty the result is "".
     */
    public String obtainLunarContent() {
        StringBuilder builder = new StringBuilder();
        if (ObjectUtils.isEmpty(lunarmonth)) {
            //当前农历月份空,默认不显示
            builder.append("");
        } else {
            //当前农历月份
            builder.append(lunarmonth);
        }

        if (ObjectUtils.isEmpty(lunarday)) {
            //当前农历天数空
            builder.append("");
        } else {
            //当前农历天数
            builder.append(lunarday);
        }

        if (ObjectUtils.isEmpty(weeknum)) {
            //当前周区间空
            builder.append("");
        } else {
            //当前周区间
            builder.append(" 第" + weeknum + "周");
        }

        if (ObjectUtils.isEmpty(star)) {
            builder.append("");
        } else {
            builder.append(" " + star);
        }
        return builder.toString();
    }

    public String obtainLunarContent2() {
        StringBuilder builder = new StringBuilder();
        // The prefix is always added, so when both lunar fields are empty the result is the prefix
        // alone.
        builder.append("农历");
        if (ObjectUtils.isEmpty(lunarmonth)) {
            builder.append("");
        } else {
            builder.append(lunarmonth);
        }
        if (ObjectUtils.isEmpty(lunarday)) {
            //当前农历天数空
            builder.append("");
        } else {
            builder.append(lunarday);
        }
        return builder.toString();
    }

    public String obtainSuiciContent() {
        StringBuilder builder = new StringBuilder();
        // Each suici entry gets a trailing space and the zodiac follows in brackets; with no
        // entries and no zodiac the result is "[]".
        Stream.ofNullable(getHuangli().suici).forEach(s ->
                builder.append(s).append(" ")
        );
        builder.append("[" + getShengxiao() + "]");
        return builder.toString();
    }

    public String obtainSuiciContent2() {
        StringBuilder builder = new StringBuilder();
        // Only the first two entries are kept, each with a trailing space; null suici gives an
        // empty string with no zodiac.
        Stream.ofNullable(getHuangli().suici)
                .limit(2)
                .forEach(s ->
                        builder.append(s).append(" "));
        return builder.toString();
    }

    public String obtainSuiciContent3() {
        StringBuilder builder = new StringBuilder();
        if (ObjectUtils.isEmpty(weeknum)) {
            //当前周区间空
            builder.append("");
        } else {
            builder.append("第" + weeknum + "周");
        }
        // The star is shown only when weeknum is present. Without weeknum, neither star nor
        // separator is added and the text starts straight with the suici entries; with weeknum but
        // no star, a single space separates them.
        if (ObjectUtils.isEmpty(star)) {
            builder.append(ObjectUtils.isEmpty(weeknum) ? "" : " ");
        } else {
            builder.append(ObjectUtils.isEmpty(weeknum) ? "" : " " + star + " ");
        }

        Stream.ofNullable(getHuangli().suici).forEach(s ->
                builder.append(s).append(" ")
        );
        builder.append("[" + getShengxiao() + "]");
        return builder.toString();
    }

    public HuangliBean getHuangli() {
        // When huangli is unset, each call returns a new empty bean that is not stored, so writes
        // to it are lost.
        return this.huangli == null ? new HuangliBean() : this.huangli;
    }

    public String getShengxiao() {
        return ObjectUtils.isEmpty(shengxiao) ? "" : shengxiao;
    }

    public static class HuangliBean {

        public String nongli;
        public String jishenyiqu;
        public String wuxing;
        public String chong;
        public String sha;
        public String caishen;
        public String xishen;
        public String jiri;
        public String zhiri;
        public String fushen;
        public String taishen;

        /**
         * yi: 宜
         */
        public List<String> yi;
        /**
         * ji: 忌
         */
        public List<String> ji;
        /**
         * Read through Stream.ofNullable, so a null list counts as no entries.
         */
        public List<String> suici;

        /**
         * When the field is null this returns a new list, so adding to the result does not set the
         * field.
         */
        public List<String> getJi() {
            return ji == null ? new ArrayList<>() : ji;
        }

        public List<String> getYi() {
            return yi == null ? new ArrayList<>() : yi;
        }

    }
}
