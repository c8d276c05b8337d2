/*
 * Radio button that, while checked and holding text, draws a short rounded bar below its centred
 * text, inset from both ends of the text. setChecked forces a redraw so the bar shows and hides
 * with the check state.
 */
package com.solviza.argc.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.weather.R;

@SuppressLint("AppCompatCustomView")
public class IRadioButton extends RadioButton {
    Paint mPaint;
    public final static int PADDING_H = 6;
    public final static int PADDING_V = 4;
    public final static int H = 2;
    /**
     * Sizes in dp, converted with dp2px at draw time: horizontal inset from the text ends, gap
     * below the text, bar thickness and corner radius.
     */
    public final static int RADIUS = 1;

    public IRadioButton(Context context) {
        super(context);
        init();
    }

    public IRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ColorUtils.getColor(R.color.argclib_weather_c_13C26B));
        mPaint.setStrokeWidth(SizeUtils.dp2px(H));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An unchecked button draws only the standard radio button.
        if (mPaint == null || !isChecked()) {
            return;
        }
        // 获取文本的内容
        TextPaint paint = getPaint();
        CharSequence text = getText();
        if (ObjectUtils.isEmpty(text)) return;
        int textWidth = (int) paint.measureText(text.toString());
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The text height is the descent plus the absolute value of ascent plus leading, and
        // startY places the bar PADDING_V dp below vertically centred text.
        int textHeight = (int) (fontMetrics.descent + Math.abs(fontMetrics.leading + fontMetrics.ascent));
        int startY = (getHeight() - textHeight) / 2 + textHeight + SizeUtils.dp2px(PADDING_V);
        int startX = (getWidth() - textWidth) / 2;
        // Example at density 1 with text 88 px wide in a 200 px view: startX is 56, so the bar
        // runs from 62 to 138 and is 2 px thick.
        canvas.drawRoundRect(new RectF(startX + SizeUtils.dp2px(PADDING_H), startY, startX + textWidth - SizeUtils.dp2px(PADDING_H), startY + SizeUtils.dp2px(H)), SizeUtils.dp2px(RADIUS), SizeUtils.dp2px(RADIUS), mPaint);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }
}
