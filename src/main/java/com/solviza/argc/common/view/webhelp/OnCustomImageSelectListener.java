package com.solviza.argc.common.view.webhelp;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Replaces the default picture selector of the image choosers: the implementation picks the images
 * itself and answers through the listener (onResult or onCancel).
 */
public interface OnCustomImageSelectListener {
    void onGallery(Activity activity, boolean selMulti, OnResultCallbackListener<LocalMedia> listener);

    void onCamera(Activity activity, OnResultCallbackListener<LocalMedia> listener);
}
