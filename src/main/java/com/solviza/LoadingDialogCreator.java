/*
 * Supplies one shared IDialogCreator. The one-argument method builds a CustomLoadingDialog
 * directly, while the styled variant hands this creator, the context and the style to
 * DialogFactory2.createDialog, which picks the dialog.
 */
package com.solviza;

import android.app.Dialog;
import android.content.Context;

import com.solviza.argc.common.dialog.DialogFactory2;
import com.solviza.argc.common.dialog.IDialogCreator;

public final class LoadingDialogCreator implements IDialogCreator {

    public static final LoadingDialogCreator INSTANCE = new LoadingDialogCreator();

    private LoadingDialogCreator() {

    }

    @Override
    public final Dialog createLoadingDialog(Context context) {
        return new CustomLoadingDialog(context);
    }

    @Override
    public Dialog createLoadingDialog(Context context, int loadingStyle) {
        return DialogFactory2.createDialog(this, context, loadingStyle);
    }
}
