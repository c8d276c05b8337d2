/*
 * Draws one dashed vertical line down the left edge of the view, using a colour and stroke width
 * taken from XML attributes. Each constructor goes through init(context, attrs), which fills
 * defColor and defStrokeWidth and then calls init() to build the paint. The paint copies those
 * fields once, so changing them later has no effect on drawing until init() runs again. The view
 * is switched to a software layer.
 */
package com.solviza.argc.monitoring.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.monitoring.R;

public class DrawPath extends View {

    Paint mPaint;

    /**
     * With the single-argument constructor, attrs is null, so both fields stay 0. That gives a
     * fully transparent colour and a hairline stroke unless they are set and init() is called
     * again.
     */
    public int defColor = 0;
    public int defStrokeWidth;

    public DrawPath(Context context) {
        super(context);
        init(context, null);
    }

    public DrawPath(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.app_dash_style);
            defColor = ta.getInt(R.styleable.app_dash_style_app_dash_color, ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51));
            defStrokeWidth = ta.getDimensionPixelSize(R.styleable.app_dash_style_app_dash_stroke_width, SizeUtils.dp2px(2));
            ta.recycle();
        }
        init();
    }

    public DrawPath(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public void init(){
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(defColor);
        mPaint.setStrokeWidth(defStrokeWidth);
        // The dash pattern is 2dp drawn and then 1dp gap, repeating from phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{SizeUtils.dp2px(2), SizeUtils.dp2px(1)}, 0));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The line sits at x = 0, and a stroke is centred on its path, so only the right half of
        // the stroke width falls inside the view.
        canvas.drawLine(0, 0, 0, getHeight(), mPaint);
    }
}
