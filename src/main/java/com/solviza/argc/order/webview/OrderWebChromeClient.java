/*
 * Chrome client for the order web view: it drives a progress bar, filters page titles, and passes
 * new-window and file-chooser requests to other handlers. A title is dropped when it is a network
 * URL, or when its text up to the last slash appears in the current page URL. Any other title goes
 * to the title listener before the default handling. New windows opened by a user gesture go to
 * the create-page listener when one is set. File selection goes to the X5WebView's own chooser
 * when it has one.
 */
package com.solviza.argc.order.webview;

import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.common.view.webhelp.IFileChooser;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.order.R;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class OrderWebChromeClient extends WebChromeClient {

    public ProgressBar progressBar;

    public OnReceiveTitleListener onReceiveTitleListener;

    public OnWebCreatePageListener onWebCreatePageListener;

    /**
     * Looks inside the web view for an existing view with id progress. If there is none, it
     * inflates the horizontal progress-bar layout into the web view and looks the view up again.
     */
    public OrderWebChromeClient(X5WebView webView) {
        progressBar = webView.findViewById(R.id.progress);
        if (progressBar == null) {
            LayoutInflater.from(Utils.getApp()).inflate(R.layout.argclib_common_view_horizontal_progress_bar, webView);
            progressBar = webView.findViewById(R.id.progress);
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Requests not made by a user gesture, and any request when no listener is set, fall
        // through to the default handling.
        if (isUserGesture) {
            if (onWebCreatePageListener != null) {
                return onWebCreatePageListener.onJumpPage(view, resultMsg);
            }
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (progressBar == null) return;
        progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (ApiCenter.debug) {
            Log.i("标题内容", "标题[" + title + "]");
        }
        // A title that is itself an http or https URL is rejected; neither the listener nor super
        // is called.
        if (URLUtil.isNetworkUrl(title)) {
            if (ApiCenter.debug) {
                Log.i("标题内容", "[-被拒绝-]" + title);
            }
            return;
        }

        try {
            String url = view.getUrl();
            // Example: the title "host/a/b" gives checkurl "host/a", and if the current URL
            // contains "host/a" the title is dropped. A title with no slash makes lastIndexOf
            // return -1, so substring throws; the catch logs the error and lets the title through.
            String checkurl = title.substring(0, title.lastIndexOf("/"));
            if (url.contains(checkurl)) {
                if (ApiCenter.debug) {
                    Log.i("标题内容", "标题不对[" + url + "][" + checkurl + "]");
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ApiCenter.debug) {
            Log.i("标题内容", "标题放行[" + title + "]");
        }

        // The listener is called before the default handling.
        if (onReceiveTitleListener != null) {
            onReceiveTitleListener.onReceiveTitle(title);
        }

        super.onReceivedTitle(view, title);
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView, final ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {

        // Returning true hands valueCallback over to the X5WebView's chooser, which then has to
        // deliver the selected files through that callback.
        if (webView instanceof X5WebView) {
            IFileChooser fileChooser = ((X5WebView) webView).getFileChooser();
            if (fileChooser != null) {
                fileChooser.onSelect(valueCallback, fileChooserParams);
                return true;
            }
        }

        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setOnReceiveTitleListener(OnReceiveTitleListener onReceiveTitleListener) {
        this.onReceiveTitleListener = onReceiveTitleListener;
    }

    public void setOnWebCreatePageListener(OnWebCreatePageListener onWebCreatePageListener) {
        this.onWebCreatePageListener = onWebCreatePageListener;
    }
}
