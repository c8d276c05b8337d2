/*
 * Static helpers, one for each AppShareAction method, that receive the action as an argument
 * instead of being called on it.
 */
package com.solviza.sharepic;

import android.graphics.Bitmap;
import android.view.ViewGroup;

/**
 * 分享业务封装
 **/
public final class ShareActionHelper {

    public static void generateLongPicStart(AppShareAction action) {
    }

    public static void generateLongPicOnDone(AppShareAction action) {
    }

    public static Bitmap obtainBmp(AppShareAction action) {
        return null;
    }

    public static ViewGroup obtainTarget(AppShareAction action) {
        return null;
    }

}
