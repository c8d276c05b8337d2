/*
 * Static helpers that turn remote numeric strings into numbers. Failed parses fall back to a fixed
 * value instead of throwing, and the class also builds random digit strings.
 */
package com.solviza.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtil {

    private static Random random = new Random();

    //四舍五入取整
    public static String formatInt(double intD) {
        // DecimalFormat rounds half to even by default, so 2.5 gives "2", 3.5 gives "4" and 2.6
        // gives "3".
        DecimalFormat df = new DecimalFormat("0");
        return df.format(intD);
    }

    /**
     * 获取远程云量值, 格式化为整数
     *
     * @return 解析失败默认返回100
     */
    public static String getRemoteCloudFormatData(String cloudinessData) {

        // This default survives when parsing throws. For example, "abc" or null gives "100", and
        // "37.6" gives "38".
        String formatStr = "100";
        try {
            double cloudiness = Double.parseDouble(cloudinessData);
            formatStr = formatInt(cloudiness);
        } catch (Exception e) {
        }

        return formatStr;
    }

    public static boolean isNumeric(String str) {
        // The pattern needs at least one digit before an optional fraction: "-3.5" and "+7" match,
        // but ".5" and "3." do not.
        Pattern pattern = Pattern.compile("^[-+]?[0-9]+(\\.[0-9]+)?$");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    // 除以100
    public static BigDecimal divide100(double a ) {
        // Division by 100 always terminates, so BigDecimal.divide without a scale cannot fail
        // here. For example, 1234.5 gives 12.345.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(100));
    }


    /**
     * 返回具体某个云量值
     */
    public static int getCloudiNessData(String cloudinessData) {

        // The "0" pattern adds no grouping separators, so the formatted text parses back directly:
        // "37.6" gives 38, and bad input gives 100.
        return Integer.parseInt(getRemoteCloudFormatData(cloudinessData));
    }

    public static String getRandom(int len){
        String result = "";
        for (int i = 0; i < len; i++) {
            //每位取1到9
            int j = random.nextInt(9) + 1;
            result = result + String.valueOf(j);
        }
        return result;
    }


    /**
     * 解析遥感处理器的总平均值, 失败返回0
     */
    public static float getRemoteNdviValue(String ndviData) {
        // A failed parse returns 0, which looks the same as a real value of 0.
        float ndviScale = 0f;
        try {
            ndviScale = Float.parseFloat(ndviData);
        } catch (Exception ignored) {
        }
        return ndviScale;
    }

    /**
     * 解析遥感处理器的百分比, 失败返回0
     */
    public static double getRemoteProportionValue(String percentageData) {
        // As above, unparseable text gives 0.
        double proportionScale = 0;
        try {
            double doubleValue = Double.parseDouble(percentageData);
            proportionScale = doubleValue;
        } catch (Exception ignored) {
        }
        return proportionScale;
    }
}
