/*
 * Looks up android.webkit.WebView and its loadUrl(String) method by reflection, then asks
 * java.lang.reflect.Proxy for a proxy over that class whose handler logs each call's first
 * argument before forwarding the call.
 */
package com.solviza.helper.web;

import android.annotation.SuppressLint;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class HookHelper {
    @SuppressLint("SetJavaScriptEnabled")
    public static void hookWebViewLoadUrl() {
        try {
            Class<?> webViewClass = Class.forName("android.webkit.WebView");
            // Throws NoSuchMethodException, caught below, when WebView has no public
            // loadUrl(String).
            webViewClass.getMethod("loadUrl", String.class);

            InvocationHandler handler = new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // 记录加载URL
                    Log.i("hook", "Loading URL: " + args[0]);

                    // Invokes the same method with the same arguments on the object passed in as
                    // proxy and returns its result.
                    return method.invoke(proxy, args);
                }
            };

            Proxy.newProxyInstance(
                    webViewClass.getClassLoader(),
                    new Class<?>[]{webViewClass},
                    handler
            );
        } catch (Exception e) {
            // Exceptions from Class.forName, getMethod and newProxyInstance end here. Only a stack
            // trace is printed, and the caller gets no signal.
            e.printStackTrace();
        }
    }
}
