/*
 * Release description sent by the update endpoint and parsed by fastjson; it also answers the
 * updater's questions on forcing, size, URL and save path. updateLevel drives the decisions and
 * defaults to optional when the server omits it.
 */
package com.solviza.update;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.updater.IUpdateInfo;

import java.io.File;

public class UpdateInfo implements IUpdateInfo {

    public int id;
    public String appId;
    public int systemType;
    public String appName;
    public String size;
    public String versionName;
    public int versionCode;
    public String url;

    /**
     * 版本描述
     */
    public String describe;
    /**
     * 1: 强制更新
     * 2: 非强制更新
     * 3: 无需更新
     */
    public int updateLevel = 2;

    /**
     * Only counts for optional releases, per isCancelTouched; the fetcher drops such releases.
     */
    public boolean cancel;

    public boolean isCancelTouched() {
        Debug.debug();
        return updateLevel == 2 && cancel;
    }

    /**
     * Excluded from JSON so the getter isn't read or written as a property; only level 1 is
     * forced.
     */
    @Override
    @JSONField(deserialize = false, serialize = false)
    public boolean isForceUpdate() {
        Debug.debug();
        return updateLevel == 1;
    }

    @Override
    public void apkFileIsDamage() {

    }

    @Override
    public Long getApkDownSize() {
        return apkDownSize;
    }

    public String source;

    public Long apkDownSize;

    @Override
    @NonNull
    public String getDownloadUrl() {
        return url;
    }

    @NonNull
    @Override
    public String getSaveApkPath() {
        Application application = Utils.getApp();

        // Example: package pkg at versionCode 120 saves to pkg_120.apk in the app's external files
        // folder, so each version has its own file.
        String name = application.getPackageName() + "_" + versionCode + ".apk";
        File file = new File(application.getExternalFilesDir(null), name);

        return file.getAbsolutePath();
    }

}
