/*
 * Wraps an X5 web view from an inflated layout and shows a loading dialog while a page loads.
 * loadUrl starts the load and shows the dialog, which is created once from the given context. The
 * chrome client dismisses the dialog when progress reaches 100, and destroy tears down the web
 * view and dismisses the dialog as well.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solviza.argc.R;
import com.solviza.argc.databinding.WebViewLoadingBinding;
import com.solviza.base.manager.LoadingDialog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class LoadingWebView extends FrameLayout {

    private WebViewLoadingBinding mBinding;
    private LoadingDialog loadingDialog;

    public LoadingWebView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LoadingWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.web_view_loading, this, true);
        //禁止长按事件
        mBinding.mX5WebView.setOnLongClickListener((view) -> true);
        mBinding.mX5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The dialog is null until the first loadUrl call, so progress reports before then
                // change nothing.
                if (newProgress == 100 && loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public void destroy() {
        mBinding.mX5WebView.removeAllViews();
        mBinding.mX5WebView.destroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 加载链接
     */
    public void loadUrl(Context context, String url) {
        mBinding.mX5WebView.loadUrl(url);
        // Created on the first call only; later calls reuse it with the context given the first
        // time.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }
}
