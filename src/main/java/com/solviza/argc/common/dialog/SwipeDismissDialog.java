/*
 * Builds a transparent, top-anchored panel dialog from a data-bound layout whose SwipeLayout can
 * be dragged from the bottom, left or right edge, and dismisses the dialog once the swipe fully
 * opens. For a LifecycleOwner context, dialog and binding are created on ON_CREATE; otherwise they
 * are created at once. ON_DESTROY dismisses, unhooks listeners and nulls every reference, after
 * which binding- and dialog-backed setters do nothing. Fluent setters fill texts and listeners
 * before show(), which sizes the swipe area from the measured texts, hides empty buttons and sets
 * the window flags. show(long) also schedules an auto-dismiss on the shared Handler, and
 * dismissal, swipe starts and destroy all clear its pending callbacks.
 */
package com.solviza.argc.common.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.solviza.argc.common.R;
import com.solviza.argc.common.databinding.SwipeDismissView;

public class SwipeDismissDialog implements LifecycleObserver, LifecycleHandler {

    /**
     * Created in onCreate and nulled in onDestroy, so every use checks it for null first.
     */
    private Dialog                        dialog;

    /**
     * Used for the Dialog, for inflation and to resolve the Activity in show; cleared on destroy.
     */
    private Context                       context;
    /**
     * Applied to the window in show; a positive value also bounds text measurement, while
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2) falls back to the screen width.
     */
    private int                           width           = ViewGroup.LayoutParams.MATCH_PARENT;
    private int                           height          = ViewGroup.LayoutParams.WRAP_CONTENT;
    private SwipeDismissView binding;
    /**
     * Receives BUTTON_NEGATIVE, BUTTON_POSITIVE or BUTTON_NEUTRAL from the three buttons.
     */
    private DialogInterface.OnClickListener  onClickListener;

    /**
     * A no-argument Handler binds to the constructing thread's Looper, so the dialog must be built
     * on a Looper thread such as the main thread; removeCallbacksAndMessages(null) clears every
     * pending auto-dismiss at once.
     */
    private Handler mHandler         = new Handler();
    /**
     * Set only by show(long); when it is zero or negative, a swipe release schedules nothing.
     */
    private long    duration;

    /**
     * Reset to true after every button click, so setClickDismiss(false) keeps the dialog open for
     * one click only; calling it inside onClickListener affects that same click, because the
     * listener runs before the check.
     */
    private boolean clickDismiss    = true;

    /**
     * Kept in a field so onDestroy can detach exactly this listener.
     */
    private SimpleSwipeListener                   swipeListener;
    /**
     * Stored here rather than on the Dialog, because onCreate takes the Dialog's own dismiss
     * listener and forwards to this one.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * With a LifecycleOwner context, a Lifecycle already past CREATED replays ON_CREATE to the new
     * observer during registration, so the binding exists once the constructor returns; for an
     * owner not yet created, setters do nothing until then.
     */
    public SwipeDismissDialog(@NonNull Context context) {
        this.context = context;
        init();
    }

    @Override
    public void addLifecycleObserver(Context context) {
        if (context instanceof LifecycleOwner) {
            iLifecycle = ((LifecycleOwner) context).getLifecycle();
            iLifecycle.addObserver(this);
        }
    }

    public void dismiss() {
        // Pending posts are dropped first so a scheduled auto-dismiss cannot fire again after a
        // manual one.
        if (null != mHandler) mHandler.removeCallbacksAndMessages(null);

        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @SuppressLint("InflateParams")
    protected void init() {
        if (context instanceof LifecycleOwner) {
            addLifecycleObserver(context);
        } else {
            onCreate();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
        dialog = new Dialog(context, R.style.DialogTransparent_SwipeDismiss);
        // This listener is what forwards to onDismissListener, which is why setOnDismissListener
        // only stores the listener.
        dialog.setOnDismissListener(di -> {
            if (null != mHandler) mHandler.removeCallbacksAndMessages(null);
            if (null != onDismissListener) onDismissListener.onDismiss(di);

            // The observer is removed only once the owner is destroyed or when there is none, so
            // a later ON_DESTROY is still delivered to this instance.
            if (null == iLifecycle || iLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                removeLifecycleObserver();
            }
        });

        //init data binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.argclib_common_dialog_swipe_dismiss, new FrameLayout(context), false);

        //----------------------------------------
        // //bind listener.
        //----------------------------------------
        binding.btnCancel.setOnClickListener(v -> {
            // The cancel, confirm and neutral buttons share this order: report the click, dismiss
            // only if clickDismiss still holds, then restore clickDismiss to true.
            if (null != onClickListener) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            if (clickDismiss) {
                if (null != dialog) dialog.dismiss();
            }
            clickDismiss = true;
        });

        binding.btnConfirm.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            if (clickDismiss) {
                if (null != dialog) dialog.dismiss();
            }
            clickDismiss = true;
        });

        binding.btnNeutral.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
            }
            if (clickDismiss) {
                if (null != dialog) dialog.dismiss();
            }
            clickDismiss = true;
        });

        // Top is not a drag edge, which leaves the edge the dialog sits against fixed.
        binding.swipeLayout.setDragEdges(SwipeLayout.DragEdge.Bottom, SwipeLayout.DragEdge.Left, SwipeLayout.DragEdge.Right);
        swipeListener = new SimpleSwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                super.onStartOpen(layout);

                // A new drag cancels any pending auto-dismiss so the dialog is not closed
                // mid-gesture.
                if (null != mHandler) mHandler.removeCallbacksAndMessages(null);

                if (null != dialog) {
                    // A Left drag edge selects the animation style named for the right and Right
                    // the one named for the left; Bottom matches no case and keeps the
                    // WindowAnimationTop set by show.
                    switch (layout.getDragEdge()) {
                        case Left:
                            Window windowRight = dialog.getWindow();
                            if (null != windowRight) {
                                windowRight.setWindowAnimations(R.style.WindowAnimationRight);
                            }
                            break;
                        case Right:
                            Window windowLeft = dialog.getWindow();
                            if (null != windowLeft) {
                                windowLeft.setWindowAnimations(R.style.WindowAnimationLeft);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                super.onHandRelease(layout, xvel, yvel);

                // Each release with a positive duration schedules a dismiss after duration.
                // onStartOpen and onStartClose cancel it again.
                if (null != mHandler && duration > 0)
                    mHandler.postDelayed(SwipeDismissDialog.this::dismiss, duration);
            }

            @Override
            public void onStartClose(SwipeLayout layout) {
                // Dragging back cancels the countdown again; the next release reschedules it.
                if (null != mHandler) mHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                // A swipe that reaches the fully open position dismisses the dialog immediately.
                dismiss();
            }
        };
        binding.swipeLayout.addSwipeListener(swipeListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog.setOnDismissListener(null);
            dialog.setOnShowListener(null);
        }

        // remove callback.
        if (null != mHandler) mHandler.removeCallbacksAndMessages(null);

        // Clearing the view listeners drops the lambdas that capture this instance.
        if (null != binding) {
            if (null != swipeListener) binding.swipeLayout.removeSwipeListener(swipeListener);
            binding.btnCancel.setOnClickListener(null);
            binding.btnConfirm.setOnClickListener(null);
            binding.btnNeutral.setOnClickListener(null);
        }

        onClickListener = null;
        onDismissListener = null;
        binding = null;
        dialog = null;
        context = null;
        mHandler = null;
    }

    @Override
    public void removeLifecycleObserver() {
        LifecycleHelper.release(this);
        removeLifecycleObserver(this);
    }

    /**
     * An unknown which throws IllegalArgumentException only while binding exists; before ON_CREATE
     * or after destroy any value passes silently. Leaving a button's text empty hides it at show.
     */
    public SwipeDismissDialog setButton(int which, CharSequence text) {
        if (null != binding) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    binding.btnCancel.setText(text);
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    binding.btnConfirm.setText(text);
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    binding.btnNeutral.setText(text);
                    break;
                default:
                    throw new IllegalArgumentException("No such button!");
            }
        }
        return this;
    }

    /**
     * Unlike setButton, an unknown which is ignored here rather than rejected.
     */
    public SwipeDismissDialog setButtonTextColor(int which, @ColorInt int color) {
        if (null != binding) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    binding.btnCancel.setTextColor(color);
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    binding.btnConfirm.setTextColor(color);
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    binding.btnNeutral.setTextColor(color);
                    break;
            }
        }
        return this;
    }

    /**
     * The size is interpreted in sp and applied to all three buttons together.
     */
    public SwipeDismissDialog setButtonTextSize(float textSize) {
        if (null != binding) {
            binding.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            binding.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            binding.btnNeutral.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        return this;
    }

    /**
     * This setter and the other Dialog-backed ones pass the value straight to the Dialog, so they
     * only take effect once onCreate has run.
     */
    public SwipeDismissDialog setCancelable(boolean cancel) {
        if (null != dialog) dialog.setCancelable(cancel);
        return this;
    }

    public SwipeDismissDialog setCanceledOnTouchOutside(boolean cancel) {
        if (null != dialog) dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SwipeDismissDialog setMessage(CharSequence message) {
        if (null != binding) {
            binding.tvMsg.setText(message);
        }
        return this;
    }

    public SwipeDismissDialog setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        if (null != dialog) dialog.setOnCancelListener(cancelListener);
        return this;
    }

    /**
     * Stored in a field, so it may be set at any time before a button is clicked, even before
     * ON_CREATE.
     */
    public SwipeDismissDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public SwipeDismissDialog setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
        if (null != dialog) dialog.setOnKeyListener(keyListener);
        return this;
    }

    public SwipeDismissDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public SwipeDismissDialog setTitle(CharSequence title) {
        if (null != binding) {
            binding.tvTitle.setText(title);
        }
        return this;
    }

    /**
     * Read only in show, so a change applies on the next show call.
     */
    public SwipeDismissDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeDismissDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * 设置标题高度
     *
     * @param height 标题高度,单位为dp
     */
    public SwipeDismissDialog setTitleHeight(int height) {
        if (null == binding) {
            return this;
        }
        TextView tvTitle = binding.tvTitle;
        // Converts using the device density, e.g. 48 dp at density 2.0 gives 96 px.
        int      dp      = SizeUtils.dp2px(height);

        ViewGroup.LayoutParams lp = tvTitle.getLayoutParams();
        // modify height.
        lp.height = dp;
        tvTitle.setLayoutParams(lp);
        return this;
    }

    /**
     * @param duration millisecond.
     */
    public Dialog show(long duration) {
        // Must be stored before show so a later swipe release can reschedule with the same delay.
        this.duration = duration;
        Dialog alertDialog = show();
        // Posting must follow show because show clears the Handler first; a duration of zero or
        // less posts the dismiss with no delay.
        if (alertDialog != null && mHandler != null) {
            mHandler.postDelayed(this::dismiss, duration);
        }
        return alertDialog;
    }

    public Dialog show() {
        // Null before ON_CREATE for owner contexts and after ON_DESTROY.
        if (null == dialog) return null;

        Activity activity = ActivityUtils.getActivityByContext(context);
        // A context that resolves to no Activity gets the Dialog back without it being shown.
        if (null == activity) return dialog;

        // Clears auto-dismiss posts left over from an earlier show.
        mHandler.removeCallbacksAndMessages(null);

        // Each flag is true when its text is empty; neutralAll is true only when all three buttons
        // are empty.
        boolean title      = binding.tvTitle.getText().toString().isEmpty();
        boolean message    = binding.tvMsg.getText().toString().isEmpty();
        boolean neutral    = binding.btnConfirm.getText().toString().isEmpty();
        boolean neutral2   = binding.btnNeutral.getText().toString().isEmpty();
        boolean neutral3   = binding.btnCancel.getText().toString().isEmpty();
        boolean neutralAll = (neutral && neutral3 && neutral2);

        // Base of 24 dp plus 16 dp without buttons or 44 dp with any; e.g. at density 2.0 with one
        // button, a 40 px title and no message: 48 + 88 + 40 = 176 px.
        float dialogHeight = SizeUtils.dp2px(24f) + (neutralAll ? SizeUtils.dp2px(16f) : SizeUtils.dp2px(44f));
        float titleHeight;
        // The texts are measured at most as wide as the dialog, so wrapped lines count in its height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width > 0 ? width : activity.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
        if(!title){
            // A height spec of 0 is UNSPECIFIED, so the text view reports its full wrapped height.
            binding.tvTitle.measure(widthSpec,0);
            titleHeight = binding.tvTitle.getMeasuredHeight();
            dialogHeight += titleHeight;
        }

        if(!message){
            binding.tvMsg.measure(widthSpec, 0);
            dialogHeight += binding.tvMsg.getMeasuredHeight();
        }

        // Empty texts are hidden so they take no room in the height computed above.
        binding.tvMsg.setVisibility(message ? View.GONE : View.VISIBLE);
        binding.btnConfirm.setVisibility(neutral ? View.GONE : View.VISIBLE);
        binding.btnNeutral.setVisibility(neutral2 ? View.GONE : View.VISIBLE);
        binding.btnCancel.setVisibility(neutral3 ? View.GONE : View.VISIBLE);

        ViewGroup.LayoutParams params = binding.swipeLayout.getLayoutParams();
        // The float sum is truncated to whole pixels for the swipe area's height.
        params.height = (int) dialogHeight;
        binding.swipeLayout.setLayoutParams(params);

        // show.
        try {
            Window window = dialog.getWindow();
            if (null != window) {
                // The content view is set again on every show, so the same binding is reused for
                // each display.
                window.setContentView(binding.getRoot());
                // Resets any side animation chosen by a previous swipe to the top animation.
                window.setWindowAnimations(R.style.WindowAnimationTop);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Lets the window extend past screen limits, passes touches outside it to the
                // window behind, and keeps the dialog from taking input focus.
                layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                layoutParams.width = width;
                layoutParams.height = height;
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                // OR-ing keeps any gravity bits from the theme while anchoring the window to the
                // top.
                layoutParams.gravity |= (Gravity.TOP | Gravity.CLIP_VERTICAL);

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }

    public SwipeDismissView getView() {
        // Null before ON_CREATE for owner contexts and after ON_DESTROY.
        return binding;
    }

    public boolean isShowing() {
        return null != dialog && dialog.isShowing();
    }

    public void setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
    }

    /**
     * Set only by addLifecycleObserver; stays null for non-owner contexts.
     */
    Lifecycle iLifecycle;

    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }

    @Override
    public void removeLifecycleObserver(LifecycleObserver lifecycleObserver) {
        LifecycleHelper.removeLifecycleObserver(this, lifecycleObserver);
    }
}
