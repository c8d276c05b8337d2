/*
 * After each layout, sets a text view's horizontal gravity from its line count: a single line is
 * centred, several lines are start-aligned, and the vertical gravity is left as it was.
 */
package com.map.common.ui.dialog;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of the kit's dialogs: a single line is centred, text that wraps onto several lines is laid
 * out from the start.
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        super(context);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // getLayout() is null until the text has been measured, so there are no lines to count
        // yet.
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        // Example: gravity CENTER with text wrapping onto three lines becomes START combined with
        // CENTER_VERTICAL. Any earlier horizontal bits, such as END, are dropped.
        int horizontal = layout.getLineCount() > 1 ? Gravity.START : Gravity.CENTER_HORIZONTAL;
        int gravity = horizontal | (getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        // setGravity requests a new layout, so it is called only on a real change; this stops each
        // layout pass from starting another.
        if (gravity != getGravity()) {
            setGravity(gravity);
        }
    }
}
