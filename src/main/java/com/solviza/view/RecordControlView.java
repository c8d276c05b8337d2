/*
 * Builds a FrameLayout whose content comes from the record-control layout, inflated through data
 * binding. Each of the three constructors calls init, which adds that layout's root as a child.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class RecordControlView extends FrameLayout {

    private ViewDataBinding mView;
    public RecordControlView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflated with attachToRoot false and then added explicitly, so the root is added only
        // once.
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_record_control, this, false);
        addView(mView.getRoot());
    }

    public RecordControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
