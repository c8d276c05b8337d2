/*
 * Base ConstraintLayout for widgets that fill themselves from a layout resource and can show a
 * shared loading dialog. Every constructor calls init(), which requires the context to be both a
 * ViewModelStoreOwner and a LifecycleOwner, then inflates resid() into this view and calls
 * initView(). tryShowLoading() creates one loading dialog on first use and reuses it after that.
 * Detaching from the window dismisses the dialog and drops the reference.
 */
package com.solviza.argcx.evvilor.sdk.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.solviza.argcx.evvilor.sdk.dialog.EvvilorCustomLoadingDialog;

/**
 * 生态圈小部件基类
 */
public abstract class EvvilorWidgetAbsConstraintLayout extends ConstraintLayout implements EvvilorIWidget {
    public Context                   mContext;
    public Dialog                    mLoadingDialog;

    public EvvilorWidgetAbsConstraintLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public EvvilorWidgetAbsConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EvvilorWidgetAbsConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EvvilorWidgetAbsConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Runs from the superclass constructor, so a subclass's resid() and initView() run before that
     * subclass's own field initializers. A resid() of zero or less skips both inflation and
     * initView().
     */
    public void init() {
        if (getContext() == null) {
            return;
        }
        mContext = getContext();
        if (mContext instanceof ViewModelStoreOwner && mContext instanceof LifecycleOwner) {
        } else {
            throw new IllegalStateException(getClass().getCanonicalName() + " must use in ViewModelStoreOwner Activity or Fragment");
        }
        int resid = resid();
        if (resid > 0) {
            View.inflate(getContext(), resid, this);
            initView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tryHideLoading();
        // Cleared after dismissing, so the next tryShowLoading() builds a new dialog instead of
        // reusing this one.
        mLoadingDialog = null;
    }

    public void tryHideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void tryShowLoading() {
        if (mContext == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new EvvilorCustomLoadingDialog(mContext);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }
}
