/*
 * Turns server timestamps into date-only strings and falls back to the input when parsing fails.
 */
package com.solviza.argc.farming.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式转换
 */
public final class DateUtils {

    /**
     * Only static helpers; no instances.
     */
    private DateUtils() {
    }

    /**
     * 服务时间 yyyy-MM-dd HH:mm:ss 转为日期 yyyy-MM-dd。为空时返回空字符串，格式不符时原样返回。
     */
    public static String getShortDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // New formatter instances on each call keep concurrent callers from sharing one
            // SimpleDateFormat, which is not thread-safe.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        } catch (ParseException e) {
            // Input without a time part, or in another form, is returned unchanged.
            return time;
        }
    }
}
