/*
 * Resolves the app's channel name. It first reads the channel Walle embedded in the package, then
 * falls back to the UMENG_CHANNEL meta-data in the manifest, and finally to "uat".
 */
package com.solviza;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.solviza.argc.http.ApiCenter;

/**
 * <p>描述：渠道名获取，优先 walle</p>
 */
public class WalleChannelReaderCompat {

    public final static String UUKONW = "Unknown";
    public final static String KEEY = "UMENG_CHANNEL";

    /**
     * 获取渠道，优先walle，取不到时读取 manifest 中的渠道
     */
    public static String getChannel(Context context, String def) {
        // With an empty default, a missing Walle channel comes back empty, which
        // ObjectUtils.isEmpty treats the same as null.
        String ch = WalleChannelReader.getChannel(context, "");
        if (ObjectUtils.isEmpty(ch)) {
            ch = getChannelName(context);
        }
        if (ApiCenter.debug) {
            Log.e("渠道", "当前渠道=》" + ch + "==def:" + def);
        }
        // The def argument appears only in the log, and the returned value comes from Walle or
        // getChannelName.
        return ch;
    }

    /**
     * 获取 manifest meta-data 中的渠道，取不到时为 "uat"
     */
    public static String getChannelName(final Context context) {
        if (context == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // A missing package raises NameNotFoundException, caught below, leaving
                // channelName null.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        Object value = applicationInfo.metaData.get(KEEY);
                        if (value != null) {
                            // The concatenation turns non-string meta-data, such as a number, into
                            // text.
                            channelName = "" + value;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null and empty both map to uat.
        if (TextUtils.isEmpty(channelName)) {
            channelName = "uat";
        }
        return channelName;
    }

}
