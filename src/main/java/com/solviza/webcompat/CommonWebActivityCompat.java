/*
 * Shows a configurable web page in an X5 web view and links it to native theming, media upload and
 * an optional map mini window. start() passes the parcelable WebPageBuilderCompat in the intent
 * and parks bridge objects in static proxy fields. onCreate drains those fields before initView
 * registers the bridges and loads the built URL with a token header. Page script then restyles the
 * bars through setupTheme or toggles the mini window through onMiniMapWindowSetup, and picker
 * results reach an upload helper in onActivityResult. Back presses either ask the page's script or
 * walk web view history, and lifecycle calls reach the mini window's map view once it is inflated.
 */
package com.solviza.webcompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;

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
import com.blankj.utilcode.util.ColorUtils;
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
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.view.webhelp.BaseX5WebChromeClient;
import com.solviza.argc.common.view.webhelp.OnCustomImageSelectListener;
import com.solviza.argc.databinding.CommonWebViewCompat;
import com.solviza.argc.databinding.LandDisplayWindowContainerLayoutBinding;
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
import com.solviza.map.impl.AmapView;
import com.solviza.report.ReportTools;
import com.solviza.report.model.ReportEvent;
import com.solviza.umeng.Umeng;
import com.solviza.umeng.UmengPageCodeHelper;
import com.solviza.webcompat.web.CommArgcWebJsObject;
import com.solviza.webcompat.web.JsInterationCompatYanxuan;
import com.solviza.widget.window.LandDisplayWindowContainer;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonWebActivityCompat extends BaseActivity implements Umeng {


    /**
     * Appended after the web view's own user-agent string together with the app version name; the
     * leading space keeps it a separate token, as in "<default agent> zhinong/<version name>".
     */
    public static final String PRE_FIX_AGENT = " zhinong/";

    /**
     * Page configuration read from the intent extra "webConfig" in onCreate, or
     * WebPageBuilderCompat.defaultBuilder() when that extra is absent. Nearly every setup step and
     * onBackPressed read its flags, so it must be set before initView runs.
     */
    public WebPageBuilderCompat mWebPageBuilder;

    /**
     * Null until setContentView in onCreate; onMiniMapWindowSetup returns early while it is still
     * null.
     */
    public CommonWebViewCompat mBinding;
    /**
     * 由于需要不同的javascript实现，请你继承BaseJsObject
     */
    public BaseJsObject mJsObject;
    /**
     * Created lazily the first time onMiniMapWindowSetup inflates the mini window view stub; its
     * non-null value is what prevents a second inflation.
     */
    public LandDisplayWindowContainerLayoutBinding mLandDisplayWindowContainerLayoutBinding;
    /**
     * Taken from the static proxy in onCreate and used by setupFileChooser only when the builder
     * reports isCustomImageSelect().
     */
    public OnCustomImageSelectListener mOnCustomImageSelectListener;
    /**
     * Null until the mini window is inflated; getMapView and all lifecycle forwarding go through
     * it, so they do nothing before then.
     */
    public LandDisplayWindowContainer mLandDisplayWindowContainer;

    /**
     * Called with the web view by the default right-icon click handler. A "share" command in
     * setupRightFuncByCmd replaces that click handler, so after such a command this listener is no
     * longer reached.
     */
    public OnClickRightListener onClickRightListener;

    /**
     * 由于需要不同的javascript实现，请你继承BaseJsObject
     */
    public static BaseJsObject JsObjectProxy;
    /**
     * Static hand-off slots: start() writes them just before launching, and the next onCreate
     * copies and clears them, so they only carry objects across that one launch.
     */
    public static OnCustomImageSelectListener OnCustomImageSelectListenerProxy;
    public static OnClickRightListener onClickRightListenerProxy;

    /**
     * 标记历史地址,返回时候如果js没有接管返回处理,通过这个地址的去判断应该不应该上报webview返回异常
     */
    public String mHistoryUrl;

    /**
     * Null until a "share" command has shown the right button; the default branch of
     * setupRightFuncByCmd hides the icon only when this is non-null, which leaves a
     * builder-supplied icon alone.
     */
    public Boolean mWidgetRightDisplay;

    /**
     * The builder travels in the intent, while the bridge and listener objects, which are not put
     * in the Bundle, go through the static proxies. The activity must be created after these
     * writes for setDataFromProxy to pick them up.
     */
    public static void start(@NonNull WebPageBuilderCompat builder,
                             @Nullable BaseJsObject jsObject,
                             @Nullable OnCustomImageSelectListener customImageSelectListener) {
        JsObjectProxy = jsObject;
        OnCustomImageSelectListenerProxy = customImageSelectListener;
        Bundle bundle = new Bundle();
        bundle.putParcelable("webConfig", builder);//序列化,将对象传递给下一个Activity
        ActivityUtils.startActivity(bundle, CommonWebActivityCompat.class);
    }

    /**
     * Same as the three-argument start(), but also hands over the right-icon click listener
     * through onClickRightListenerProxy.
     */
    public static void start(@NonNull WebPageBuilderCompat builder,
                             @Nullable BaseJsObject jsObject,
                             @Nullable OnCustomImageSelectListener customImageSelectListener,
                             @Nullable OnClickRightListener onClickRightListener) {
        JsObjectProxy = jsObject;
        OnCustomImageSelectListenerProxy = customImageSelectListener;
        onClickRightListenerProxy = onClickRightListener;

        Bundle bundle = new Bundle();
        bundle.putParcelable("webConfig", builder);//序列化,将对象传递给下一个Activity
        ActivityUtils.startActivity(bundle, CommonWebActivityCompat.class);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration with EventBus right after this lets updateH5Location receive location
        // events; onDestroy unregisters it.
        super.onCreate(savedInstanceState);
        //将自己注册给EventBus
        EventBus.getDefault().register(this);
        // A missing extra leaves null, which the default builder replaces below, so later code can
        // read the builder without null checks.
        mWebPageBuilder = getIntent().getParcelableExtra("webConfig");

        if (mWebPageBuilder == null) {
            mWebPageBuilder = WebPageBuilderCompat.defaultBuilder();
        }
        // Must run before initView, which reads mJsObject, onClickRightListener and, through
        // setupFileChooser, mOnCustomImageSelectListener.
        setDataFromProxy();
        setupStatusBarTheme();

        // Inflates the layout and its binding; initView below depends on mBinding being set.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_com_web_compat);

        initView();

        // mLandDisplayWindowIsShowed is only set by onMiniMapWindowSetup, so saved state is
        // forwarded here only once the mini window has been shown or hidden at least once.
        if (mLandDisplayWindowIsShowed != null
                && mLandDisplayWindowContainer != null) {
            mLandDisplayWindowContainer.onCreate(savedInstanceState);
        }

    }

    /**
     * Copies each static proxy into its instance field and nulls the proxy under a class lock.
     * This way one launch's objects are consumed exactly once and are not picked up by a later
     * instance.
     */
    private void setDataFromProxy() {
        synchronized (CommonWebActivityCompat.class) {
            mJsObject = JsObjectProxy;
            JsObjectProxy = null;
            mOnCustomImageSelectListener = OnCustomImageSelectListenerProxy;
            OnCustomImageSelectListenerProxy = null;

            onClickRightListener = onClickRightListenerProxy;
            onClickRightListenerProxy = null;
        }
    }

    /**
     * Applies only where ImmersionBar supports dark status-bar text. A colorAccent of 0 is treated
     * as unset and becomes white. setupTheme falls back to this method for unmatched hide values.
     */
    private void setupStatusBarTheme() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .supportActionBar(false)
                    .fitsSystemWindows(mWebPageBuilder.fitSystemWindow)
                    .statusBarDarkFont(true)
                    .statusBarColorInt(mWebPageBuilder.colorAccent == 0 ? Color.WHITE : mWebPageBuilder.colorAccent)
                    .keyboardEnable(true)
                    .init();
        }
    }


    private void initView() {
        mBinding.setColorAccent(mWebPageBuilder.colorAccent);
        mBinding.setColorAccentTint(mWebPageBuilder.colorAccentTint);
        mBinding.setTitle(mWebPageBuilder.title);
        mBinding.setHideTitleBar(mWebPageBuilder.hideTitleBar);


        //右上角图标
        if (mWebPageBuilder.rightImageResource != 0) {
            // A resource id of 0 means no icon, so the right icon stays hidden unless the builder
            // supplies one or a "share" command shows it later.
            mBinding.toolbar.mWidgetRightIv.setImageResource(mWebPageBuilder.rightImageResource);
            mBinding.toolbar.mWidgetRightIv.setVisibility(View.VISIBLE);
        }

        // The literal title "false" leaves the title text untouched, although the bound title
        // variable is still set above.
        if(!"false".equals(mWebPageBuilder.title)) {
            mBinding.toolbar.mWidgetTvTitleTxt.setText(mWebPageBuilder.title);
        }
        mBinding.toolbar.mWidgetTvTitleTxt.setTypeface(null, mWebPageBuilder.titleIsBold ? Typeface.BOLD : Typeface.NORMAL);
        // The toolbar back button goes through onBackPressed, so the same script and history rules
        // apply as for the system back key.
        mBinding.toolbar.mWidgetLeftBtnBack.setOnClickListener(view -> onBackPressed());
        mBinding.toolbar.mWidgetRightIv.setOnClickListener(view -> onRightViewClick());
        // Local bridge object that is not registered with the web view here. A caller-supplied
        // BaseJsObjectCompat receives it as its shadow, and these overrides route script requests
        // into this activity.
        mBaseJsObjectCompat = new BaseJsObjectCompat() {
            @Override
            public void miniMapWindowSetup(int cmd, String configJson) {
                super.miniMapWindowSetup(cmd, configJson);
                // Runs the parent's handling first, then does the native show or hide on this
                // activity.
                onMiniMapWindowSetup(cmd, configJson);
            }

            @Override
            public void openMypage() {
                super.openMypage();
                // Returns to MainActivity through AppManager, then posts a PushAction on EventBus
                // carrying the "my-page" target.
                AppManager.getInstance().skipAndfinish(MainActivity.class);
                EventBus.getDefault().post(new PushAction("my-page", "-1008", "我的"));
            }

            @Override
            public void setTitleBar(String json) {
                // Parsing happens on the calling thread. The UI work is posted to the toolbar's
                // message queue, so setupTheme runs on the main thread whatever thread the script
                // call arrived on.
                final HtmlHttpJson htmlConfig = JSON.parseObject(json, HtmlHttpJson.class);

                //延迟到标题栏的消息队列中执行
                mBinding.toolbar.post(new Runnable() {
                    @Override
                    public void run() {
                        setupTheme(htmlConfig);
                    }
                });
            }
        };
        // Binds the local bridge to the same web view that the registered bridges use.
        mBaseJsObjectCompat.setX5WebView(mBinding.webView);

        // A supplied bridge is registered as it is; when it is a BaseJsObjectCompat, it also gets
        // the local bridge and the toolbar, so its title and mini-window calls reach this
        // activity. Without a supplied bridge, a CommArgcWebJsObject is registered instead, and it
        // records the page's upload limit into limitSize.
        if (mJsObject != null) {
            if (mJsObject instanceof BaseJsObjectCompat) {
                // 这里传递这次请求的上下文信息
                ((BaseJsObjectCompat) mJsObject)
                        .setupShadow(mBaseJsObjectCompat)
                        .setupTitleLayout(mBinding.toolbar);
            }
            mBinding.webView.addJavascriptInterface(mJsObject.setX5WebView(mBinding.webView));
        } else {
            mBinding.webView.addJavascriptInterface(new CommArgcWebJsObject() {
                @Override
                public void uploadLimitSize(int limitSize) {
                    super.uploadLimitSize(limitSize);
                    CommonWebActivityCompat.this.limitSize = limitSize;
                }
            }.setupTitleLayout(mBinding.toolbar)
                    .setX5WebView(mBinding.webView));
        }

        // Registered under the name "appInterface" alongside the bridge above; its upload helper
        // is tried first in onActivityResult.
        mJsInterationCompatYanxuan = new JsInterationCompatYanxuan(mBinding.webView);
        mBinding.webView.addJavascriptInterface(mJsInterationCompatYanxuan, "appInterface");

        // Runs before the URL check, so the chooser is installed even when the page is about to
        // close because its address is empty.
        setupFileChooser();

        // An empty address shows a toast and finishes; returning here skips the chrome client, the
        // header map and the load.
        if (TextUtils.isEmpty(mWebPageBuilder.url)) {
            ToastUtils.showShort("页面地址为空");
            finish();
            return;
        }
        mBinding.webView.setWebChromeClient(new BaseX5WebChromeClient(mBinding.webView) {
            @SuppressLint("WrongConstant")
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Audio or video capture maps to both CAMERA and RECORD_AUDIO. A request for both
                // resources therefore yields [CAMERA, RECORD_AUDIO, CAMERA, RECORD_AUDIO], and the
                // duplicates are passed on as they are.
                List<String> permissionList = new ArrayList<>();
                for (String res : request.getResources()) {
                    if (res.equals("android.webkit.resource.AUDIO_CAPTURE") || res.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                        permissionList.add(Manifest.permission.CAMERA);
                        permissionList.add(Manifest.permission.RECORD_AUDIO);
                    }
                }

                // When nothing in the request is a capture resource, the method returns without
                // calling grant or deny.
                if (permissionList.size() == 0) {
                    return;
                }
                String[] permsStr = new String[permissionList.size()];
                for (int i = 0; i < permissionList.size(); i++) {
                    permsStr[i] = permissionList.get(i);
                }
                // If the permissions are already held, the request is granted at once; otherwise
                // the outcome of the system permission request decides.
                if (!PermissionUtils.isGranted(permsStr)) {
                    PermissionUtils.permission(permsStr)
                            .callback(new PermissionUtils.FullCallback() {
                                // On grant, every resource the page asked for is granted, not only
                                // the capture ones. On denial the request is denied.
                                @Override
                                public void onGranted(List<String> granted) {
                                    //同意
                                    request.grant(request.getResources());
                                }

                                @Override
                                public void onDenied(List<String> deniedForever, List<String> denied) {
                                    //拒绝
                                    request.deny();
                                }
                            }).request();
                } else {
                    request.grant(request.getResources());
                }
            }
        });


        //获取请求头token
        HashMap<String, String> map = new HashMap<>(12);
        //动态将token加入到header中
        map.put("gt", UserManager.getInstance().getToken(Utils.getApp()));
        // The map built above carries the user token under "gt", and a "testing" header is added
        // when Debug.debug() is true. These headers travel only with this initial loadUrl request.
        if (Debug.debug()) {
            map.put("testing", "请求头.........");
        }

        // trySetupByLocationParams later parses mHtml. mHistoryUrl starts as the same address,
        // which gives the first back comparison in onBackPressed a baseline.
        mHtml = mHistoryUrl = buildUrl(mWebPageBuilder.url, mWebPageBuilder.params);

        mBinding.webView.loadUrl(mHtml, map);

        if (Debug.debug()) {
            Log.e("[html]", "[" + mHtml + "]");
        }

        // 可以追加自己程序的标识
        String agentSuffix = PRE_FIX_AGENT + AppUtils.getAppVersionName();

        //X5内核提供设置UA的方法。
        WebSettings webSettings = mBinding.webView.getSettings();
        // Reads the kernel's default agent and appends the suffix, so the page sees both.
        String origin = webSettings.getUserAgentString();
        webSettings.setUserAgent(origin + agentSuffix);

        // onBound runs after each completed rebind of the layout binding and reapplies URL-driven
        // settings through trySetupByLocationParams. The other two overrides only log when
        // Debug.debug() is true.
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
        // Only logs property ids; it changes no state.
        mBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (Debug.debug()) {
                    Log.e("testing", "onPropertyChanged propertyId:" + propertyId);
                }
            }
        });

        Debug.debug();
    }

    public BaseJsObjectCompat mBaseJsObjectCompat;
    /**
     * Null means the mini window was never toggled, true means shown and false means hidden;
     * onMiniMapWindowSetup uses it to ignore a repeated show.
     */
    public Boolean mLandDisplayWindowIsShowed;
    /**
     * Address built by buildUrl and loaded in initView; trySetupByLocationParams reads it.
     */
    public String mHtml;
    /**
     * Upload size limit, 3 by default, overwritten when the page calls uploadLimitSize on the
     * default bridge.
     */
    public int limitSize = 3;
    public JsInterationCompatYanxuan mJsInterationCompatYanxuan;


    /**
     * Only the default right-icon handler calls this; nothing happens when no listener was handed
     * over.
     */
    private void onRightViewClick() {
        if (this.onClickRightListener != null) {
            onClickRightListener.onClickRightView(mBinding.webView);
        }
    }

    public String buildUrl(String origin, @Nullable Bundle params) {
        if (params == null) {
            return origin;
        }
        Uri.Builder builder = Uri.parse(origin).buildUpon();
        //自行配置
        Stream.of(params.keySet())
                .forEach(key -> {
                    // Null values and empty strings are skipped.
                    String val = params.get(key) == null ? null : String.valueOf(params.get(key));
                    if (!TextUtils.isEmpty(val)) {
                        builder.appendQueryParameter(key, val);
                    }
                });
        return builder.build().toString();
    }

    /**
     * Main-thread handler for debug(); onDestroy clears its queued callbacks.
     */
    Handler debugHand = new Handler(Looper.getMainLooper());
    public int debugFlag = 0;

    /**
     * When Debug.debug() is true, posts a fake dialog every 4 seconds through
     * mBaseJsObjectCompat.displayDialog. Even values of debugFlag send empty content with btnType
     * "1", and odd values send the flag as content with btnType "2". The flag runs from 0 to 11,
     * so twelve dialogs appear before the chain stops.
     */
    public void debug() {
        if (debugHand == null) {
            debugHand = new Handler(Looper.getMainLooper());
        }
        if (Debug.debug()) {
            debugHand.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mBaseJsObjectCompat instanceof CommArgcWebJsObject) {
                        CommArgcWebJsObject jsObject = (CommArgcWebJsObject) mBaseJsObjectCompat;
                    }
                    final HtmlHttpJson htmlHttpModel = new HtmlHttpJson();

                    htmlHttpModel.title = "标题";
                    htmlHttpModel.content = debugFlag % 2 == 0 ? "" : "" + debugFlag;
                    htmlHttpModel.btnType = "" + (debugFlag % 2 + 1);

                    String jsonStr = JSON.toJSONString(htmlHttpModel);
                    mBaseJsObjectCompat.displayDialog(jsonStr);

                    // The check comes after the dialog is shown, so the run with debugFlag 11
                    // still displays its dialog before returning.
                    if (debugFlag > 10) {
                        return;
                    }
                    debugFlag++;
                    debug();
                }
            }, 4 * 1000);
        }
    }

    /**
     * Returns null until the mini window has been inflated, which is why every lifecycle forwarder
     * below checks for null first.
     */
    protected AmapView getMapView() {
        AmapView mapView = null;
        if (mLandDisplayWindowContainer != null) {
            mapView = mLandDisplayWindowContainer.obtainAmapView();
        }

        return mapView;
    }

    /**
     * 处理图片/视频选择(188、909)及直接拍照/视频(1118754)的返回结果，并交给上传助手上传
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A BaseJsObjectCompat bridge sees every result first, whatever the result code, before
        // the upload handling below.
        if (mJsObject != null && mJsObject instanceof BaseJsObjectCompat) {
            //交给js桥对象去处理..
            ((BaseJsObjectCompat) mJsObject).onActivityResult(requestCode,resultCode,data);
        }


        // Every result goes to super, which also hands it to the share SDK; only OK results reach
        // the upload path.
        if (resultCode == RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);

            // For any other OK request code this list stays empty and no upload starts.
            List<MediaBean> mediaBeanList = new ArrayList<>();
            // Picker results (PictureConfig.CHOOSE_REQUEST or 909) can hold several items, and
            // each one becomes one MediaBean.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 909) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                if (Debug.debug()) {
                    for (LocalMedia item : selectList) {
                        LogUtils.e("上传", "上传源数据:[" + UploadHelper.cvtLocalMediaToPath(item) + "]");
                    }

                    LogUtils.e("上传", "上传源数据:[" + JSON.toJSONString(selectList) + "] 上传=[" + selectList.size() + "]");
                }


                for (LocalMedia localMedia : selectList) {
                    // urlType becomes "1" when MimeTypeCompat reports file type 2 and "0"
                    // otherwise; path, duration and size come from the picked item.
                    MediaBean mediaBean = new MediaBean();
                    // 文件类型2为视频
                    if (2 == MimeTypeCompat.getFileType(
                            localMedia.getMimeType())) {
                        mediaBean.urlType = "1";
                    } else {
                        mediaBean.urlType = "0";
                    }

                    mediaBean.path = UploadHelper.cvtLocalMediaToPath(localMedia);
                    mediaBean.duration = localMedia.getDuration();
                    mediaBean.size = localMedia.getSize();
                    mediaBeanList.add(mediaBean);
                }

            } else if (requestCode == UploadHelper.REQUEST_CAMERA && data != null) {//直接拍照,视频上传

                // The direct-capture path reads one path from the "extra_media_path" extra. Its
                // urlType is always "0", and duration and size keep their defaults.
                String localPath = data.getStringExtra("extra_media_path");
                if (Debug.debug()) {
                    LogUtils.eTag("上传", "拍照/视频 上传=[" + localPath + "]");
                }

                MediaBean mediaBean = new MediaBean();
                mediaBean.urlType = "0";
                mediaBean.path = localPath;

                mediaBeanList.add(mediaBean);
            }
            // With nothing to upload, no helper is looked up at all.
            if (mediaBeanList.isEmpty()) {
                return;
            }
            // Helpers are tried in a fixed order: the appInterface bridge, then the local bridge,
            // then a caller-supplied BaseJsObjectCompat. The list goes only to the first non-empty
            // helper, and if none has a helper, no upload starts.
            UploadHelper uploadHelper = null;
            //上传来源
            if (ObjectUtils.isNotEmpty(mJsInterationCompatYanxuan)) {
                uploadHelper = mJsInterationCompatYanxuan.getUploadHelper();
                if (ObjectUtils.isNotEmpty(uploadHelper)) {
                    uploadHelper.onStartUploadTask(mediaBeanList);
                    return;
                }
            }
            if (ObjectUtils.isNotEmpty(mBaseJsObjectCompat)) {
                uploadHelper = mBaseJsObjectCompat.getUploadHelper();

                if (ObjectUtils.isNotEmpty(uploadHelper)) {
                    uploadHelper.onStartUploadTask(mediaBeanList);
                    return;
                }
            }
            if (uploadHelper == null
                    && ObjectUtils.isNotEmpty(mJsObject)) {
                if (mJsObject instanceof BaseJsObjectCompat) {
                    uploadHelper = ((BaseJsObjectCompat) mJsObject).getUploadHelper();
                    if (ObjectUtils.isNotEmpty(uploadHelper)) {
                        uploadHelper.onStartUploadTask(mediaBeanList);
                    }
                }
            }

            // Logs whichever helper was looked up last, which may be null.
            if (Debug.debug()) {
                LogUtils.eTag("上传", "上传对象=[" + JSON.toJSONString(uploadHelper) + "]");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Flags are checked in order. enableBackJsJoin hands the decision to the page, enableBack
        // or isFeedBack close at once, and only otherwise does the web view history come into
        // play.
        if (mWebPageBuilder.enableBackJsJoin) {
            onJsBackPress();
        } else if (mWebPageBuilder.enableBack) {
            super.onBackPressed();
        } else if (mWebPageBuilder.isFeedBack) {
            super.onBackPressed();
        } else if (mBinding.webView.canGoBack()) {
            // getUrl is read straight after goBack and compared with the URL stored at the
            // previous back press, which is initially the loaded address. A match is reported with
            // device model and manufacturer, then the screen closes; otherwise that URL becomes
            // the new baseline. For example, after loading A then B, a back press reads X, closes
            // with a report if X equals A, and otherwise stores X.
            mBinding.webView.goBack();
            // Concatenating with "" turns a null URL into the text "null", so the comparison below
            // never dereferences null.
            String currentUrl = "" + mBinding.webView.getUrl();
            if (currentUrl.equals(mHistoryUrl)) {
                ReportEvent reportEvent = new ReportEvent();

                final String phoneNumber = "机型【" + Build.MODEL + "】";
                final String phoneBrand = "厂商【" + Build.MANUFACTURER + "】";

                reportEvent.setTitle("【webview返回异常】" + phoneNumber + phoneBrand + "【" + currentUrl + "】");
                reportEvent.addTag("html_back", "【" + currentUrl + "】");
                ReportTools.reportEvent(reportEvent);
                super.onBackPressed();
            } else {
                //历史地址更新...
                mHistoryUrl = currentUrl;
            }
        } else {
            // No history is left, so the screen closes normally.
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        // Teardown runs in this order: mini window, its map view, then EventBus and the web view.
        // Everything after the map view is inside the try, so any Throwable is only printed, and
        // the finally block still runs super.onDestroy and clears the debug handler.
        if (mLandDisplayWindowContainer != null) {
            mLandDisplayWindowContainer.onDestroy();
        }
        if (getMapView() != null) {
            getMapView().onDestroy();
        }
        try {
            EventBus.getDefault().unregister(this);
            if (mBinding.webView != null) {
                mBinding.webView.stopLoading();
                mBinding.webView.removeAllViewsInLayout();
                mBinding.webView.removeAllViews();
                mBinding.webView.setWebViewClient(null);
                mBinding.webView.destroy();

                CookieSyncManager.getInstance().stopSync();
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

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The map view only exists inside the mini window, so low-memory, pause, resume and
        // save-state calls are forwarded only after it has been inflated.
        if (getMapView() != null) {
            getMapView().onLowMemory();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getMapView() != null) {
            getMapView().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getMapView() != null) {
            getMapView().onResume();
        }

        // Debug-only probe. Replacing '#' with 'x' moves the hash-route query into the real query,
        // so HttpUrl can read appFullPage, as trySetupByLocationParams does. A null parse result
        // or any other failure lands in the catch and is logged.
        if (Debug.debug()) {
            String url = "https://uatauth.example/memberh5/#/HierarchyRules?ismId=101&subusertoken=YOUR_SUB_USER_TOKEN&appFullPage=1";
            String tag = "";
            //尝试获取appFullPage参数
            url = url.replace("#", "x");
            try {
                HttpUrl parse = HttpUrl.parse(url);
                tag = "" + parse.queryParameter("appFullPage");
                if (Debug.debug()) {
                    Log.e("testing", url + "获取参数:" + tag);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (Debug.debug()) {
                    Log.e("testing", url + "获取参数:" + e.getMessage());
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getMapView() != null) {
            getMapView().onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onPageHide in onStop; each call passes the web view's current URL.
        mBinding.webView.onPageShow(mBinding.webView.getUrl());
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBinding.webView.onPageHide(mBinding.webView.getUrl());
    }

    /**
     * 如果支持js图片选择
     */
    public void setupFileChooser() {
        // The chooser is installed only when the builder enables image choosing. The
        // custom-listener variant is used when isCustomImageSelect() is true, and enableCrop is
        // passed either way.
        if (mWebPageBuilder.enableChooseImg) {
            mBinding.webView.setFileChooser(mWebPageBuilder.isCustomImageSelect()
                    ?
                    new ImageChooserCompat(mOnCustomImageSelectListener, mWebPageBuilder.enableCrop)
                    :
                    new ImageChooserCompat(mWebPageBuilder.enableCrop));
        }
    }

    /**
     * cmd 1 shows the mini window and any other value hides it. The JSON is parsed on the calling
     * thread, and the view work moves to the UI thread. The ViewStub is inflated only on the first
     * call, which is detected by the null layout binding.
     */
    public void onMiniMapWindowSetup(int cmd, String configJson) {
        if (mBinding == null) {
            return;
        }
        HtmlHttpJson htmlHttpModel = JSON.parseObject(configJson, HtmlHttpJson.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mLandDisplayWindowContainerLayoutBinding == null) {
                        // getViewStub() returns null once the stub has been inflated, hence the
                        // check before inflate.
                        ViewStub stub = mBinding.miniWindowViewstubLayout.getViewStub();
                        if (stub != null) {
                            stub.inflate();
                        }
                        mLandDisplayWindowContainerLayoutBinding =
                                (LandDisplayWindowContainerLayoutBinding) mBinding.miniWindowViewstubLayout.getBinding();
                        mLandDisplayWindowContainer = mLandDisplayWindowContainerLayoutBinding.iLandDisplayWindowContainer;
                    }

                    View root = mBinding.miniWindowViewstubLayout.getRoot();
                    // Show is refused when the activity is finishing or destroyed, or when the
                    // window is already shown, so repeated show commands do not set the container
                    // up again.
                    if (cmd == 1) {
                        if (isFinishing() || isDestroyed()) {
                            if (Debug.debug()) {
                                Log.e("activity", "CommonWebActivityCompat|show[]activity is isDestroyed[" + this + "]");
                            }
                            return;
                        }
                        if (mLandDisplayWindowIsShowed != null && mLandDisplayWindowIsShowed) {
                            if (Debug.debug()) {
                                Log.e("activity", "mLandDisplayWindowIsShowed[显示中..]");
                            }
                            return;
                        }
                        root.setVisibility(View.VISIBLE);
                        mBinding.mCollapsingToolbarLayout.setVisibility(View.VISIBLE);
                        mLandDisplayWindowIsShowed = true;
                        // The object returned by onCreate(null) then fetches data from the parsed
                        // configuration.
                        mLandDisplayWindowContainer.onCreate(null).fetchDataByHtmlParam(htmlHttpModel);

                        mBinding.mHtmlContainer.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f7f7));

                        Debug.debug();
                    } else {
                        if (isFinishing() || isDestroyed()) {
                            if (Debug.debug()) {
                                Log.e("activity", "CommonWebActivityCompat|[hide]activity is isDestroyed[" + this + "]");
                            }
                            return;
                        }
                        // Hiding also calls onCreate(null) on the container before making the stub
                        // root and the collapsing toolbar GONE.
                        mLandDisplayWindowIsShowed = false;
                        mLandDisplayWindowContainer.onCreate(null);
                        root.setVisibility(View.GONE);
                        mBinding.mCollapsingToolbarLayout.setVisibility(View.GONE);
                    }
                } catch (Throwable e) {
                    // Any failure inside the UI block is printed and, when Debug.debug() is true,
                    // logged instead of propagating.
                    e.printStackTrace();
                    if (Debug.debug()) {
                        Log.e("activity", "回显问题[" + e.getMessage() + "]");

                    }
                }

            }
        });
    }

    /**
     * Value the page's onBackPressed() must report for the native side to stay put. Results from
     * evaluateJavascript arrive JSON-encoded, so a script returning the number 1 gives "1", while
     * the string "1" arrives as "\"1\"" and does not match.
     */
    public static final String JS_DONE_RES = "1";

    /**
     * Any other result, including "null" when the function is missing or returns nothing, closes
     * the activity. super inside the lambda refers to the base class, so this skips both the
     * override's flag checks and the web view history.
     */
    private void onJsBackPress() {
        mBinding.webView.evaluateJavascript("javascript:onBackPressed()", callbackValue -> {
            LogUtils.d("javascript:onBackPressed() callback = " + callbackValue);
            if (!JS_DONE_RES.equals(callbackValue)) {
                //如果js未接管物理返回键事件
                super.onBackPressed();
            }
        });
    }

    public void setupRightFuncByCmd(HtmlHttpJson mHtmlJsonModel) {
        if (mHtmlJsonModel != null) {
            // cmd is turned into text with "" +, so a null cmd becomes "null" and takes the
            // default branch.
            switch ("" + mHtmlJsonModel.cmd) {
                // Shows the share icon, the mipmap one when iconType is 1 and the drawable
                // otherwise, and replaces the click handler. A tap runs the page's share() with
                // type as a JSON string, so type 3 becomes share("3").
                case "share":
                    mWidgetRightDisplay = true;
                    if (mHtmlJsonModel.iconType != 1) {

                        mBinding.toolbar.mWidgetRightIv.setImageResource(R.drawable.ic_service_share);
                    } else {
                        mBinding.toolbar.mWidgetRightIv.setImageResource(R.mipmap.share_icon);
                    }
                    mBinding.toolbar.mWidgetRightIv.setVisibility(View.VISIBLE);
                    //桥方法
                    mBinding.toolbar.mWidgetRightIv.setOnClickListener(new View.OnClickListener() {
                        @SingleClick
                        @Override
                        public void onClick(View view) {
                            if (Debug.debug()) {
                                Log.e("粮王争霸", "粮王争霸[" + mHtmlJsonModel.type + "]");
                            }
                            mBinding.webView.evaluateJavascript("share(" + JSON.toJSONString(String.valueOf(mHtmlJsonModel.type)) + ")", null);
                        }
                    });
                    break;

                case "hide_right_btn":
                    // 隐藏分享
                    mBinding.toolbar.mWidgetRightIv.setVisibility(View.INVISIBLE);
                    break;

                default:
                    // 曾显示过分享按钮时隐藏
                    if (mWidgetRightDisplay != null) {
                        mBinding.toolbar.mWidgetRightIv.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    }

    public void setupTheme(HtmlHttpJson mHtmlJsonModel) {
        // An empty model changes nothing: neither the bar nor the right button.
        if (ObjectUtils.isEmpty(mHtmlJsonModel)) {
            return;
        }
        // The page's hide value is remapped first. "3" gives status 0, a white or accent bar that
        // fits system windows. "1" gives status 1, a transparent bar over the content whose font
        // is dark unless isStatusBarLightFront() is true. "0", "2" and unknown values fall back to
        // setupStatusBarTheme. The right-button command is applied after the bar in every case.
        String type = mHtmlJsonModel.getHide();
        int hideStatus;
        switch (type) {
            case "0":
                hideStatus = 3;
                break;
            case "1":
                hideStatus = 1;
                break;
            case "2":
                hideStatus = 2;
                break;
            case "3":
                hideStatus = 0;
                break;
            default:
                hideStatus = -1;
        }

        switch (hideStatus) {
            case 0:
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    ImmersionBar.with(this)
                            .supportActionBar(false)
                            .fitsSystemWindows(true)
                            .statusBarDarkFont(true)
                            .statusBarColorInt(mWebPageBuilder.colorAccent == 0 ? Color.WHITE : mWebPageBuilder.colorAccent)
                            .keyboardEnable(true)
                            .init();
                }
                break;
            case 1:
                boolean isDarkFont = !mHtmlJsonModel.isStatusBarLightFront();
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    ImmersionBar.with(this)
                            .supportActionBar(false)
                            .transparentStatusBar()
                            .fitsSystemWindows(false)
                            .statusBarDarkFont(isDarkFont)
                            .keyboardEnable(true)
                            .init();
                }
                break;
            default: {
                setupStatusBarTheme();
            }
            break;
        }
        setupRightFuncByCmd(mHtmlJsonModel);
    }

    public void trySetupByLocationParams() {
        String html = (mHtml == null ? "" : mHtml);
        html = html.replace("#", "x");

        HttpUrl httpUrl = HttpUrl.parse(html);
        //根据地址参数重新构建config参数进行重新调整页面配置显示
        if (ObjectUtils.isNotEmpty(httpUrl)) {
            String value = httpUrl.queryParameter("appFullPage");
            String statusBarLightFront = httpUrl.queryParameter("statusBarLightFont");
            if (Debug.debug()) {
                Log.e("testing", "mHtml[" + mHtml + "]newHtml[" + html + "]" + "appFullPage:" + value);
            }
            // Only a non-empty appFullPage triggers an update, and statusBarLightFont is copied in
            // only when present. The model then drives both the toolbar setup and setupTheme.
            if (ObjectUtils.isNotEmpty(value)) {
                HtmlHttpJson htmlHttpModel = new HtmlHttpJson(value);
                if (ObjectUtils.isNotEmpty(statusBarLightFront)) {
                    htmlHttpModel.statusBarLightFront = statusBarLightFront;
                }
                mBinding.toolbar.setup(htmlHttpModel);
                setupTheme(htmlHttpModel);
            }
        }
    }


    /**
     * 地址定位回调,在主线程把定位结果传给h5.
     *
     * @param h5Location h5定位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateH5Location(H5GetLocation h5Location) {
        // The location is encoded twice: first the event to JSON text, then that text to a JSON
        // string literal. The page's upDataAddress therefore receives one string argument, so
        // {"x":1} is passed as upDataAddress("{\"x\":1}").
        String location = JSON.toJSONString(h5Location);
        Log.e("html", "定位回调=[" + location + "]");
        mBinding.webView.evaluateJavascript("upDataAddress(" + JSON.toJSONString(location) + ")", null);
    }

    @Override
    public String getUmPageCode() {
        // The page code comes from the builder, so it is available as soon as onCreate has read
        // the builder.
        return this.mWebPageBuilder.getPageCode();
    }

    @Override
    public void setUmPageCode(String pageCode) {
        // Delegates to UmengPageCodeHelper with this activity.
        UmengPageCodeHelper.setPageCode(this, pageCode);
    }
}
