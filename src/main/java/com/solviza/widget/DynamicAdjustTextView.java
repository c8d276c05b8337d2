/*
 * Fits one line of text to the view's width by stepping the font down 1px at a time from the size
 * it had at construction, stopping at about 10sp. Each size or text change runs the fit again from
 * that first size, so shorter text grows back.
 */
package com.solviza.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line title that shrinks its text, down to 10sp, until it fits its width, and grows back
 * to the size it was given when the text gets shorter.
 */
public class DynamicAdjustTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 10f;
    /**
     * Read after the style and attributes are applied, so it is the largest size any fit will use.
     */
    private final float mMaxTextSize;

    public DynamicAdjustTextView(Context context) {
        this(context, null);
    }

    public DynamicAdjustTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DynamicAdjustTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxTextSize = getTextSize();
        setSingleLine(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        adjust(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        adjust(getWidth());
    }

    private void adjust(int width) {
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before layout the width is 0 and nothing is measured; onSizeChanged runs the fit once
        // the view has a width.
        if (available <= 0 || mMaxTextSize <= 0) {
            return;
        }
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
        // The trial sizes go on a copy, so the view's own paint keeps its size until the final
        // setTextSize.
        TextPaint paint = new TextPaint(getPaint());
        float size = mMaxTextSize;
        String text = getText().toString();
        paint.setTextSize(size);
        // Size is checked before each step, so the last step can land up to 1px below min, and
        // overlong text may still overflow at that size.
        while (size > min && paint.measureText(text) > available) {
            size -= 1f;
            paint.setTextSize(size);
        }
        // Skips setTextSize when the size is unchanged, so no needless relayout is requested.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
