/*
 * Base for LinearLayout custom views that inflate a data-binding layout into themselves. Each
 * constructor inflates the layout named by layoutRes into mBinding and then calls initView. Both
 * happen before the subclass constructor body runs, so subclasses must not rely on their own field
 * initializers inside layoutRes or initView.
 */
package com.solviza.argcx.contract.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCustomView<T extends ViewDataBinding> extends LinearLayout {

    protected T mBinding;

    public BaseCustomView(Context context) {
        super(context);
        initLayoutRes();
        initView(context, null);
    }

    public BaseCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayoutRes();
        initView(context, attrs);
    }

    public BaseCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutRes();
        initView(context, attrs);
    }

    protected @LayoutRes
    abstract int layoutRes();

    public void initLayoutRes() {
        // Passing attachToRoot as true adds the inflated layout as a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutRes(), this, true);
    }

    public abstract void initView(Context context, AttributeSet attrs);
}
