/*
 * Draws a text view with a partly transparent diagonal-gradient bar, 4dp tall, under its text.
 * Styled attributes set the colors, the sizes and the two flags in init. The gradient shader is
 * built in onSizeChanged, and onDraw rebuilds it when it is missing. With isEnableAttrs off, the
 * bar is always drawn and the text style is left alone. With it on, setSelect switches between the
 * selected style with the bar and the unselected style without it, and every draw pass reapplies
 * the chosen size, color and typeface.
 */
package com.solviza.argc.farming.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.farming.R;

@SuppressLint("AppCompatCustomView")
public class SexTextView extends TextView implements View.OnClickListener {
    /**
     * Selection state; the XML default is true, but a view built without attributes starts false.
     */
    public boolean isSelect;
    /**
     * When false, selection is ignored and the view always draws the bar with its own text style.
     */
    public boolean isEnableAttrs;
    public Paint   mPaint;
    /**
     * Pixel sizes read from dimension attributes; onDraw applies them with COMPLEX_UNIT_PX so no
     * second scaling happens.
     */
    public float mIsSelectTextSize;
    public float mUnSelectTextSize;
    public int   mIsSelectTextColor;
    public int   mUnSelectTextColor;
    public int   mStartColor;
    public int   mEndColor;

    public SexTextView(Context context) {
        super(context);
        init(context, null);
    }

    public SexTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SexTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attributeSet) {
        // Without an AttributeSet, every color and size stays 0 and both flags stay false, so the
        // bar uses the fallback colors chosen in onSizeChanged.
        if (attributeSet != null) {
            TypedArray arr = context.obtainStyledAttributes(attributeSet, R.styleable.SexTextView);
            isSelect = arr.getBoolean(R.styleable.SexTextView_isSelect, true);
            isEnableAttrs = arr.getBoolean(R.styleable.SexTextView_isEnableAttrs, false);

            mStartColor = arr.getColor(R.styleable.SexTextView_start_color, ColorUtils.getColor(R.color.color_8AFFB4));
            mEndColor = arr.getColor(R.styleable.SexTextView_end_color, ColorUtils.getColor(R.color.color_FFD1B5));
            mIsSelectTextSize = arr.getDimensionPixelSize(R.styleable.SexTextView_isSelectTextSize, SizeUtils.dp2px(18));
            mUnSelectTextSize = arr.getDimensionPixelSize(R.styleable.SexTextView_unSelectTextSize, SizeUtils.dp2px(14));
            mIsSelectTextColor = arr.getColor(R.styleable.SexTextView_isSelectTextColor, ColorUtils.getColor(R.color.color_ff1d2c51));
            mUnSelectTextColor = arr.getColor(R.styleable.SexTextView_unSelectTextColor, ColorUtils.getColor(R.color.color_ff6c768e));
            arr.recycle();
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // An alpha of 150 out of 255 also scales the shader's output, so the bar stays partly
        // see-through over the background.
        mPaint.setAlpha(150);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (null != mPaint) {
            if (isEnableAttrs) {
                try {
                    if (isSelect) {
                        // The shader can be null here if the last size change ran while
                        // unselected; building it now lets a later setSelect(true) still show the
                        // gradient.
                        if (mPaint.getShader() == null) {
                            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
                        }
                        // The bar is drawn after super.onDraw, so it paints over the text pixels
                        // it overlaps.
                        setupDrawRect(canvas);
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, mIsSelectTextSize);
                        setTextColor(mIsSelectTextColor);
                        setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, mUnSelectTextSize);
                        setTextColor(mUnSelectTextColor);
                        setTypeface(Typeface.DEFAULT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without attribute handling the bar is drawn on every pass and the text keeps
                // whatever style was set on the TextView.
                setupDrawRect(canvas);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (isEnableAttrs) {
            if (isSelect) {
                // A color of 0 counts as unset and is replaced by a parsed fallback, so a fully
                // transparent start or end color cannot be chosen.
                int[] colors = new int[]{mStartColor == 0 ? Color.parseColor("#FFD1B5") : mStartColor, mEndColor == 0 ? Color.parseColor("#8AFFB4") : mEndColor};
                // The gradient runs from the top-left to the bottom-right corner of the view, and
                // CLAMP holds the end colors beyond those points.
                LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), getHeight(),
                        colors,
                        null,
                        Shader.TileMode.CLAMP);
                mPaint.setShader(linearGradient);
                mPaint.setTextSize(SizeUtils.dp2px(1));
            } else {
                // With no shader, the paint would draw a flat color, but the unselected branch in
                // onDraw draws no bar at all.
                mPaint.setShader(null);
            }
        } else {
            int[] colors = new int[]{mStartColor == 0 ? Color.parseColor("#FFD1B5") : mStartColor, mEndColor == 0 ? Color.parseColor("#8AFFB4") : mEndColor};
            LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), getHeight(),
                    colors,
                    null,
                    Shader.TileMode.CLAMP);
            mPaint.setShader(linearGradient);
            mPaint.setTextSize(SizeUtils.dp2px(1));
        }
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // postInvalidate can be called from any thread; the next onDraw applies the new size,
        // color and typeface.
        postInvalidate();
    }

    public void setupDrawRect(Canvas canvas) {
        if (getText() != null) {
            String text = getText().toString();
            Rect bounds = new Rect();
            // Text bounds come from the TextView's own paint, so they reflect the size set in
            // onDraw, not mPaint.
            getPaint().getTextBounds(text, 0, text.length(), bounds);

            int offsetLeft = getPaddingLeft();
            Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            // The bar's bottom is the full font height plus top padding; for example, top -20,
            // bottom 5 and padding 8 give 33.
            int offsetBottom = (int) (fontMetrics.bottom - fontMetrics.top + getPaddingTop());
            // Continuing the example with a density of 3, 4dp is 12px, so the bar spans y 21 to
            // 33; with left padding 10, bounds.left 1 and width 50, it spans x 11 to 61.
            canvas.drawRect(offsetLeft + bounds.left, offsetBottom - SizeUtils.dp2px(4), offsetLeft + bounds.left + bounds.width(), offsetBottom, mPaint);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
