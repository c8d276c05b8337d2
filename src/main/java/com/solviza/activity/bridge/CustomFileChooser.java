/*
 * Callback contract for picking files from a web page. Both methods receive the WebView's result
 * callback and chooser parameters, one for images and one for video recording.
 */
package com.solviza.activity.bridge;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public interface CustomFileChooser {
    // 选择文件[图片], 相当于WebChromeClient onShowFileChooser 回调
    void onSelect(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    // 录制视频, 如果不支持, 回调为空
    void callRecordVideo(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
