/*
 * Serves both bridge activities. It feeds load progress to the WebView's progress bar and, in
 * debug builds, logs console messages and file-chooser calls. A page permission request is stored
 * as pending and then passed to PermissionAspect for a camera permission check. If the aspect
 * proceeds, onPermissionRequestBody posts the grant logic to the UI thread. onPermissionDenied
 * denies whichever request is still pending.
 */
package com.solviza.activity.bridge;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.databinding.WebBridgeBinding;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Passes load progress to the bridge WebView and routes the page's permission requests through the
 * app's camera permission check (前端交互支持), for AgriculturalWebActivity and BridgeWebActivity.
 */
class BridgeWebChromeClient extends WebChromeClient {
    /**
     * Always one of the two bridge activity types, since only those constructors exist; binding()
     * and html() cast on that basis.
     */
    final Activity activity;

    BridgeWebChromeClient(AgriculturalWebActivity activity) {
        super();
        this.activity = activity;
    }

    BridgeWebChromeClient(BridgeWebActivity activity) {
        this.activity = activity;
    }

    /** The owning activity's binding. */
    WebBridgeBinding binding() {
        return activity instanceof BridgeWebActivity bridge ? bridge.mBinding : ((AgriculturalWebActivity) activity).mBinding;
    }

    /** The start page of the owning activity; permission requests are answered only for its origin. */
    String html() {
        return activity instanceof BridgeWebActivity bridge ? bridge.html : ((AgriculturalWebActivity) activity).html;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // setupProgress is a method of the bridge's own WebView class, called on every progress
        // change.
        binding().sdkBridgeWebView.setupProgress(newProgress);
    }

    /** The web permission request awaiting the app's camera permission check. */
    private volatile PermissionRequest pendingRequest;

    @Keep
    public void onPermissionDenied(PermissionResult result) {
        // Logs the refusal in debug builds and denies the waiting web request.
        if (Debug.debug())
            Log.e(AgriculturalWebActivity.TAG, "[权限申请被拒绝]" + JSON.toJSONString(result));
        // Read, then cleared, so this method denies a given request at most once.
        PermissionRequest request = pendingRequest;
        pendingRequest = null;
        // deny is posted to the UI thread.
        if (request != null)
            activity.runOnUiThread(request::deny);
    }

    //权限检查通过后执行
    static final void onPermissionRequestBody(BridgeWebChromeClient chromeClient, PermissionRequest request, JoinPoint joinPoint) {
        if (Debug.debug())
            Log.e(AgriculturalWebActivity.TAG, "[权限申请]" + JSON.toJSONString(request));

        // The request is granted or denied on the UI thread, whichever thread the aspect resumes
        // on, and only for the page's own origin.
        if (chromeClient.activity instanceof BridgeWebActivity) {
            // A BridgeWebActivity owner gets GrantPermissionRunnable, and an
            // AgriculturalWebActivity owner gets BridgePermissionGrant with its origin and
            // video-only rules.
            chromeClient.activity.runOnUiThread(new GrantPermissionRunnable(chromeClient, request));
        } else {
            chromeClient.activity.runOnUiThread(new BridgePermissionGrant(chromeClient, request));
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (Debug.debug())
            Log.e(AgriculturalWebActivity.TAG, "[onShowFileChooser]" + JSON.toJSONString(filePathCallback));
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /**
     * 生成控制台日志
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        if (Debug.debug()) {

            Log.e(AgriculturalWebActivity.TAG, "[onConsoleMessage]message ======================Start=============");
            Log.e(AgriculturalWebActivity.TAG, "[onConsoleMessage]message = " + message.message());
            Log.e(AgriculturalWebActivity.TAG, "[onConsoleMessage]message ======================E n d=============");
        }
        return super.onConsoleMessage(message);
    }


    //------------------------------------------------------AOP---------------------------------------------------
    //权限申请
    private static JoinPoint.StaticPart ajc$tjp_0;

    /*静态代码块*/
    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AgriculturalWebActivity.java", BridgeWebChromeClient.class);
        // Describes public onPermissionRequest(PermissionRequest request) for the join point built
        // on each request.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPermissionRequest", "com.solviza.activity.bridge.BridgeWebChromeClient", "android.webkit.PermissionRequest", "request", "", "void"), 275);
    }

    /*申请权限AOP*/
    @CheckPermission(Manifest.permission.CAMERA)
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The request is saved before the aspect runs, so that a denial reported during the check
        // can still find it.
        pendingRequest = request;
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, request);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, request, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new BridgeWebChromeClientClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onPermissionRequestAnnotation;
            if (annotation == null) {
                annotation = BridgeWebChromeClient.class.getDeclaredMethod("onPermissionRequest", PermissionRequest.class).getAnnotation(CheckPermission.class);
                onPermissionRequestAnnotation = annotation;
            }
            // The annotation asks for the camera permission, and the aspect decides whether
            // onPermissionRequestBody runs.
            aspect.check(proceedingJoinPoint, (CheckPermission) annotation);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * CheckPermission annotation of onPermissionRequest, cached after its first reflective lookup.
     */
    private static Annotation onPermissionRequestAnnotation;

    /**
     * Unchecked rethrow, so aspect throwables leave onPermissionRequest without being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
