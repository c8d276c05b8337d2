/*
 * Confirm/cancel input dialog whose confirm button stays open unless the click listener accepts
 * the input. On confirm, the registered listener gets BUTTON_POSITIVE and must call
 * validationInput() inside that callback for the dialog to dismiss. The flag is cleared on every
 * check, so each confirm needs a fresh validation. Cancel always notifies the listener with
 * BUTTON_NEGATIVE and dismisses.
 */
package com.solviza.argc.land.creator.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solviza.argc.common.dialog.BaseDialog;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.databinding.DialogInputView;

public class InputDialog extends BaseDialog<DialogInputView> implements View.OnClickListener {

    protected DialogInterface.OnClickListener onClickListener;
    /**
     * Set by validationInput() and consumed, then reset to false, by isInputValid() on the next
     * confirm click.
     */
    protected boolean inputValid;

    public InputDialog(@NonNull Context context) {
        super(context, R.layout.argclib_landcreator_dialog_input);
        width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initDataBinding(DialogInputView viewBinding) {
        // Lets the binding route button clicks to onClick below.
        viewBinding.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().etInput.requestFocus();
    }

    public void setOnClickListener(DialogInterface.OnClickListener l) {
        this.onClickListener = l;
    }

    /**
     * Call from the BUTTON_POSITIVE callback to let the current confirm click close the dialog.
     */
    public void validationInput() {
        inputValid = true;
    }

    /**
     * Read-and-clear: a confirm click where validationInput() was not called returns false, even
     * if an earlier click had been validated.
     */
    private boolean isInputValid() {
        boolean flag = inputValid;
        inputValid = false;
        return flag;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            if (onClickListener != null) {
                onClickListener.onClick(this, BUTTON_POSITIVE);
            }
            // Checked after the listener runs, so a validation made inside the callback counts for
            // this same click.
            if (isInputValid()) {
                dismiss();
            }
        } else if (view.getId() == R.id.btn_cancel) {
            if (onClickListener != null) {
                onClickListener.onClick(this, BUTTON_NEGATIVE);
            }
            dismiss();
        }
    }

}
