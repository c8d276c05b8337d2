/*
 * Shows a permission prompt from a data-bound layout that has a title, a message and two buttons.
 * The binding's click variable is this object, so onClick maps the cancel and confirm ids to
 * BUTTON_NEGATIVE and BUTTON_POSITIVE on one DialogInterface listener and then dismisses. When the
 * context is a LifecycleOwner, the dialog registers itself and is dismissed on ON_DESTROY. Text
 * and cancel settings can be changed before or after show.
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
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.argc.databinding.DialogLocatePermissionBinding;

import farwolf.com.amap.R;

public class LocatePermissionDialog implements LifecycleObserver, View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private DialogInterface.OnClickListener onClickListener;
    private DialogLocatePermissionBinding mView;

    public LocatePermissionDialog(Context context) {
        dialog = new Dialog(context, R.style.Theme_dialog);
        this.context = context;
        init();
    }

    private void init() {
        // A throwaway FrameLayout parent lets the root's layout params resolve without attaching
        // it, because attachToRoot is false.
        mView = DataBindingUtil.inflate(LayoutInflater.from(context), com.solviza.argc.R.layout.dialog_locate_permission, new FrameLayout(context), false);
        dialog.setContentView(mView.getRoot());
        // Hands this object to the binding's click variable. onClick reacts only to views whose
        // ids are btn_cancel or btn_confirm and ignores any other view.
        mView.setOnClickListener(this);
        // With a context that is not a LifecycleOwner, nothing dismisses the dialog automatically,
        // so the caller must close it before the host goes away.
        if (context instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener runs before dismiss, so it sees the dialog still showing. With no listener
        // set, the tap still dismisses.
        if (id == R.id.btn_cancel) {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            dialog.dismiss();
        } else if (id == R.id.btn_confirm) {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            dialog.dismiss();
        }

    }


    /**
     * 显示对话框
     */
    public Dialog show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background is applied after show, so only the layout's own
            // background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Runs on ON_DESTROY of the owner registered in init and dismisses without checking
        // isShowing.
        dialog.dismiss();
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setCancelable(boolean flag) {
        dialog.setCancelable(flag);
    }

    public void setMessage(CharSequence message) {
        mView.tvMsg.setText(message);

    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        // Stored rather than attached to the dialog, and read at click time, so it may be set
        // after show.
        this.onClickListener = onClickListener;
    }

    public void setTitle(CharSequence title) {
        mView.tvTitle.setText(title);
    }


}
