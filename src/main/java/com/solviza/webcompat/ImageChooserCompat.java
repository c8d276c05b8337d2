/*
 * Connects a web view file chooser to an image picker. onSelect stores the page's callback, works
 * out from the chooser params whether multiple selection and camera capture apply, and starts
 * ImageSelectActivityCompat with this object as the result listener. Picked media later reach the
 * page as file Uris through onResult, while onCancel sends null. Cropping is on unless a
 * constructor says otherwise.
 */
package com.solviza.webcompat;

import android.net.Uri;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.util.ImageLoaderUtils;
import com.solviza.argc.common.view.webhelp.IFileChooser;
import com.solviza.argc.common.view.webhelp.OnCustomImageSelectListener;
import com.solviza.argc.common.view.webhelp.OnResultCallbackListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class ImageChooserCompat implements IFileChooser, OnResultCallbackListener<LocalMedia> {

    private static final String IMAGE_MIME_TYPE = "image/*";
    private boolean enableCrop;
    private OnCustomImageSelectListener selectListener;
    /**
     * Set in onSelect. onResult and onCancel do nothing until it is set, and it is not cleared
     * after a value is delivered.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    public ImageChooserCompat() {
        this.enableCrop = true;
    }

    @Override
    public void onCancel() {
        if (mFilePathCallback != null) {
            // Sending null completes the page's pending file request with no files.
            mFilePathCallback.onReceiveValue(null);
        }
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (mFilePathCallback != null) {
            // Each LocalMedia becomes a local path, then a File, then a Uri, keeping the order of
            // the result list.
            Uri[] uris = Stream.of(result)
                    .map(media -> UriUtils.file2Uri(new File(ImageLoaderUtils.cvtLocalMediaToPath(media))))
                    .toArray(Uri[]::new);
            mFilePathCallback.onReceiveValue(uris);
        }
    }

    @Override
    public void onSelect(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
        mFilePathCallback = new WeakReference<>(filePathCallback).get();
        boolean isMultiple = false;
        boolean isImageType = false;
        if (params != null) {
            // When params is null, both flags stay false, meaning single selection and no capture.
            isMultiple = params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
            String[] mimeTypes = params.getAcceptTypes();
            isImageType = mimeTypes != null && mimeTypes.length > 0 && params.isCaptureEnabled() && Arrays.asList(mimeTypes).contains(IMAGE_MIME_TYPE);
        }
        // capture mode only for a single image request with capture enabled
        ImageSelectActivityCompat.start(isMultiple, !(isMultiple || !isImageType), enableCrop, this, selectListener);
    }

    public ImageChooserCompat(OnCustomImageSelectListener selectListener) {
        this.enableCrop = true;
        this.selectListener = selectListener;
    }

    /**
     * No select listener is set here, so it stays null.
     */
    public ImageChooserCompat(boolean enableCrop) {
        this.enableCrop = enableCrop;
    }

    public ImageChooserCompat(OnCustomImageSelectListener selectListener, boolean enableCrop) {
        this.selectListener = selectListener;
        this.enableCrop = enableCrop;
    }
}
