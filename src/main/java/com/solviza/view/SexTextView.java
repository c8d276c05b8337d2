/*
 * A TextView that paints a semi-transparent gradient bar along the bottom of its first line of
 * text. When isEnableAttrs is set, it also switches text size, color and weight between a selected
 * and an unselected style. init reads attributes into the fields and creates the bar paint.
 * onSizeChanged gives that paint a gradient shader sized to the view, and onDraw draws the bar
 * through setupDrawRect before the normal text. If isEnableAttrs is false, the bar is drawn
 * whatever isSelect holds.
 */
package com.solviza.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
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
import com.solviza.argcx.cropselect.R;

@SuppressLint("AppCompatCustomView")
public class SexTextView extends TextView implements View.OnClickListener {
    /**
     * Defaults to true when read from XML, but stays false with the context-only constructor
     * because no attributes are read.
     */
    public boolean isSelect;
    public Paint mPaint;
    //渐变色
    public int mStartColor;
    public int mEndColor;
    //渐变处高度
    public float mRectHeight = SizeUtils.dp2px(4);
    //选中时候text 文字大小
    public float mIsSelectTextSize;
    public float mUnSelectTextSize;
    //选中时， text文字颜色
    public int mIsSelectTextColor;
    public int mUnSelectTextColor;
    /**
     * Defaults to false, and stays false without attributes, so the plain bar-only mode is the
     * default.
     */
    public boolean isEnableAttrs;

    public SexTextView(Context context) {
        super(context);
        init(context, null);
    }

    @Override
    public void onClick(View v) {


    }

    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The TypedArray is recycled after all values are read.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Argcxlib_Cropselect_SexTextView);
            isSelect = ta.getBoolean(R.styleable.Argcxlib_Cropselect_SexTextView_isSelect, true);
            isEnableAttrs = ta.getBoolean(R.styleable.Argcxlib_Cropselect_SexTextView_isEnableAttrs, false);

            mStartColor = ta.getColor(R.styleable.Argcxlib_Cropselect_SexTextView_start_color, ColorUtils.getColor(R.color.argcxlib_cropselect_color_8affb4));//渐变处起始颜色
            mEndColor = ta.getColor(R.styleable.Argcxlib_Cropselect_SexTextView_end_color, ColorUtils.getColor(R.color.argcxlib_cropselect_color_ffd1b5));//渐变处结束颜色

            // getDimensionPixelSize returns whole pixels, so these sizes are already rounded when
            // stored in the float fields.
            mRectHeight = ta.getDimensionPixelSize(R.styleable.Argcxlib_Cropselect_SexTextView_rectHeight, SizeUtils.dp2px(4));//渐变处的高度
            mIsSelectTextSize = ta.getDimensionPixelSize(R.styleable.Argcxlib_Cropselect_SexTextView_isSelectTextSize, SizeUtils.dp2px(18));//选中时候字体大小
            mUnSelectTextSize = ta.getDimensionPixelSize(R.styleable.Argcxlib_Cropselect_SexTextView_unSelectTextSize, SizeUtils.dp2px(14));//非选中时候字体的大小

            mIsSelectTextColor = ta.getColor(R.styleable.Argcxlib_Cropselect_SexTextView_isSelectTextColor, ColorUtils.getColor(R.color.argcxlib_cropselect_color_ff1d2c51));//选中时候的颜色
            mUnSelectTextColor = ta.getColor(R.styleable.Argcxlib_Cropselect_SexTextView_unSelectTextColor, ColorUtils.getColor(R.color.argcxlib_cropselect_color_ff6c768e));//非选中时的颜色

            ta.recycle();
        }

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // An alpha of 150 out of 255 also scales the gradient shader's colors, so the bar is drawn
        // partly transparent.
        mPaint.setAlpha(150);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaint != null) {
            if (isEnableAttrs) {//开启了 自定义属性
                try {
                    if (isSelect) {
                        if (mPaint.getShader() == null) {
                            // Passing the current size as both new and old size rebuilds the
                            // gradient for the view's present bounds.
                            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
                        }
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
                setupDrawRect(canvas);
            }
        }
        // The text is drawn after the bar, so it sits on top of it.
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (isEnableAttrs) {
            if (isSelect) {
                // A color of 0 (transparent) is treated as unset and replaced by a resource color.
                int startColor = mStartColor == 0 ? ColorUtils.getColor(R.color.argcxlib_cropselect_color_ffd1b5) : mStartColor;
                // The gradient runs diagonally from the top-left corner to the bottom-right
                // corner, and CLAMP repeats the end colors beyond that line.
                int endColor = mEndColor == 0 ? ColorUtils.getColor(R.color.argcxlib_cropselect_color_8affb4) : mEndColor;
                // The gradient spans the view's current size, so it is rebuilt here on every
                // resize. Changing isSelect later does not clear the shader; onDraw builds a
                // missing one.
                Shader linearShader = new LinearGradient(0, 0, getWidth(), getHeight(), new int[]{startColor, endColor}, null,
                        Shader.TileMode.CLAMP);
                mPaint.setShader(linearShader);
                mPaint.setTextSize(SizeUtils.dp2px(1));
            } else {
                mPaint.setShader(null);
            }
        } else {
            // Without custom attributes, the gradient is always built, regardless of isSelect.
            int startColor = mStartColor == 0 ? ColorUtils.getColor(R.color.argcxlib_cropselect_color_ffd1b5) : mStartColor;
            int endColor = mEndColor == 0 ? ColorUtils.getColor(R.color.argcxlib_cropselect_color_8affb4) : mEndColor;
            Shader linearShader = new LinearGradient(0, 0, getWidth(), getHeight(), new int[]{startColor, endColor}, null,
                    Shader.TileMode.CLAMP);
            mPaint.setShader(linearShader);
            mPaint.setTextSize(SizeUtils.dp2px(1));
        }
    }


    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        // postInvalidate schedules the redraw on the UI thread, so setSelect can be called from
        // any thread.
        postInvalidate();
    }

    public void setupDrawRect(Canvas canvas) {
        if (getText() != null) {
            String content = getText().toString();
            Rect recr = new Rect();
            // getTextBounds measures the whole text as one run with the text paint. recr.left is
            // the horizontal offset of the first glyph from the drawing origin.
            getPaint().getTextBounds(content, 0, content.length(), recr);

            int x = getPaddingLeft();
            Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            // The bar's bottom edge sits at the font height plus the top padding. Example: top
            // -20, bottom 5 and padding 10 give y = 35, so a 12 px bar spans 23 to 35.
            int y = (int) (fontMetrics.bottom - fontMetrics.top + getPaddingTop());
            // The bar starts at the left padding plus the glyph offset and is exactly as wide as
            // the measured text.
            canvas.drawRect(recr.left + x, y - mRectHeight, recr.left + recr.width() + x, y, mPaint);
        }
    }

    public SexTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SexTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SexTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }
}
