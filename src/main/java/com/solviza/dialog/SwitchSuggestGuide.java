/*
 * Shows a cancelable notification-permission prompt built with data binding. Its open button sends
 * the user to notification settings and its close button dismisses it. When created from a
 * LifecycleOwner context it observes that lifecycle and dismisses itself on destroy. Every click,
 * handled or not, is then passed on to an optional external listener.
 */
package com.solviza.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.argc.databinding.SwitchSugGuideBinding;
import com.solviza.util.CheckNotificationSettings;

import farwolf.com.amap.R;

/**
 * 通知权限引导弹窗
 */
public class SwitchSuggestGuide extends AlertDialog implements LifecycleObserver, View.OnClickListener {

    private SwitchSugGuideBinding switchSugGuideBinding;
    private View.OnClickListener mClickListener;

    public SwitchSuggestGuide(Context context) {
        super(context, R.style.Theme_dialog);
        // Only this constructor registers the observer; the two protected ones leave the dialog
        // unbound to any lifecycle.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    protected SwitchSuggestGuide(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected SwitchSuggestGuide(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.solviza.argc.R.id.btn_open) {
            // 跳转到通知设置页面
            CheckNotificationSettings.gotoNotificationSetting();
            dismiss();
        } else if (id == com.solviza.argc.R.id.dialog_close) {
            dismiss();
        }
        // Runs after the dismiss above, so the external listener sees clicks on both buttons and
        // on any other view bound to this handler.
        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switchSugGuideBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), com.solviza.argc.R.layout.switch_sug_guide, null, false);
        setContentView(switchSugGuideBinding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Hands this dialog to the layout's click variable so bound views route their taps to
        // onClick.
        switchSugGuideBinding.setOnClickListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    public void onSetClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }
}
