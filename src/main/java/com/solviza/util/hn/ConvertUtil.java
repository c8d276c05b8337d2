package com.solviza.util.hn;



/**
 * Numbers in Chinese numerals for titles: 1 gives 一, 10 十, 12 十二, 21 二十一, 105 一百零五.
 */
public final class ConvertUtil {

    private static final char[] DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    private static final char[] UNITS = {'\0', '十', '百', '千'};

    private ConvertUtil() {
    }

    /**
     * Works for 0 to 9999; larger and negative numbers are returned in Arabic digits.
     */
    public static String getChineseFromArabic(int number) {
        if (number < 0 || number > 9999) {
            return String.valueOf(number);
        }
        if (number == 0) {
            return String.valueOf(DIGITS[0]);
        }
        String digits = String.valueOf(number);
        int length = digits.length();
        StringBuilder out = new StringBuilder();
        boolean pendingZero = false;
        for (int i = 0; i < length; i++) {
            int d = digits.charAt(i) - '0';
            int unit = length - 1 - i;
            if (d == 0) {
                pendingZero = out.length() > 0;
                continue;
            }
            if (pendingZero) {
                out.append(DIGITS[0]);
                pendingZero = false;
            }
            // 十 alone, not 一十, at the head of a two-digit number.
            if (!(d == 1 && unit == 1 && out.length() == 0)) {
                out.append(DIGITS[d]);
            }
            if (unit > 0) {
                out.append(UNITS[unit]);
            }
        }
        return out.toString();
    }
}
