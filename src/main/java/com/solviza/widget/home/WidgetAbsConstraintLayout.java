/*
 * Base ConstraintLayout whose constructors all call init, which requires a context that is both a
 * ViewModelStoreOwner and a LifecycleOwner, inflates the subclass's resid() layout into this view
 * and then calls initView. It also owns a loading dialog that tryShowLoading creates lazily and
 * shows once, tryHideLoading dismisses, and detaching from the window dismisses and discards.
 */
package com.solviza.widget.home;

import android.app.Activity;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.common.dialog.DialogCreator;

abstract public class WidgetAbsConstraintLayout extends ConstraintLayout {

    /**
     * May differ from getContext(): when the view's context is a wrapper, init replaces it with
     * the underlying Activity.
     */
    public Context mContext;

    public WidgetAbsConstraintLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WidgetAbsConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public WidgetAbsConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WidgetAbsConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Because init runs inside the constructor, a subclass's resid() and initView() execute before
     * the subclass's own field initializers and constructor body.
     */
    public void init(Context context) {
        mContext = context;
        if (mContext == null) return;
        if (mContext instanceof ViewModelStoreOwner
                &&
                mContext instanceof LifecycleOwner) {

        } else {
            // ActivityUtils walks the wrapper chain to the Activity, so a ContextThemeWrapper
            // around an owning Activity passes, while a context whose result is null or not both
            // owners throws.
            mContext = ActivityUtils.getActivityByContext(mContext);
            if (!(mContext instanceof ViewModelStoreOwner)
                    || !(mContext instanceof LifecycleOwner)) {
                throw new IllegalStateException(getClass().getCanonicalName() + " must use in ViewModelStoreOwner Activity or Fragment");
            }
        }
        int resid = resid();
        // A resid of 0 or less skips both inflation and initView.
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
        // The dialog is dismissed and dropped; the next tryShowLoading builds a new one.
        mLoadingDialog = null;
    }

    public Dialog mLoadingDialog;

    /**
     * 显示加载框
     */
    public void tryShowLoading() {
        if (mContext == null) return;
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
