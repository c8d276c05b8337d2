/*
 * Shows a dialog that lists phone numbers as tappable rows and lets the user confirm exactly one
 * of them. The constructor creates the Dialog and calls init, which inflates the layout, wires the
 * two buttons and installs a MorePhoneAdapt whose override copies each tapped pair into
 * mTouchPhone. setNewData fills the list; a row tap goes through PhoneClickListener to onCallback,
 * which keeps one flag set and redraws. The fluent setters must run before show, which hides empty
 * title and buttons and then sizes the window. When the context is a LifecycleOwner, ON_DESTROY
 * drops the listener and dismisses the dialog.
 */
package com.solviza.dialog.morephone;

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
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemMorePhoneBinding;
import com.solviza.argc.databinding.ZnMorePhoneBinding;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.PairCompat;
import com.solviza.vm.hn.HnCommVM;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 选择联系手机号嘛
 *
 */
public class MorePhoneTipDialog implements LifecycleObserver {

    private Context context;
    private final WeakReference<Context> mWeakReferenceContext;
    private Dialog dialog;
    private DialogInterface.OnClickListener onClickListener;
    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so by default the window spans the
     * full width while its height wraps content; both values are applied only inside show.
     */
    private int width = -1;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * When true, either button dismisses the dialog after notifying the listener; every button
     * click resets it to true, so setClickDismiss(false) keeps the dialog open for a single click
     * only.
     */
    private boolean clickDismiss = true;

    private ZnMorePhoneBinding view;
    /**
     * The pair last tapped in the list; it stays null until a row is tapped, and while it is empty
     * the confirm button only shows a toast.
     */
    PairCompat<String, Boolean> mTouchPhone;
    HnCommVM mVm;

    public boolean debug = false;

    /**
     * Delegates to the two-argument constructor with the dialog theme from the amap resources.
     */
    public MorePhoneTipDialog(@NonNull Context context) {
        this(context, farwolf.com.amap.R.style.Theme_dialog);
    }

    @SuppressLint("InflateParams")
    private void init() {
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's layout
        // params be resolved without attaching it to any parent.
        ZnMorePhoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_more_phone_layout, new FrameLayout(context), false);
        dialog.setContentView(binding.getRoot());
        view = binding;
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
            // Confirm needs a selection; without one a short toast asks for a number and the
            // dialog stays open.
            if (ObjectUtils.isNotEmpty(mTouchPhone)) {
                // onSubmitPhone receives the chosen number before the listener is told
                // BUTTON_POSITIVE.
                onSubmitPhone(mTouchPhone.first);
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                if (clickDismiss) {
                    dialog.dismiss();
                }
                clickDismiss = true;
            } else {
                ToastUtils.showShort("请选择关联手机号");
            }
        });
        // 添加生命周期观察者
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
            owner.getLifecycle().addObserver(this);
        }

        // mMorePhoneAdapt is assigned only here, so setNewData has an effect only after
        // construction; the override keeps the base flag update and then records the tapped pair
        // for the confirm button.
        view.content.setAdapter(mMorePhoneAdapt = new MorePhoneAdapt(R.layout.item_more_phone_layout){
            @Override
            public void onCallback(PairCompat mTouchPhone) {
                super.onCallback(mTouchPhone);
                MorePhoneTipDialog.this.mTouchPhone = mTouchPhone;
            }
        });
    }


    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * Clears the listener first so no click can reach it afterwards; if the activity is finishing
     * the dialog is dismissed and its reference nulled, after which isShowing reports false,
     * otherwise it is only dismissed and kept.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // 解除监听
        this.onClickListener = null;
        // 销毁提示框
        Context context = mWeakReferenceContext.get();
        // When the activity is finishing, the dialog is dismissed and the reference dropped;
        // isShowing() then returns false.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                this.dialog.dismiss();
                this.dialog = null;
                return;
            }
        }
        dialog.dismiss();
    }

    /**
     * Does nothing while view is null; any code other than the two button constants throws
     * IllegalArgumentException. show later recomputes visibility from each button's text and
     * replaces what is set here.
     */
    public MorePhoneTipDialog setButton(int whichButton, boolean visible) {
        if (view != null) {
            switch (whichButton) {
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
     * Unlike setButton, codes other than positive and negative are ignored here rather than
     * rejected.
     */
    public MorePhoneTipDialog setButtonTextColor(int whichButton, @ColorInt int color) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setTextColor(color);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                view.btnCancel.setTextColor(color);
                break;
        }
        return this;
    }

    public MorePhoneTipDialog setButtonTextSize(float sp) {
        view.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Each number becomes an unselected pair, e.g. ["a","b"] gives [("a",false),("b",false)]; a
     * null list gives an empty one. mTouchPhone keeps any earlier selection.
     */
    public void setNewData(List<String> phones) {
        if (mMorePhoneAdapt != null) {
            List<PairCompat<String, Boolean>> collect = Stream.ofNullable(phones).map(new Function<String, PairCompat<String, Boolean>>() {
                @Override
                public PairCompat<String, Boolean> apply(String s) {
                    return PairCompat.create(s, Boolean.FALSE);
                }
            }).toList();
            mMorePhoneAdapt.setNewData(collect);
        }
    }

    /**
     * The value is in dp and converted to pixels, e.g. 48 dp on a 3x density screen gives 144 px.
     */
    public MorePhoneTipDialog setTitleHeight(int dp) {
        int size = SizeUtils.dp2px(dp);
        ViewGroup.LayoutParams layoutParams = view.tvTitle.getLayoutParams();
        layoutParams.height = size;
        view.tvTitle.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Visibility is derived from the text present at this moment, so setTitle and setButton text
     * must come first. Example: title set, confirm "OK", cancel empty gives title and confirm
     * visible, cancel gone and divider visible; the divider hides only when both buttons are
     * empty.
     */
    public Dialog show() {
        boolean empty1 = view.tvTitle.getText().toString().isEmpty();
        boolean empty2 = view.btnConfirm.getText().toString().isEmpty();
        boolean empty3 = view.btnCancel.getText().toString().isEmpty();
        boolean b = empty2 && empty3;

        view.tvTitle.setVisibility(empty1 ? View.GONE : View.VISIBLE);
        view.btnConfirm.setVisibility(empty2 ? View.GONE : View.VISIBLE);
        view.btnCancel.setVisibility(empty3 ? View.GONE : View.VISIBLE);
        view.viewDivider.setVisibility(b ? View.GONE : View.VISIBLE);

        // Any exception thrown by Dialog.show is caught here, and the window setup below still
        // runs.
        try {
            dialog.show();
        } catch (Exception e) {
        }
        // The window attributes are applied after show, using the width and height stored by
        // setWidth and setHeight, with a transparent background.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = width;
            attributes.height = height;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(attributes);
        }
        // In debug mode a click on confirm is posted through the cancel button's message queue
        // 1500 ms after showing.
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

    ArgcxLoadingIndicator mArgcxLoadingIndicator;

    MorePhoneAdapt mMorePhoneAdapt;

    /**
     * Binds pairs of phone text and a selected flag to rows; onCallback keeps at most one flag
     * true.
     */
    public class MorePhoneAdapt extends BaseDataBindingAdapter<PairCompat<String, Boolean>, ItemMorePhoneBinding>{

        protected MorePhoneAdapt(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        /**
         * Clears every flag, sets the tapped one and rebinds all rows so the old tick disappears,
         * e.g. [true,false,false] becomes [false,false,true] when the third row is tapped.
         */
        public void onCallback(PairCompat<String, Boolean> item) {
            for (PairCompat<String, Boolean> mBean : getData()) {
                mBean.second = Boolean.FALSE;
            }
            item.second = Boolean.TRUE;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull DataBindViewHolder<ItemMorePhoneBinding> helper, PairCompat<String, Boolean> item) {
            helper.binding.phone.setText(item.first);
            // The flag is unboxed here; pairs built by setNewData always hold a non-null Boolean.
            if (item.second) {
                helper.binding.sec.setImageResource(farwolf.com.amap.R.drawable.check_yes);
                helper.binding.phone.setTextColor(ColorUtils.getColor(R.color.main));
            } else {
                helper.binding.phone.setTextColor(ColorUtils.getColor(R.color.color_1d2c51));
                helper.binding.sec.setImageResource(R.drawable.sel_check_common);
            }
            // A new listener is created on each bind and captures this adapter and the row's item,
            // so a tap reaches the dialog's onCallback override.
            helper.binding.getRoot().setOnClickListener(new PhoneClickListener(this, item));
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void onSubmitPhone(String phone) {
        if (ObjectUtils.isNotEmpty(mTouchPhone)) {

        }
    }

    /**
     * The context is kept both directly and through a weak reference that onDestroy reads; the
     * Dialog must exist before init because init sets its content view.
     */
    public MorePhoneTipDialog(@NonNull Context context, int themeResId) {
        this.context = context;
        this.mWeakReferenceContext = new WeakReference<>(context);
        this.dialog = new Dialog(context, themeResId);
        init();
    }

    public MorePhoneTipDialog setTitle(CharSequence title) {
        view.tvTitle.setText(title);
        return this;
    }

    public MorePhoneTipDialog setButton(int whichButton, CharSequence buttonText) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setText(buttonText);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                view.btnCancel.setText(buttonText);
                break;
            default:
                throw new IllegalArgumentException("No such button!");
        }
        return this;
    }

    public ZnMorePhoneBinding getView() {
        return view;
    }

    /**
     * The listener receives the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE; it is cleared at
     * ON_DESTROY.
     */
    public MorePhoneTipDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public MorePhoneTipDialog setCancelable(boolean cancelable) {
        this.dialog.setCancelable(cancelable);
        return this;
    }

    public MorePhoneTipDialog setCanceledOnTouchOutside(boolean cancel) {
        this.dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MorePhoneTipDialog setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.dialog.setOnCancelListener(onCancelListener);
        return this;
    }

    public MorePhoneTipDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dialog.setOnDismissListener(onDismissListener);
        return this;
    }

    public MorePhoneTipDialog setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        this.dialog.setOnKeyListener(onKeyListener);
        return this;
    }

    /**
     * Affects only the next button click, because each click resets the flag to true.
     */
    public void setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
    }

    /**
     * Takes pixels or a LayoutParams constant, applied when show runs.
     */
    public MorePhoneTipDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public MorePhoneTipDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * 开启后，显示 1.5 秒后自动点击确认按钮
     */
    public MorePhoneTipDialog setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }
}
