package com.solviza.argc.common.view.webhelp;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

/**
 * Answers a page's file input: the chooser must call filePathCallback once, with the chosen Uris
 * or null when cancelled.
 */
public interface IFileChooser {
    void onSelect(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
