/*
 * Base for data-bound FrameLayout widgets. Every constructor passes its layout to initData, which
 * inflates the layout into this view and then calls the subclass hook initView with the context
 * and attributes.
 */
package com.solviza.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCustomView<T extends ViewDataBinding> extends FrameLayout {
    private T binding;


    public BaseCustomView(@LayoutRes int layoutResId, @NonNull Context context) {
        super(context);
        initData(layoutResId, context, null);
    }

    private void initData(@LayoutRes int layoutResId, @NonNull Context context, @Nullable AttributeSet attrs) {
        // In the layout editor nothing is inflated and initView is skipped, so getBinding returns
        // null there.
        if (isInEditMode()) return;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, this, true);
        // initView runs inside the superclass constructor, before the subclass's field
        // initializers have run, so fields assigned in their declarations are not yet set while it
        // executes.
        initView(context, attrs);
    }

    public BaseCustomView(@LayoutRes int layoutResId, @NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData(layoutResId, context, attrs);
    }

    public BaseCustomView(@LayoutRes int layoutResId, @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(layoutResId, context, attrs);
    }

    public BaseCustomView(@LayoutRes int layoutResId, @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initData(layoutResId, context, attrs);
    }

    public abstract void initView(@NonNull Context context, @Nullable AttributeSet attrs);

    public T getBinding() {
        return binding;
    }
}
