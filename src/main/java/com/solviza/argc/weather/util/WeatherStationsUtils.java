/*
 * Turns a wind angle string in degrees into one of eight Chinese direction labels. Each label
 * covers a 45° sector centred on a multiple of 45°, with the sector around 0°/360° as the first
 * case. The ranges are tested in order, so a value on a shared edge such as 67.5 takes the earlier
 * branch.
 */
package com.solviza.argc.weather.util;

public class WeatherStationsUtils {

    private static final double D_22_5 = 22.5;
    private static final double D_67_5 = 67.5;
    private static final double D_112_5 = 112.5;
    private static final double D_157_5 = 157.5;
    private static final double D_202_5 = 202.5;
    private static final double D_247_5 = 247.5;
    private static final double D_292_5 = 292.5;
    private static final double D_337_5 = 337.5;

    public static String conversionWindDirection(String data){
        // Throws NumberFormatException for text that is not a number.
        double degrees = Double.parseDouble(data);
        if (degrees < D_22_5 || degrees > D_337_5) {
            return "南风";
        }
        if (degrees >= D_22_5 && degrees <= D_67_5) {
            return "西南风";
        }
        // For example, 90 passes this range and returns "西风".
        if (degrees >= D_67_5 && degrees < D_112_5) {
            return "西风";
        }
        if (degrees >= D_112_5 && degrees < D_157_5) {
            return "西北风";
        }
        if (degrees >= D_157_5 && degrees < D_202_5) {
            return "北风";
        }
        if (degrees >= D_202_5 && degrees < D_247_5) {
            return "东北风";
        }
        if (degrees >= D_247_5 && degrees < D_292_5) {
            return "东风";
        }
        if (degrees >= D_292_5 && degrees < D_337_5) {
            return "东南风";
        }
        // NaN fails every comparison above and ends here.
        return "未知";
    }
}
