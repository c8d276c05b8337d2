/*
 * Centres a left compound drawable together with its text as one block inside the view. Before
 * normal drawing, the canvas is shifted right by half the space left over after the drawable, its
 * padding and the measured text. Right, top and bottom drawables are not considered in the shift.
 */
package com.solviza.argcx.contract.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * <pre>
 *   desc : 让TextView的drawable居中
 * </pre>
 */
@SuppressLint("AppCompatCustomView")
public class DrawableCenterTextView extends TextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defeStyle) {
        super(context, attrs, defeStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                // Text is measured as a single line, so the centring holds only when the text does
                // not wrap.
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                float drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Example: a width of 300 with text 100, drawable 24 and padding 8 gives a body of
                // 132, shifting by (300-132)/2 = 84.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
