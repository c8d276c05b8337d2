/*
 * Base NestedScrollView with the same init and loading-dialog pattern as WidgetAbsFrameLayout:
 * every constructor calls init, which requires getContext() itself to be both a
 * ViewModelStoreOwner and a LifecycleOwner, inflates the subclass's resid() layout into this view
 * and calls initView. The loading dialog is created on first tryShowLoading and discarded on
 * detach.
 */
package com.solviza.widget.home;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.solviza.argc.common.dialog.DialogCreator;

abstract public class WidgetAbsNestedScrollView extends NestedScrollView {

    public Context mContext;

    public WidgetAbsNestedScrollView(@NonNull Context context) {
        super(context);
        init();
    }

    public WidgetAbsNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public WidgetAbsNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void init() {
        // resid() and initView() run during construction, before the subclass's field initializers
        // and constructor body.
        if (getContext() == null) return;
        mContext = getContext();
        if (mContext instanceof ViewModelStoreOwner
                &&
                mContext instanceof LifecycleOwner) {

        } else {
            throw new IllegalStateException(getClass().getCanonicalName() + " must use in ViewModelStoreOwner Activity or Fragment");
        }
        int resid = resid();
        if (resid > 0) {
            // NestedScrollView accepts only one direct child, so the inflated layout must add a
            // single root view; a second child makes the add throw.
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
        // Dismissed and dropped; the next tryShowLoading creates a new dialog.
        mLoadingDialog = null;
    }

    public Dialog mLoadingDialog;

    /**
     * 显示加载框
     */
    public void tryShowLoading() {
        // mContext is null only when getContext() was null at construction, and then no dialog is
        // created.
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
