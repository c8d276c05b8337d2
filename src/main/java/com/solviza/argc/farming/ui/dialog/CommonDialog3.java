/*
 * Wraps an Android Dialog around a bound layout with a title, a message, and confirm and cancel
 * buttons, configured through chained setters that return this. Both buttons report to one
 * DialogInterface.OnClickListener, passing BUTTON_POSITIVE or BUTTON_NEGATIVE, and then dismiss
 * unless setClickDismiss(false) was called just before. show() hides each part whose text is
 * empty, adjusts the message padding, shows the dialog and only then applies the stored width and
 * height to its window. When the context is a LifecycleOwner, the instance observes it and
 * dismisses the dialog on destroy.
 */
package com.solviza.argc.farming.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.databinding.ConfirmView3;

import java.lang.ref.WeakReference;

/**
 * 字符串显示的Dialog
 * 默认有取消和确定按钮,可以显示或者隐藏
 */
public class CommonDialog3 implements LifecycleObserver {
    /**
     * Strong reference used for inflating in init; onDestroy reads the weak reference below
     * instead.
     */
    private Context context;

    /**
     * Window size in pixels or a LayoutParams constant. It is applied only inside show, so
     * setWidth and setHeight take effect on the next show.
     */
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;

    private final WeakReference<Context> mWeakReferenceContext;

    private Dialog dialog;
    private ConfirmView3 view;
    private DialogInterface.OnClickListener onClickListener;
    /**
     * Applies to a single click: each button handler sets it back to true after it runs.
     */
    private boolean clickDismiss = true;

    /**
     * When true, show() taps confirm by itself 1500 ms after showing.
     */
    public boolean debug = false;

    public CommonDialog3(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    public CommonDialog3(@NonNull Context context, int themeResId) {
        this.context = context;
        mWeakReferenceContext = new WeakReference<>(context);
        dialog = new Dialog(context, themeResId);
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        // Inflating against a throwaway FrameLayout without attaching lets the root's layout
        // params be resolved from a parent.
        view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.argclib_farming_dialog_common3,
                new FrameLayout(context), false);
        dialog.setContentView(view.getRoot());

        view.btnCancel.setOnClickListener(v1 -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            // Example: setClickDismiss(false) followed by a confirm click calls the listener,
            // keeps the dialog open and resets clickDismiss to true, so the next click dismisses.
            if (clickDismiss) {
                dialog.dismiss();
            }
            clickDismiss = true;
        });
        view.btnConfirm.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            if (clickDismiss) {
                dialog.dismiss();
            }
            clickDismiss = true;
        });

        // Only a LifecycleOwner context gets the automatic dismiss on destroy; with any other
        // context the caller must dismiss.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
            owner.getLifecycle().addObserver(this);
        }
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Dropping the listener stops button clicks from reaching the caller after the host is
        // destroyed.
        onClickListener = null;
        // If the activity is finishing, the dialog is dismissed and its reference is dropped.
        // Otherwise it is dismissed. Only dismiss() and isShowing() check dialog for null
        // afterwards.
        Context context = mWeakReferenceContext.get();
        if (context != null && context instanceof Activity) {
            Activity act = (Activity) context;
            if (act.isFinishing()) {
                dialog.dismiss();
                dialog = null;
                return;
            }
        }
        dialog.dismiss();
    }

    /**
     * 设置按钮是否隐藏
     */
    public CommonDialog3 setButton(final int which, boolean visible) {
        // Any which other than the two button constants throws IllegalArgumentException. show()
        // later recomputes button visibility from whether each button's text is empty, which
        // replaces what is set here.
        if (view != null) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    view.btnConfirm.setVisibility(visible ? View.VISIBLE : View.GONE);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    view.btnCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
                    break;
                default:
                    throw new IllegalArgumentException("No such button!");
            }
        }
        return this;
    }

    /**
     * 设置按钮的字符
     */
    public CommonDialog3 setButton(final int which, final CharSequence text) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setText(text);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                view.btnCancel.setText(text);
                break;
            default:
                throw new IllegalArgumentException("No such button!");
        }

        return this;
    }

    /**
     * 设置按钮文字颜色
     */
    public CommonDialog3 setButtonTextColor(int which, @ColorInt int color) {
        // Unlike the setButton overloads, an unknown which is ignored here rather than rejected.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setTextColor(color);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                view.btnCancel.setTextColor(color);
                break;
        }
        return this;
    }

    /**
     * 设置按钮文字大小
     */
    public CommonDialog3 setButtonTextSize(float size) {
        // The size is read as sp and applied to both buttons.
        view.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * 设置标题高度
     */
    public CommonDialog3 setTitleHeight(int dp) {
        // The dp value is converted to pixels and used as the title's layout height.
        int px = SizeUtils.dp2px(dp);
        ViewGroup.LayoutParams params = view.tvTitle.getLayoutParams();
        params.height = px;
        view.tvTitle.setLayoutParams(params);
        return this;
    }

    public void setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
    }

    public ConfirmView3 getView() {
        return view;
    }

    /**
     * 显示弹窗
     */
    public Dialog show() {
        // Emptiness is read from the views' current text, so setTitle, setMessage and
        // setButton(which, text) only count if called before show.
        boolean isTitleEmpty = view.tvTitle.getText().toString().isEmpty();
        boolean isMsgEmpty = view.tvMsg.getText().toString().isEmpty();
        boolean isConfirmEmpty = view.btnConfirm.getText().toString().isEmpty();
        boolean isCancelEmpty = view.btnCancel.getText().toString().isEmpty();
        boolean bothButtonEmpty = isConfirmEmpty && isCancelEmpty;

        view.tvTitle.setVisibility(isTitleEmpty ? View.GONE : View.VISIBLE);
        view.tvMsg.setVisibility(isMsgEmpty ? View.GONE : View.VISIBLE);
        view.btnConfirm.setVisibility(isConfirmEmpty ? View.GONE : View.VISIBLE);
        view.btnCancel.setVisibility(isCancelEmpty ? View.GONE : View.VISIBLE);
        // The divider is hidden only when both buttons are hidden.
        view.viewDivider.setVisibility(bothButtonEmpty ? View.GONE : View.VISIBLE);

        // With no title, the message gets 10dp padding on every side; with a title its top padding
        // is 0 so it sits directly under the title.
        if (isTitleEmpty) {
            view.tvMsg.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        } else {
            view.tvMsg.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        }

        // Any exception thrown by dialog.show is ignored, and the window attributes below are
        // still applied.
        try {
            dialog.show();
        } catch (Exception ignored) {
        }
        // Window attributes are set after show. Width and height default to WRAP_CONTENT, and the
        // transparent background leaves only the layout's own background visible.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            layoutParams.height = height;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(layoutParams);
        }
        if (debug) {
            // Posting on a button view runs the automatic click on the UI thread 1500 ms later.
            view.btnCancel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.btnConfirm.performClick();
                }
            }, 1500);
        }

        return dialog;
    }

    public boolean isShowing() {

        // Returns false once onDestroy has dropped the dialog for a finishing activity.
        return null != dialog && dialog.isShowing();
    }

    /**
     * 设置对话框的宽
     */
    public CommonDialog3 setWidth(int width) {
        this.width = width;
        return this;
    }

    public CommonDialog3 setHeight(int height) {
        this.height = height;
        return this;
    }

    public CommonDialog3 setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CommonDialog3 setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public CommonDialog3 setTitle(CharSequence title) {

        view.tvTitle.setText(title);
        return this;
    }

    public CommonDialog3 setMessage(CharSequence message) {
        view.tvMsg.setText(message);
        return this;
    }

    public CommonDialog3 setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public CommonDialog3 setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return this;
    }

    public CommonDialog3 setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public CommonDialog3 setOnKeyListener(DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(listener);
        return this;
    }

    /**
     * One listener serves both buttons; the which argument tells them apart.
     */
    public CommonDialog3 setOnClickListener(DialogInterface.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }
}
