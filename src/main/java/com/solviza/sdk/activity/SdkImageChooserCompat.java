/*
 * Answers a web view's file-chooser requests with an image picker and hands the picked images back
 * as URIs. onSelect stores the page's callback and starts the picker with this object as its
 * result listener; the picker then calls onResult or onCancel, which answer that stored callback.
 * onSelect must therefore run first for each request, and each new request replaces the stored
 * callback.
 */
package com.solviza.sdk.activity;

import android.net.Uri;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.argc.common.utils.ImageLoaderUtils;
import com.solviza.argc.common.view.webhelp.OnCustomImageSelectListener;
import com.solviza.argc.common.view.webhelp.OnResultCallbackListener;
import com.solviza.argc.webview.base.IFileChooser;
import com.solviza.webcompat.ImageSelectActivityCompat;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class SdkImageChooserCompat implements IFileChooser, OnResultCallbackListener<LocalMedia> {

    private static final String IMAGE_MIME_TYPE = "image/*";
    /**
     * Callback from the latest onSelect; null before any request, in which case results and
     * cancels are ignored.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    @Override
    public void onCancel() {
        if (mFilePathCallback != null) {
            // Passing null reports to the page that nothing was chosen.
            mFilePathCallback.onReceiveValue(null);
        }
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (mFilePathCallback != null) {
            // Each LocalMedia becomes a file path via ImageLoaderUtils, then a File, then a Uri,
            // keeping the picker's order; two picked images give a two-element array.
            Uri[] uris = Stream.of(result)
                    .map(localMedia -> UriUtils.file2Uri(new File(ImageLoaderUtils.cvtLocalMediaToPath(localMedia))))
                    .toArray(Uri[]::new);
            mFilePathCallback.onReceiveValue(uris);
        }
    }

    private OnCustomImageSelectListener selectListener;
    /**
     * True unless a constructor sets it; passed to the picker as its crop option.
     */
    private boolean enableCrop = true;

    @Override
    public void onSelect(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mFilePathCallback = new WeakReference<>(filePathCallback).get();


        boolean capture = false;
        boolean multiple = false;

        if (fileChooserParams != null) {
            // Only MODE_OPEN_MULTIPLE turns on multiple selection; with null params the picker
            // opens single-select without capture.
            multiple = WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE == fileChooserParams.getMode();
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                if (fileChooserParams.isCaptureEnabled() && Arrays.asList(acceptTypes).contains(IMAGE_MIME_TYPE)) {
                    capture = true;
                }
            }
        }
        // capture only applies to single selection
        ImageSelectActivityCompat.start(multiple, multiple ? false : capture, enableCrop, this, selectListener);
    }

    /**
     * The constructors differ only in the picker listener, null unless given, and the crop flag,
     * true unless given.
     */
    public SdkImageChooserCompat() {
    }

    public SdkImageChooserCompat(boolean enableCrop) {
        this.enableCrop = enableCrop;
    }

    public SdkImageChooserCompat(OnCustomImageSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public SdkImageChooserCompat(OnCustomImageSelectListener selectListener, boolean enableCrop) {
        this.selectListener = selectListener;
        this.enableCrop = enableCrop;
    }
}
