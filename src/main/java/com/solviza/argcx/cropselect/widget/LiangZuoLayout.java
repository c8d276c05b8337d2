/*
 * Provides the grain-crop selection page, a PageCropLayout subclass. When the parent's setupLayout
 * has run, it creates a default ChooseCropAdapter and routes the adapter's item clicks to the
 * inherited onItemClick handler. Each constructor just forwards to the parent.
 */
package com.solviza.argcx.cropselect.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argcx.cropselect.adapter.ChooseCropAdapter;

/**
 * 粮作作物选择布局
 */
public class LiangZuoLayout extends PageCropLayout {

    public ChooseCropAdapter mAdapter;

    public LiangZuoLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupLayout() {
        // The parent's layout setup runs first. The adapter is then assigned to mAdapter and given
        // its click listener in the same expression.
        super.setupLayout();
        (mAdapter = new ChooseCropAdapter()).setOnItemClickListener(this::onItemClick);
    }

    public LiangZuoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiangZuoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LiangZuoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
