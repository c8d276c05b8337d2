/*
 * Number and file formatting helpers. Several methods round or truncate doubles to fixed decimal
 * places with DecimalFormat, one multiplies decimal strings exactly with BigDecimal, and one reads
 * a file into a Base64 string. Failures are absorbed rather than thrown and come back as "0.00", a
 * formatted zero or null.
 */
package com.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class Utils {
    public static final  String TMP_VALUE = "-";
    public static String fiveFigureDigitsArea(double r){
        // DecimalFormat without an explicit mode rounds HALF_EVEN and uses the default locale's
        // decimal separator. The other formatters here that set no mode behave the same way.
        DecimalFormat df = new DecimalFormat("0.00000");//设置保留位数
        return df.format(r);
    }
    public static String formatArea(double r){
        DecimalFormat df = new DecimalFormat("0.00");//设置保留位数
        // The value is divided by 666 before it is rounded to two places.
        return df.format(r/666);
    }
    public static String formatDigit(double r){
        // Optional digits drop trailing zeros, so 3.10 becomes "3.1" and 2.0 becomes "2".
        DecimalFormat df = new DecimalFormat("#.##");//设置保留位数
        return df.format(r);
    }
    /**
     * 两位小数的面积
     */
    public static String formatTwoDigitsArea(double r){
        DecimalFormat df = new DecimalFormat("0.00");//设置保留位数
        // FLOOR rounds toward negative infinity, so 1.239 gives "1.23" and -1.231 gives "-1.24".
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(r);
    }
    /**
     * 两位小数的不取整的 面积
     */
    public static String formatTwoDigitsAreaTo(double r){
        DecimalFormat df = new DecimalFormat("0.00");//设置保留位数
        return df.format(r);
    }
    /**
     * 相乘，保留两位小数，失败返回0.00
     */
    public static String calMultiplication(String m1,String m2){
        String m = "0.00";
        try {
            // A null or non-numeric factor throws here, and the empty catch leaves the "0.00"
            // default in place.
            BigDecimal b1 = new BigDecimal(m1.toCharArray());
            BigDecimal b2 = new BigDecimal(m2.toCharArray());
            // The multiplication is exact and only the product is rounded, half up. "1.5" times
            // "0.33" is 0.495, which becomes "0.50".
            m = b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }catch(Exception e){

        }
        return m;
    }

    public static String fromStrToDigitConv(String m1){
        double d = 0;
        try{
            // An unparseable or null string leaves d at 0, which formatDigit renders as "0".
            d = Double.parseDouble(m1);
        }catch(Exception e){

        }
        return formatDigit(d);
    }

    /**
     * 将图片转换成Base64编码的字符串
     * @param path 图片路径
     * @return base64编码的字符串
     */
    public static String imageToBase64(String path){
        if(TextUtils.isEmpty(path)){
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        // result stays null if opening, reading or encoding throws. Base64.DEFAULT output contains
        // line breaks.
        String result = null;
        try{
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // The stream is closed in finally whether or not reading succeeded. It is null only if
            // opening the file failed.
            if(null !=is){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }


        return result;
    }
}
