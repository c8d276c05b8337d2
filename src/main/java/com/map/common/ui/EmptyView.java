/*
 * Shows an empty-state message and image through the ui_layout_empty binding, filled from XML
 * attributes or from the two setters.
 */
package com.map.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.map.common.ui.databinding.EmptyViewBinding;

public class EmptyView extends BaseCustomView<EmptyViewBinding> {
    public EmptyView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // android:text and android:src are read from the UIEmptyView styleable. A missing src
        // gives 0, which setSrc ignores, so the layout's own image stays.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UIEmptyView);
        String msg = a.getString(R.styleable.UIEmptyView_android_text);
        int src = a.getResourceId(R.styleable.UIEmptyView_android_src, 0);
        // The TypedArray is recycled before the setters run, because both values have already been
        // copied out.
        a.recycle();

        setMessage(msg);
        setSrc(src);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int layoutId() {
        return R.layout.ui_layout_empty;
    }

    public void setMessage(String msg) {
        binding.tvEmpty.setText(msg);
    }

    public void setSrc(int resId) {
        // 0 is the missing-resource value, so the current image is left unchanged rather than
        // cleared.
        if (resId == 0) {
            return;
        }
        binding.ivEmpty.setImageResource(resId);
    }
}
