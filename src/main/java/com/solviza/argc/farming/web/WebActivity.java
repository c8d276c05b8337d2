/*
 * Shows one bridged web page. onCreate binds the views, wires the JavaScript bridge and reads the
 * url, title and full-page extras. It then loads the URL, styles the header and status bar, and
 * installs a chrome client that copies each page title into the header. JsBridgeHandler reads the
 * public view fields, and setTitleBgColor is what its statusBarColor handler calls.
 */
package com.solviza.argc.farming.web;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.bridge.JsonHandler;
import com.solviza.argc.bridge.JsonHandlerProxy;
import com.solviza.argc.farming.R;
import com.solviza.argc.webview.ArgcBridgeWebView;
import com.solviza.argc.webview.X5WebView;
import com.solviza.argc.webview.base.ArgcX5WebChromeClient;
import com.solviza.argc.webview.base.IFileChooser;
import com.tencent.smtt.sdk.WebView;

public class WebActivity extends AppCompatActivity {
    /**
     * Intent extra keys read in onCreate; whoever starts this activity must use these names, as
     * the openWebView bridge handler does with "url".
     */
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String ISFULL = "isFullPage";

    /**
     * Public so JsBridgeHandler can reach the web view through its reference to this activity.
     */
    public ArgcBridgeWebView webview;
    public View header_bar;
    public TextView tv_title;
    public View iv_title_left;

    private String url;
    private String title;
    private boolean isFullPage;


    private void initJsbridgeHandler() {
        // The JSON proxy is a process-wide singleton. A fastjson-backed one is installed only when
        // none is set yet, so an existing handler is kept.
        if (JsonHandlerProxy.INSTANCE.getDefaultHandler() == null) {
            JsonHandlerProxy.INSTANCE.setProxy(new JsonHandler() {
                @Nullable
                @Override
                public <T> T fromJson(@NonNull String s, @NonNull Class<T> aClass) {
                    return JSON.parseObject(s, aClass);
                }

                @Nullable
                @Override
                public String toJson(@Nullable Object o) {
                    return JSON.toJSONString(o);
                }
            });
        }
        // Each activity gets its own handler. Adding it as an observer lets its onDestroy drop the
        // activity reference when this activity is destroyed.
        JsBridgeHandler jsBridgeHandler = new JsBridgeHandler();
        jsBridgeHandler.registWebView(this);

        getLifecycle().addObserver(jsBridgeHandler);
    }

    private void initView() {
        // Full-page mode hides the header and makes the status bar transparent so the page draws
        // beneath it. Otherwise the status bar is white with dark icons, and the header is shown.
        if (isFullPage) {
            // 隐藏header
            header_bar.setVisibility(View.GONE);
            //设置状态栏
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .keyboardEnable(true)
                    .init();
        }else{
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .statusBarColor("#ffffff")
                    .keyboardEnable(true)
                    .init();
            header_bar.setVisibility(View.VISIBLE);
        }
        // The title from the intent may be null; onReceivedTitle replaces it once the page reports
        // its own.
        tv_title.setText(title);
        // The header's back button goes through onBackPressed, so it also steps back through web
        // history first.
        iv_title_left.setOnClickListener(view -> onBackPressed());
    }

    /**
     * 返回键返回上个Web页面
     */
    @Override
    public void onBackPressed() {
        // Leaves the activity only when the web view has no earlier page.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    @SuppressLint("MissingInflatedId")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.argclib_farming_activity_webview);

        webview = findViewById(R.id.webview);
        header_bar = findViewById(R.id.header_bar);
        tv_title = findViewById(R.id.tv_title);
        iv_title_left = findViewById(R.id.iv_title_left);


        // The bridge handlers are registered before loadUrl, so they are already in place when the
        // page starts loading.
        initJsbridgeHandler();

        url = getIntent().getStringExtra(URL);
        title = getIntent().getStringExtra(TITLE);
        // When the extra is missing, full-page mode is the default.
        isFullPage = getIntent().getBooleanExtra(ISFULL, true);

        webview.loadUrl(url);

        initView();

        initWebView();
    }

    /**
     * 修改状态栏背景色
     *
     * @param color 十六进制字符串
     */
    public void setTitleBgColor(String color) {
        // Bridge calls can arrive while the activity is closing; restyling a window that is going
        // away is skipped.
        if (isDestroyed()) return;
        if (isFinishing()) return;
        //判断是否解析正常
        try {
            // Used only to validate the string: a value such as "#12345" throws here, and the
            // request is dropped without any change.
            Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // On devices that do not support dark status bar icons, the colour request is ignored.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .supportActionBar(false)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .statusBarColor(color)
                    .init();
        }
    }



    private void initWebView() {
        // No file chooser is given to the client.
        webview.setWebChromeClient(new MyWebChromeClient(webview,null));
    }

    public class MyWebChromeClient extends ArgcX5WebChromeClient {
        public MyWebChromeClient(@NonNull X5WebView webview, @Nullable IFileChooser fileChooser) {
            super(webview, fileChooser);
        }

        @Override
        public void onReceivedTitle (WebView webView,
                                     String title) {
            super.onReceivedTitle(webView,title);
            // Every title the page reports overwrites the header text, including the title passed
            // in the intent.
            tv_title.setText(title);

        }
    }

}
