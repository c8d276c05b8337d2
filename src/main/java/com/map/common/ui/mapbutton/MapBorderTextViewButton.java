/*
 * Provides a TextView button with a state-dependent rounded background and an optional outline
 * drawn over it. The constructor reads colors, stroke width and radii from XML attributes and,
 * only when a uniform or per-corner radius is nonzero, builds the background through
 * DrawableUtil's selector; otherwise the view's existing background stays. onDraw paints the
 * outline from strokeColor and strokeWidth, and the setters update those fields, then rebuild the
 * background or invalidate so later draws use the new values.
 */
package com.map.common.ui.mapbutton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.map.common.ui.R;

@SuppressLint("AppCompatCustomView")
public class MapBorderTextViewButton extends TextView {

    /**
     * Fill colors for the normal, pressed and not-enabled states, passed to the selector as its
     * normal, pressed and enable arguments.
     */
    private int bgColor, pressedColor, enableColor;

    private int strokeColor, strokeWidth;

    private int cornerRadius;

    /**
     * Reused across onDraw calls so drawing allocates no new objects.
     */
    private Paint mPaint = new Paint();
    private RectF mRectF = new RectF();
    private int leftTopRadius;
    // 左下
    private int leftBottomRadius;
    // 右上
    private int rightTopRadius;
    // 右下
    private int rightBottomRadius;


    /**
     * When true, initView replaces the stroke color with the current text color.
     */
    private boolean mFollowTextColor;


    public MapBorderTextViewButton(Context context) {
        this(context, null);
    }


    private void initView(float[] radius) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);
        // Only this construction-time path applies followTextColor; a later setStrokeColor call
        // overrides it.
        if (mFollowTextColor && strokeColor != getCurrentTextColor()) {
            strokeColor = getCurrentTextColor();
        }

        Drawable shape = DrawableUtil.getPressedSelector(enableColor, bgColor, pressedColor, radius);
        setBackground(shape);

    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(strokeColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        if (strokeWidth > 0) {
            // A stroke is centred on its path, so insetting by half its width keeps the whole line
            // inside the view: with width 4 on a 100x40 view the rectangle runs from 2,2 to 98,38.
            mRectF.top = mRectF.left = strokeWidth * 0.5f;
            mRectF.right = getMeasuredWidth() - strokeWidth * 0.5f;
            mRectF.bottom = getMeasuredHeight() - strokeWidth * 0.5f;
            // The outline uses only the uniform cornerRadius, so with just per-corner radii set it
            // is drawn with square corners.
            canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, mPaint);
        }
    }


    public void setBgColorResource(int colorId) {
        try {
            bgColor = ContextCompat.getColor(getContext(), colorId);
            if (cornerRadius != 0) {
                // bgColor is passed as both normal and pressed, so after this call the background
                // shows no pressed change; with no radius set only the field changes and the
                // current background is kept.
                Drawable shape = DrawableUtil.getPressedSelector(enableColor, bgColor, bgColor, cornerRadius);
                setBackground(shape);
            } else if (leftTopRadius != 0 || leftBottomRadius != 0 || rightTopRadius != 0 || rightBottomRadius != 0) {
                float[] radius = {leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};

                Drawable shape = DrawableUtil.getPressedSelector(enableColor, bgColor, bgColor, radius);
                setBackground(shape);
            }
        } catch (Exception e) {
            // An unknown resource id makes ContextCompat.getColor throw before bgColor is
            // assigned, so the error is logged and the earlier color stays.
            Log.e("My_Error", e.toString());
        }

    }

    public void setBgPressedColorResource(int colorId) {
        try {
            pressedColor = ContextCompat.getColor(getContext(), colorId);
            if (cornerRadius != 0) {
                // Uses the same radius priority as the constructor: uniform cornerRadius first,
                // then the per-corner values.
                Drawable shape = DrawableUtil.getPressedSelector(enableColor, bgColor, pressedColor, cornerRadius);
                setBackground(shape);
            } else if (leftTopRadius != 0 || leftBottomRadius != 0 || rightTopRadius != 0 || rightBottomRadius != 0) {
                float[] radius = {leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
                Drawable shape = DrawableUtil.getPressedSelector(enableColor, bgColor, pressedColor, radius);
                setBackground(shape);
            }

        } catch (Exception e) {
            Log.e("My_Error", e.toString());
        }
    }

    public void setStrokeColor(int colorId) {
        try {
            strokeColor = ContextCompat.getColor(getContext(), colorId);
            invalidate();
        } catch (Exception e) {
            Log.e("My_Error", e.toString());
        }
    }

    public void setStrokeWidth(int stroke) {
        try {
            // Value is in pixels; 0 turns the outline off in onDraw.
            strokeWidth = stroke;
            invalidate();
        } catch (Exception e) {
            Log.e("My_Error", e.toString());
        }
    }


    public MapBorderTextViewButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MapBorderTextViewButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BorderTextView);
        bgColor = ta.getColor(R.styleable.BorderTextView_bgBackColor, 0);
        // pressedColor and strokeColor default to the normal fill, so an unset pressed color means
        // no visible press effect.
        pressedColor = ta.getColor(R.styleable.BorderTextView_bgPressedColor, bgColor);
        // 按钮不可用状态的颜色
        enableColor = ta.getColor(R.styleable.BorderTextView_enableBackColor, Color.parseColor("#A1E7C4")); //enableBackColor

        strokeWidth = ta.getDimensionPixelSize(R.styleable.BorderTextView_strokeTextWidth, 0);
        strokeColor = ta.getColor(R.styleable.BorderTextView_strokeColor, bgColor);

        cornerRadius = ta.getDimensionPixelSize(R.styleable.BorderTextView_cornerRadius, 0);

        leftTopRadius = ta.getDimensionPixelSize(R.styleable.BorderTextView_roundLeftTopRadius, 0);
        leftBottomRadius = ta.getDimensionPixelSize(R.styleable.BorderTextView_roundLeftBottomRadius, 0);
        rightTopRadius = ta.getDimensionPixelSize(R.styleable.BorderTextView_roundRightTopRadius, 0);
        rightBottomRadius = ta.getDimensionPixelSize(R.styleable.BorderTextView_roundRightBottomRadius, 0);
        mFollowTextColor = ta.getBoolean(R.styleable.BorderTextView_followTextColor, false);
        ta.recycle();
        // A nonzero cornerRadius takes priority over the per-corner radii, and only this branch
        // makes the view clickable so it receives pressed states.
        if (cornerRadius != 0) {
            initView();
            setClickable(true);
        } else if (leftTopRadius != 0 || leftBottomRadius != 0 || rightTopRadius != 0 || rightBottomRadius != 0) {
            // Each corner value is repeated as its x and y radius, in the top-left, top-right,
            // bottom-right, bottom-left order that setCornerRadii expects.
            float[] radius = {leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            initView(radius);
        }
    }

    private void initView() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);
        if (mFollowTextColor && strokeColor != getCurrentTextColor()) {
            strokeColor = getCurrentTextColor();
        }

        Drawable shape = DrawableUtil.getPressedSelector(enableColor, bgColor, pressedColor, cornerRadius);
        setBackground(shape);

    }

}
