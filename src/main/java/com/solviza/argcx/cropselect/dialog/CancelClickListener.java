/*
 * Handles the cancel button of SelectCropDialog: it reports BUTTON_NEGATIVE to the dialog's
 * optional onClickListener and then dismisses the dialog, so cancel closes it even when no
 * listener is set.
 */
package com.solviza.argcx.cropselect.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

class CancelClickListener implements View.OnClickListener {
    final SelectCropDialog dialog;

    CancelClickListener(SelectCropDialog selectCropDialog) {
        super();
        this.dialog = selectCropDialog;
    }

    @Override
    @SingleClick
    public void onClick(View v) {

        if (dialog.onClickListener != null) {
            dialog.onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
        dialog.dismiss();
    }
}
