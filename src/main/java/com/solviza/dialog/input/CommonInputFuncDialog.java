/*
 * A builder-style wrapper around a plain Dialog whose data-bound layout holds a title, a message,
 * a numeric input field, and confirm and cancel buttons. Setters change the bound views or the
 * wrapped Dialog and return this for chaining. show() then hides empty parts, applies the stored
 * width and height, and displays the dialog. Both buttons report to one
 * DialogInterface.OnClickListener and then dismiss unless clickDismiss was cleared. Confirm also
 * parses the input into AppVersionImpl.APP_VERSION_CODE and saves it. As a lifecycle observer of
 * the host, the wrapper dismisses the dialog when the host is destroyed.
 */
package com.solviza.dialog.input;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.databinding.CommHasInputBinding;
import com.solviza.util.appinfo.AppVersionImpl;

import farwolf.com.amap.R;

import java.lang.ref.WeakReference;

public class CommonInputFuncDialog implements LifecycleObserver {

    /**
     * Read in onDestroy to check whether the host Activity is finishing, while the context field
     * keeps the reference used for inflation.
     */
    private final WeakReference<Context> mWeakReferenceContext;
    private Context context;
    private Dialog dialog;

    /**
     * Applied to the window only in show(); accepts pixels or the MATCH_PARENT and WRAP_CONTENT
     * constants.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;

    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    private DialogInterface.OnClickListener onClickListener;

    private CommHasInputBinding view;

    /**
     * One-shot flag: each button click resets it to true, so setClickDismiss(false) keeps the
     * dialog open for the next click only.
     */
    private boolean clickDismiss = true;

    /**
     * When true, show() clicks confirm 1500 ms later, which runs the same parse-and-save path as a
     * user tap.
     */
    public boolean debug = false;

    public CommonInputFuncDialog(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    public CommonInputFuncDialog(@NonNull Context context, int theme) {
        this.context = context;
        mWeakReferenceContext = new WeakReference<>(context);
        dialog = new Dialog(context, theme);
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against a throwaway FrameLayout without attaching, so the root keeps its XML
        // layout params.
        view = DataBindingUtil.inflate(inflater, com.solviza.argc.R.layout.dialog_common_has_input_fun, new FrameLayout(context), false);
        dialog.setContentView(view.getRoot());

        // The listener runs before the dismiss check, so it can call setClickDismiss(false) inside
        // its onClick to keep the dialog on screen.
        view.btnCancel.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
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

            // Runs after the dismiss step whatever the listener did. For example, "42" sets the
            // code to 42 and saves it under key "418" in the default SPUtils store. Empty text or
            // a value past Integer.MAX_VALUE throws NumberFormatException, which is caught and
            // leaves the code unchanged.
            try {
                AppVersionImpl.APP_VERSION_CODE = Integer.valueOf(view.iSearch.getText().toString().trim());
                SPUtils.getInstance().put("418", AppVersionImpl.APP_VERSION_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            clickDismiss = true;
        });
        // The number input class brings up a digit keyboard, which narrows the input but does not
        // remove the need for the parse guard above.
        view.iSearch.setInputType(InputType.TYPE_CLASS_NUMBER);

        // 添加观察者，感知界面关闭，同步关闭弹窗
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Drops the listener so it no longer holds the destroyed host.
        onClickListener = null;

        Context context = mWeakReferenceContext.get();
        // If the Activity is finishing, the dialog is dismissed and its reference dropped. In
        // every other case the dialog is dismissed.
        if (context != null && context instanceof Activity && ((Activity) context).isFinishing()) {
            dialog.dismiss();
            dialog = null;
            return;
        }
        dialog.dismiss();
    }

    /**
     * Visibility set here is recomputed from the button text in show(), so a button with text is
     * shown again. Unlike the other setters, this one does nothing when the binding is null.
     */
    public CommonInputFuncDialog setButton(int whichButton, boolean visible) {
        if (view != null) {
            switch (whichButton) {
                case Dialog.BUTTON_POSITIVE:
                    view.btnConfirm.setVisibility(visible ? View.VISIBLE : View.GONE);
                    break;
                case Dialog.BUTTON_NEGATIVE:
                    view.btnCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
                    break;
                default:
                    throw new IllegalArgumentException("No such button!");
            }
        }
        return this;
    }

    public CommonInputFuncDialog setButton(int whichButton, CharSequence button) {
        switch (whichButton) {
            case Dialog.BUTTON_POSITIVE:
                view.btnConfirm.setText(button);
                break;
            case Dialog.BUTTON_NEGATIVE:
                view.btnCancel.setText(button);
                break;
            default:
                throw new IllegalArgumentException("No such button!");
        }
        return this;
    }

    /**
     * Unknown ids are ignored here, while both setButton overloads throw IllegalArgumentException.
     */
    public CommonInputFuncDialog setButtonTextColor(int whichButton, @ColorInt int textColor) {
        switch (whichButton) {
            case Dialog.BUTTON_POSITIVE:
                view.btnConfirm.setTextColor(textColor);
                break;
            case Dialog.BUTTON_NEGATIVE:
                view.btnCancel.setTextColor(textColor);
                break;
        }
        return this;
    }

    public CommonInputFuncDialog setButtonTextSize(float sp) {
        view.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CommonInputFuncDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public CommonInputFuncDialog setCanceledOnTouchOutside(boolean flag) {
        dialog.setCanceledOnTouchOutside(flag);
        return this;
    }

    public void setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
    }

    public CommonInputFuncDialog setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public CommonInputFuncDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public CommonInputFuncDialog setInputHint(CharSequence hint) {
        view.iSearch.setHint(hint);
        return this;
    }

    public CommonInputFuncDialog setMessage(CharSequence message) {
        view.tvMsg.setText(message);
        return this;
    }

    public CommonInputFuncDialog setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return this;
    }

    public CommonInputFuncDialog setOnClickListener(DialogInterface.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public CommonInputFuncDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public CommonInputFuncDialog setOnKeyListener(DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(listener);
        return this;
    }

    public CommonInputFuncDialog setTitle(CharSequence title) {
        view.tvTitle.setText(title);
        return this;
    }

    /**
     * Converts dp to pixels at the current density; for example, 48 dp becomes 96 px at density
     * 2.0.
     */
    public CommonInputFuncDialog setTitleHeight(int dp) {
        int pixelHeight = SizeUtils.dp2px(dp);
        ViewGroup.LayoutParams layoutParams = view.tvTitle.getLayoutParams();
        layoutParams.height = pixelHeight;
        view.tvTitle.setLayoutParams(layoutParams);
        return this;
    }

    public CommonInputFuncDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public CommHasInputBinding getView() {
        return view;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public Dialog show() {
        // Emptiness is measured on the views' current text, so content must be set before show()
        // is called.
        boolean noTitle = view.tvTitle.getText().toString().isEmpty();
        boolean noMessage = view.tvMsg.getText().toString().isEmpty();
        boolean noPositiveText = view.btnConfirm.getText().toString().isEmpty();
        boolean noNegativeText = view.btnCancel.getText().toString().isEmpty();
        view.tvTitle.setVisibility(noTitle ? View.GONE : View.VISIBLE);
        view.tvMsg.setVisibility(noMessage ? View.GONE : View.VISIBLE);

        view.btnConfirm.setVisibility(noPositiveText ? View.GONE : View.VISIBLE);
        view.btnCancel.setVisibility(noNegativeText ? View.GONE : View.VISIBLE);

        // With the title hidden, the message gets 10 dp of padding on all sides; with a title, its
        // top padding is 0 so it sits just under the title.
        if (noTitle) {
            view.tvMsg.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        } else {
            view.tvMsg.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        }

        // Any exception from Dialog.show() is swallowed, and the method still goes on to size the
        // window and return the dialog.
        try {
            dialog.show();
        } catch (Exception e) {

        }

        // The size and a transparent background are applied after showing from the stored width
        // and height, so setWidth or setHeight called later take effect only on the next show().
        final Window window = dialog.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(lp);
        }

        if (debug) {
            view.btnCancel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.btnConfirm.performClick();
                }
            }, 1500);
        }

        // Returns the wrapped Dialog, the same object this wrapper dismisses, so callers can use
        // it directly.
        return dialog;
    }
}
