package com.solviza.argc.monitoring.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The monitoring module's search and form inputs: the common
 * {@link com.solviza.argc.common.widget.ClearEditText} (clear icon while focused with text).
 */
public class ClearEditText extends com.solviza.argc.common.widget.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
