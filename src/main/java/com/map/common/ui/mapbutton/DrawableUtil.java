/*
 * Builds rounded-rectangle GradientDrawable backgrounds and combines three of them into a
 * StateListDrawable, so a view's fill follows its pressed and enabled states; each helper comes in
 * a uniform-radius and a per-corner-radii form.
 */
package com.map.common.ui.mapbutton;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtil {
    public static GradientDrawable createShape(int fillColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(fillColor);
        return drawable;
    }

    public static Drawable getPressedSelector(int enable, int normal, int pressed, int radius) {
        // enable 按钮不可用状态的颜色（三种状态: normal、pressed、enable）
        GradientDrawable normalDrawable = createShape(normal, radius);
        GradientDrawable pressedDrawable = createShape(pressed, radius);
        GradientDrawable enableDrawable = createShape(enable, radius);

        StateListDrawable bg = new StateListDrawable();
        // StateListDrawable uses the first entry whose states all match, so order matters: pressed
        // wins first, then enabled, and the empty set at the end matches anything, so it is shown
        // for a view that is neither pressed nor enabled.
        bg.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        bg.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        bg.addState(new int[]{}, enableDrawable);
        return bg;
    }

    public static GradientDrawable createShape(int fillColor, float[] radius) {
        GradientDrawable drawable = new GradientDrawable();
        // setCornerRadii expects eight values, an x and a y radius for the top-left, top-right,
        // bottom-right and bottom-left corners in that order.
        drawable.setCornerRadii(radius);
        drawable.setColor(fillColor);
        return drawable;
    }

    public static Drawable getPressedSelector(int enable, int normal, int pressed, float[] radius) {
        // enable 按钮不可用状态的颜色（三种状态: normal、pressed、enable）
        GradientDrawable normalDrawable = createShape(normal, radius);
        GradientDrawable pressedDrawable = createShape(pressed, radius);
        GradientDrawable enableDrawable = createShape(enable, radius);

        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        bg.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        bg.addState(new int[]{}, enableDrawable);
        return bg;
    }

}
