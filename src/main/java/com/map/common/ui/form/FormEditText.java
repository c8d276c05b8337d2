/*
 * EditText that reports touches it cannot use as not handled. While disabled, onTouchEvent returns
 * false without running the normal handling.
 */
package com.map.common.ui.form;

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

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed by this view's handler, so a parent can
        // still react to taps on a disabled field.
        if(!isEnabled()){
            return false;
        }else{
            return super.onTouchEvent(event);
        }
    }
}
