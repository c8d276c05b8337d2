/*
 * Builds a two-button confirmation dialog whose title, message and button texts are set through
 * chained setters that return the same instance. If the context is a LifecycleOwner, show() does
 * not display the dialog at once. It puts a value into a LiveData observed by that owner, so the
 * dialog appears through the observer, and it dismisses itself when the owner is destroyed. Either
 * button passes BUTTON_NEGATIVE or BUTTON_POSITIVE to a single DialogInterface.OnClickListener and
 * then dismisses. The width and height fields are applied to the window each time the dialog is
 * displayed.
 */
package com.solviza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SizeUtils;

import farwolf.com.amap.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener, LifecycleObserver {

    private Button mBtnCancel;
    private Button mBtnConfirm;
    /**
     * Window height in pixels, defaulting to 136dp converted for the device density; it is read at
     * display time, so setHeight only affects later displays.
     */
    private int height = SizeUtils.dp2px(136f);
    private DialogInterface.OnClickListener onClickListener;
    private TextView mTvMsg;
    /**
     * Null when the context is not a LifecycleOwner; show() checks this to choose between
     * displaying at once and dispatching through the lifecycle.
     */
    private MutableLiveData<Boolean> mShowTrigger;
    private TextView mTvTitle;

    /**
     * -1 is the value of WindowManager.LayoutParams.MATCH_PARENT, so by default the dialog spans
     * the window width.
     */
    private int width = -1;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        if (context instanceof LifecycleOwner) {
            final LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(this);
            mShowTrigger = new MutableLiveData<>();
            // LiveData delivers only while the owner is at least STARTED, so a show() made while
            // the owner is stopped waits until it is started again, and the observer is removed
            // when the owner is destroyed.
            mShowTrigger.observe(lifecycleOwner, showTrigger -> showInternal());
        }
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(com.solviza.argc.R.layout.dialog_confirm, null);
        mBtnConfirm = view.findViewById(R.id.btnConfirm);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel = view.findViewById(R.id.btnCancel);
        mBtnCancel.setOnClickListener(this);
        mTvTitle = view.findViewById(R.id.tvTitle);
        mTvMsg = view.findViewById(R.id.tvMsg);

        setContentView(view);
    }

    private void showInternal() {
        // The attributes are applied after super.show(), using the width and height as they are at
        // this moment.
        super.show();
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = width;
            attr.height = height;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(attr);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnCancel:
                // The listener runs before dismiss, so it still sees the dialog showing; with no
                // listener set, the button only dismisses.
                if (onClickListener != null) {
                    onClickListener.onClick(ConfirmDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
                dismiss();
                break;

            case R.id.btnConfirm:
                if (onClickListener != null) {
                    onClickListener.onClick(ConfirmDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                dismiss();
                break;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Runs only when the context was a LifecycleOwner, because the constructor registers this
        // observer only in that case.
        if (isShowing()) {
            dismiss();
        }
    }

    public ConfirmDialog setDialogMessage(@Nullable CharSequence msg) {
        mTvMsg.setText(msg);
        // A null or empty message removes the message view from the layout instead of leaving a
        // blank gap.
        mTvMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Sets the text of the negative button; an empty text hides the button.
     *
     * @param textId button text
     */
    public ConfirmDialog setNegativeButton(CharSequence textId) {
        mBtnCancel.setText(textId);
        boolean empty = TextUtils.isEmpty(textId);
        mBtnCancel.setVisibility(empty ? View.GONE : View.VISIBLE);

        // With the cancel button hidden, the confirm button gets no right padding and the
        // single-button background; otherwise it gets 16dp of right padding and the side-by-side
        // background.
        mBtnConfirm.setPadding(0, 0, empty ? 0 : SizeUtils.dp2px(16), 0);
        mBtnConfirm.setBackgroundResource(
                empty
                        ? com.solviza.argc.R.drawable.selector_confirm_dialog_btn
                        : com.solviza.argc.R.drawable.selector_confirm_dialog_confirm_btn
        );
        return this;
    }

    /**
     * Shows the dialog; when created from a lifecycle owner, showing is
     * dispatched through the owner's lifecycle.
     */
    @Override
    public void show() {
        if (null == mShowTrigger) {
            showInternal();
        } else {
            // setValue must be called on the main thread, and each call dispatches again even
            // though the value is always true.
            mShowTrigger.setValue(true);
        }
    }

    public ConfirmDialog setDialogTitle(@Nullable CharSequence title) {
        // Unlike the message, an empty title keeps its view visible.
        mTvTitle.setText(title);
        return this;
    }

    public ConfirmDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Set the Dialog's button click event
     *
     * @param onClickListener listen for dialog events
     */
    public ConfirmDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Sets the text of the positive button.
     *
     * @param textId button text
     */
    public ConfirmDialog setPositiveButton(CharSequence textId) {
        mBtnConfirm.setText(textId);
        return this;
    }

    public ConfirmDialog setWidth(int width) {
        this.width = width;
        return this;
    }
}
