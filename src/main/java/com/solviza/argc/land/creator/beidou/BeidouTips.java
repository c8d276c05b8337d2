/*
 * Builds and shows a themed confirmation dialog from a data-bound layout with a title, a message
 * and two buttons. Callers chain setters that write straight into the bound views or into stored
 * fields, then call show(). show() hides each empty text view or button, sets the message padding,
 * shows the dialog and only then applies the stored window size. Both button clicks go through one
 * shared click listener and the one-shot clickDismiss flag. When the context is a LifecycleOwner,
 * the instance observes it, so onDestroy clears the listener and dismisses the dialog.
 */
package com.solviza.argc.land.creator.beidou;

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
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.databinding.ConfirmViewBeidouBinding;

import java.lang.ref.WeakReference;

public class BeidouTips implements LifecycleObserver {

    /**
     * Window size in pixels or a LayoutParams constant. setWidth and setHeight store it, and it is
     * applied only during show().
     */
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;
    private ConfirmViewBeidouBinding view;
    private DialogInterface.OnClickListener onClickListener;
    private final WeakReference<Context> mWeakReferenceContext;
    private Dialog dialog;
    /**
     * One-shot flag: each button click resets it to true, so setClickDismiss(false) keeps the
     * dialog open for the next click only.
     */
    private  boolean clickDismiss= true;
    /**
     * When true, show() auto-clicks the confirm button 1500 ms later.
     */
    public boolean debug = false;
    /**
     * Strong reference used to build the views; onDestroy reads the weak reference instead.
     */
    private Context context;

    public BeidouTips(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    public BeidouTips(@NonNull Context context, int themeResId) {
        this.context = context;
        mWeakReferenceContext = new WeakReference<>(context);
        dialog = new Dialog(context, themeResId);
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's layout
        // attributes be resolved without attaching the view anywhere.
        view = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.argclib_landcreator_beidou_dialog_tips_layout, new FrameLayout(context),false);
        dialog.setContentView(view.getRoot());
        // The listener runs before the dismiss check, so it can call setClickDismiss(false) from
        // onClick to keep the dialog open for this click.
        view.btnCancel.setOnClickListener(v ->{
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            if(clickDismiss)
                dialog.dismiss();
            clickDismiss =true;
        });
        view.btnConfirm.setOnClickListener(v ->{
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            if(clickDismiss)
                dialog.dismiss();
            clickDismiss =true;
        });
        // The ON_DESTROY cleanup in onDestroy is registered only when the context exposes a
        // lifecycle.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    /**
     * Any id other than BUTTON_POSITIVE or BUTTON_NEGATIVE, such as BUTTON_NEUTRAL, throws.
     * Setting empty text makes show() hide that button.
     */
    public BeidouTips setButton(int which, CharSequence text) {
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
     * show() recomputes each button's visibility from whether its text is empty, so visibility set
     * here is replaced when show() runs.
     */
    public BeidouTips setButton(int which, boolean visible) {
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
     * Unlike setButton, an unknown id is ignored instead of throwing.
     */
    public BeidouTips setButtonTextColor(int which, @ColorInt int color) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setTextColor(color);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                view.btnCancel.setTextColor(color);
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * Applies the same sp size to both buttons, so they cannot be sized separately here.
     */
    public BeidouTips setButtonTextSize(float sp) {
        view.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Converts dp to pixels with SizeUtils, for example 44 dp at density 2.0 gives 88 px, and
     * writes it into the title's existing layout params.
     */
    public BeidouTips setTitleHeight(int dpHeight) {
        int height = SizeUtils.dp2px(dpHeight);
        ViewGroup.LayoutParams layoutParams = view.tvTitle.getLayoutParams();
        layoutParams.height = height;
        view.tvTitle.setLayoutParams(layoutParams);
        return this;
    }

    public ConfirmViewBeidouBinding getView() {
        return view;
    }

    public BeidouTips setMessage(CharSequence text) {
        view.tvMsg.setText(text);
        return this;
    }

    public BeidouTips setTitle(CharSequence title) {
        view.tvTitle.setText(title);
        return this;
    }

    public BeidouTips setWidth(int width) {
        this.width = width;
        return this;
    }

    public BeidouTips setHeight(int height) {
        this.height = height;
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public BeidouTips setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public BeidouTips setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return this;
    }

    public BeidouTips setOnKeyListener(DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(listener);
        return this;
    }

    public BeidouTips setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public BeidouTips setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public BeidouTips setOnClickListener(DialogInterface.OnClickListener listener) {
        onClickListener = listener;
        return this;
    }

    public void setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
    }

    public BeidouTips setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Dialog show() {
        // Visibility is derived from the current text: an empty title, message or button label
        // hides that view.
        boolean titleVisible = !view.tvTitle.getText().toString().isEmpty();
        boolean msgVisible = !view.tvMsg.getText().toString().isEmpty();
        boolean isPositive = !view.btnConfirm.getText().toString().isEmpty();
        boolean isNegative = !view.btnCancel.getText().toString().isEmpty();
        // True only when both button labels are empty; with one or two buttons the divider stays
        // visible.
        boolean isSingle = !isPositive && !isNegative;

        view.tvTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        view.tvMsg.setVisibility(msgVisible ? View.VISIBLE : View.GONE);
        view.btnConfirm.setVisibility(isPositive ? View.VISIBLE : View.GONE);
        view.btnCancel.setVisibility(isNegative ? View.VISIBLE : View.GONE);
        view.viewDivider.setVisibility(isSingle ? View.GONE : View.VISIBLE);

        // With a title the message gets no top padding; without one, all four sides get 10 dp.
        if (titleVisible) {
            view.tvMsg.setPadding(
                    SizeUtils.dp2px(10),
                    0,
                    SizeUtils.dp2px(10),
                    SizeUtils.dp2px(10));
        } else {
            view.tvMsg.setPadding(
                    SizeUtils.dp2px(10),
                    SizeUtils.dp2px(10),
                    SizeUtils.dp2px(10),
                    SizeUtils.dp2px(10));
        }

        // Any exception from show() is swallowed, and the window setup below still runs.
        try {
            dialog.show();
        } catch (Exception e) {
            // ignore
        }

        // Window attributes are set after show(). Width and height come from setWidth and
        // setHeight, defaulting to WRAP_CONTENT, and the window background is made transparent.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(lp);
        }

        // The delayed click goes through the confirm handler, so the listener receives
        // BUTTON_POSITIVE and the dialog is dismissed if clickDismiss is true.
        if (debug) {
            view.btnCancel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.btnConfirm.performClick();
                }
            }, 1500);
        }

        return dialog;
    }

    /**
     * The null check covers onDestroy having dropped the dialog.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The click listener is always cleared and the dialog dismissed. If the Activity is
     * finishing, the dialog reference is dropped as well.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Drops this object's reference to the caller's callback, whether or not the dialog itself
        // is kept.
        onClickListener = null;
        Context context = mWeakReferenceContext.get();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            if (dialog != null) dialog.dismiss();
            dialog = null;
            return;
        }
        // When the activity is not finishing, for example during a configuration change, the
        // dialog is dismissed but kept, so show() can reuse it.
        if (dialog != null) dialog.dismiss();
    }
}
