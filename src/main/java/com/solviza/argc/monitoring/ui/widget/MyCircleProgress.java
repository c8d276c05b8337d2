/*
 * Draws a circular progress ring: a gray full circle, a green arc whose sweep is current / max of
 * 360 degrees, and the integer percentage in the centre. The measured width is used as the
 * diameter and the height is ignored, so the view is expected to be square. setCurrent redraws
 * immediately.
 */
package com.solviza.argc.monitoring.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.solviza.argc.monitoring.R;

public class MyCircleProgress extends View {

    private static final String TAG = "MyCircleProgress";
    private int max = 100;
    private int current = 1;
    private Paint paint;
    private RectF rectF;
    private Rect rect;
    /**
     * This value is both the stroke width and the inset from the edges for the circle and the arc.
     */
    private float arcWidth = 10;
    private float width;

    public MyCircleProgress(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);

        //绘制圆形
        paint.setStrokeWidth(arcWidth);
        paint.setColor(Color.GRAY);

        float c = width / 2;
        // Example: a width of 200 gives centre 100 and radius 90. The 10px stroke then covers
        // radii 85 to 95.
        canvas.drawCircle(c, c, c - arcWidth, paint);


        //绘制扇形
        int color = ColorUtils.getColor(R.color.argclib_monitoring_color_green);
        paint.setColor(color);

        rectF.set(arcWidth, arcWidth, width - arcWidth, width - arcWidth);
        // The sweep uses integer maths and starts at 90 degrees, the bottom of the circle, going
        // clockwise. Example: current 25 and max 100 give 9000 / 100 = 90 degrees. A max of 0
        // draws no arc.
        canvas.drawArc(rectF, 90, max == 0 ? 0 : 360 * current / max, false, paint);


        //绘制文字
        String percent = (max == 0 ? 0 : (current * 100) / max) + "%";
        paint.setStrokeWidth(0);

        paint.setTextSize(40);
        paint.setStyle(Paint.Style.FILL);

        paint.getTextBounds(percent, 0, percent.length(), rect);
        paint.setColor(color);
        // The text is centred by half its bounds. Example: bounds of 60x30 with c = 100 put the
        // baseline start at (70, 115).
        canvas.drawText(percent, c-rect.width() / 2, c+rect.height() / 2, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
    }

    public MyCircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿

        rectF = new RectF();

        rect = new Rect();

    }

    /**
     * Unlike setCurrent, this does not invalidate, so the new max only appears on the next redraw.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setCurrent(int current) {
        Log.i(TAG, "当前值：" + current + "，最大值：" + max);
        this.current = current;
        invalidate();

    }
}
