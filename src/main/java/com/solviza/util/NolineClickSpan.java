/*
 * A clickable span that paints its text in a chosen color without an underline; its click handler
 * has no body.
 */
package com.solviza.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;

import farwolf.com.amap.R;

/**
 * 文本可设置任意颜色和点击无下划线
 */
public class NolineClickSpan extends ClickableSpan {

    String color;

    Integer colorInt;

    /**
     * This is read from a resource once, when the class loads, and is the color used by the
     * no-argument constructor.
     */
    public static int STYLE_374_TXT_COLOR = ColorUtils.getColor(R.color.color_3FB33D);

    /**
     * With a string color, colorInt stays null, so the string is parsed again on every draw.
     */
    public NolineClickSpan(String color) {
        this.color = color;
    }
    public NolineClickSpan() {
        this.colorInt = STYLE_374_TXT_COLOR;
    }
    public NolineClickSpan(int color) {
        this.colorInt = color;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (colorInt != null){
            ds.setColor(colorInt);
        }else{
            // If the string is null or cannot be parsed, the exception is caught and the paint
            // keeps its current color.
            try {
                ds.setColor(Color.parseColor(color));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        ds.setUnderlineText(false);
    }
}
