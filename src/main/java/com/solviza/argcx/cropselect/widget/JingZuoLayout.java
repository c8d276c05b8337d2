/*
 * Provides the cash-crop selection page, a PageCropLayout subclass. After the parent's setupLayout
 * runs, it creates its own ChooseCropAdapter with the constructor flag set to true. The adapter's
 * handCallback override only delegates to the parent, so taps behave as in the base adapter. Each
 * constructor just forwards to the parent.
 */
package com.solviza.argcx.cropselect.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argcx.cropselect.adapter.ChooseCropAdapter;
import com.solviza.argcx.cropselect.bean.DictCropBean;

/**
 * 经作作物选择布局
 */
public class JingZuoLayout extends PageCropLayout{
    public ChooseCropAdapter mJingjiAdapter;

    public JingZuoLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupLayout() {
        super.setupLayout();
        // Created only after super.setupLayout(), so the field is null until that call completes.
        mJingjiAdapter = new ChooseCropAdapter(true) {
            @Override
            public void handCallback(DictCropBean dic) {
                super.handCallback(dic);
            }
        };
    }

    public JingZuoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JingZuoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public JingZuoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
