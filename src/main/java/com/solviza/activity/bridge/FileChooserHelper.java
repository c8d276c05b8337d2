/*
 * Static helper that takes a CustomFileChooser, a WebView file-path callback and chooser
 * parameters.
 */
package com.solviza.activity.bridge;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public final class FileChooserHelper {

    public static void chooseFiles(CustomFileChooser fileChooser, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
    }
}
