package com.map.common.ui.utils;

import android.app.Application;

/** The application the kit reads resources from (blankj's Utils underneath). */
public final class UiUtils {

    private UiUtils() {
    }

    public static void init(Application app) {
        com.blankj.utilcode.util.Utils.init(app);
    }

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
