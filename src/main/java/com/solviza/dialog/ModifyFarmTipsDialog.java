/*
 * Shows a dialog with an editable field, tvMsg, and a confirm button, and asks for the soft
 * keyboard once the field's message queue runs. A TextWatcher keeps input equal to the trimmed
 * text. On confirm, handleClick runs first and can return true to stop everything else; otherwise
 * onClickListener gets BUTTON_POSITIVE and the dialog closes unless setClickDismiss(false) was
 * called for that click. The width and height fields are written to the window on each show. Most
 * setters return this so calls can be chained.
 */
package com.solviza.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.KeyboardUtils;
import com.solviza.argc.databinding.ModifyFarmBinding;

import farwolf.com.amap.R;

import java.lang.ref.WeakReference;

public class ModifyFarmTipsDialog implements LifecycleObserver {
    /**
     * Read only by onDestroy to check the Activity; the context field still holds a strong
     * reference.
     */
    public final WeakReference<Context> mWeakReferenceContext;
    public Context context;
    public Dialog dialog;
    public ModifyFarmBinding view;
    public DialogInterface.OnClickListener onClickListener;
    /**
     * -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, so the window defaults to full
     * width and content height.
     */
    public int width = -1;
    public int height = -2;
    /**
     * Stays null until the text first changes, so handleClick can receive null.
     */
    public String input;
    /**
     * Reset to true after every confirm click that handleClick does not intercept, so a false
     * value covers one click only.
     */
    public boolean clickDismiss = true;
    public boolean debug = false;

    public ModifyFarmTipsDialog(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    @SuppressLint("InflateParams")
    public ModifyFarmTipsDialog(@NonNull Context context, int themeResId) {
        this.context = context;
        mWeakReferenceContext = new WeakReference<>(context);
        dialog = new Dialog(context, themeResId);
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        view = DataBindingUtil.inflate(LayoutInflater.from(context), com.solviza.argc.R.layout.dialog_modify_farm_tips, new FrameLayout(context), false);
        dialog.setContentView(view.getRoot());
        view.tvMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so "  abc " is stored as "abc" and whitespace-only text becomes "".
                input = s.toString().trim();
            }
        });
        view.btnConfirm.setOnClickListener(v -> {
            // When this hook returns true, the listener, the dismiss and the clickDismiss reset
            // below are all skipped.
            if (handleClick(input, dialog)) {
                return;
            }
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            // Example: a listener that calls setClickDismiss(false) inside onClick keeps the
            // dialog open for that one tap.
            if (clickDismiss) {
                dialog.dismiss(); // 确认
            }
            clickDismiss = true;
        });
        if (context instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(this);
        }
        // Posting defers the keyboard request to the view's message queue. It is queued at
        // construction, not at show.
        view.tvMsg.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(view.tvMsg);
            }
        });
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Called only when the context is a LifecycleOwner. The dialog is dismissed and its reference
     * is kept, so later calls on this object still find a dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Cleared first so that no later confirm tap reaches a listener tied to the destroyed
        // owner.
        onClickListener = null;
        // The Activity-finishing check chooses between two branches, and both dismiss the dialog.
        Context context = mWeakReferenceContext.get();
        //判断一下 context 是否为 activity ，且是否正在结束
        if (null != context && context instanceof Activity && ((Activity) context).isFinishing()) {
            // 释放资源
            dialog.dismiss();
        } else {
            // 关闭并销毁对话框
            dialog.dismiss();
        }
    }

    /**
     * 显示对话框
     */
    public Dialog show() {
        // Any exception from show is swallowed, and the method still sizes the window and returns
        // the dialog.
        try {
            dialog.show();
        } catch (Exception e) {
        }
        Window window = dialog.getWindow();
        if (window != null) {

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Applied after show so they replace the theme's size. Values from setWidth and
            // setHeight take effect at the next show.
            layoutParams.width = width;
            layoutParams.height = height;
            // 设置系统对话框的背景为透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 重新赋值对话框参数
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    public ModifyFarmBinding getView() {
        return view;
    }

    public ModifyFarmTipsDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    /**
     * Hook for subclasses. The default returns false, so the normal confirm path always runs.
     */
    public boolean handleClick(String input, Dialog dialog) {
        return false;
    }

    public ModifyFarmTipsDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public ModifyFarmTipsDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ModifyFarmTipsDialog setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
        return this;
    }

    public ModifyFarmTipsDialog setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return this;
    }

    public ModifyFarmTipsDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public boolean isShowing() {
        // False before show and after dismiss.
        return dialog != null && dialog.isShowing();
    }

    public ModifyFarmTipsDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public ModifyFarmTipsDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public void setClickDismiss(boolean clickDismiss) {
        // Affects only the next confirm tap, because the click handler resets the flag to true.
        this.clickDismiss = clickDismiss;
    }

    public ModifyFarmTipsDialog setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }
}
