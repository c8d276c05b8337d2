package com.solviza.argc.common.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 创建dialog的代理接口
 */
public interface IDialogCreator {

    /**
     * 创建 - loading
     */
    Dialog createLoadingDialog(Context context);

    /**
     * 创建 - loading
     */
    Dialog createLoadingDialog(Context context, int theme);
}
