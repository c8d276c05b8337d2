package com.solviza.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Amounts shown with two decimals, and a few size conversions.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * 12.3 gives "12.30"; rounds half up.
     */
    public static String formatAmount2String(double amount) {
        return new DecimalFormat("0.00").format(BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * The same for a number in text; text that is not a number is returned unchanged, null as "".
     */
    public static String formatAmount2String(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        try {
            return formatAmount2String(Double.parseDouble(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * 分 to 元: 1234 gives "12.34".
     */
    public static String formatAmountFen2Yuan(double fen) {
        return formatAmount2String(BigDecimal.valueOf(fen).divide(BigDecimal.valueOf(100)).doubleValue());
    }

    public static String byte2FitMemorySize(long byteSize) {
        return com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(byteSize);
    }

    public static int sp2px(float spValue) {
        return com.blankj.utilcode.util.ConvertUtils.sp2px(spValue);
    }
}
