package com.solviza.argc.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.bridge.BridgeHandler;
import com.solviza.argc.bridge.BridgeHelper;
import com.solviza.argc.bridge.BridgeInterface;
import com.solviza.argc.bridge.BridgeUtil;
import com.solviza.argc.bridge.IBridgeHandler;
import com.solviza.argc.bridge.IBridgeNative;
import com.solviza.argc.bridge.IWebView;
import com.solviza.argc.webview.base.ArgcX5WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * X5 web view with the JS bridge: the page calls the handlers registered here by name through
 * {@link BridgeInterface} (added as {@link BridgeUtil#NATIVE_INTERFACE_NAME}), and native calls
 * the page's handlers through {@link #getMBridgeHandler()}. The page script is set up by
 * {@link ArgcX5WebViewClient} when a page finishes; a client set in its place should extend it.
 */
public class ArgcBridgeWebView extends X5WebView {

    private BridgeHelper mBridgeHandler;

    public ArgcBridgeWebView(Context context) {
        super(context);
        initBridge();
    }

    public ArgcBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBridge();
    }

    public ArgcBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBridge();
    }

    @SuppressLint("JavascriptInterface")
    private void initBridge() {
        mBridgeHandler = new BridgeHelper(new WebViewAdapter());
        addJavascriptInterface(new BridgeInterface(mBridgeHandler), BridgeUtil.NATIVE_INTERFACE_NAME);
        setWebViewClient(new ArgcX5WebViewClient());
    }

    /** Calls into the page's handlers. */
    public IBridgeHandler getMBridgeHandler() {
        return mBridgeHandler;
    }

    /** Calls page functions and the page's default handler. */
    public IBridgeNative getBridgeNative() {
        return mBridgeHandler;
    }

    /** Registers a handler the page calls by name; its data arrives converted to clazz. */
    public <T> void registerHandler(@NonNull String handlerName, @NonNull Class<T> clazz,
                                    @NonNull BridgeHandler<T> handler) {
        mBridgeHandler.register(handlerName, clazz, handler);
    }

    public void unRegisterHandler(@NonNull String handlerName) {
        mBridgeHandler.unRegister(handlerName);
    }

    /** A page started loading: native requests wait for its bridge script. */
    public void onBridgePageStarted() {
        mBridgeHandler.onPageStarted();
    }

    /** A page finished: its bridge script is set up and waiting requests are sent. */
    public void onBridgePageFinished() {
        mBridgeHandler.onPageReady();
    }

    @Override
    public void destroy() {
        if (mBridgeHandler != null) {
            mBridgeHandler.clear();
        }
        removeJavascriptInterface(BridgeUtil.NATIVE_INTERFACE_NAME);
        super.destroy();
    }

    /** This web view as the bridge sees it. */
    private final class WebViewAdapter implements IWebView {
        @Override
        public boolean post(@NonNull Function0<Unit> runnable) {
            return ArgcBridgeWebView.this.post(runnable::invoke);
        }

        @Override
        public void loadUrl(@Nullable String url) {
            ArgcBridgeWebView.this.loadUrl(url);
        }

        @NonNull
        @Override
        public Context getContext() {
            return ArgcBridgeWebView.this.getContext();
        }

        @SuppressLint("JavascriptInterface")
        @Override
        public void addJavascriptInterface(@Nullable Object obj, @Nullable String interfaceName) {
            ArgcBridgeWebView.this.addJavascriptInterface(obj, interfaceName);
        }

        @Override
        public void evaluateJavascript(@Nullable String script, @Nullable Function1<? super String, Unit> resultCallback) {
            ArgcBridgeWebView.this.evaluateJavascript(script, resultCallback == null ? null : resultCallback::invoke);
        }
    }
}
