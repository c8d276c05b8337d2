/*
 * Static entry point for loading dialogs. When a proxy is installed, creation is delegated to it;
 * otherwise a built-in LoadingDialog is constructed. The proxy is one static field shared by the
 * whole process.
 */
package com.solviza.argc.common.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 对外提供使用的dialog
 * 当前工程要使用dialog 创建的类
 */
public class DialogCreator {

    private static IDialogCreator sProxy;


    /**
     * 创建 - loading
     */
    public static Dialog createLoadingDialog(Context context) {
        return sProxy == null ? new LoadingDialog(context) : sProxy.createLoadingDialog(context);
    }


    /**
     * 创建 - loading
     */
    public static Dialog createLoadingDialog(Context context, int theme) {
        return sProxy == null ? new LoadingDialog(context) : sProxy.createLoadingDialog(context, theme);
    }


    /**
     * 设置创建dialog的代理
     */
    public static void setProxy(IDialogCreator proxy) {
        // Passing null restores the built-in LoadingDialog.
        sProxy = proxy;
    }
}
