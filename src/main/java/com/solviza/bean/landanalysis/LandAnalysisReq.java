/*
 * Builds an analysis request over the given field ids, with fixed thematic codes "21" and "22" and
 * satellite code "01". The constructor sets a date window that runs from four years before today
 * up to today, both in yyyy-MM-dd. The static helpers read the current clock, either to shift
 * today by offsets or to clamp a year range string to the last three years.
 */
package com.solviza.bean.landanalysis;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LandAnalysisReq {
    /**
     * A negative offset, so the default window start lies before today.
     */
    public static final int BACK_YEAD = -4;
    public final List<String> fieldIdList = new ArrayList<>();
    public final List<String> thematicCodeList = new ArrayList<>();
    public final List<String> satelliteCodeList = new ArrayList<>();
    public String imageDate;
    public String imageDateStart;
    public String imageDateEnd;

    public LandAnalysisReq(String... fieldIdList) {
        this.thematicCodeList.add("21");
        this.thematicCodeList.add("22");
        this.satelliteCodeList.add("01");
        // Null or empty varargs leave fieldIdList empty; otherwise each id is appended in order,
        // and null elements are appended too.
        if (ObjectUtils.isNotEmpty(fieldIdList)) {
            Stream.ofNullable(fieldIdList).forEach(
                    s -> this.fieldIdList.add(s)
            );
        }

        this.imageDateStart = getYear(BACK_YEAD);
        this.imageDateEnd = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
    }

    /**
     * 获取回溯年限
     */
    public static String getYear(int yearoffset) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        calendar.add(Calendar.YEAR, yearoffset);
        return format.format(calendar.getTime());
    }

    /**
     * 获取回溯年限
     */
    public static String getYear(int yearoffset, int monthoffset, int dayoffset) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Offsets apply in the order year, month, day, and each may roll over into the next unit,
        // so reordering can change results near month ends.
        calendar.add(Calendar.YEAR, yearoffset);
        calendar.add(Calendar.MONTH, monthoffset);
        calendar.add(Calendar.DAY_OF_MONTH, dayoffset);
        return format.format(calendar.getTime());
    }

    /**
     * 近三年
     */
    public static String obtainYearInfoForward3(String yearInfo) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int currYear = calendar.get(Calendar.YEAR);

        //当前-3年
        calendar.add(Calendar.YEAR, -3);
        int diff = calendar.get(Calendar.YEAR);
        String yearInfoX = diff + "-" + currYear;

        if (ObjectUtils.isNotEmpty(yearInfo)) {
            try {
                String[] yearInfoArr = yearInfo.split("-");
                int startNum = Integer.parseInt(yearInfoArr[0]);
                //结束年份.进行比较
                int endNum = Math.min(currYear, startNum);
                // This holds only when endNum >= diff. With current year C, input "C-1-x" gives
                // endNum C-1, so the range becomes "C-3-C-1"; a start year before C-3 keeps the
                // default "C-3-C", and one after C is capped at C.
                if (Math.min(endNum, diff) == diff) {
                    yearInfoX = diff + "-" + endNum;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return yearInfoX;
    }
}
