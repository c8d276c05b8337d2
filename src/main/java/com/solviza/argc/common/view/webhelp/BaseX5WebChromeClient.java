/*
 * The constructor finds or inflates the bar once; the web SDK then calls onProgressChanged and
 * onShowFileChooser. Both fall back quietly: without a bar progress is ignored, and without a
 * chooser the file request goes to the default WebChromeClient handling.
 */
package com.solviza.argc.common.view.webhelp;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.solviza.argc.common.R;
import com.solviza.argc.common.view.X5WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the load progress in a bar over the web view (a child with id progress, or the shared
 * horizontal bar inflated into it) and answers the page's file input with the web view's
 * {@link IFileChooser}.
 */
public class BaseX5WebChromeClient extends WebChromeClient {

    /**
     * May be null; then onShowFileChooser only looks at the web view passed to the callback.
     */
    protected final X5WebView mWebView;
    protected ProgressBar mProgressBar;

    public BaseX5WebChromeClient(X5WebView webView) {
        mWebView = webView;
        if (webView != null) {
            mProgressBar = webView.findViewById(R.id.progress);
            if (mProgressBar == null) {
                // Inflating with the web view as parent attaches the bar to it, and the second
                // lookup finds it; the null check after it covers a lookup that still fails.
                LayoutInflater.from(webView.getContext())
                        .inflate(R.layout.argclib_common_view_horizontal_progress_bar, webView);
                mProgressBar = webView.findViewById(R.id.progress);
            }
            if (mProgressBar != null) {
                // Progress from the web view comes as 0 to 100.
                mProgressBar.setMax(100);
            }
        }
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (mProgressBar == null) {
            return;
        }
        mProgressBar.setProgress(newProgress);
        // The bar hides at 100 and shows again on the next lower value, as when a new page starts
        // loading.
        mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                     FileChooserParams fileChooserParams) {
        IFileChooser fileChooser = null;
        // The calling web view's chooser comes first; returning true tells the SDK the callback
        // will be answered, so the chooser must call it.
        if (webView instanceof X5WebView) {
            fileChooser = ((X5WebView) webView).getFileChooser();
        } else if (mWebView != null) {
            fileChooser = mWebView.getFileChooser();
        }
        if (fileChooser != null) {
            fileChooser.onSelect(valueCallback, fileChooserParams);
            return true;
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }
}
