/*
 * Vertical LinearLayout that draws the widget_monitoring_shape_line drawable between its children,
 * but not before the first child or after the last. Every constructor runs init after the
 * superclass constructor, so these settings override any orientation or divider given in XML
 * attributes.
 */
package com.solviza.center.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solviza.center.widget.R;

public class FormLayout extends LinearLayout {
    public FormLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.widget_monitoring_shape_line));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setOrientation(VERTICAL);
    }

    public FormLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FormLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
