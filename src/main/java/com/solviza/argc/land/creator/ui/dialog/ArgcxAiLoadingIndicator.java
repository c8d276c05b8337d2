/*
 * Loading indicator that keeps all of ArgcxLoadingIndicator's show, dismiss, delay and lifecycle
 * handling, but builds its dialog as a CommonProcessDialog instead of the one from DialogCreator.
 */
package com.solviza.argc.land.creator.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

public class ArgcxAiLoadingIndicator extends ArgcxLoadingIndicator {


    public ArgcxAiLoadingIndicator(Context context) {
        super(context);
    }

    @Override
    public void showLoadingInternal() {
        if (mLoadingDialog == null) {
            // Created once and then reused; later calls only show it again if it is hidden.
            mLoadingDialog = new CommonProcessDialog(context);
            mLoadingDialog.setCancelable(false);
            // Back closes the dialog, passes the press on to the Activity and returns true so the
            // key is consumed.
            mLoadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                    return true;
                }
                return false;
            });
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }
}
