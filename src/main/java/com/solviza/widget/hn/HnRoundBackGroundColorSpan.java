/*
 * A ReplacementSpan that paints its text range over a filled rounded rectangle. It draws with its
 * own background and text colors on the shared Paint, then restores the caller's color. getSize
 * and draw measure the same range, so the reserved width matches the drawn box.
 */
package com.solviza.widget.hn;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class HnRoundBackGroundColorSpan extends ReplacementSpan {

    private   int bgColor;//背景颜色
    private   int textColor;//文字颜色

    public HnRoundBackGroundColorSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();  // 保存画笔原颜色
        paint.setColor(bgColor); // 设置画笔颜色背景
        RectF rectF = new RectF(x, top + 0, (int) paint.measureText(text, start, end) + x, bottom + 0);
        canvas.drawRoundRect(rectF, 6, 6, paint); // 绘制圆角，左右margin 0像素，四个圆角都是 6 像素
        paint.setColor(textColor); // 设置画笔颜色为文字颜色
        canvas.drawText(text, start, end, x + 0, y + 0, paint);
        paint.setColor(color); // 画完背景之后还原原画笔颜色
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // No padding is added and fm is left unchanged, so the line keeps the font's own height.
        return (int) paint.measureText(text, start, end) + 0;
    }

}
