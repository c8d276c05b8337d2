package com.solviza.util;

import android.text.TextUtils;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in and out of the server's formats.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Null when the text is empty or does not match the pattern.
     */
    @Nullable
    public static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd HH:mm"; other text is returned as it is.
     */
    public static String NYDHMS_TO_NYDHM(String time) {
        Date date = parse(time, "yyyy-MM-dd HH:mm:ss");
        return date == null ? (time == null ? "" : time) : format(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss") shown as year-month-day hour:minute.
     */
    public static String getPatternYmDHM(String time) {
        return NYDHMS_TO_NYDHM(time);
    }
}
