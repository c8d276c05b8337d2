/*
 * A builder-style wrapper around a plain Dialog with a bound title, message, optional input and up
 * to three buttons. The constructor inflates the layout and routes every button to one shared
 * OnClickListener. When the Context is a LifecycleOwner, it also registers itself, so the owner's
 * ON_DESTROY dismisses the dialog and drops it. Setters change views and return this for chaining.
 * show() hides empty parts, shows the dialog, and only then applies the width, height and a
 * transparent background. Both dismiss listeners it installs unregister the lifecycle observer
 * through LifecycleHelper.
 */
package com.solviza.dialog;

import android.annotation.SuppressLint;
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
import com.solviza.argc.common.dialog.LifecycleHandler;
import com.solviza.argc.common.dialog.LifecycleHelper;
import com.solviza.argc.databinding.ConfirmView;

import farwolf.com.amap.R;

import java.lang.ref.WeakReference;

public class CommonDialog implements LifecycleObserver, LifecycleHandler {

    /**
     * Set only when the Context is a LifecycleOwner; otherwise it stays null, and obtainLifecycle
     * returns null.
     */
    Lifecycle iLifecycle;
    private Dialog dialog;
    private Context context;
    private ConfirmView view;
    private DialogInterface.OnClickListener onClickListener;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * One-shot flag: each button click resets it to true, so setClickDismiss(false) keeps the
     * dialog open for the next click only.
     */
    private boolean clickDismiss = true;
    /**
     * When true, show() clicks the confirm button by itself 1500 ms after showing.
     */
    public boolean debug = false;

    private final WeakReference<Context> mWeakReferenceContext;


    public CommonDialog(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        this.context = context;
        mWeakReferenceContext = new WeakReference<>(context);
        dialog = new Dialog(context, themeResId);
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        // A throwaway FrameLayout parent lets the root resolve its layout params without being
        // attached to it.
        view = DataBindingUtil.inflate(LayoutInflater.from(context), com.solviza.argc.R.layout.dialog_common, new FrameLayout(context), false);
        dialog.setContentView(view.getRoot());
        // The three handlers differ only in the value passed to the listener: BUTTON_NEGATIVE,
        // BUTTON_POSITIVE or BUTTON_NEUTRAL.
        view.btnCancel.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            // The listener runs first, so it can call setClickDismiss(false) to keep the dialog
            // open for this click.
            if (clickDismiss)
                dialog.dismiss();
            clickDismiss = true;
        });
        view.btnConfirm.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            if (clickDismiss)
                dialog.dismiss();
            clickDismiss = true;
        });
        view.btnNeutral.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
            }
            if (clickDismiss)
                dialog.dismiss();
            clickDismiss = true;
        });

        // setOnDismissListener replaces this listener and repeats the observer removal after the
        // caller's own listener.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeLifecycleObserver();
            }
        });

        // Registered last, after the dialog and views exist, because the ON_DESTROY handler uses
        // the dialog.
        addLifecycleObserver(context);
    }

    @Override
    public void addLifecycleObserver(Context context) {
        // A plain Context such as an application context is skipped, which leaves the dialog
        // without lifecycle-driven cleanup.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            iLifecycle = lifecycleOwner.getLifecycle();
            iLifecycle.addObserver(this);
        }
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }



    /**
     * After this runs, only dismiss and isShowing are usable, since only they check the dialog for
     * null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        onClickListener = null;
        dialog.dismiss();
        dialog = null;
    }

    @Override
    public void removeLifecycleObserver() {
        // Releases the helper's hold on this handler, then detaches this observer from the
        // lifecycle.
        LifecycleHelper.release(this);
        removeLifecycleObserver(this);
    }

    /**
     * Setting text is what makes a button appear, because show() hides any button with empty text.
     * The constants are -1, -2 and -3; any other value throws, whereas setButtonTextColor ignores
     * it.
     */
    public CommonDialog setButton(int whichButton, CharSequence text) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setText(text);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                view.btnCancel.setText(text);
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                view.btnNeutral.setText(text);
                break;
            default:
                throw new IllegalArgumentException("No such button!");
        }
        return this;
    }

    public CommonDialog setButtonTextColor(int whichButton, @ColorInt int color) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setTextColor(color);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                view.btnCancel.setTextColor(color);
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                view.btnNeutral.setTextColor(color);
                break;
        }
        return this;
    }

    public CommonDialog setButtonTextSize(float size) {
        view.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.btnNeutral.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * Converts dp to px; for example, 48 dp on a screen with density 3 gives 144 px.
     */
    public CommonDialog setTitleHeight(int dp) {
        int px = SizeUtils.dp2px(dp);
        ViewGroup.LayoutParams params = view.tvTitle.getLayoutParams();
        params.height = px;
        view.tvTitle.setLayoutParams(params);
        return this;
    }

    public CommonDialog setCancelable(boolean enable) {
        dialog.setCancelable(enable);
        return this;
    }

    public CommonDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CommonDialog setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
        return this;
    }

    public CommonDialog setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        dialog.setOnCancelListener(onCancelListener);
        return this;
    }

    /**
     * Affects only the next button click, after which the flag returns to true.
     */
    public void setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
    }

    public CommonDialog setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public CommonDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public CommonDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public ConfirmView getView() {
        return view;
    }

    /**
     * Visibility is decided from the text at the time of the call, so content must be set before
     * show(). An empty message with no visible input sets the divider's top margin to 0; otherwise
     * it is 16 dp.
     */
    public Dialog show() {
        boolean isMsgEmpty = view.tvMsg.getText().toString().isEmpty();
        boolean isInputEmpty = view.etInput.getVisibility() != View.VISIBLE;
        boolean isPositiveEmpty = view.btnConfirm.getText().toString().isEmpty();
        boolean isNeutralEmpty = view.btnNeutral.getText().toString().isEmpty();
        boolean isNegativeEmpty = view.btnCancel.getText().toString().isEmpty();
        boolean isButtonEmpty = isPositiveEmpty && isNegativeEmpty && isNeutralEmpty;

        view.tvMsg.setVisibility(isMsgEmpty ? View.GONE : View.VISIBLE);

        view.btnConfirm.setVisibility(isPositiveEmpty ? View.GONE : View.VISIBLE);
        view.viewDivider3.setVisibility(isPositiveEmpty ? View.GONE : View.VISIBLE);

        view.btnNeutral.setVisibility(isNeutralEmpty ? View.GONE : View.VISIBLE);
        view.viewDivider3.setVisibility(isNeutralEmpty ? View.GONE : View.VISIBLE);

        view.btnCancel.setVisibility(isNegativeEmpty ? View.GONE : View.VISIBLE);
        view.viewDivider2.setVisibility(isNegativeEmpty ? View.GONE : View.VISIBLE);

        view.viewDivider.setVisibility(isButtonEmpty ? View.GONE : View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.viewDivider.getLayoutParams();
        params.topMargin = isMsgEmpty && isInputEmpty ? 0 : SizeUtils.dp2px(16);
        view.viewDivider.setLayoutParams(params);

        // Exceptions from Dialog.show, such as a lost window token, are ignored, and the method
        // still returns the dialog.
        try {
            dialog.show();
        } catch (Exception ignored) {
        }

        // Applied after show, so the sizes from setWidth and setHeight override the window size
        // from the theme.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = width;
            p.height = height;
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setAttributes(p);
        }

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

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Replaces the listener installed in init, so observer removal is repeated here; it still runs
     * when the given listener is null.
     */
    public CommonDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(d);
            }
            removeLifecycleObserver();
        });
        return this;
    }

    public CommonDialog setMessage(CharSequence message) {
        view.tvMsg.setText(message);
        return this;
    }

    public CommonDialog setTitle(CharSequence title) {
        view.tvTitle.setText(title);
        return this;
    }

    public CommonDialog setInputText(CharSequence text) {
        view.etInput.setText(text);
        return this;
    }

    public CommonDialog setInputBtnVisible(boolean show) {
        view.btnInput.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * A visible input keeps the 16 dp divider margin in show() even when there is no message.
     */
    public CommonDialog setInputVisible(boolean visible) {
        view.etInput.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }


    /**
     * Null when the Context was not a LifecycleOwner.
     */
    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }


    /**
     * Delegates to LifecycleHelper, passing this handler together with the observer to remove.
     */
    @Override
    public void removeLifecycleObserver(LifecycleObserver observer) {
        LifecycleHelper.removeLifecycleObserver(this, observer);
    }
}
