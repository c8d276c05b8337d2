package com.solviza.center.widget.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that ignores touches while disabled. onTouchEvent short-circuits before calling the
 * superclass, so a disabled field neither consumes the event nor runs the superclass's touch
 * handling for focus, cursor or selection.
 */
public class FormEditText extends AppCompatEditText {
    public FormEditText(Context context) {
        super(context);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the event pass on to parent views.
        return isEnabled() && super.onTouchEvent(event);
    }

}
