/*
 * Answers a web page's file-input request with the app's image picker and passes the chosen images
 * back to the page. onSelect stores the page's callback, reads the chooser parameters to set the
 * selection and camera flags, and starts ImageSelectActivity with this object as its result
 * listener. Later, onResult sends the picked images as file Uris through the stored callback, and
 * onCancel sends null through it. The stored callback is the state shared between onSelect and
 * these later calls.
 */
package com.solviza.argc.common.view.webhelp;

import android.net.Uri;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.argc.common.utils.ImageLoaderUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class ImageChooser implements IFileChooser, OnResultCallbackListener<LocalMedia> {

    private static final String IMAGE_MIME_TYPE = "image/*";

    private ValueCallback<Uri[]> mFilePathCallback;
    private OnCustomImageSelectListener selectListener;
    /**
     * Cropping is on unless a constructor passes false.
     */
    private boolean enableCrop = true;

    public ImageChooser() {
    }

    public ImageChooser(OnCustomImageSelectListener selectListener){
        this.selectListener=selectListener;
    }

    public ImageChooser(boolean enableCrop) {
        this.enableCrop = enableCrop;
    }

    public ImageChooser(OnCustomImageSelectListener selectListener, boolean enableCrop){
        this.selectListener=selectListener;
        this.enableCrop = enableCrop;
    }

    @Override
    public void onCancel() {
        if (mFilePathCallback != null) {
            // A null value tells the page that no file was chosen.
            mFilePathCallback.onReceiveValue(null);
        }
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (mFilePathCallback != null) {
            // Picked media are mapped in order, so two picks give a two-element Uri array, each
            // Uri built from the media's local path.
            Uri uris[] = Stream
                    .of(result)
                    .map(media -> UriUtils.file2Uri(new File(ImageLoaderUtils.cvtLocalMediaToPath(media))))
                    .toArray(Uri[]::new);
            mFilePathCallback.onReceiveValue(uris);
        }
    }

    @Override
    public void onSelect(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mFilePathCallback = new WeakReference<>(filePathCallback).get();
        boolean singleSelect = false;
        boolean cameraEnable = false;
        if (fileChooserParams != null) {
            // Set to true exactly when the page asks for MODE_OPEN_MULTIPLE; this value is what
            // ImageSelectActivity.start receives first.
            singleSelect = fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            // All four checks must hold. The match is an exact string, so a page accepting only
            // "image/png" leaves the camera off.
            if (acceptTypes != null
                    && acceptTypes.length > 0
                    && fileChooserParams.isCaptureEnabled()
                    && Arrays.asList(acceptTypes).contains(IMAGE_MIME_TYPE)) {
                cameraEnable = true;
            }
        }
        // When singleSelect is true the camera is always off; otherwise the value computed above
        // is kept.
        cameraEnable = singleSelect ? false : cameraEnable;
        // Passing this as the listener routes the picker's result back to onResult or onCancel.
        ImageSelectActivity.start(singleSelect, cameraEnable, enableCrop, this,selectListener);
    }
}
