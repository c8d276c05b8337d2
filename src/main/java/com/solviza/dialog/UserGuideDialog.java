/*
 * A guide dialog whose layout the caller chooses through init, shown full-width near the top of
 * the screen on a transparent background. init must run before show so that the content and the OK
 * button exist. It also ties the dialog to the host activity's lifecycle, so the dialog dismisses
 * when that activity is destroyed.
 */
package com.solviza.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.solviza.argc.databinding.DialogRemoteNitrogenGuideBinding;

import farwolf.com.amap.R;

/**
 * 新手引导弹窗
 */
public class UserGuideDialog extends Dialog implements LifecycleObserver {

    private DialogRemoteNitrogenGuideBinding mView;

    public void init(int layout) {
        // The layout passed in must generate DialogRemoteNitrogenGuideBinding with a btnOk view,
        // or the assignment fails with a ClassCastException.
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout, null, false);
        mView.btnOk.setOnClickListener(v -> dismiss());
        setContentView(mView.getRoot());
        Activity host = ActivityUtils.getActivityByContext(getContext());
        if (host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Attributes are applied after super.show so they act on the window as it is shown.
        if (window != null) {
            //设置窗口背景为完全透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //放在屏幕的顶部，距顶25%
            lp.gravity = Gravity.TOP;
            // Offset from the top edge: on a 2400 px tall screen this gives 600 px.
            lp.y = (int) (ScreenUtils.getScreenHeight() *0.25);
            window.setAttributes(lp);
        }
    }

    public UserGuideDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    /**
     * Registered only when init ran with a LifecycleOwner host activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
        dismiss();
    }
}
