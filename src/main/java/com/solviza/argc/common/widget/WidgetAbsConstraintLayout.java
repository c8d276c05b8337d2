/*
 * An abstract ConstraintLayout base that, from any of its constructors, resolves a context that is
 * both a ViewModelStoreOwner and a LifecycleOwner, falling back to the Activity behind the given
 * context, and throws if none is found. It then inflates the layout id from resid() into itself
 * and calls initView. It also creates one loading dialog on first use, shows or hides it on
 * request, and dismisses and drops it when the view leaves its window.
 */
package com.solviza.argc.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.common.dialog.DialogCreator;

/**
 * 1. 可使用 [ViewModelStoreOwner]
 * 2. 可提供 [tryShowLoading] 和 [tryHideLoading] 方法
 */
public abstract class WidgetAbsConstraintLayout extends ConstraintLayout {

    /**
     * Holds the resolved owner context, which may differ from getContext() when the given context
     * is only a wrapper around the Activity.
     */
    public Context mContext;
    /**
     * Null until the first tryShowLoading, and set back to null on detach.
     */
    public Dialog mLoadingDialog;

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
     * Runs from the base constructors, so a subclass's initView executes before that subclass's
     * own field initializers and constructor body.
     */
    public void init(Context mContext) {
        this.mContext = mContext;

        // With a null context nothing is inflated and initView never runs, so subclass view fields
        // stay null.
        if (this.mContext == null) {
            return;
        }

        if (!(mContext instanceof ViewModelStoreOwner)
                || !(mContext instanceof LifecycleOwner)) {
            // 依赖的 Activity 必须强制实现于 ViewModelStoreOwner
            this.mContext = ActivityUtils.getActivityByContext(mContext);

            // mContext has already been overwritten with the looked-up Activity when this throws.
            if (!(this.mContext instanceof ViewModelStoreOwner)
                    || !(this.mContext instanceof LifecycleOwner)) {
                throw new IllegalStateException(
                        getClass().getCanonicalName() + " must use in ViewModelStoreOwner Activity or Fragment");
            }
        }

        @LayoutRes int resid = resid();

        // A non-positive id skips both inflation and initView.
        if (resid > 0) {
            // Inflates with getContext(), not the resolved mContext, and attaches the children
            // directly to this layout.
            View.inflate(getContext(), resid, this);

            initView();
        }
    }

    /**
     * 实现布局文件加载
     *
     * @return 布局文件 R
     */
    public abstract int resid();

    /**
     * 脱离窗口时释放 Loading 弹窗引用
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses before dropping the reference, so the next tryShowLoading builds a fresh
        // dialog.
        tryHideLoading();
        mLoadingDialog = null;
    }

    /**
     * 隐藏 Loading弹窗
     */
    public void tryHideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }

    /**
     * 显示 Loading弹窗
     */
    public void tryShowLoading() {
        // Does nothing when no owner context was resolved.
        if (mContext == null)
            return;

        if (mLoadingDialog == null) {
            // Created once and reused by later calls until detach clears it.
            mLoadingDialog = DialogCreator.createLoadingDialog(mContext);
        }

        if (!mLoadingDialog.isShowing())
            mLoadingDialog.show();
    }


    /**
     * 实现 View 的交互
     */
    public abstract void initView();

}
