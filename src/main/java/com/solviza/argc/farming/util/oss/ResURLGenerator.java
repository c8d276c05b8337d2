/*
 * Builds a relative storage path for an upload in the form sf/<type code>/<n>/<millis><two
 * digits><suffix>. It joins the resource type's code, a time-based random name and the original
 * file's extension.
 */
package com.solviza.argc.farming.util.oss;

import android.util.Log;

import com.solviza.util.oss.ResourceType;

import java.util.Locale;
import java.util.Random;

public class ResURLGenerator {
    private static Random random = new Random();
    private static String TAG = "ResURL";

    public static String genResURL(ResourceType rt, String fileName) {

        Log.d(TAG, "genResURL: fileName is " + fileName);

        // For example, "photo.jpg" with now = 1000 and a draw of 42 gives
        // sf/<code>/235/100042.jpg.
        return "sf" + "/" + rt.getCode() + "/" + randomName() + getFileSuffix(fileName);
    }

    private static String getFileSuffix(String fileStr) {

        Log.d(TAG, "getFileSuffix: fileStr is " + fileStr);
        // The last dot is used, so "a.tar.gz" yields ".gz". A null name throws here.
        int index = fileStr.lastIndexOf(".");

        // Keeps the dot; a name without one has no suffix.
        return index < 0 ? "" : fileStr.substring(index);
    }

    private static String randomName(){
        // This always falls in 10..99, so the tail of the name is two digits.
        int intRan = (int) (random.nextDouble()*90 )+ 10; //2位

        long now = System.currentTimeMillis();
        // This is in 0..254 and becomes its own path level before the full millisecond value.
        long ll = now % 255;

        return String.format(Locale.CHINESE, "%d/%d%d", ll, now, intRan);
    }

}
