/*
 * Formats an amount string as comma-grouped digits behind an optional currency sign, showing two
 * decimals only when the input contains a dot.
 */
package com.solviza.util.money;

import com.blankj.utilcode.util.ObjectUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MoneyDisplayTools {
    public static String getAmountCompat(String money, boolean needSign) {
        // True selects the yuan sign "¥" as prefix; false gives no prefix.
        return getAmountCompat(money, needSign ? "¥" : "");
    }

    public static String getAmountCompat(String money) {
        return getAmountCompat(money, true);
    }

    public static String getAmountCompat(String money, String sign) {
        NumberFormat formatter = new DecimalFormat("#,###");
        try {
            // Null or empty input becomes "0.00", which contains a dot, so the result is sign +
            // "0.00".
            money = !ObjectUtils.isEmpty(money) ? money : "0.00";
            // "1234" formats as "1,234", while "1234.5" formats as "1,234.50".
            if (money.split("\\.").length > 1) {
                //有小数点，显示小数点后两位
                formatter = new DecimalFormat("#,##0.00");
            }
            return sign + formatter.format(Double.valueOf(money));
        } catch (Exception e) {
            e.printStackTrace();
            // Non-numeric input such as "abc" fails in Double.valueOf and is returned as-is after
            // the sign.
            return ObjectUtils.isEmpty(money) ? sign + "0.00" : sign + money;
        }
    }
}
