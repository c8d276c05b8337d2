/*
 * ImageView that draws a count badge, a white disc with a black outline and a black number, in its
 * top-right corner whenever num is above 0. setNum stores the count and triggers a redraw.
 */
package com.solmera.amap.cluster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NumImageView extends ImageView {

    private Paint mPaint = new Paint();
    private int num = 0;
    private float radius;
    private float textSize;
    private int paddingRight;
    private int paddingTop;

    public NumImageView(Context context) {
        super(context);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num > 0) {
            // getWidth()/5 is integer division: a width of 100 or 103 both give radius 20. A
            // single digit then gets text size 20+5+6 = 31, and two digits get 20+6 = 26.
            radius = getWidth() / 5;
            textSize = radius;
            if (num < 10) {
                textSize = radius + 5;
            }
            textSize += 6;
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            // The centre sits radius in from the right edge, shifted by half the right padding,
            // and radius down, so the disc touches the top edge; the outline is drawn over the
            // fill.
            canvas.drawCircle(getWidth() - radius - paddingRight / 2, radius, radius, mPaint);
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() - radius - paddingRight / 2, radius, radius, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(textSize);
            // One digit is shifted left by textSize/4 and two digits by textSize/2 to centre them
            // roughly; the baseline is radius + textSize/3.
            if (num < 10) {
                canvas.drawText("" + num, getWidth() - radius - textSize / 4 - paddingRight / 2, radius + textSize / 3, mPaint);
            } else {
                // Counts above 99 are shown as 99, so 150 draws "99".
                canvas.drawText("" + (num < 99 ? num : 99), getWidth() - radius - textSize / 2 - paddingRight / 2, radius + textSize / 3, mPaint);
            }
        }
    }

    public void setNum(int num) {
        this.num = num;
        invalidate();
    }
}
