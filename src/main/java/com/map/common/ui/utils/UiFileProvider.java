/*
 * Runs as a content provider so the application context reaches UiUtils.init during app startup,
 * before the helpers above call UiUtils.getApp().
 */
package com.map.common.ui.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

/**
* 自定义一个ContentProvider，在onCreate里面拿到了Context，调用init(application)
 * 写入manifest文件
 *         <!--初始化工具类-->
 *         <provider
 *             android:name="com.map.common.ui.utils.UiFileProvider"
 *             android:authorities="${applicationId}.map_ui_fileprovider"
 *             android:exported="false"
 *             android:grantUriPermissions="true"
 *             tools:replace="android:authorities">
 *         </provider>
*/
public class UiFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        // Casts the application context to Application; returning true reports that the provider
        // loaded.
        UiUtils.init((Application) getContext().getApplicationContext());
        return true;
    }

}
