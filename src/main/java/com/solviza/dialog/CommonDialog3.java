/*
 * Builds a themed two-button confirm dialog from a data-binding layout, with a title and a message
 * that can carry a highlighted, optionally clickable phrase. Subclasses can extend it through
 * protected fields and the initLogic hook. The constructor inflates the layout, connects both
 * buttons to one shared click listener, registers with the context's lifecycle when the context
 * provides one and finally calls initLogic. show() hides the title, message and any button whose
 * text is empty, adjusts the message padding, shows the dialog and applies the stored window size.
 * Dismissing detaches the lifecycle observer, and the owner's destroy event clears the listener
 * and dismisses the dialog.
 */
package com.solviza.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.solviza.argc.common.dialog.LifecycleHandler;
import com.solviza.argc.common.dialog.LifecycleHelper;
import com.solviza.argc.databinding.ConfirmView3;
import com.solviza.argc.video.view.webhelp.WebPageBuilder;

import farwolf.com.amap.R;

import java.lang.ref.WeakReference;

public class CommonDialog3 implements LifecycleObserver, LifecycleHandler {

    /**
     * Window size applied in show() after the dialog appears. It stays WRAP_CONTENT unless
     * setWidth or setHeight stored a pixel size or layout constant.
     */
    protected int width = LinearLayout.LayoutParams.WRAP_CONTENT;
    protected int height = LinearLayout.LayoutParams.WRAP_CONTENT;

    protected Context context;
    protected Dialog dialog;

    /**
     * Binding for the inflated layout. It is set in init before initLogic runs, so subclasses can
     * use it there.
     */
    protected ConfirmView3 iBinding;
    protected DialogInterface.OnClickListener onClickListener;
    /**
     * No click handler resets this flag. A false value keeps every later button click from
     * dismissing until it is set back to true.
     */
    protected boolean clickDismiss = true;

    /**
     * Read only by onDestroy, to check whether the host activity is finishing.
     */
    protected final WeakReference<Context> mWeakReferenceContext;
    /**
     * Null when the context is not a LifecycleOwner. obtainLifecycle then returns null and
     * onDestroy is never triggered.
     */
    Lifecycle iLifecycle;

    /**
     * When true, show() clicks the confirm button by itself 1500 ms after showing.
     */
    public boolean debug = false;


    public CommonDialog3(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    /**
     * The dialog is created before init(), because init sets its content view and listeners.
     */
    public CommonDialog3(@NonNull Context context, int themeResId) {
        this.context = context;
        mWeakReferenceContext = new WeakReference<>(context);
        dialog = new Dialog(context, themeResId);
        init();
    }

    /**
     * Protected and called from the constructor, so an override runs before the subclass's own
     * field initializers and constructor body.
     */
    @SuppressLint("InflateParams")
    protected void init() {
        iBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.solviza.argc.R.layout.dialog_common3,
                new FrameLayout(context), false);
        dialog.setContentView(iBinding.getRoot());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeLifecycleObserver();
            }
        });
        // The caller's listener runs before the dismiss check, so it can call
        // setClickDismiss(false) to keep the dialog open. The confirm handler below works the same
        // way.
        iBinding.btnCancel.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            if (clickDismiss) {
                dialog.dismiss();
            }
        });


        iBinding.btnConfirm.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            if (clickDismiss) {
                dialog.dismiss();
            }
        });

        // Only a LifecycleOwner context registers; any other leaves iLifecycle null.
        addLifecycleObserver(context);

        // Runs last, after the binding and listeners exist. Because it runs during construction,
        // subclass fields set in their own initializers or constructors are not assigned yet.
        initLogic();
    }

    // 初始化一些数据对象
    public void initLogic() {

    }

    /**
     * Exposes the binding so callers can change views that have no setter here.
     */
    public ConfirmView3 getiBinding() {
        return iBinding;
    }

    public CommonDialog3 setMessage(CharSequence text) {
        iBinding.tvMsg.setText(text);
        return this;
    }

    public CommonDialog3 setTitle(CharSequence text) {
        iBinding.tvTitle.setText(text);
        return this;
    }

    /**
     * Accepts only the positive and negative constants and throws for any other. show() resets
     * both buttons' visibility from whether their text is empty, so a value set here before show()
     * does not last.
     */
    public CommonDialog3 setButton(int which, boolean visible) {
        if (iBinding == null) {
            return this;
        }
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                iBinding.btnConfirm.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                iBinding.btnCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            default:
                throw new IllegalArgumentException("No such button!");
        }
        return this;
    }

    /**
     * Setting text is what makes show() display a button. Any constant other than positive or
     * negative throws.
     */
    public CommonDialog3 setButton(int which, CharSequence text) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                iBinding.btnConfirm.setText(text);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                iBinding.btnCancel.setText(text);
                break;
            default:
                throw new IllegalArgumentException("No such button!");
        }
        return this;
    }

    /**
     * Unknown constants are ignored rather than rejected.
     */
    public CommonDialog3 setButtonTextColor(int which, @ColorInt int color) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                iBinding.btnConfirm.setTextColor(color);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                iBinding.btnCancel.setTextColor(color);
                break;
            default:
                break;
        }
        return this;
    }


    /**
     * The size is in scaled pixels and applies to both buttons.
     */
    public CommonDialog3 setButtonTextSize(float size) {
        iBinding.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        iBinding.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public CommonDialog3 setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
        return this;
    }

    public CommonDialog3 setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }


    /**
     * Converts dp to pixels with the screen density; for example, 40 dp at density 2.0 gives 80
     * px.
     */
    public CommonDialog3 setTitleHeight(int heightDp) {
        int heightPx = SizeUtils.dp2px(heightDp);
        ViewGroup.LayoutParams params = iBinding.tvTitle.getLayoutParams();
        params.height = heightPx;
        iBinding.tvTitle.setLayoutParams(params);
        return this;
    }

    // 设置消息对象
    public CommonDialog3 setHeightLightMessage(String pre, String hegiht, String suffix, String url) {

        // Replaces the message with three styled parts: pre and suffix in one color resource,
        // hegiht in another. With a non-empty url, the middle part also becomes a clickable span
        // that builds a web page for that url, titled with hegiht. With a null or empty url, the
        // same colors apply with no click target.
        if (ObjectUtils.isNotEmpty(url)) {
            SpanUtils.with(iBinding.tvMsg)
                    .append(pre).setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                    .append(hegiht)
                    .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff13c26b))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (ObjectUtils.isNotEmpty(url)) {
                                WebPageBuilder builder = new WebPageBuilder();
                                builder.setTitle(hegiht).setTitleIsBold(true).setUrl(url + "").buildPage();
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // 设置字体颜色
                            ds.setColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff13c26b));
                            //设置无下划线
                            ds.setUnderlineText(false);
                        }
                    })
                    .append(suffix)
                    .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                    .create();
        } else {
            SpanUtils.with(iBinding.tvMsg)
                    .append(pre).setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                    .append(hegiht).setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff13c26b))
                    .append(suffix).setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                    .create();
        }


        return this;
    }

    /**
     * The visibility rules run on every call, using the text present at that moment. For example,
     * with no title, a message and only cancel text, the title and confirm button are hidden, the
     * cancel button and divider are shown, and the message gets 10dp padding on all four sides.
     */
    public Dialog show() {
        boolean titleEmpty = iBinding.tvTitle.getText().toString().isEmpty();
        boolean msgEmpty = iBinding.tvMsg.getText().toString().isEmpty();

        boolean btnConfirmEmpty = iBinding.btnConfirm.getText().toString().isEmpty();
        boolean btnCancelEmpty = iBinding.btnCancel.getText().toString().isEmpty();

        // True only when both buttons have empty text, which also hides the divider.
        boolean buttonEmpty = btnConfirmEmpty && btnCancelEmpty;
        iBinding.tvTitle.setVisibility(titleEmpty ? View.GONE : View.VISIBLE);
        iBinding.tvMsg.setVisibility(msgEmpty ? View.GONE : View.VISIBLE);
        iBinding.btnConfirm.setVisibility(btnConfirmEmpty ? View.GONE : View.VISIBLE);


        iBinding.btnCancel.setVisibility(btnCancelEmpty ? View.GONE : View.VISIBLE);


        iBinding.viewDivider.setVisibility(buttonEmpty ? View.GONE : View.VISIBLE);

        // Without a title the message gets 10dp top padding as well; with a title its top padding
        // is zero.
        if (titleEmpty) {
            iBinding.tvMsg.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10),
                    SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        } else {
            iBinding.tvMsg.setPadding(SizeUtils.dp2px(10), 0,
                    SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        }

        // Exceptions from showing are swallowed, and the window setup below still runs.
        try {
            dialog.show();
        } catch (Exception e) {

        }

        // Attributes are applied after show(); the background is set to a transparent color
        // drawable.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(params);
        }

        if (debug) {
            // After 1500 ms the confirm button's click is performed, going through the normal
            // listener and clickDismiss path. It is posted on the cancel button's view.
            iBinding.btnCancel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iBinding.btnConfirm.performClick();
                }
            }, 1500);
        }
        return dialog;
    }

    /**
     * This replaces the listener set in init and keeps its removal of the lifecycle observer.
     */
    public CommonDialog3 setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss(d);
            }
            removeLifecycleObserver();
        });
        return this;
    }

    public CommonDialog3 setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return this;
    }

    public CommonDialog3 setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
        dialog.setOnKeyListener(keyListener);
        return this;
    }


    /**
     * isShowing and dismiss check for null, because onDestroy sets dialog to null when the
     * activity is finishing.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    public CommonDialog3 setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CommonDialog3 setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Only stored; setWidth and setHeight take effect at the next show().
     */
    public CommonDialog3 setWidth(int width) {
        this.width = width;
        return this;
    }

    public CommonDialog3 setHeight(int height) {
        this.height = height;
        return this;
    }


    /**
     * Called from init with the constructor's context.
     */
    @Override
    public void addLifecycleObserver(Context context) {
        if (context instanceof LifecycleOwner) {
            iLifecycle = ((LifecycleOwner) context).getLifecycle();
            iLifecycle.addObserver(this);
        }
    }

    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }

    /**
     * Passes this handler and the given observer to LifecycleHelper.
     */
    @Override
    public void removeLifecycleObserver(LifecycleObserver observer) {
        LifecycleHelper.removeLifecycleObserver(this, observer);
    }

    /**
     * The click listener is always cleared and the dialog dismissed. A finishing activity also
     * drops the dialog reference.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Cleared first, so clicks after the owner's destruction no longer reach the caller's
        // listener.
        onClickListener = null;
        Context context = mWeakReferenceContext.get();
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                dialog.dismiss();
                dialog = null;
                return;
            }
        }
        dialog.dismiss();
    }

    @Override
    public void removeLifecycleObserver() {
        LifecycleHelper.release(this);
        removeLifecycleObserver(this);
    }

    /**
     * Turns on the automatic confirm click that show() schedules.
     */
    public CommonDialog3 setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

}
