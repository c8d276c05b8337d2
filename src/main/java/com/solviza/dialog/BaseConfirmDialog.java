/*
 * Base for confirm dialogs whose layout comes from the subclass. The constructor inflates it,
 * looks up optional title, message, input and three buttons, and wraps it in a
 * LifecycleAwareDialog. Setters only store text, sizes and listeners, returning this for chaining.
 * The real layout work runs in the show callback, which hides empty message and button views,
 * shows the input only on request and sizes the window. A button click reports BUTTON_POSITIVE,
 * NEGATIVE or NEUTRAL to the listener and then dismisses.
 */
package com.solviza.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import farwolf.com.amap.R;

/**
 * 支持生命周期感知的对话框
 */
public abstract class BaseConfirmDialog implements View.OnClickListener {

    /**
     * Each view is null when the subclass layout lacks that id; every use checks for null first.
     */
    private final TextView mBtnCancel;
    private final TextView mBtnConfirm;
    private final TextView mBtnNeutral;
    private final TextView mTvMessage;
    private final TextView mTvTitle;
    private final EditText mEtInput;

    private DialogInterface.OnClickListener onClickListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private DialogInterface.OnShowListener onShowListener;

    /**
     * Pixels or a LayoutParams constant, defaulting to WRAP_CONTENT. These are copied to the
     * window only in the show callback.
     */
    private int width;
    private int height;

    private LifecycleAwareDialog mDialog;
    private final View contentView;

    /**
     * The input field stays hidden unless this is true when the dialog shows.
     */
    private boolean showInput;

    public BaseConfirmDialog(Context context) {
        width = ViewGroup.LayoutParams.WRAP_CONTENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;

        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's layout
        // params resolve without attaching the view anywhere.
        contentView = inflater.inflate(getLayoutRes(), parent, false);

        mBtnConfirm = contentView.findViewById(R.id.btnConfirm);
        mBtnCancel = contentView.findViewById(R.id.btnCancel);
        // btnNeutral and etInput come from com.solviza.argc.R, while the other ids come from
        // farwolf.com.amap.R. onClick must compare against the same R classes.
        mBtnNeutral = contentView.findViewById(com.solviza.argc.R.id.btnNeutral);

        mTvTitle = contentView.findViewById(R.id.tvTitle);
        mTvMessage = contentView.findViewById(R.id.tvMessage);
        mEtInput = contentView.findViewById(com.solviza.argc.R.id.etInput);

        // Listeners go only on buttons the layout has. All three buttons share this object's
        // onClick.
        if (mBtnConfirm != null) {
            mBtnConfirm.setOnClickListener(this);
        }
        if (mBtnCancel != null) {
            mBtnCancel.setOnClickListener(this);
        }
        if (mBtnNeutral != null) {
            mBtnNeutral.setOnClickListener(this);
        }

        mDialog = new LifecycleAwareDialog(context, R.style.Theme_dialog);
        // Runs on every show, so visibility and size reflect text and settings at that moment. The
        // caller's show listener runs first, so text it sets still counts in the checks below.
        mDialog.setOnShowListener(dialog -> {

            DialogInterface.OnShowListener listener = onShowListener;
            if (listener != null) {
                listener.onShow(mDialog);
            }

            // A view is hidden when it is missing or its text is empty. For example, a layout with
            // btnNeutral but no setButton(BUTTON_NEUTRAL, ...) call ends up GONE unless the layout
            // itself gives the button text.
            final boolean hideMessage = mTvMessage != null && !mTvMessage.getText().toString().isEmpty() ? false : true;
            final boolean hideConfirm = mBtnConfirm != null && !mBtnConfirm.getText().toString().isEmpty() ? false : true;
            final boolean hideNeutral = mBtnNeutral != null && !mBtnNeutral.getText().toString().isEmpty() ? false : true;
            final boolean hideCancel = mBtnCancel != null && !mBtnCancel.getText().toString().isEmpty() ? false : true;

            if (mTvMessage != null) {
                mTvMessage.setVisibility(hideMessage ? View.GONE : View.VISIBLE);
            }
            if (mBtnConfirm != null) {
                mBtnConfirm.setVisibility(hideConfirm ? View.GONE : View.VISIBLE);
            }
            if (mBtnNeutral != null) {
                mBtnNeutral.setVisibility(hideNeutral ? View.GONE : View.VISIBLE);
            }
            if (mBtnCancel != null) {
                mBtnCancel.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
            }

            if (mEtInput != null) {
                mEtInput.setVisibility(showInput ? View.VISIBLE : View.GONE);
            }

            // The content view is attached here on show, not in the constructor. The transparent
            // background lets the layout's own background show, and the stored width and height
            // replace the window's size.
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = height;
                window.setContentView(contentView);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        });
        // The listener field is read at dismiss time, so it can be set or changed after show.
        mDialog.setOnDismissListener(dialog -> {
            DialogInterface.OnDismissListener listener = onDismissListener;
            if (listener != null) {
                listener.onDismiss(mDialog);
            }
        });
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    public BaseConfirmDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public BaseConfirmDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Maps the clicked id to a DialogInterface button constant. The listener runs before dismiss,
     * so it sees the dialog still open, and any of the three buttons then closes it.
     */
    @Override
    public void onClick(View v) {

        int which;

        int id = v.getId();
        if (id == R.id.btnCancel) {
            which = DialogInterface.BUTTON_NEGATIVE;
        } else if (id == R.id.btnConfirm) {
            which = DialogInterface.BUTTON_POSITIVE;
        } else if (id == com.solviza.argc.R.id.btnNeutral) {
            which = DialogInterface.BUTTON_NEUTRAL;
        } else {
            // Views other than the three buttons are ignored and leave the dialog open.
            return;
        }

        if (onClickListener != null) {
            onClickListener.onClick(mDialog, which);
        }

        mDialog.dismiss();
    }

    public BaseConfirmDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * The text set here also decides whether the button shows. Throws IllegalArgumentException for
     * an unknown constant or a button the layout lacks, whereas setMessage and setTitle silently
     * skip a missing view.
     */
    public BaseConfirmDialog setButton(int which, CharSequence text) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (mBtnConfirm == null) {
                    throw new IllegalArgumentException("No such button!");
                }
                mBtnConfirm.setText(text);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                if (mBtnCancel == null) {
                    throw new IllegalArgumentException("No such button!");
                }
                mBtnCancel.setText(text);
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                if (mBtnNeutral == null) {
                    throw new IllegalArgumentException("No such button!");
                }
                mBtnNeutral.setText(text);
                break;
            default:
                throw new IllegalArgumentException("No such button!");
        }
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it must be called outside a chain.
     */
    public void setOnClickListener(DialogInterface.OnClickListener listener) {
        onClickListener = listener;
    }

    public BaseConfirmDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public BaseConfirmDialog setOnShowListener(DialogInterface.OnShowListener listener) {
        onShowListener = listener;
        return this;
    }

    public BaseConfirmDialog setWidth(int widthPixels) {
        width = widthPixels;
        return this;
    }

    /**
     * Sets text only; the field appears only after setShowInput(true).
     */
    public BaseConfirmDialog setInput(CharSequence text) {
        if (mEtInput != null) {
            mEtInput.setText(text);
        }
        return this;
    }

    public BaseConfirmDialog setMessage(CharSequence text) {
        if (mTvMessage != null) {
            mTvMessage.setText(text);
        }
        return this;
    }

    public BaseConfirmDialog setTitle(CharSequence text) {
        if (mTvTitle != null) {
            mTvTitle.setText(text);
        }
        return this;
    }

    public BaseConfirmDialog setShowInput(boolean showInput) {
        this.showInput = showInput;
        return this;
    }

    /**
     * Showing triggers the constructor's show callback, which finishes visibility and sizing.
     */
    public void show() {
        mDialog.show();
    }
}
