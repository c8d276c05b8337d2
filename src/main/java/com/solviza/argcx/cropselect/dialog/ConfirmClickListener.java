/*
 * Handles the confirm button of SelectCropDialog by passing the touched crop to the dialog's
 * listener and its onSubmit hook, then dismissing the dialog.
 */
package com.solviza.argcx.cropselect.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;

class ConfirmClickListener implements View.OnClickListener {
    final SelectCropDialog dialog;

    ConfirmClickListener(SelectCropDialog selectCropDialog) {
        super();
        this.dialog = selectCropDialog;
    }

    @Override
    @SingleClick
    public void onClick(View v) {

        // With no crop touched yet, only a toast is shown and the dialog stays open.
        if (dialog.iTouchDictCropBean != null) {
            if (dialog.onClickListener != null) {
                dialog.onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            dialog.onSubmit(dialog.iTouchDictCropBean);
            dialog.dismiss();
        } else {
            ToastUtils.showShort("请选择您的种植作物");
        }
    }
}
