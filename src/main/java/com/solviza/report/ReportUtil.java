/*
 * Small helpers for report metadata: the device ABI list and random UUID fallbacks for null
 * values.
 */
package com.solviza.report;

import android.os.Build;

import java.util.UUID;

public class ReportUtil {

    public static String getArchs() {
        try {
            StringBuilder builder = new StringBuilder();
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis != null) {
                for (String abi : abis) {
                    builder.append(abi).append(",");
                }
                // Removes the trailing comma, so ["arm64-v8a","armeabi-v7a"] becomes
                // "arm64-v8a,armeabi-v7a"; an empty array yields "".
                if (builder.length() > 1) {
                    builder.deleteCharAt(builder.length() - 1);
                }
            }
            return builder.toString();
        } catch (Exception e) {
        }
        // Reached only when reading the ABIs throws.
        return "获取系统架构信息失败";
    }
    /**
     * Each null gets a fresh random UUID, so two null inputs never map to the same value.
     */
    public static Object checkNullObject(Object object){
        if (object == null) {
            return getUUID();
        }
        return object;
    }
    public static String checkNullUUID(String string) {
        if (string == null) {
            return getUUID();
        }
        return string;
    }
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
