/*
 * Static helpers that format numbers and areas as strings, multiply decimal strings and check
 * whether a farm is valid; TMP_VALUE holds a dash.
 */
package com.solviza.argc.farming.util;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.common.bean.Farm;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class Utils {
    public static final String TMP_VALUE = "-";

    public static String addZero(String month) {
        // Pads only single-character input: "3" becomes "03" and "12" stays "12"; a null argument
        // throws.
        return month.length() == 1 ? ("0" + month) : month;
    }

    public static String calMultiplication(String number1, String number2) {
        try {
            // BigDecimal avoids binary rounding errors: "2.5" × "1.333" = 3.3325, which rounds
            // HALF_UP to "3.33"; a null or unparseable input returns "0.00".
            return new BigDecimal(number1.toCharArray()).multiply(new BigDecimal(number2.toCharArray())).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static boolean isFarmValid(Farm farm) {
        return farm != null && !StringUtils.isEmpty(farm.id);
    }

    // 平方米 >>> 亩
    public static String formatArea(double doubleArea) {
        DecimalFormat df = new DecimalFormat("0.00");// 格式化小数
        // Divides by 666.0, so 1332 square metres gives "2.00".
        double result = doubleArea / 666.0;
        return df.format(result);// 返回的是String类型
    }

    public static String formatTwoDigitsArea(double doubleArea) {
        DecimalFormat df = new DecimalFormat("0.00");// 格式化小数
        // FLOOR rounds toward negative infinity, so 1.239 gives "1.23" and -1.231 gives "-1.24".
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(doubleArea);// 返回的是String类型
    }

    public static String formatTwoDigitsAreaTo(double doubleArea) {
        DecimalFormat df = new DecimalFormat("0.00");// 格式化小数
        // Uses DecimalFormat's default HALF_EVEN rounding, so 0.125 gives "0.12".
        return df.format(doubleArea);// 返回的是String类型
    }

    public static String fromStrToDigitConv(String data) {
        double current = 0;
        try {
            // Null or unparseable input falls back to 0, which formats as "0".
            current = Double.parseDouble(data);
        } catch (Exception e) {
        }
        return formatDigit(current);
    }

    public static String formatDigit(double doubleNumber) {
        // The "#.##" pattern drops trailing zeros: 2.50 gives "2.5" and 3.0 gives "3".
        DecimalFormat df = new DecimalFormat("#.##");// 格式化小数
        return df.format(doubleNumber);
    }

    /**
     * The value must be a Number, or DecimalFormat throws IllegalArgumentException.
     */
    public static String format(String pattern, Object value) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(value);
    }

}
