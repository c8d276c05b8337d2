package com.solviza.argc.webview.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.common.view.webhelp.BaseX5WebChromeClient;
import com.solviza.argc.webview.X5WebView;

/**
 * Chrome client of the web view module: the load progress bar of {@link BaseX5WebChromeClient},
 * and the page's file input answered by the given chooser (kept on the web view).
 */
public class ArgcX5WebChromeClient extends BaseX5WebChromeClient {

    public ArgcX5WebChromeClient(@NonNull X5WebView webView, @Nullable IFileChooser fileChooser) {
        super(webView);
        if (fileChooser != null) {
            webView.setFileChooser(fileChooser);
        }
    }
}
