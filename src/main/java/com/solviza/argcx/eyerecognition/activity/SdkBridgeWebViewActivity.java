/*
 * Hosts the web page for one encyclopedia entry in a bridge WebView and exposes native callbacks
 * to its JavaScript. onCreate builds the page URL from the configured host, a fixed path and the
 * entry id from the intent, resolves the token from config or saved state, sets the user agent and
 * the two clients, loads the URL, and registers one SdkJsImpl under two JavaScript names. Through
 * it the page can close the activity, open image previews through the static IPREVIEWCALLBACK hook
 * or the built-in picture previewer, and fetch the token, Base64-encoded when the config's from
 * value is 0. Both onSaveInstanceState overloads save the token so a recreated activity can
 * restore it into the shared config.
 */
package com.solviza.argcx.eyerecognition.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argcx.eyerecognition.EyeRecognitionConfig;
import com.solviza.argcx.eyerecognition.IPreviewCallback;
import com.solviza.argcx.eyerecognition.R;
import com.solviza.argcx.eyerecognition.SdkEyeRecognitionComponent;
import com.solviza.argcx.eyerecognition.bean.SdkPrewPic;
import com.solviza.argcx.eyerecognition.databinding.SdkActivityBridgeWebViewBinding;
import com.solviza.argcx.eyerecognition.html.SdkJsImpl;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SdkBridgeWebViewActivity extends BaseEyeRecognitionActivity {
    /**
     * Built in onCreate only when the configured main host is non-empty.
     */
    private String mTargetUrl;
    /**
     * JavaScript names under which the same SdkJsImpl instance is exposed.
     */
    public static final String ANDROID = "AgriMAP";
    public static final String ANDROID2 = "appInterface";
    public static String HTML = "http://192.168.1.82:9901/encyclopediasDetails?appType=2&appKey=YOUR_APP_KEY&id=";
    /**
     * Appended to mainHtmlHost and followed by the entry id; e.g. host H and id 7 give H + this
     * path + "7".
     */
    public static final String ENCYCLOPEDIASDETAILS = "vip/wiki/encyclopediasDetails?appType=2&id=";

    /**
     * Raw token taken from config or saved state; the JavaScript token() call refreshes it from
     * config on each call.
     */
    private String mSourceToken;

    /**
     * User-agent suffixes, each with a leading space so it stays apart from the default string;
     * config.getFrom() selects one.
     */
    public static final String PRE_FIX_AGENT_HN = " huinong/";
    public static final String PRE_FIX_AGENT = " zhinong/";
    SdkActivityBridgeWebViewBinding binding;
    public BridgeWebViewClient mBaseX5WebViewClient;
    public SdkJsImpl mSdkJsImpl;

    /**
     * Static hook: when set, image clicks go to it instead of the built-in previewer, for every
     * instance of this activity.
     */
    public static IPreviewCallback<String> IPREVIEWCALLBACK;

    /**
     * Hides the token value in log output.
     */
    private static String maskToken(String token) {
        // Any non-empty token becomes "***", and null or empty becomes "", so logs show only
        // whether a token exists.
        return TextUtils.isEmpty(token) ? "" : "***";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SdkActivityBridgeWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title starts empty until the page reports one through onReceivedTitle.
        binding.mArgcToolbar.setTitle("");
        binding.mArgcToolbar.getView().btnBack.setColorFilter(Color.BLACK);
        binding.mArgcToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color_1A1A1A));
        binding.mArgcToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == (binding.mArgcToolbar.getView().btnBack)) {
                    finish();
                }
            }
        });
        // Entry id from the launching intent, appended to the detail path.
        String disasterId = getIntent().getStringExtra("target_url_id");
        SdkEyeRecognitionComponent component = SdkEyeRecognitionComponent.getInstance();
        EyeRecognitionConfig config = (EyeRecognitionConfig) component.getConfig();
        String mainHtmlHost = config.mainHtmlHost;
        if (!TextUtils.isEmpty(mainHtmlHost)) {
            mTargetUrl = mainHtmlHost + ENCYCLOPEDIASDETAILS + disasterId;
            if (ApiCenter.debug) {
                LogUtils.e("拍照", "读取配置==>>mTargetUrl[" + mainHtmlHost + "]mTargetUrl[" + mTargetUrl + "]");
            }
        }
        // The config token takes priority; a saved token is used only when config has none, and it
        // is then written back into the shared config.
        mSourceToken = config.getToken();
        if (ApiCenter.debug) {
            LogUtils.e("拍照", "token=======[" + maskToken(mSourceToken) + "]");
        }
        if (savedInstanceState != null) {
            String token = savedInstanceState.getString("token");
            if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(mSourceToken)) {
                mSourceToken = token;
                ((EyeRecognitionConfig) component.getConfig()).setToken(mSourceToken);
                if (ApiCenter.debug) {
                    LogUtils.e("拍照", "token=尝试恢复======[" + maskToken(mSourceToken) + "]");
                }
            }
        }
        String token = "";
        if (TextUtils.isEmpty(mSourceToken)) {

        }
        try {
            // When from is 0 the token is Base64-encoded (DEFAULT flags add a trailing newline),
            // otherwise it is used raw; a null token throws in getBytes, the exception is caught,
            // and token stays empty.
            token = config.getFrom() == 0 ? Base64.encodeToString(mSourceToken.getBytes(), Base64.DEFAULT) : mSourceToken;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ApiCenter.debug) {
            LogUtils.e("拍照", "mTargetUrl[" + mTargetUrl + "]sourceToken[" + maskToken(mSourceToken) + "]token[" + maskToken(token) + "]");
        }
        int from = config.getFrom();
        // E.g. from 0 gives PRE_FIX_AGENT_HN followed by the app version name; any other value
        // uses PRE_FIX_AGENT.
        String userAgent = from == 0 ? PRE_FIX_AGENT_HN + AppUtils.getAppVersionName() : PRE_FIX_AGENT + AppUtils.getAppVersionName();
        WebSettings settings = binding.mSdkBridgeWebView.getSettings();
        // The suffix is appended to the WebView's default agent; a non-empty configured agent then
        // replaces the whole string, suffix included.
        settings.setUserAgentString(settings.getUserAgentString() + userAgent);
        String configUserAgent = config.getUserAgent();
        if (ObjectUtils.isNotEmpty(configUserAgent)) {
            settings.setUserAgentString(configUserAgent);
        }
        binding.mSdkBridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                binding.mHtmlProgressView.setProgress(i);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles that are network URLs are skipped, so the toolbar keeps its previous
                // text.
                if (URLUtil.isNetworkUrl(title)) {
                    return;
                }
                binding.mArgcToolbar.setTitle(title);
            }
        });

        // Subclassing BridgeWebViewClient keeps its bridge handling; the page callbacks call super
        // first and only show or hide the progress bar.
        binding.mSdkBridgeWebView.setWebViewClient(mBaseX5WebViewClient = new BridgeWebViewClient(binding.mSdkBridgeWebView) {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                binding.mHtmlProgressView.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                binding.mHtmlProgressView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                binding.mHtmlProgressView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of going on with it.
                handler.cancel();
            }

        });

        binding.mSdkBridgeWebView.loadUrl(mTargetUrl);
        // One anonymous SdkJsImpl is registered under ANDROID here and under ANDROID2 below, so
        // both names call the same methods.
        binding.mSdkBridgeWebView.addJavascriptInterface(mSdkJsImpl = new SdkJsImpl() {
            @JavascriptInterface
            @Override
            public void finish() {
                super.finish();
                // The base bridge implementation runs first, and then the hosting activity is
                // closed.
                SdkBridgeWebViewActivity.this.finish();
            }

            @JavascriptInterface
            @Override
            public void onImageClick(String url) {
                super.onImageClick(url);
                try {
                    // The argument is JSON that describes the images and the start index, not a
                    // single URL.
                    SdkPrewPic sdkPrewPic = JSON.parseObject(url, SdkPrewPic.class);
                    if (ApiCenter.debug) {
                        LogUtils.e("拍照", "自定义.IPREVIEWCALLBACK[" + IPREVIEWCALLBACK + "]");
                    }
                    if (IPREVIEWCALLBACK != null) {
                        // 双击效应
                        if (!DoubleUtils.isFastDoubleClick()) {
                            IPREVIEWCALLBACK.onCustomPreviewCallback(SdkBridgeWebViewActivity.this, sdkPrewPic.getUrlAndOss(), sdkPrewPic.index);
                        }
                    } else {
                        List<LocalMedia> pictures = sdkPrewPic.build();
                        List<LocalMedia> selectList = new ArrayList<>(pictures);
                        // 调整方向
                        PictureSelectionConfig.getCleanInstance().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        PictureSelector.create(SdkBridgeWebViewActivity.this).externalPicturePreview(sdkPrewPic.index, selectList, 0);
                    }
                } catch (Exception e) {
                    // Malformed JSON and preview failures are caught and logged here, so they
                    // never leave this method.
                    e.printStackTrace();
                }
            }

            @JavascriptInterface
            @Override
            public String token() {
                SdkEyeRecognitionComponent component = SdkEyeRecognitionComponent.getInstance();
                EyeRecognitionConfig config = (EyeRecognitionConfig) component.getConfig();
                String token = "";
                if (TextUtils.isEmpty(token)) {
                    if (ApiCenter.debug) {
                        Log.e("拍照", "token为空命中 [" + token + "]");
                    }
                    // The token is read from config on every call and stored in mSourceToken, so
                    // the page gets the current token even if it changed after onCreate.
                    token = mSourceToken = config.getToken();
                    if (ApiCenter.debug) {
                        Log.e("拍照", "重置token命中 [" + maskToken(token) + "]");
                    }
                }
                try {
                    // Same encoding rule as in onCreate; if the config token is null, the result
                    // is null whichever branch runs.
                    token = config.getFrom() == 0 ? Base64.encodeToString(mSourceToken.getBytes(), Base64.DEFAULT) : mSourceToken;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (ApiCenter.debug) {
                    Log.e("拍照", "获取token mTargetUrl[" + mTargetUrl + "]sourceToken[" + maskToken(mSourceToken) + "]token[" + maskToken(token) + "]");
                }
                return token;
            }

            @JavascriptInterface
            @Override
            public void hideNavigation() {
                // Adds nothing beyond the base implementation; the override only makes the method
                // callable from JavaScript.
                super.hideNavigation();
            }
        }, ANDROID);
        binding.mSdkBridgeWebView.addJavascriptInterface(mSdkJsImpl, ANDROID2);
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState, @NonNull @NotNull PersistableBundle outPersistentState) {
        // Both overloads store the token under the key onCreate reads; an empty token is not
        // saved.
        super.onSaveInstanceState(outState, outPersistentState);
        if (!TextUtils.isEmpty(mSourceToken)) {
            outState.putString("token", mSourceToken);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!TextUtils.isEmpty(mSourceToken)) {
            outState.putString("token", mSourceToken);
        }
    }

    @Override
    public String eventTouchPoint() {
        // Constant page key that this screen reports on each call.
        return "page_encyclopediadetails";
    }
}
