/*
 * An image view that draws a numbered badge near its top-right corner whenever num is above zero:
 * a white filled circle, a black outline, and the number in black. setNum stores the count and
 * invalidates the view, so onDraw repaints the badge. Counts above 99 are drawn as 99.
 */
package com.solviza.argc.map.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class NumImageView extends AppCompatImageView {

    private Paint mPaint;
    private int num = 0;

    public NumImageView(Context context) {
        super(context);
        init();
    }

    public NumImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (num > 0) {
            float textSize, padding;
            int xSpace = getPaddingRight();
            int ySpace = getPaddingTop();
            // getWidth() / 5 is integer division before widening, so a width of 103 gives radius
            // 20.0.
            float radius = getWidth() / 5;

            // Text size is radius + 6, or radius + 11 for a single digit: with radius 20, "7" uses
            // 31 and "42" uses 26.
            textSize = radius;
            if (num < 10) {
                textSize = textSize + 5;
            }
            textSize = textSize + 6;

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            // The centre sits one radius in from the right edge, shifted left by half the right
            // padding, with y = radius so the circle touches the top. Width 100 with padding 10
            // gives centre (75, 20).
            canvas.drawCircle((getWidth() - radius) - xSpace / 2f, radius, radius, mPaint);

            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            // A second pass with the same geometry draws the outline over the white fill.
            canvas.drawCircle((getWidth() - radius) - xSpace / 2f, radius, radius, mPaint);

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(textSize);

            // Clamps to two digits, so 150 is drawn as "99".
            int drawNum = (num >= 99 ? 99 : num);

            // The text is shifted left by a quarter of its size for one digit and by half for two,
            // to roughly centre it. The baseline at radius + textSize/3 centres it vertically.
            if (num < 10) {
                padding = textSize / 4f;
                canvas.drawText("" + drawNum, (getWidth() - radius) - padding - xSpace / 2f, radius + (textSize / 3f), mPaint);
            } else {
                padding = textSize / 2f;
                canvas.drawText("" + drawNum, (getWidth() - radius) - padding - xSpace / 2f, radius + (textSize / 3f), mPaint);
            }
        }
    }

    /**
     * Any value of zero or less makes onDraw skip the badge.
     */
    public void setNum(int num){
        this.num = num;
        invalidate();
    }
}
