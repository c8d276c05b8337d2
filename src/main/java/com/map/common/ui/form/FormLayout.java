/*
 * Vertical LinearLayout that draws the ui_divider_vertical_bg drawable between its children. Each
 * constructor calls init, so the divider and orientation apply however the layout is created.
 */
package com.map.common.ui.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.map.common.ui.R;
import com.map.common.ui.utils.UiUtils;

public class FormLayout extends LinearLayout {

    public FormLayout(Context context) {
        super(context);
        init();
    }

    void init() {
        setDividerDrawable(AppCompatResources.getDrawable(UiUtils.getApp(), R.drawable.ui_divider_vertical_bg));
        // SHOW_DIVIDER_MIDDLE draws dividers only between children, with none above the first
        // child or below the last.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setOrientation(VERTICAL);
    }

    public FormLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FormLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
