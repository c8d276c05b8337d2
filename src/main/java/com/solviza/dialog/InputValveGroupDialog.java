/*
 * Wraps a LifecycleAwareDialog around an inflated layout with a group-name field and confirm and
 * cancel buttons, and forwards show, dismiss and button events to listeners the caller sets. The
 * layout is attached to the window on each show, inside the show listener, which also sizes the
 * window and raises the soft keyboard. Each button reports BUTTON_POSITIVE or BUTTON_NEGATIVE to
 * the click listener, then dismisses. The caller reads the entered name with getInput.
 */
package com.solviza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.InputValveView;

/**
 * @Desc: 输入阀组名称的对话框
 */

public class InputValveGroupDialog implements View.OnClickListener {
    private LifecycleAwareDialog mDialog;
    private InputValveView mView;



    /**
     * Optional callbacks, each null-checked at the moment its event fires, so they may be set or
     * replaced any time before that event.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    private DialogInterface.OnClickListener onClickListener;
    private DialogInterface.OnShowListener onShowListener;

    public InputValveGroupDialog(@NonNull Context context) {
        mView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_input_valve, null, false);
        mView.btnConfirm.setOnClickListener(this);
        mView.btnCancel.setOnClickListener(this);
        mDialog = new LifecycleAwareDialog(context, farwolf.com.amap.R.style.dialog);
        // Touches outside do not close it; only the buttons, dismiss() or back can.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnShowListener(di -> {
            // The caller's show listener runs before the window is configured and the content view
            // is set.
            if (onShowListener != null) {
                onShowListener.onShow(di);
            }
            Window window = ((Dialog) di).getWindow();
            if (window == null) {
                return;
            }
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View decorView = window.getDecorView();
            decorView.setBackgroundColor(Color.TRANSPARENT);
            decorView.setPadding(0, 0, 0, 0);
            // Content is attached here on every show rather than in the constructor, so
            // getContentView returns a view that is on screen only once the dialog has shown.
            window.setContentView(mView.getRoot());
            WindowManager.LayoutParams lp = window.getAttributes();
            // Leaves a 60 dp total horizontal margin, e.g. 1080 - 180 = 900 px at density 3.
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
            window.setAttributes(lp);
            // Posted so the keyboard request runs after the field is laid out in the new window.
            mView.etGroupName.post(() -> KeyboardUtils.showSoftInput(mView.etGroupName));
        });
        mDialog.setOnDismissListener(di -> {
            // Focus is cleared before the caller's dismiss listener runs, so the field does not
            // keep focus once the dialog is gone.
            mView.etGroupName.clearFocus();
            if (onDismissListener != null) {
                onDismissListener.onDismiss(di);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == farwolf.com.amap.R.id.btnCancel) {
            if (onClickListener != null) {
                // The click listener is notified before dismiss is requested, so it runs ahead of
                // the dismiss listener.
                onClickListener.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE);
            }
            mDialog.dismiss();
        } else if (id == farwolf.com.amap.R.id.btnConfirm) {
            if (onClickListener != null) {
                onClickListener.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
            }
            mDialog.dismiss();
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public View getContentView() {
        return mView.getRoot();
    }

    public String getInput() {
        // Returns the raw text, untrimmed and possibly empty.
        return mView.etGroupName.getText().toString();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void requestInputFocus() {
        // Posted so the focus request runs after any pending layout of the content.
        mView.getRoot()
                .post(() -> mView.etGroupName.requestFocus());
    }

    public void setInput(String name) {
        mView.etGroupName.setText(name);
    }


    public void setOnClickListener(DialogInterface.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        onShowListener = listener;
    }


    public void show() {
        mDialog.show();
    }
}
