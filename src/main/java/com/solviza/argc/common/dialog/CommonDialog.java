/*
 * Wraps a plain Dialog around a data-bound layout that holds a title, a message, an optional input
 * field and up to three buttons. Chainable setters write straight into the bound views or into the
 * size fields. show() hides every part whose text is empty, sets the divider margin, shows the
 * dialog and applies the stored width and height to its window. The three buttons share one click
 * listener and one clickDismiss flag. When the context is a LifecycleOwner, the dialog observes
 * it, dismisses on its ON_DESTROY and unregisters when dismissed.
 */
package com.solviza.argc.common.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.R;
import com.solviza.argc.common.databinding.ConfirmView;

import java.lang.ref.WeakReference;

public class CommonDialog implements LifecycleObserver, LifecycleHandler {

    private final WeakReference<Context> mWeakReferenceContext;
    private final Dialog dialog;
    Lifecycle iLifecycle;
    private ConfirmView view;
    private DialogInterface.OnClickListener onClickListener;
    /**
     * Window size in pixels, applied on each show(). The values -1 and -2 equal
     * ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, and the constructor replaces the -1
     * width with a screen-based value.
     */
    private int width = -1;
    private int height = -2;
    /**
     * One-shot flag: a button click dismisses the dialog only while this is true, and each click
     * resets it to true afterwards.
     */
    private boolean clickDismiss = true;

    public CommonDialog(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    public CommonDialog(@NonNull Context context, int theme) {
        mWeakReferenceContext = new WeakReference<>(context);
        dialog = new Dialog(context, theme);
        init(context);
        // The default width leaves 32dp on each side; for example, a 1080px screen at density 3
        // gives 1080 - 192 = 888px.
        setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64));
    }

    @SuppressLint("InflateParams")
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A throwaway FrameLayout is passed as the parent so the root's layout params get
        // resolved. Passing false keeps the root detached, ready for setContentView.
        view = DataBindingUtil.inflate(inflater, R.layout.argclib_common_dialog_common, new FrameLayout(context), false);
        dialog.setContentView(view.getRoot());
        // setOnDismissListener replaces this listener, and its wrapper also calls
        // removeLifecycleObserver, so unregistering happens either way.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeLifecycleObserver();
            }
        });
        // Each button reports its DialogInterface constant to the shared listener before the
        // dismiss check. Calling setClickDismiss(false) inside onClick therefore keeps the dialog
        // open for that one click only.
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
            clickDismiss = true;
        });

        view.btnNeutral.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
            }
            if (clickDismiss) {
                dialog.dismiss();
            }
            clickDismiss = true;
        });
        addLifecycleObserver(context);
    }

    @Override
    public void addLifecycleObserver(Context context) {
        // Without a LifecycleOwner context, iLifecycle stays null and nothing dismisses the dialog
        // when the host is destroyed.
        if (context instanceof LifecycleOwner) {
            iLifecycle = ((LifecycleOwner) context).getLifecycle();
            iLifecycle.addObserver(this);
        }
    }

    public CommonDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public CommonDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Runs when the observed owner reaches ON_DESTROY. The dismissal fires the dismiss listener,
     * which unregisters this observer.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Context context = mWeakReferenceContext.get();
        boolean isDestroy = context instanceof Activity && ((Activity) context).isFinishing();
        dialog.dismiss();
    }

    @Override
    public void removeLifecycleObserver() {
        LifecycleHelper.release(this);
        removeLifecycleObserver(this);
    }

    /**
     * index takes BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2) or BUTTON_NEUTRAL (-3); any other
     * value throws. The text set here also decides in show() whether the button is visible.
     */
    public CommonDialog setButton(int index, CharSequence text) {
        switch (index) {
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setText(text);
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                view.btnNeutral.setText(text);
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
     * Unlike setButton, an unknown index is ignored and nothing changes.
     */
    public CommonDialog setButtonTextColor(int index, @ColorInt int color) {
        switch (index) {
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setTextColor(color);
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                view.btnNeutral.setTextColor(color);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                view.btnCancel.setTextColor(color);
                break;
        }
        return this;
    }

    public CommonDialog setButtonTextSize(float sp) {
        view.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.btnNeutral.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Input is in dp and is converted to pixels; for example, 48dp at density 2 gives a 96px
     * title.
     */
    public CommonDialog setTitleHeight(int dp) {
        int height = SizeUtils.dp2px(dp);
        ViewGroup.LayoutParams params = view.tvTitle.getLayoutParams();
        params.height = height;
        view.tvTitle.setLayoutParams(params);
        return this;
    }

    /**
     * Visibility is recomputed from the current texts on every call, so changes made between two
     * shows take effect at the next show.
     */
    public Dialog show() {
        // Only the title is trimmed, so a whitespace-only title is hidden while a whitespace-only
        // message stays visible.
        boolean emptyTitle = view.tvTitle.getText().toString().trim().isEmpty();
        boolean emptyMsg = view.tvMsg.getText().toString().isEmpty();
        // The input field counts as empty when it is hidden, whatever its text.
        boolean emptyInput = view.etInput.getVisibility() != View.VISIBLE;
        boolean emptyConfirm = view.btnConfirm.getText().toString().isEmpty();
        boolean emptyNeutral = view.btnNeutral.getText().toString().isEmpty();
        boolean emptyCancel = view.btnCancel.getText().toString().isEmpty();
        boolean emptyButton = emptyConfirm && emptyCancel && emptyNeutral;
        view.tvTitle.setVisibility(emptyTitle ? View.GONE : View.VISIBLE);
        view.tvMsg.setVisibility(emptyMsg ? View.GONE : View.VISIBLE);
        view.btnConfirm.setVisibility(emptyConfirm ? View.GONE : View.VISIBLE);
        view.viewDivider3.setVisibility(emptyConfirm ? View.GONE : View.VISIBLE);
        view.btnNeutral.setVisibility(emptyNeutral ? View.GONE : View.VISIBLE);
        view.viewDivider3.setVisibility(emptyNeutral ? View.GONE : View.VISIBLE);
        view.btnCancel.setVisibility(emptyCancel ? View.GONE : View.VISIBLE);
        view.viewDivider2.setVisibility(emptyCancel ? View.GONE : View.VISIBLE);
        // The divider above the buttons disappears only when all three button texts are empty.
        view.viewDivider.setVisibility(emptyButton ? View.GONE : View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.viewDivider.getLayoutParams();
        // The margin is 16dp when a message or a visible input sits above the divider; with only a
        // title it is 0.
        int topMargin = !emptyMsg || !emptyInput ? SizeUtils.dp2px(16) : 0;
        params.topMargin = topMargin;
        view.viewDivider.setLayoutParams(params);
        // Anything thrown by show() is printed, and the window sizing below still runs.
        try {
            dialog.show();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Size comes from the width and height fields, so setWidth or setHeight called after this
        // needs another show().
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }
        return dialog;
    }

    public Dialog getInternalDialog() {
        return dialog;
    }

    public ConfirmView getView() {
        return view;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public CommonDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public CommonDialog setInputBtnVisible(boolean visible) {
        view.btnInput.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonDialog setInputText(CharSequence inputText) {
        view.etInput.setText(inputText);
        return this;
    }

    public CommonDialog setInputVisible(boolean visible) {
        view.etInput.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonDialog setMessage(CharSequence message) {
        view.tvMsg.setText(message);
        return this;
    }

    public CommonDialog setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        dialog.setOnCancelListener(onCancelListener);
        return this;
    }

    public CommonDialog setOnClickListener(DialogInterface.OnClickListener listener) {
        onClickListener = listener;
        return this;
    }

    /**
     * This replaces the dismiss listener set in init, so the wrapper must keep calling
     * removeLifecycleObserver. With a null dismissListener, only that unregistering runs.
     */
    public CommonDialog setOnDismissListener(final DialogInterface.OnDismissListener dismissListener) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
                removeLifecycleObserver();
            }
        });
        return this;
    }

    public CommonDialog setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
        return this;
    }

    public CommonDialog setTitle(CharSequence title) {
        view.tvTitle.setText(title);
        return this;
    }

    public CommonDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Not chainable, and it affects only the next button click, since each click resets the flag.
     */
    public void setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
    }


    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }

    @Override
    public void removeLifecycleObserver(LifecycleObserver observer) {
        LifecycleHelper.removeLifecycleObserver(this, observer);
    }
}
