/*
 * Base FrameLayout with the same init and loading-dialog pattern as WidgetAbsConstraintLayout,
 * except that init checks getContext() directly without looking through context wrappers for an
 * Activity. Every constructor calls init, which inflates the subclass's resid() layout into this
 * view and then calls initView; tryShowLoading, tryHideLoading and detaching manage one lazily
 * created loading dialog.
 */
package com.solviza.widget.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.solviza.argc.common.dialog.DialogCreator;

abstract public class WidgetAbsFrameLayout extends FrameLayout {

    public Context mContext;

    public WidgetAbsFrameLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public WidgetAbsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public WidgetAbsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WidgetAbsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        if (getContext() == null) return;
        mContext = getContext();
        // A wrapped context, such as a ContextThemeWrapper around an owning Activity, is not
        // itself an owner and throws here.
        if (mContext instanceof ViewModelStoreOwner
                &&
                mContext instanceof LifecycleOwner) {

        } else {
            throw new IllegalStateException(getClass().getCanonicalName() + " must use in ViewModelStoreOwner Activity or Fragment");
        }
        // resid() and initView() run from the constructor, before the subclass's field
        // initializers and constructor body; a resid of 0 or less skips both inflation and
        // initView.
        int resid = resid();
        if (resid > 0) {
            View.inflate(getContext(), resid, this);
            initView();
        }
    }

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * resId
     *
     * @return
     */
    public abstract int resid();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tryHideLoading();
        // Dismissed and dropped; a later tryShowLoading creates a fresh dialog.
        mLoadingDialog = null;
    }

    public Dialog mLoadingDialog;

    /**
     * 显示加载框
     */
    public void tryShowLoading() {
        if (mContext == null) return;
        // The dialog is built once and reused; the isShowing check keeps a repeated call from
        // showing it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogCreator.createLoadingDialog(mContext);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void tryHideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

}
