/*
 * Generates storage keys for uploaded files. Each key joins the type's code, a time-derived
 * subdirectory, the timestamp followed by a random two-digit number, and the original file
 * extension.
 */
package com.solviza.util.oss;

import android.util.Log;

import java.util.Locale;
import java.util.Random;

public class ResURLGenerator {
    private static String TAG = "ResURL";

    private static Random random = new Random();

    /**
     * 生成资源的存储路径，格式如下：
     * sf/${type.code}/${randomName}.suffix
     */
    public static String genResURL(ResourceType type, String fileName) {
        Log.d(TAG, "genResURL: fileName is " + fileName);
        return "sf/" + type.getCode() + "/" + randomName() + getFileSuffix(fileName);
    }

    /**
     * 取文件后缀
     */
    public static String getFileSuffix(String fileStr) {
        Log.d(TAG, "getFileSuffix: fileStr is " + fileStr);
        int p = fileStr.lastIndexOf(".");
        // A name without a dot gets no suffix, and only the last dot counts, so "a.tar.gz" yields
        // ".gz".
        if (p < 0) {
            return "";
        }
        return fileStr.substring(p);
    }

    /**
     * 目录为当前时间对255取模，文件名为当前时间加两位随机数
     */
    public static String randomName() {
        // nextDouble() is in [0,1), so times 90 gives 0..89, and plus 10 gives 10..99: always two
        // digits.
        int randId = (int) (random.nextDouble() * 90) + 10;
        long now = System.currentTimeMillis();
        long first = now % 255;
        // With now = 1000 and randId 42, first = 1000 % 255 = 235, giving "235/100042".
        return String.format(Locale.CHINESE, "%d/%d%d", first, now, randId);
    }
}
