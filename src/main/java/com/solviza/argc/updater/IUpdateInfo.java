/*
 * Describes one available update: APK download URL and save path, size, force flag and a
 * damaged-file hook.
 */
package com.solviza.argc.updater;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface IUpdateInfo extends Serializable {
    @NonNull
    String getSaveApkPath();

    @NonNull
    String getDownloadUrl();

    Long getApkDownSize();

    boolean isForceUpdate();

    void apkFileIsDamage();
}
