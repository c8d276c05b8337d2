/*
 * Wraps a plain Dialog, rather than extending one, to show a title and message from a data-binding
 * layout with a single confirm button. The binding is inflated in the constructor, so setTitle and
 * setMessage work before show(). A confirm click passes BUTTON_POSITIVE to the listener and then
 * dismisses, and a LifecycleOwner context dismisses the dialog when it is destroyed.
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

import com.solviza.argc.databinding.DialogContinueUpdateBinding;

import farwolf.com.amap.R;

public class ContinueUpdateDialog implements LifecycleObserver, View.OnClickListener {

    private Dialog dialog;
    private Context context;
    private DialogContinueUpdateBinding mView;
    private DialogInterface.OnClickListener onClickListener;

    public ContinueUpdateDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        Window window = dialog.getWindow();
        if (null != window) {
            // Zero clears the window animation resource, so the dialog appears and disappears
            // without an animation.
            window.setWindowAnimations(0);
        }
        this.context = context;
        init();
    }

    private void init() {
        mView = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.solviza.argc.R.layout.dialog_continue_update,
                new FrameLayout(context), false);
        dialog.setContentView(mView.getRoot());
        // Binds this object as the layout's click handler; onClick reacts only to the view whose
        // id is btn_confirm.
        mView.setOnClickListener(this);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            dialog.dismiss();
        }
    }

    public Dialog show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            // The window background is made transparent after display, and the same Dialog is
            // returned so the caller can keep working with it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Dismisses whether or not the dialog is showing.
        dialog.dismiss();
    }

    public void setMessage(CharSequence text) {
        mView.tvMsg.setText(text);
    }

    /**
     * Set the Dialog's button click event
     *
     * @param onClickListener listen for dialog events
     */
    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setTitle(CharSequence text) {
        mView.tvTitle.setText(text);
    }
}
