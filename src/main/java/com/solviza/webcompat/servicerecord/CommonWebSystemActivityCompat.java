/*
 * Shows a web page from a parcelled WebPageBuilderCompat in two web views at once: the X5 view in
 * mBinding.webView and Android's own view in mBinding.webViewSystem, both loading the same built
 * URL with the same headers. start() puts the JS object and listeners into static proxy fields,
 * and onCreate takes them over before the views are set up. Page scripts call back through the JS
 * objects to change the title bar and status bar. Media picked or shot in other activities comes
 * back through onActivityResult and goes to the upload helper of the "appInterface" bridge.
 * Location events from EventBus are passed into the X5 page as a JS call.
 */
package com.solviza.webcompat.servicerecord;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.Debug;
import com.solviza.activity.bridge.H5GetLocation;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.view.webhelp.BaseX5WebChromeClient;
import com.solviza.argc.common.view.webhelp.OnCustomImageSelectListener;
import com.solviza.argc.databinding.CommonWebViewSystemCompat;
import com.solviza.argc.video.view.webhelp.BaseJsObject;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.AppManager;
import com.solviza.bean.HtmlHttpJson;
import com.solviza.helper.MediaBean;
import com.solviza.helper.MimeTypeCompat;
import com.solviza.helper.UploadHelper;
import com.solviza.jpush.PushAction;
import com.solviza.main.MainActivity;
import com.solviza.manager.UserManager;
import com.solviza.umeng.Umeng;
import com.solviza.umeng.UmengPageCodeHelper;
import com.solviza.webcompat.BaseJsObjectCompat;
import com.solviza.webcompat.ImageChooserCompat;
import com.solviza.webcompat.OnClickRightListener;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;
import com.solviza.webcompat.web.JsInterationCompatYanxuan;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Web page that loads the configured URL in both the X5 WebView and the system WebView,
 * opened through {@link #start(WebPageBuilderCompat, BaseJsObject, OnCustomImageSelectListener)}.
 */
public class CommonWebSystemActivityCompat extends BaseActivity implements Umeng{
    /**
     * The value the page's onBackPressed() must return to keep the page open; any other result
     * closes it.
     */
    public final static String JS_DONE_RES = "1";
    /**
     * Added, followed by the app's version name, to the end of the user agent of both web views.
     */
    public static final String PRE_FIX_AGENT = " zhinong/";
    /**
     * Set by setContentView in onCreate; every later method reads the web views and toolbar
     * through it.
     */
    public CommonWebViewSystemCompat mBinding;
    /** Passed in by start() and taken over in onCreate. */
    public static BaseJsObject JsObjectProxy;
    /**
     * Taken from JsObjectProxy in setDataFromProxy; when null, initView installs a default
     * CommArgcWebJsObject instead.
     */
    public BaseJsObject mJsObject;
    public OnCustomImageSelectListener mOnCustomImageSelectListener;
    /**
     * Static hand-off slot filled by start() and cleared by setDataFromProxy, so one launch's
     * listener does not carry over to the next.
     */
    public static OnCustomImageSelectListener OnCustomImageSelectListenerProxy;
    /**
     * Starts at 3 and is replaced when the default JS object receives uploadLimitSize from the
     * page; a custom JS object never changes it.
     */
    public int limitSize = 3;//上传限制

    /**
     * Read from the intent extra "webConfig", or the default builder when that extra is missing.
     */
    public WebPageBuilderCompat mWebPageBuilder;

    /**
     * The final URL with the query parameters added; trySetupByLocationParams reads it again on
     * each rebind.
     */
    public String mHtml;

    /**
     * Filled only by the four-argument start() and cleared in setDataFromProxy.
     */
    public static OnClickRightListener onClickRightListenerProxy;

    public OnClickRightListener onClickRightListener;

    /**
     * Registered as "appInterface"; onActivityResult hands picked media to its upload helper.
     */
    public JsInterationCompatYanxuan mJsInterationCompatYanxuan;

    public BaseJsObjectCompat mBaseJsObjectCompat;

    /**
     * Runs the delayed debug calls; its pending callbacks are removed in onDestroy.
     */
    Handler debugHand = new Handler();

    public int debugFlag = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView creates the web views, since the platform accepts this
        // setting only before any WebView exists.
        WebView.enableSlowWholeDocumentDraw();
        // Enables updateH5Location; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mWebPageBuilder = getIntent().getParcelableExtra("webConfig");
        if (mWebPageBuilder == null) {
            mWebPageBuilder = WebPageBuilderCompat.defaultBuilder();
        }
        // Must run before initView, which decides which JS object to install from mJsObject.
        setDataFromProxy();
        // Needs mWebPageBuilder, so it comes after the builder is read.
        setupStatusBarTheme();
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_com_web_system_compat);

        initView();
    }

    /**
     * Sets up the toolbar, the JS bridges and the file chooser, stops early when the URL is empty,
     * and only then loads the page into both views and adds the user agent suffix and binding
     * callbacks.
     */
    private void initView() {
        mBinding.setColorAccent(mWebPageBuilder.colorAccent);
        mBinding.setColorAccentTint(mWebPageBuilder.colorAccentTint);
        mBinding.setTitle(mWebPageBuilder.title);// save titleString
        mBinding.setHideTitleBar(mWebPageBuilder.hideTitleBar);// hide layout

        // A resource id of 0 means no right-hand icon, so the icon stays hidden.
        if (mWebPageBuilder.rightImageResource != 0) {
            mBinding.toolbar.mWidgetRightIv.setImageResource(mWebPageBuilder.rightImageResource);
            mBinding.toolbar.mWidgetRightIv.setVisibility(View.VISIBLE);
        }
        // The literal title "false" leaves the toolbar text as it is.
        if (!"false".equals(mWebPageBuilder.title)) {
            mBinding.toolbar.mWidgetTvTitleTxt.setText(mWebPageBuilder.title);
        }
        mBinding.toolbar.mWidgetTvTitleTxt.setTypeface(null, mWebPageBuilder.titleIsBold ? Typeface.BOLD : Typeface.NORMAL);

        mBinding.toolbar.mWidgetLeftBtnBack.setOnClickListener(view -> {
            onBackPressed();
        });

        mBinding.toolbar.mWidgetRightIv.setOnClickListener(view -> {
            onRightViewClick();
        });
        mBaseJsObjectCompat = new BaseJsObjectCompat() {
            @Override
            public void openMypage() {
                super.openMypage();
                // Goes back to MainActivity, then posts a "my-page" PushAction through EventBus.
                AppManager.getInstance().skipAndfinish(MainActivity.class);
                EventBus.getDefault().post(new PushAction("my-page", "-1008", "我的"));
            }

            @Override
            public void setTitleBar(String configJsonStr) {
                // The page sends the title bar config as JSON; the theme change is posted to the
                // toolbar so setupTheme runs on the main thread.
                final HtmlHttpJson config = JSON.parseObject(configJsonStr, HtmlHttpJson.class);
                mBinding.toolbar.post(new Runnable() {
                    @Override
                    public void run() {
                        setupTheme(config);
                    }
                });

            }
        };
        // A custom JS object that is a BaseJsObjectCompat also gets mBaseJsObjectCompat as its
        // shadow and the toolbar, so its title bar calls reach this activity.
        if (mJsObject != null) {
            if (mJsObject instanceof BaseJsObjectCompat) {
                ((BaseJsObjectCompat) mJsObject).setupShadow(mBaseJsObjectCompat).setupTitleLayout(mBinding.toolbar);
            }
            mBinding.webView.addJavascriptInterface(mJsObject.setX5WebView(mBinding.webView));
        } else {
            // Default bridge when start() was given no JS object; it records the page's upload
            // limit in limitSize.
            BaseJsObject commonWebJs = new CommArgcWebJsObject() {
                @Override
                public void uploadLimitSize(int size) {
                    super.uploadLimitSize(size);
                    limitSize = size;
                }
            }.setupTitleLayout(mBinding.toolbar).setX5WebView(mBinding.webView);
            mBinding.webView.addJavascriptInterface(commonWebJs);
        }
       
        mBinding.webView.addJavascriptInterface(mJsInterationCompatYanxuan = new JsInterationCompatYanxuan(mBinding.webView),"appInterface");

        // The file chooser is installed even when the URL turns out to be empty just below.
        setupFileChooser();
        // An empty or null URL shows a toast and finishes before any WebChromeClient, header or
        // load is set up.
        if (TextUtils.isEmpty(mWebPageBuilder.url)) {
            ToastUtils.showShort("页面地址为空");
            finish();
            return;
        }
        mBinding.webView.setWebChromeClient(new BaseX5WebChromeClient(mBinding.webView) {
            @SuppressLint("WrongConstant")
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Converts the page's media resource requests into Android permissions; for
                // example, a request for both audio and video capture adds CAMERA and RECORD_AUDIO
                // twice.
                List<String> permissionList = new ArrayList<String>();
                // 获取请求的资源
                String[] resources = request.getResources();
                // 循环请求的所有资源，针对性的找出App需要申请的权限
                for (String res : resources) {
                    // permission camera、microphone
                    if (res.equals("android.webkit.resource.AUDIO_CAPTURE") || res.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                        permissionList.add(Manifest.permission.CAMERA);
                        permissionList.add(Manifest.permission.RECORD_AUDIO);
                    }
                }
                // With no audio or video capture resource, the request is neither granted nor
                // denied here.
                if (permissionList.size() == 0) {
                    return;
                }

                final String[] permissions = new String[permissionList.size()];
                for (int i = 0; i < permissionList.size(); i++) {
                    permissions[i] = permissionList.get(i);
                }
                // Use PermissionUtils
                if (!PermissionUtils.isGranted(permissions)) {
                    // Asks the user only when a permission is missing; on grant, every resource
                    // the page asked for is granted, and any denial denies the whole request.
                    PermissionUtils.permission(permissions)
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    request.grant(request.getResources());
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever,
                                                     List<String> permissionsDenied) {
                                    request.deny();
                                }
                            })
                            .request();
                } else {
                    request.grant(request.getResources());
                }
            }
        });
        // request headers
        Map<String, String> headers = new HashMap<>(12);
        // The user token is sent as the "gt" header with both the X5 and system loads.
        String token = UserManager.getInstance().getToken(Utils.getApp());
        headers.put("gt", token);
        if (Debug.debug()) {
            headers.put("testing", "请求头.........");
        }
        // mHtml is the base URL plus the builder's params, for example base ".../p" with params
        // {a:"1", b:""} gives ".../p?a=1".
        mHtml = buildUrl(mWebPageBuilder.url, mWebPageBuilder.params);
        mBinding.webView.loadUrl(mHtml, headers);
        String xHtml = mHtml;
        // The system web view loads the same URL with the same headers as the X5 view.
        initWebviewSystem(xHtml,headers);
        if (Debug.debug()) {
            Log.e("[html]", "[" + xHtml + "]");
        }

        String myUserAgent = PRE_FIX_AGENT + AppUtils.getAppVersionName();
        WebSettings webSettings = mBinding.webView.getSettings();
        String newUserAgent = webSettings.getUserAgentString() + myUserAgent;
        webSettings.setUserAgent(newUserAgent);
        // Each rebind of the binding reads appFullPage from mHtml again and may restyle the title
        // bar and status bar.
        mBinding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public void onBound(ViewDataBinding binding) {
                super.onBound(binding);
                if (Debug.debug()) {
                    Log.e("testing", "onBound mHtml:" + mHtml);
                }
                trySetupByLocationParams();
            }

            @Override
            public void onCanceled(ViewDataBinding binding) {
                super.onCanceled(binding);
                if (Debug.debug()) {
                    Log.e("testing", "onCanceled:");
                }
            }

            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                if (Debug.debug()) {
                    Log.e("testing", "onPreBind:");
                }
                return super.onPreBind(binding);
            }
        });
        mBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (Debug.debug()) {
                    Log.e("testing", "onPropertyChanged propertyId:" + i);
                }
            }
        });

        //debug
        debug();
    }

    /**
     * 添加原生自带的需求处理
     */
    private void initWebviewSystem(String xHtml,Map<String, String> headers){
        // Configures JavaScript, DOM storage, geolocation and zoom on the system web view, adds
        // the same user agent suffix as the X5 view, and loads the URL.
        android.webkit.WebSettings webSettings = mBinding.webViewSystem.getSettings();
        //允许加载js代码
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        //允许js弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        //适应内容大小
        webSettings.setLoadWithOverviewMode(true);
        //支持地理位置
        webSettings.setGeolocationEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setRenderPriority(android.webkit.WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        mBinding.webViewSystem.setVerticalScrollBarEnabled(false);
        String myUserAgent = PRE_FIX_AGENT + AppUtils.getAppVersionName();
        android.webkit.WebSettings webSettingNew = mBinding.webViewSystem.getSettings();
        String newUserAgent = webSettingNew.getUserAgentString() + myUserAgent;
        webSettingNew.setUserAgentString(newUserAgent);
        mBinding.webViewSystem.loadUrl(xHtml, headers);
        mBinding.webViewSystem.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At full progress and again in onPageFinished, the page's setShowQuick(false) is
                // called; the result is only logged.
                if (newProgress == 100) {
                    mBinding.webViewSystem.post(() -> mBinding.webViewSystem.evaluateJavascript("javascript:setShowQuick(false)", s -> LogUtils.d("onReceiveValue: s = " + s)));
                }
            }
        });
        mBinding.webViewSystem.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false keeps every link navigation inside the system web view.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.webViewSystem.post(() -> mBinding.webViewSystem.evaluateJavascript("javascript:setShowQuick(false)", s -> LogUtils.d("onReceiveValue: s = " + s)));
            }
        });
    }

    /**
     * 右上角按钮点击事件
     * 响应系统按钮，自定义按钮，都调用改方法。
     */
    private void onRightViewClick() {
        // Does nothing when no right-button listener was passed to start(); otherwise the listener
        // gets both web views.
        if (onClickRightListener != null) {
            onClickRightListener.onClickRightView(mBinding.webView,mBinding.webViewSystem);
        }
    }

    /** Takes over the objects passed statically by start() and clears the proxies. */
    private void setDataFromProxy() {
        // Copies each proxy into its instance field and nulls it while holding the class lock, so
        // the objects belong to this activity alone.
        synchronized (CommonWebSystemActivityCompat.class) {
            mJsObject = JsObjectProxy;
            JsObjectProxy = null;
            mOnCustomImageSelectListener = OnCustomImageSelectListenerProxy;
            OnCustomImageSelectListenerProxy = null;
            onClickRightListener = onClickRightListenerProxy;
            onClickRightListenerProxy = null;
        }
    }

    /**
     * Applied only when ImmersionBar reports dark status bar font support; a colorAccent of 0
     * gives a white status bar.
     */
    private void setupStatusBarTheme() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .supportActionBar(false)//support ActionBar
                    .fitsSystemWindows(mWebPageBuilder.fitSystemWindow)
                    .statusBarDarkFont(true)
                    .statusBarColorInt(mWebPageBuilder.colorAccent == 0 ? Color.WHITE : mWebPageBuilder.colorAccent)
                    .init();//must initialize.
        }
    }

    /**
     * start to default style.
     *
     * @param builder                      WebConfig contain::URL、enableChooseImg、enableCrop、title
     * @param jsObject                     JS interact, null: use default JSInteractive.
     * @param onCustomImageSelectListener the select Image style, null: use default style
     */
    public static void start(@NonNull WebPageBuilderCompat builder, @Nullable BaseJsObject jsObject, @Nullable OnCustomImageSelectListener onCustomImageSelectListener) {
        // Sets the JS object and image listener proxies, then launches with the builder under
        // "webConfig"; onCreate of the new activity takes the proxies over.
        JsObjectProxy = jsObject;
        OnCustomImageSelectListenerProxy = onCustomImageSelectListener;
        Bundle bundle = new Bundle();
        bundle.putParcelable("webConfig", builder);
        ActivityUtils.startActivity(bundle, CommonWebSystemActivityCompat.class);
    }

    /**
     * start to default style.
     *
     * @param builder                      WebConfig contain::URL、enableChooseImg、enableCrop、title
     * @param jsObject                     JS interact, null: use default JSInteractive.
     * @param onCustomImageSelectListener the select Image style, null: use default style
     */
    public static void start(@NonNull WebPageBuilderCompat builder, @Nullable BaseJsObject jsObject, @Nullable OnCustomImageSelectListener onCustomImageSelectListener, @Nullable OnClickRightListener onClickRightListener) {
        // Same as the three-argument start(), but also passes the right-button listener through
        // its proxy.
        JsObjectProxy = jsObject;
        OnCustomImageSelectListenerProxy = onCustomImageSelectListener;
        onClickRightListenerProxy = onClickRightListener;
        Bundle bundle = new Bundle();
        bundle.putParcelable("webConfig", builder);
        ActivityUtils.startActivity(bundle, CommonWebSystemActivityCompat.class);
    }

    /**
     * @param baseUrl    原网址
     * @param parameters appended to the query; keys whose value text is empty are skipped
     */
    public String buildUrl(String baseUrl, @Nullable Bundle parameters) {
        // A null bundle returns the base URL unchanged.
        if (parameters == null) {
            return baseUrl;
        }
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        // Append each key-value to the query
        Stream.of(parameters.keySet()).forEach(key -> {
            // Non-string values are turned into text with String.valueOf; null values and empty
            // text add no query parameter.
            String value = parameters.get(key) == null ? null : String.valueOf(parameters.get(key));
            if (!TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key,value);
            }
        });
        return builder.build().toString();
    }

    /**
     * In debug builds only, after 4 seconds, calls three bridge methods on mBaseJsObjectCompat
     * once and counts the run in debugFlag.
     */
    public void debug() {
        if (debugHand == null) {
            debugHand = new Handler();
        }
        if (Debug.debug()) {
            debugHand.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ++debugFlag;
                    mBaseJsObjectCompat.getLocationJson();
                    mBaseJsObjectCompat.isFarmer();
                    mBaseJsObjectCompat.isEnter();
                }
            }, 4 * 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Builds the join point first so PermissionAspect's onActivityResult advice runs in
        // finally, even when the method returns early with no media.
        JoinPoint joinPoint = Factory.makeJP(makeJP, this, this, new Object[]{
                Conversions.intObject(requestCode),
                Conversions.intObject(resultCode),
                data});
        try {
            // The custom JS object sees every result first, whatever the result code.
            if (mJsObject != null && mJsObject instanceof BaseJsObjectCompat) {
                ((BaseJsObjectCompat) mJsObject).onActivityResult(requestCode, resultCode, data);
            }
            // Every result is passed to super. Unmatched request codes start no upload.
            if (resultCode == RESULT_OK) {
                super.onActivityResult(requestCode, resultCode, data);
                List<MediaBean> datas = new ArrayList<MediaBean>();
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                    // Request code 909 is read the same way as the picture selector's
                    // CHOOSE_REQUEST.
                    case 909: {
                        // 图片、视频、音频返回结果
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if (Debug.debug()) {
                            for (LocalMedia localMedia : selectList) {
                                String path = UploadHelper.cvtLocalMediaToPath(localMedia);
                                LogUtils.e("上传", "上传源数据:[" + path + "]");
                            }
                            String jsonData = JSON.toJSONString(selectList);
                            LogUtils.e("上传", "上传源数据:[" + jsonData + "] 上传=[" + selectList.size() + "]");
                        }
                        for (LocalMedia localMedia : selectList) {
                            MediaBean mediaBeanXTmp = new MediaBean();
                            int mineType = MimeTypeCompat.getFileType(localMedia.getMimeType());
                            // A MimeTypeCompat file type of 2 sets urlType "1"; every other type
                            // sets "0".
                            if (2 == mineType) {
                                mediaBeanXTmp.urlType = "1";
                            } else {
                                mediaBeanXTmp.urlType = "0";
                            }
                            mediaBeanXTmp.path = UploadHelper.cvtLocalMediaToPath(localMedia);
                            mediaBeanXTmp.duration = localMedia.getDuration();
                            mediaBeanXTmp.size = localMedia.getSize();
                            datas.add(mediaBeanXTmp);
                        }
                        break;
                    }
                    case UploadHelper.REQUEST_CAMERA: {
                        // A null Intent adds nothing, and no upload starts.
                        if (data != null) {
                            // The taken photo or video path comes from the "extra_media_path"
                            // extra; only the path is filled in, with no duration or size.
                            String string_filepath = data.getStringExtra("extra_media_path");//file info.
                            if (Debug.debug()) {
                                LogUtils.eTag("上传", "拍照/视频 上传=[" + string_filepath + "]");
                            }
                            MediaBean mediaBeanXTmp = new MediaBean();
                            mediaBeanXTmp.urlType = "0";
                            mediaBeanXTmp.path = string_filepath;
                            datas.add(mediaBeanXTmp);
                        }
                        break;
                    }
                }
                // Nothing picked, or an unmatched request code, returns here and starts no upload.
                if (datas.isEmpty()) {
                    return;
                }
                // The upload runs only when the "appInterface" bridge exists and returns an upload
                // helper.
                if (ObjectUtils.isNotEmpty(mJsInterationCompatYanxuan)) {
                    UploadHelper uploadHelper = mJsInterationCompatYanxuan.getUploadHelper();
                    if (ObjectUtils.isNotEmpty(uploadHelper)) {
                        uploadHelper.onStartUploadTask(datas);
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } finally {
            PermissionAspect.aspectOf().onActivityResult(joinPoint);
        }
    }

    /**
     * Static description of onActivityResult, built once in the static block and used for each
     * join point.
     */
    private static JoinPoint.StaticPart makeJP;

    static {
        Factory factory = new Factory("CommonWebSystemActivityCompat.java", CommonWebSystemActivityCompat.class);
        makeJP = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.solviza.webcompat.servicerecord.CommonWebSystemActivityCompat", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 538);
    }

    /**
     * Does nothing unless enableChooseImg is set; a custom image select mode passes the listener
     * from start(), and both variants respect enableCrop.
     */
    public void setupFileChooser() {
        if (mWebPageBuilder.enableChooseImg) {
            mBinding.webView.setFileChooser(mWebPageBuilder.isCustomImageSelect() ? new ImageChooserCompat(mOnCustomImageSelectListener, mWebPageBuilder.enableCrop) : new ImageChooserCompat(mWebPageBuilder.enableCrop));
        }
    }

    /**
     * Checked in order: the page may handle back when enableBackJsJoin is set, a feedback page
     * closes at once, otherwise the X5 history is walked before the page closes.
     */
    @Override
    public void onBackPressed() {
        if (mWebPageBuilder.enableBackJsJoin) {
            onJsBackPress();
        } else if (mWebPageBuilder.isFeedBack) {
            super.onBackPressed();
        } else if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 检测h5是否处理回退按钮事件
     */
    private void onJsBackPress() {
        // The page's onBackPressed() decides; when it returns anything but "1", including when the
        // function is missing, the activity's own back handling closes the page.
        String jsJs = "javascript:onBackPressed()";
        mBinding.webView.evaluateJavascript(jsJs, s -> {
            LogUtils.d("javascript:onBackPressed() callback = " + s);
            if (!JS_DONE_RES.equals(s)) {
                // h5未处理回退按钮
                CommonWebSystemActivityCompat.super.onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The aspect's destroy advice runs before the web views are torn down.
        JoinPoint joinpoint = Factory.makeJP(destroyJP, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(joinpoint);
        // Any error while tearing down is only printed, so super.onDestroy always runs, followed
        // by removing the pending debug callbacks.
        try {
            EventBus.getDefault().unregister(this);
            if (mBinding.webView != null) {
                mBinding.webView.stopLoading();
                mBinding.webView.removeAllViewsInLayout();
                mBinding.webView.removeAllViews();
                // The client is removed and cookie sync stopped before destroy so no callback
                // reaches this activity during teardown.
                mBinding.webView.setWebViewClient(null);
                CookieSyncManager.getInstance().stopSync();
                mBinding.webView.destroy();
            }
            if (mBinding.webViewSystem != null) {
                mBinding.webViewSystem.stopLoading();
                mBinding.webViewSystem.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
            if (debugHand != null) {
                debugHand.removeCallbacksAndMessages(null);
            }
        }
    }

    private static JoinPoint.StaticPart destroyJP;
    static {
        Factory factory = new Factory("CommonWebSystemActivityCompat.java", CommonWebSystemActivityCompat.class);
        destroyJP = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.webcompat.servicerecord.CommonWebSystemActivityCompat", "", "", "", "void"), 505);
    }

    public void trySetupByLocationParams() {
        // Replacing "#" with "x" moves a route query out of the fragment: "#/page?appFullPage=1"
        // becomes "x/page?appFullPage=1", so HttpUrl can read appFullPage as an ordinary query
        // parameter.
        String newHtml = mHtml + "";
        newHtml = newHtml.replace("#", "x");
        HttpUrl httpUrl = HttpUrl.parse(newHtml);
        if (ObjectUtils.isNotEmpty(httpUrl)) {
            String customPage = httpUrl.queryParameter("appFullPage");
            if (Debug.debug()) {
                Log.e("testing", "mHtml[" + mHtml + "]newHtml[" + newHtml + "]appFullPage:" + customPage);
            }
            // An empty or missing appFullPage leaves the toolbar and status bar as they are.
            if (ObjectUtils.isNotEmpty(customPage)) {
                HtmlHttpJson config = new HtmlHttpJson(customPage);
                mBinding.toolbar.setup(config);
                setupTheme(config);
            }
        }
    }

    /**
     * Maps the config's hide text to a mode, for example "3" gives mode 0 and "0" gives mode 3;
     * any other text leaves mode at -1 and falls to the default theme.
     */
    public void setupTheme(HtmlHttpJson config) {
        if (ObjectUtils.isEmpty(config)) {
            return;
        }
        int mode = -1;
        String hide = config.getHide();
        switch (hide) {
            case "3":
                mode = 0;
                break;
            case "1":
                mode = 1;
                break;
            case "2":
                mode = 2;
                break;
            case "0":
                mode = 3;
                break;
        }
        switch (mode) {
            // hide status bar.
            case 1:
                // Mode 1 makes the status bar transparent and lays the content under it.
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    ImmersionBar.with(this)
                            .supportActionBar(false)//support ActionBar
                            .transparentStatusBar()
                            .fitsSystemWindows(false)
                            .statusBarDarkFont(true)
                            .init();//must initialize.
                }

                break;
            // hide HS status bar.
            case 0:
                // Mode 0 keeps the content below the status bar, colours the bar with colorAccent
                // or white, and lets the layout move for the keyboard.
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    ImmersionBar.with(this)
                            .supportActionBar(false)//support ActionBar
                            .fitsSystemWindows(true)
                            .statusBarDarkFont(true)
                            .statusBarColorInt(mWebPageBuilder.colorAccent == 0 ? Color.WHITE : mWebPageBuilder.colorAccent)
                            .keyboardEnable(true)
                            .init();//must initialize.
                }
                break;
            // hide all.
            case 3:
                // hide back btn.
            case 2:
            // Modes 2 and 3 and unknown values go back to the builder's status bar theme.
            default:
                setupStatusBarTheme();
                break;
        }
    }

    /**
     * Runs on the main thread and sends the location, serialised to JSON, to the X5 page's
     * upDataAddress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateH5Location(H5GetLocation config) {
        String confString = JSON.toJSONString(config);
        Log.e("html", "定位回调=[" + confString + "]");
        // escaped so the JSON survives inside the single-quoted JS string literal
        String jsArgument = confString.replace("\\", "\\\\").replace("'", "\\'");
        mBinding.webView.loadUrl("javascript:upDataAddress('" + jsArgument + "')");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In debug builds only, parses a fixed sample URL with the same "#" replacement and logs
        // its appFullPage value; the page is not affected.
        if (Debug.debug()) {
            String strTmp = "https://auth.example/memberh5/#/HierarchyRules?ismId=101&subusertoken=SUB_USER_TOKEN_PLACEHOLDER&appFullPage=1";
            strTmp = strTmp.replace("#", "x");
            try {
                HttpUrl httpUrl = HttpUrl.parse(strTmp);
                String isStatus = "" + httpUrl.queryParameter("appFullPage");
                if (Debug.debug()) {
                    Log.e("testing", strTmp + "获取参数:" + isStatus);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                if (Debug.debug()) {
                    Log.e("testing", strTmp + "获取参数:" + ex.getMessage());
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tells the X5 view its current page is shown; onStop reports the matching hide.
        mBinding.webView.onPageShow(mBinding.webView.getUrl());
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBinding.webView.onPageHide(mBinding.webView.getUrl());
    }

    @Override
    public String getUmPageCode() {
        // The page code for analytics comes from the builder; setUmPageCode stores a new one
        // through UmengPageCodeHelper.
        return mWebPageBuilder.getPageCode();
    }

    @Override
    public void setUmPageCode(String umPageCode) {
        UmengPageCodeHelper.setPageCode(this,umPageCode);
    }
}
