/*
 * Implements IOptSetting and adds mutable static settings (an asset host, a page size of 20 and
 * fallback error text) plus a toast helper for resources.
 */
package com.solviza.argcx.eyerecognition;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.http.Resource;

public class OptSetting implements IOptSetting {

    public static String OSS = "https://res.assets.example/";

    public static int PAGE_SIZE = 20;

    public static String ERROR_TIPS = "";

    /**
     * A null resource shows nothing; a null or empty message falls back to ERROR_TIPS.
     */
    public static void show(Resource<?> resource){
        if (resource != null) {
            ToastUtils.showShort(TextUtils.isEmpty(resource.message) ? OptSetting.ERROR_TIPS : resource.message);
        }
    }
}
