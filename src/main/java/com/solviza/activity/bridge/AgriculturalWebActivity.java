/*
 * Hosts a WebView page and bridges it to native features through a JavaScript object named
 * "android". Through it the page reads the launch parameters, sets the title bar, opens the camera
 * activity, asks for a location and closes the screen. A camera result is Base64-encoded on an IO
 * thread and returned to the page through getCamera(...). A location request first passes
 * PermissionAspect's check and then LocationAspect. Its outcome reaches
 * requestLocationWithTaskBody, which replies through getLocation(...). Back handling follows the
 * WebView history, except that on the last step it reloads the start page, whose history is then
 * wiped.
 */
package com.solviza.activity.bridge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.annotation.RequestLocation;
import com.solviza.argc.common.aop.aspect.LocationAspect;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.databinding.WebBridgeBinding;
import com.solviza.base.manager.DialogFactory;
import com.solviza.idcardcamera.camera.CameraActivity;
import com.solviza.manager.BaseConfig;
import com.solviza.map.locate.interfaces.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class AgriculturalWebActivity extends AppCompatActivity {

    /**
     * Also used as the log tag by BridgeWebChromeClient's debug logs.
     */
    public static final String TAG = "线上金融";

    /**
     * 跳转参数
     */
    BankingContentParams mBankingContentParams;

    /**
     * 网页交互的对象
     */
    BankingJs mBankingJs;

    /**
     * 点击了返回按钮,会发生一系列UI执行等,然后重定向
     */
    public Boolean mBackActionTouched;

    /**
     * Request code that onActivityResult must see before it hands a result to submit; the launcher
     * registered in initView delivers its results without any request code.
     */
    public static final int OCR_RETURN = 10086;
    /**
     * BackClickListener compares the current title with this value and closes the activity,
     * instead of going back, when they match.
     */
    public static final String FIRST_TITLE_NAME = "授信申请";
    /**
     * onBackPressed compares the current title with this value and reloads the start page, instead
     * of stepping back in history, when they match.
     */
    public static final String LAST_TITLE_NAME = "补充信息";
    /**
     * Assigned in onCreate before initView runs; BridgeWebChromeClient reaches it through its
     * binding() accessor.
     */
    public WebBridgeBinding mBinding;
    /**
     * Registered during initView, which runs inside onCreate; requestCamera skips the launch while
     * this is still null.
     */
    public ActivityResultLauncher<Intent> mIntentActivityResultLauncher;

    /**
     * Entry point used by the page's requestLocation. The method body never fetches a location
     * itself. It packs the activity and join point into an AjcClosure1 and hands that closure to
     * PermissionAspect.check together with this method's CheckPermission annotation. The aspect
     * decides whether requestLocationBody runs.
     */
    @CheckPermission({Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    public void requestLocation() {
        try {
            // The static part comes from ajc$tjp_0, which the static initializer fills before any
            // instance exists; the activity is passed as both this and target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AgriculturalWebActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The annotation is looked up reflectively on the first call only and then cached in a
            // static field for later calls.
            Annotation annotation = requestLocationAnnotation;
            if (annotation == null) {
                annotation = AgriculturalWebActivity.class.getDeclaredMethod("requestLocation").getAnnotation(CheckPermission.class);
                requestLocationAnnotation = annotation;
            }
            aspect.check(proceedingJoinPoint, (CheckPermission) annotation);
        } catch (Throwable t) {
            // Lets checked throwables from the aspect propagate unchanged without being declared
            // or wrapped.
            throw rethrow(t);
        }
    }

    /**
     * The permission aspect is told first, through the ajc$tjp_2 join point. After
     * super.onDestroy, the most recent location task, if it has not finished, is cancelled.
     */
    @Override
    public void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        super.onDestroy();
        if (mLocateTask != null && !mLocateTask.isDone()) {
            mLocateTask.cancel();
        }
    }

    /**
     * Replaced by requestLocationWithTaskBody on every location callback; cancelled before each
     * new request and on destroy.
     */
    private Task mLocateTask;

    /**
     * requestLocationBody calls this overload with a null task, type 0 and a null object.
     * LocationAspect.request gets the annotation's values (accuracy 1500, action 2, retryTimes 0).
     * When it proceeds, AjcClosure3 runs the body with the values held in its state, which are
     * this call's own arguments.
     */
    @RequestLocation(accuracy = 1500, action = 2, retryTimes = 0)
    public void requestLocation(Task lm, int type, Object obj) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{lm, Conversions.intObject(type), obj});
            LocationAspect aspect = LocationAspect.aspectOf();
            // The order here (activity, task, boxed type, object, join point) must match the
            // indexes AjcClosure3.run reads back.
            Object[] state = {this, lm, Conversions.intObject(type), obj, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AgriculturalWebActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = requestLocationWithTaskAnnotation;
            if (annotation == null) {
                annotation = AgriculturalWebActivity.class
                        .getDeclaredMethod("requestLocation", Task.class, int.class, Object.class)
                        .getAnnotation(RequestLocation.class);
                requestLocationWithTaskAnnotation = annotation;
            }
            aspect.request(proceedingJoinPoint, (RequestLocation) annotation);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Reports true only while a dialog exists and is on screen.
     */
    public boolean isLoadingShow() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    /**
     * At most one dialog is tracked: tryShowLoading replaces it, and tryHideLoading drops the
     * reference after dismissing it.
     */
    public Dialog loadingDialog;

    /**
     * Does nothing while the activity is finishing. A dialog already showing is dismissed before
     * the new one is created, so repeated calls leave only one on screen.
     */
    public void tryShowLoading() {
        if (isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = DialogFactory.createLoadingDialog(this, null);
        loadingDialog.show();
    }

    public void tryHideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Reads the whole file into a buffer sized from File.length() cast to int, using one read
     * call, and returns its Base64 text. For example, a 3-byte file encodes to 4 characters.
     */
    public String encodeBase64File(File path) throws Exception {
        FileInputStream fis = new FileInputStream(path);
        int length = (int) path.length();
        byte[] buffer = new byte[length];
        fis.read(buffer);
        fis.close();
        return Base64.encodeToString(buffer, 0, length, Base64.DEFAULT);
    }

    /**
     * Bridges a camera result back to the page. A null Intent is only logged, in debug builds.
     * Otherwise a loading dialog is shown, and the file is encoded on an IO thread through
     * ThreadUtils.executeByIo. Success hands the data URI to getCamera, failure calls getCamera
     * with an empty string, and onDone hides the dialog.
     */
    public void submit(Intent data) {
        if (data == null) {
            if (Debug.debug())
                Log.e(TAG, "[回调命令不可达异常]" + data);
            return;
        }
        String filePath = data.getStringExtra("filePath");
        // The concatenation turns a missing "type" extra into the text "null" rather than a null
        // reference.
        String type = "" + data.getStringExtra("type");
        File file = new File(filePath);
        String fileName = file.getName();
        tryShowLoading();
        final File finalFile = file;
        ThreadUtils.SimpleTask<String> task = new ThreadUtils.SimpleTask<String>() {

            // Runs when the task ends, after either success or failure, so the dialog from
            // tryShowLoading is removed in both cases.
            @Override
            protected void onDone() {
                super.onDone();
                tryHideLoading();
            }

            @Override
            public String doInBackground() throws Throwable {
                String fileString = encodeBase64File(finalFile);
                //开始回调
                BankingCameraInfo param = new BankingCameraInfo();
                param.idType = type;
                // The prefix always declares JPEG, whatever the file holds.
                param.file = "data:image/jpeg;base64," + fileString;
                param.fileName = fileName;
                param.isBack = true;

                String result = JSON.toJSONString(param);
                if (Debug.debug()) Log.e(TAG, "[回调命令]" + result);
                return param.file;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                //开始回调
                BankingCameraInfo param = new BankingCameraInfo();
                param.idType = type;
                param.isBack = false;

                // The page still receives a getCamera call on failure, with an empty argument.
                mBinding.sdkBridgeWebView.loadUrl("javascript:getCamera('" + "" + "')");
            }

            @SuppressLint("JavascriptInterface")
            @Override
            public void onSuccess(String result) {
                // The Base64 result is placed inside single quotes in a javascript: URL that runs
                // the page's getCamera function.
                mBinding.sdkBridgeWebView.loadUrl("javascript:getCamera('" + result + "')");
            }
        };
        ThreadUtils.executeByIo(task);
    }

    /**
     * Set from the page's ocrPage value through requestTitleFromH5. When it is the text "false",
     * onBackPressed finishes the activity instead of using history. It starts as "", so history
     * navigation applies until the page sets it.
     */
    String mocrPage = "";
    /**
     * Last title the page reported; back handling compares it with FIRST_TITLE_NAME and
     * LAST_TITLE_NAME.
     */
    String title = "";
    /**
     * Start page. initView swaps it for RELEASE_URL in release builds. BridgePermissionGrant also
     * uses it as the only origin allowed to receive camera access.
     */
    public String html = "https://test.example:9443/#/otherApk?zhinong=true";

    //正式环境授信页
    public static final String RELEASE_URL = "https://release.example:9443/#/otherApk?zhinong=true";

    public boolean isCanExit = true;

    /**
     * Debug builds only: logs each back/forward entry's original and final URL, and stops early if
     * the WebView returns no list.
     */
    public void printHistoryForDebug() {
        if (Debug.debug()) {
            WebBackForwardList webBackForwardList = mBinding.sdkBridgeWebView.copyBackForwardList();
            if (webBackForwardList == null) return;
            int backForwardSize = webBackForwardList.getSize();
            Log.e(TAG, "[==========Start============]");
            for (int i = 0; i < backForwardSize; i++) {
                WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(i);
                Log.e(TAG, "链接>>>" + "[" + i + "]URL=[" + webHistoryItem.getOriginalUrl() + "]==>>[" + webHistoryItem.getUrl() + "]");
            }
            Log.e(TAG, "[==========E n d============]");
        }
    }

    /**
     * There are three outcomes. When history exists and mocrPage is not "false", the last step
     * (title equal to LAST_TITLE_NAME) reloads the start page, and any other page goes back one
     * entry. Otherwise the activity finishes. For example, title LAST_TITLE_NAME with two history
     * entries and mocrPage "" leads to a reload of html with the flag set.
     */
    @Override
    public void onBackPressed() {
        printHistoryForDebug();

        if (mBinding.sdkBridgeWebView.canGoBack() && !"false".equals(mocrPage)) {
            if (LAST_TITLE_NAME.equals(title)) {
                if (Debug.debug()) Log.e(TAG, "[退出]======================================>>>" + title);
                // Set before the reload so that the reload's onPageFinished sees it and clears the
                // history.
                mBackActionTouched = true;
                mBinding.sdkBridgeWebView.loadUrl(html);
            } else {
                mBinding.sdkBridgeWebView.goBack();
                if (Debug.debug())
                    Log.e(TAG, "[退出]======================================>>>goBack");
            }
        } else {
            finish();
        }
    }

    /**
     * Each close path in the shown code (back, finishPage, BackClickListener) passes through here,
     * so a BankingParams event is posted to EventBus before the activity closes.
     */
    @Override
    public void finish() {
        EventBus.getDefault().post(new BankingParams());
        super.finish();
    }

    /**
     * The order matters. initView needs mBinding and also selects the release URL and installs the
     * clients, and only after that does initData load html.
     */
    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_web_bridge_layout);
        initView();
        initData();
    }

    public void initData() {
        mBinding.sdkBridgeWebView.loadUrl(html);
    }

    public void initView() {
        if (getIntent() != null) {
            // A missing extra leaves the params null, and obtainHtmlParams then returns the JSON
            // text "null". An extra of another type fails this cast with a ClassCastException.
            Serializable object = getIntent().getSerializableExtra("_key");
            mBankingContentParams = (BankingContentParams) object;
            if (Debug.debug())
                Log.e(TAG, "[获取参数===========]" + JSON.toJSONString(mBankingContentParams) + "====>>[" + mBankingContentParams);
        }

        if (BaseConfig.isReleasePro()) html = RELEASE_URL;

        mBinding.btnBack.setColorFilter(Color.BLACK);//固定黑色
        mBinding.btnBack.setOnClickListener(new BackClickListener(this));

        //---------------------------------------------------------------------------初始化WEB组件
        mBinding.sdkBridgeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                handler.cancel();//证书校验失败时取消加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (Debug.debug())
                    Log.e(TAG, "onPageFinished view = " + view + ", url = " + url);

                // Only the load that follows a last-step back reload clears history and cache.
                // This makes the reloaded start page the history root, so a further back press
                // finishes the activity.
                if (mBackActionTouched != null) {
                    mBinding.sdkBridgeWebView.clearHistory();
                    mBinding.sdkBridgeWebView.clearCache(true);
                    mBackActionTouched = null;
                }
                printHistoryForDebug();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                // Only logs in debug builds; returning the superclass result leaves the request to
                // load normally.
                if (Debug.debug()) {
                    Log.e(TAG, "[shouldInterceptRequest]getUrl=" + request.getUrl());
                    Log.e(TAG, "[shouldInterceptRequest]isForMainFrame=" + request.isForMainFrame());
                    Log.e(TAG, "[shouldInterceptRequest]getRequestHeaders=" + JSON.toJSONString(request.getRequestHeaders()));
                }

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                // POST data is resent without asking the user.
                resend.sendToTarget();
            }

            // Every URL is only logged in debug builds, and returning false lets the WebView load
            // it itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String junit = "" + url;

                String content = junit;

                if (Debug.debug()) Log.e(TAG, "[shouldOverrideUrlLoading]" + content);
                return false;//先不去监听
            }
        });
        mBinding.sdkBridgeWebView.setWebChromeClient(new BridgeWebChromeClient(this));
        // Methods of this object run on a WebView thread rather than the UI thread, which is why
        // the title update is posted with runOnUiThread.
        mBinding.sdkBridgeWebView.addJavascriptInterface(mBankingJs = new BankingJs() {
            // Must run on the UI thread because it sets tvTitle. It also updates title and
            // mocrPage, which drive the back-button rules.
            private void setTitleFromTransformer(BankingTransformer transformer) {
                title = transformer.title;
                mocrPage = transformer.ocrPage;
                mBinding.tvTitle.setText(transformer.title);
            }

            @Override
            @JavascriptInterface
            public String obtainHtmlParams() {
                // Returns the launch parameters from the "_key" extra as JSON.
                String info = JSON.toJSONString(mBankingContentParams);
                if (Debug.debug()) Log.e(TAG, "[获取参数]" + info);
                return info;
            }

            @Override
            @JavascriptInterface
            public void requestTitleFromH5(String data) {
                super.requestTitleFromH5(data);
                if (Debug.debug()) Log.e(TAG, "[设置标题]" + data);
                    final BankingTransformer transformer = JSON.parseObject(data, BankingTransformer.class);
                    runOnUiThread(() -> setTitleFromTransformer(transformer));
            }

            @Override
            @JavascriptInterface
            public void requestCamera(String data) {
                super.requestCamera(data);
                if (Debug.debug()) Log.e(TAG, "[打开相机识别]" + data);
                // The page's pid is sent to CameraActivity as the "type" extra; submit later reads
                // the filePath and type extras from the Intent that comes back.
                BankingTransformer transformer = JSON.parseObject(data, BankingTransformer.class);
                if (mIntentActivityResultLauncher != null) {
                    mIntentActivityResultLauncher.launch(new Intent(AgriculturalWebActivity.this, CameraActivity.class).putExtra("type", transformer.pid));
                }
            }

            @Override
            @JavascriptInterface
            public void requestLocation() {
                super.requestLocation();
                if (Debug.debug()) Log.e(TAG, "[开始发起定位]");
                // Goes through the permission-checked outer method, whose body cancels any earlier
                // location task before starting a new one.
                AgriculturalWebActivity.this.requestLocation();
            }

            @Override
            @JavascriptInterface
            public void finishPage() {

                super.finishPage();
                if (Debug.debug()) Log.e(TAG, "[关闭界面]");
                AgriculturalWebActivity.this.finish();
            }
        }, "android");//JS 中通过 window.android 调用

        // Registering here, inside onCreate, happens before the activity starts, as the Activity
        // Result API requires. Only RESULT_OK results are forwarded, and submit handles a null
        // Intent itself.
        mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            submit(data);
                        }
                    }
                });
    }


    /**
     * Older result path, filtered by OCR_RETURN. The finally block makes sure PermissionAspect
     * sees every result, even when super or submit throws.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this,
                new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK && data != null && requestCode == OCR_RETURN) {
                submit(data);
            }
        } finally {
            //结果交给权限切面处理
            PermissionAspect.aspectOf().onActivityResult(joinPoint);
        }
    }

    /**
     * The back key is consumed here and routed to the custom back rules, so the default key
     * handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //------------------------------------------------------AOP---------------------------------------------------
    private static Annotation requestLocationAnnotation;
    /**
     * Caches the RequestLocation annotation of the three-argument overload after its first
     * reflective lookup.
     */
    private static Annotation requestLocationWithTaskAnnotation;
    /**
     * Static join-point parts for the two requestLocation overloads, onDestroy and
     * onActivityResult, all built once in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        ajc$preClinit();
    }

    /**
     * Describes each intercepted method for its join points. "1" is the public modifier flag and
     * "4" the protected one, and parameter types and names are joined with colons.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AgriculturalWebActivity.java", AgriculturalWebActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestLocation", "com.solviza.activity.bridge.AgriculturalWebActivity",
                        "", "", "", "void"), 103);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestLocation", "com.solviza.activity.bridge.AgriculturalWebActivity",
                        "com.solviza.map.locate.interfaces.Task:int:java.lang.Object", "task:type:obj", "", "void"), 120);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy", "com.solviza.activity.bridge.AgriculturalWebActivity", "", "",
                        "", "void"), 150);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onActivityResult", "com.solviza.activity.bridge.AgriculturalWebActivity",
                        "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 387);
    }

    //权限检查通过后执行
    static final void requestLocationBody(AgriculturalWebActivity activity, JoinPoint joinPoint) {
        // Any earlier task is cancelled before the located overload is entered with a null task,
        // type 0 and no result, which passes the call through LocationAspect.
        if (activity.mLocateTask != null) activity.mLocateTask.cancel();
        activity.requestLocation(null, 0, null);
    }

    //定位切面回调
    static final void requestLocationWithTaskBody(AgriculturalWebActivity activity, Task lm, int type, Object obj,
            JoinPoint joinPoint) {
        // The task is stored on every callback. Types other than 5 and 4 do nothing beyond this.
        activity.mLocateTask = lm;
        if (type == 5) {
            //定位成功
            AMapLocation aMapLocation = (AMapLocation) obj;
            LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // Coordinates are turned into text by string concatenation, for example 30.5 becomes
            // "30.5".
            String latitude = "" + latLonPoint.getLatitude();
            String longtitude = "" + latLonPoint.getLongitude();

            H5GetLocation h5GetLocation = new H5GetLocation(latitude, longtitude,
                    aMapLocation.getAddress(), aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getProvince());
            String result = JSON.toJSONString(h5GetLocation);
            activity.mBinding.sdkBridgeWebView.loadUrl("javascript:getLocation('" + result + "')");
        } else if (type == 4) {
            //定位失败
            String result = JSON.toJSONString(null);
            ToastUtils.showShort("定位失败,请稍后再试");
            activity.mBinding.sdkBridgeWebView.loadUrl("javascript:getLocation('" + result + "')");
        }
    }

    /**
     * Lets a checked throwable escape without wrapping. T is inferred as RuntimeException at the
     * call site, and the RuntimeException return type lets callers write throw rethrow(t),
     * although the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
