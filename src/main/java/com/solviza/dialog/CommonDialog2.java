/*
 * Builds a themed confirm dialog from a data-binding layout with a title, a message and up to
 * three buttons. It is configured through chained setters and then shown. The constructor inflates
 * the layout and wires each button to one shared click listener. It also registers the object as
 * an observer of the context's lifecycle when the context provides one. show() decides which views
 * appear from whether their text is empty, shows the dialog and then applies the stored window
 * size. Dismissing detaches the observer through the dismiss listener, and the owner's destroy
 * event dismisses the dialog and clears the click listener.
 */
package com.solviza.dialog;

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
import android.widget.LinearLayout;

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
import com.solviza.argc.databinding.ConfirmView2;

import farwolf.com.amap.R;

import java.lang.ref.WeakReference;

public class CommonDialog2 implements LifecycleObserver, LifecycleHandler {

    /**
     * Window width and height applied in show() after the dialog is displayed. Each is either a
     * layout constant such as WRAP_CONTENT or a pixel size stored by setWidth or setHeight.
     */
    private int width = LinearLayout.LayoutParams.WRAP_CONTENT;
    private int height = LinearLayout.LayoutParams.WRAP_CONTENT;

    private Context context;
    private Dialog dialog;

    /**
     * Binding for the inflated layout. Every setter writes straight into its views, so all of them
     * depend on init having run in the constructor.
     */
    private ConfirmView2 view;
    private DialogInterface.OnClickListener onClickListener;
    /**
     * Whether a button click dismisses the dialog. Each click handler resets it to true, so a
     * false value lasts for one click only.
     */
    private boolean clickDismiss = true;

    /**
     * Read only by onDestroy, to check whether the host activity is finishing.
     */
    private final WeakReference<Context> mWeakReferenceContext;
    /**
     * Lifecycle this dialog observes. It stays null when the context is not a LifecycleOwner, and
     * obtainLifecycle then returns null.
     */
    Lifecycle iLifecycle;

    /**
     * Set through ignore(). In show() it hides an empty title, fixes the divider's top margin at
     * 16dp and drops the container's minimum height to zero.
     */
    public boolean isIgnore = false;

    /**
     * When true, show() clicks the confirm button by itself 1500 ms after showing.
     */
    public boolean debug = false;

    public CommonDialog2(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    public CommonDialog2(@NonNull Context context, int themeResId) {
        this.context = context;
        mWeakReferenceContext = new WeakReference<>(context);
        // The dialog is created before init(), because init sets its content view and listeners.
        dialog = new Dialog(context, themeResId);
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        view = DataBindingUtil.inflate(LayoutInflater.from(context), com.solviza.argc.R.layout.dialog_common2, new FrameLayout(context), false);
        dialog.setContentView(view.getRoot());
        // Detaches the lifecycle observer on every dismissal. setOnDismissListener replaces this
        // listener but repeats the detach.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeLifecycleObserver();
            }
        });
        // The caller's listener runs before the clickDismiss check, so a listener that calls
        // setClickDismiss(false) keeps the dialog open for this click. The flag is then reset to
        // true for the next click, and the confirm and neutral handlers below follow the same
        // order.
        view.btnCancel.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            if (clickDismiss) {
                dialog.dismiss();
            }
            clickDismiss = true;
        });


        view.btnConfirm.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            if (clickDismiss) {
                dialog.dismiss();
            }
            clickDismiss = true;
        });

        view.btnNeutral.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
            }
            if (clickDismiss) {
                dialog.dismiss();
            }
            clickDismiss = true;
        });

        // Only a LifecycleOwner context registers. A plain Context leaves iLifecycle null, so
        // onDestroy is never triggered.
        addLifecycleObserver(context);
    }


    public CommonDialog2 setMessage(CharSequence text) {
        view.tvMsg.setText(text);
        return this;
    }

    public CommonDialog2 setTitle(CharSequence text) {
        view.tvTitle.setText(text);
        return this;
    }

    /**
     * Handles only the positive and negative buttons; the neutral constant and any other value
     * throw IllegalArgumentException. show() sets each button's visibility again from whether its
     * text is empty, so a value set here before show() is overwritten.
     */
    public CommonDialog2 setButton(int which, boolean visible) {
        if (view == null) {
            return this;
        }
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
        return this;
    }

    /**
     * Giving a button text is what makes show() display it; a button with empty text stays hidden.
     * An unknown constant throws.
     */
    public CommonDialog2 setButton(int which, CharSequence text) {
        switch (which) {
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
     * Unlike setButton, an unknown button constant is silently ignored here.
     */
    public CommonDialog2 setButtonTextColor(int which, @ColorInt int color) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setTextColor(color);
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                view.btnNeutral.setTextColor(color);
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
     * The size is in scaled pixels and applies to all three buttons.
     */
    public CommonDialog2 setButtonTextSize(float size) {
        view.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.btnNeutral.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained. Calling it from the click
     * listener affects only the click in progress.
     */
    public void setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
    }

    public CommonDialog2 setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }


    /**
     * The width is in pixels or a layout constant. Any failure to read or set the container's
     * layout params is printed and otherwise ignored.
     */
    public CommonDialog2 setContentWidth(int width) {
        try {
            ViewGroup.LayoutParams params = view.container.getLayoutParams();
            params.width = width;
            view.container.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }


    /**
     * Takes density-independent pixels. For example, 44 becomes 44 times the screen density, about
     * 132 px at density 3.0.
     */
    public CommonDialog2 setTitleHeight(int heightDp) {
        int heightPx = SizeUtils.dp2px(heightDp);
        ViewGroup.LayoutParams params = view.tvTitle.getLayoutParams();
        params.height = heightPx;
        view.tvTitle.setLayoutParams(params);
        return this;
    }

    /**
     * The visibility rules run on every call, using the text present at that moment. For example,
     * with a message and only confirm text set, the message, confirm button and top divider
     * appear, while the cancel and neutral buttons, viewDivider2 and viewDivider3 are hidden.
     */
    public Dialog show() {
        boolean msgEmpty = view.tvMsg.getText().toString().isEmpty();

        boolean btnConfirmEmpty = view.btnConfirm.getText().toString().isEmpty();
        boolean btnNeutralEmpty = view.btnNeutral.getText().toString().isEmpty();
        boolean btnCancelEmpty = view.btnCancel.getText().toString().isEmpty();

        // True only when all three buttons have empty text, which also hides the divider above the
        // buttons.
        boolean buttonEmpty = btnConfirmEmpty && btnCancelEmpty && btnNeutralEmpty;

        view.tvMsg.setVisibility(msgEmpty ? View.GONE : View.VISIBLE);
        view.btnConfirm.setVisibility(btnConfirmEmpty ? View.GONE : View.VISIBLE);
        view.viewDivider3.setVisibility(btnConfirmEmpty ? View.GONE : View.VISIBLE);

        view.btnNeutral.setVisibility(btnNeutralEmpty ? View.GONE : View.VISIBLE);
        view.viewDivider3.setVisibility(btnNeutralEmpty ? View.GONE : View.VISIBLE);


        view.btnCancel.setVisibility(btnCancelEmpty ? View.GONE : View.VISIBLE);
        view.viewDivider2.setVisibility(btnCancelEmpty ? View.GONE : View.VISIBLE);


        view.viewDivider.setVisibility(buttonEmpty ? View.GONE : View.VISIBLE);

        // The cast requires the divider's parent to give it margin-capable layout params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.viewDivider.getLayoutParams();

        if (isIgnore) {
            boolean tvTitleEmpty = view.tvTitle.getText().toString().isEmpty();
            view.tvTitle.setVisibility(tvTitleEmpty ? View.GONE : View.VISIBLE);
            lp.topMargin = SizeUtils.dp2px(16);

            view.container.setMinHeight(0);
        } else {
            // The 16dp gap above the divider is added only when the message is shown.
            lp.topMargin = msgEmpty ? 0 : SizeUtils.dp2px(16);
        }
        view.viewDivider.setLayoutParams(lp);
        // Any exception from showing is swallowed, and the window setup below still runs.
        try {
            dialog.show();
        } catch (Exception e) {

        }

        // Attributes are applied after show(); the window background is replaced with a
        // transparent color drawable.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(params);
        }

        if (debug) {
            // Posted on the cancel button's view but performs the confirm button's click, so it
            // goes through the usual listener and clickDismiss path.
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
     * Replaces init's dismiss listener. The new one calls the given listener, if any, and then
     * still detaches the lifecycle observer.
     */
    public CommonDialog2 setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
                removeLifecycleObserver();
            }
        });
        return this;
    }

    public CommonDialog2 setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return this;
    }

    public CommonDialog2 setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
        dialog.setOnKeyListener(keyListener);
        return this;
    }

    public ConfirmView2 getView() {
        return view;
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

    public CommonDialog2 setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CommonDialog2 setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CommonDialog2 setWidth(int width) {
        this.width = width;
        return this;
    }

    public CommonDialog2 setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Sets the layout mode that show() reads, so it must be called before show() to take effect.
     */
    public CommonDialog2 ignore(boolean ignore) {
        this.isIgnore = ignore;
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
     * The click listener is always cleared and the dialog dismissed. If the host activity is
     * finishing, the dialog reference is dropped as well.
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
    public CommonDialog2 setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

}
