/*
 * An EditText that ignores touches while disabled: the touch is reported as unconsumed and the
 * base editing logic never runs.
 */
package com.solviza.argc.monitoring.ui.widget.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class FormEditText extends AppCompatEditText {

    private int rightIcon;

    public FormEditText(Context context) {
        super(context);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuit evaluation skips the base call when disabled, and returning false lets the
        // touch pass up to the parent views.
        return isEnabled() && super.onTouchEvent(event);
    }
}
