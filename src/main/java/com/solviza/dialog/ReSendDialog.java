/*
 * Two-button confirmation dialog whose layout is inflated and sized in the constructor, so it is
 * ready before show(). Pressing delete or resend forwards the pressed view to an optional
 * DialogClickListener and then dismisses. If the context passed in is itself a LifecycleOwner, the
 * dialog also dismisses itself when that owner is destroyed.
 */
package com.solviza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.solviza.bean.WatchLandConverBean;

import farwolf.com.amap.R;

public class ReSendDialog extends Dialog implements View.OnClickListener, LifecycleObserver {

    public WatchLandConverBean watchLandConverBean;


    private DialogClickListener dialogClickListener;
    private Button mDeleteConfirm;
    private Button mReSendConfirm;
    private TextView mTvMsg;

    public ReSendDialog(@NonNull Context context) {
        super(context, R.style.Theme_dialog);
        // Only the context itself is checked. A wrapper around an owner is not unwrapped, so in
        // that case no lifecycle hook is added.
        if(context instanceof LifecycleOwner){
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            lifecycle.addObserver(this);
        }
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(com.solviza.argc.R.layout.dialog_resend, null);
        mDeleteConfirm = view.findViewById(com.solviza.argc.R.id.btnDelete);
        mDeleteConfirm.setOnClickListener(this);
        mReSendConfirm = view.findViewById(com.solviza.argc.R.id.btnResend);
        mReSendConfirm.setOnClickListener(this);
        mTvMsg = view.findViewById(R.id.tvMsg);

        setContentView(view);
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 80% of the screen width and height wraps the content. This step is skipped
            // when the dialog has no window.
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

    }


    @Override
    public void onClick(View v) {
        // Both buttons behave the same way here, and the listener tells them apart by the view's
        // id. A null listener still dismisses, and a click with any other id does nothing.
        int id = v.getId();
        if (id == com.solviza.argc.R.id.btnDelete) {
            if (null != dialogClickListener) {
                dialogClickListener.buttonClick(v);
            }
            dismiss();
        } else if (id == com.solviza.argc.R.id.btnResend) {
            if (null != dialogClickListener) {
                dialogClickListener.buttonClick(v);
            }
            dismiss();
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    /**
     * Receives the clicked button view just before the dialog dismisses.
     */
    public interface DialogClickListener {
        void buttonClick(View v);
    }
}
