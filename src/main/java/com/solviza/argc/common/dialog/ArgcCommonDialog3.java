/*
 * A two-button message dialog whose views come from the binding its base class inflates. Setters
 * write text, colors and sizes straight into that binding and return this for chaining, so they
 * can be called before show. show hides each empty title, message or button view, adjusts the
 * message padding, shows the window and then reapplies the stored width and height. Both buttons
 * report to the shared onClickListener with BUTTON_NEGATIVE or BUTTON_POSITIVE and then dismiss
 * unless auto-close was turned off.
 */
package com.solviza.argc.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.databinding.ArgclibCommonDialogCommon3Binding;

public class ArgcCommonDialog3 extends BaseViewBindingDialog<ArgclibCommonDialogCommon3Binding> {

    /**
     * 是否自动关闭自身
     */
    public boolean iAutoCloseSelf = true;

    public ArgcCommonDialog3(@NonNull Context context) {
        super(context);
    }

    public ArgcCommonDialog3(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void initDataBinding(ArgclibCommonDialogCommon3Binding binding) {
        // The base onCreate sets its own dismiss listener after this method returns, which
        // replaces this one; both call removeLifecycleObserver.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeLifecycleObserver();
            }
        });

        binding.btnCancel.setOnClickListener(v -> {
            // The listener runs before dismiss, so it still sees the dialog showing.
            if (onClickListener != null)
                onClickListener.onClick(ArgcCommonDialog3.this, DialogInterface.BUTTON_NEGATIVE);

            if (iAutoCloseSelf)
                dismiss();
        });
        binding.btnConfirm.setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.onClick(ArgcCommonDialog3.this, DialogInterface.BUTTON_POSITIVE);

            if (iAutoCloseSelf)
                dismiss();
        });
    }

    /**
     * 是否在点击按钮时自关闭，默认会
     */
    public ArgcCommonDialog3 setAutoCloseSelf(boolean autoClose) {
        this.iAutoCloseSelf = autoClose;
        return this;
    }

    @Override
    public ArgcCommonDialog3 setTitle(String title) {
        // Needs the binding inflated by the base constructor; if that failed, mViewBinding is null
        // and this throws NullPointerException.
        mViewBinding.tvTitle.setText(title);
        return this;
    }

    @Override
    public ArgcCommonDialog3 setMessage(CharSequence message) {
        mViewBinding.tvMsg.setText(message);
        return this;
    }

    /**
     * 设置对话框按钮
     *
     * @param which         the button to set：
     *                      {@code DialogInterface.BUTTON_POSITIVE} | {@code DialogInterface.BUTTON_NEGATIVE}
     * @param btnLabel      button label
     */
    public ArgcCommonDialog3 setButton(final int which, final CharSequence btnLabel) {
        // Unknown button ids throw IllegalArgumentException, unlike setButtonTextColor, which
        // ignores them.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                mViewBinding.btnCancel.setText(btnLabel);
                break;

            case DialogInterface.BUTTON_POSITIVE:
                mViewBinding.btnConfirm.setText(btnLabel);
                break;

            default:
                throw new IllegalArgumentException("No such button!");
        }

        return this;
    }

    /**
     * 设置按钮颜色
     */
    public ArgcCommonDialog3 setButtonTextColor(final int which, @ColorInt int textColor) {
        // Any id other than the two buttons falls through and changes nothing.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                mViewBinding.btnCancel.setTextColor(textColor);
                break;

            case DialogInterface.BUTTON_POSITIVE:
                mViewBinding.btnConfirm.setTextColor(textColor);
                break;
        }

        return this;
    }

    /**
     * 设置底部按钮的字体大小
     */
    public ArgcCommonDialog3 setButtonTextSize(final float textSize) {
        // The size is read as sp, so 16 means 16 scaled pixels on both buttons.
        mViewBinding.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        mViewBinding.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return this;
    }

    @Override
    public ArgcCommonDialog3 setHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    public ArgcCommonDialog3 setWidth(int width) {
        this.width = width;
        return this;
    }

    @Override
    public ArgcCommonDialog3 setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public void show() {
        // Visibility is decided from the text currently in each view, so setters must run before
        // show for this pass to see them.
        boolean titleNull = mViewBinding.tvTitle.getText().toString().isEmpty();
        boolean msgNull = mViewBinding.tvMsg.getText().toString().isEmpty();
        boolean posBtnNull = mViewBinding.btnConfirm.getText().toString().isEmpty();
        boolean negBtnNull = mViewBinding.btnCancel.getText().toString().isEmpty();
        // The divider hides only when both buttons are empty; a single button keeps it.
        boolean btnNullAll = posBtnNull && negBtnNull;

        mViewBinding.tvTitle.setVisibility(titleNull ? View.GONE : View.VISIBLE);
        mViewBinding.tvMsg.setVisibility(msgNull ? View.GONE : View.VISIBLE);
        mViewBinding.btnConfirm.setVisibility(posBtnNull ? View.GONE : View.VISIBLE);
        mViewBinding.btnCancel.setVisibility(negBtnNull ? View.GONE : View.VISIBLE);
        mViewBinding.viewDivider.setVisibility(btnNullAll ? View.GONE : View.VISIBLE);

        // Without a title the message gets 10 dp on all four sides; with one, its top padding is 0
        // and the other sides stay at 10 dp.
        if (titleNull) {
            mViewBinding.tvMsg.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10),
                SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        }
        else {
            mViewBinding.tvMsg.setPadding(SizeUtils.dp2px(10), 0,
                SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        }

        try {
            // Any exception from super.show is discarded, and the window sizing below still runs.
            super.show();
        } catch (Exception ex) {
        }

        // The base onCreate applies width and height only on the first show, so they are set again
        // here to make later changes take effect on each show; the window background is also made
        // transparent.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = super.width;
            layoutParams.height = super.height;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(layoutParams);
        }
    }
}
