/*
 * Gives compound views a data-binding layout inflated at construction. Each of the four
 * constructors goes through the matching FrameLayout constructor, then init inflates layoutId()
 * into this frame and calls initView. Subclasses supply the layout and reach their child views
 * through binding.
 */
package com.map.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the kit's compound views: every constructor inflates the subclass's binding layout into
 * this frame and then calls initView with the attributes (null for views made in code).
 */
public abstract class BaseCustomView<T extends ViewDataBinding> extends FrameLayout {

    /**
     * Set during construction before initView runs, so initView and later code can use it.
     */
    protected T binding;

    public BaseCustomView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Runs inside the base constructor, so layoutId and initView are called before the subclass's
     * field initialisers and constructor body. They must not rely on subclass fields set there.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // attachToRoot true adds the layout's root as a child of this frame.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId(), this, true);
        initView(context, attrs);
    }

    @LayoutRes
    protected abstract int layoutId();

    public abstract void initView(@NonNull Context context, @Nullable AttributeSet attrs);

    public T getBinding() {
        return binding;
    }
}
