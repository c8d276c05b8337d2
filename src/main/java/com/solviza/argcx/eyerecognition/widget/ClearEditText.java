package com.solviza.argcx.eyerecognition.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The encyclopedia's search field: an edit text with a clear button while it holds text (the
 * common ClearEditText).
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
