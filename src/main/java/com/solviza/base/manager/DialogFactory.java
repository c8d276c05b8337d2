/*
 * Builds loading dialogs. The shorter overloads supply a default message or cancelable = false and
 * delegate to the three-argument version, which creates a LoadingDialog and installs a back-key
 * handler.
 */
package com.solviza.base.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class DialogFactory {
    /**
     * 创建一个loadingDialog，默认不能点击按钮返回
     *
     * @param context 上下文
     * @param message 提示文字
     * @return Dialog
     */
    public static Dialog createLoadingDialog(final Context context, String message) {
        return createLoadingDialog(context, message, false);
    }

    /**
     * 创建一个loadingDialog，默认不能点击按钮返回
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog createLoadingDialog(final Context context) {
        return createLoadingDialog(context, "加载中...", false);
    }

    /**
     * 创建一个loadingDialog
     *
     * @param context    上下文
     * @param message    提示文字
     * @param cancelable 是否可以按“返回键”消失
     * @return Dialog
     */
    public static Dialog createLoadingDialog(final Context context, String message, boolean cancelable) {

        Dialog dialog = new LoadingDialog(context);
        // Only affects the built-in cancel behaviour; the back key is still handled by the
        // listener below.
        dialog.setCancelable(cancelable);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back dismisses the dialog and, when the context is an Activity, also forwards to
                // its onBackPressed. Returning true consumes the event, so the default dialog
                // handling does not also run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();

                    }
                    return true;
                } else {
                    // Other keys are not consumed and keep their default handling.
                    return false;
                }
            }
        });
        return dialog;
    }
}
