/*
 * Builds StateListDrawable and ColorStateList selectors from drawable and color resource ids, for
 * tab icons and tab text. Both Android types pick the first entry whose state set matches the
 * view's current state, so the order in which entries are added decides the result. Resources are
 * resolved through ResourceUtils and ColorUtils from the blankj library, not through a passed
 * context.
 */
package com.solviza.argcx.evvilor.sdk.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;

/**
 * TabLayout 设置图标的选择器 文字的选择器
 */
public class EvvilorSelectorUtil {

    /**
     * 功能:设置图片 默认图片,激活状态图片,未激活状态图片
     *
     * @param normal 默认状态
     */
    public static StateListDrawable setbg(@DrawableRes int normal, @DrawableRes int active) {
        // Reuses the normal drawable for the disabled state.
        return setbg(normal, active, normal);
    }

    /**
     * 功能:设置图片 默认图片,激活状态图片,未激活状态图片
     *
     * @param normal   默认状态
     * @param active   激活状态
     * @param disabled 禁用状态
     */
    public static StateListDrawable setbg(@DrawableRes int normal, @DrawableRes int active, @DrawableRes int disabled) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable drawableNormal = ResourceUtils.getDrawable(normal);
        Drawable drawableActive = ResourceUtils.getDrawable(active);
        Drawable drawabledisabled = ResourceUtils.getDrawable(disabled);
        // Pressed, selected and checked come before the disabled entry, so a disabled view that is
        // also selected still shows the active drawable; a disabled, unselected view gets the
        // disabled one.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawableActive);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawableActive);
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawableActive);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, drawabledisabled);
        // Matches any unselected view not caught above, e.g. an enabled, idle one, which gets the
        // normal drawable.
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, drawableNormal);
        stateListDrawable.addState(new int[]{}, drawableNormal);
        return stateListDrawable;
    }

    /**
     * @param context
     * @param id      //激活状态图片
     * @return
     */
    public static StateListDrawable setSelectedStatus(Context context, @DrawableRes int id) {
        // Only the selected state has an entry, so in every other state nothing matches and no
        // image is drawn.
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable drawableActive = ResourceUtils.getDrawable(id);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawableActive);
        return stateListDrawable;
    }

    /**
     * 功能:设置图片 默认图片,激活状态图片,未激活状态图片
     *
     * @param normal 未选中及默认状态的 drawable
     * @param active 选中状态的 drawable
     * @return
     */
    public static StateListDrawable setSelectedStatus(@DrawableRes int normal, @DrawableRes int active) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable drawableNormal = ResourceUtils.getDrawable(normal);
        Drawable drawableActive = ResourceUtils.getDrawable(active);
        // The unselected entry and the empty fallback give the normal drawable for every
        // non-selected state.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawableActive);
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, drawableNormal);
        stateListDrawable.addState(new int[]{}, drawableNormal);
        return stateListDrawable;
    }

    /**
     * 设置字体颜色
     *
     * @param selected 激活 默认 禁用状态 选择 默认颜色
     * @return
     */
    public static ColorStateList setColorStatus(@ColorRes int selected, @ColorRes int normal) {
        // Passes selected as both the selected and pressed colour, so pressing shows the selected
        // colour and every other state shows normal.
        return createColorStateList(selected, selected, normal);
    }

    /**
     * TabLayout 颜色选择器
     *
     * @param selected     选择颜色
     * @param pressed      点击颜色
     * @param normalother  其他状态默认颜色
     * @param normaldefult 禁用状态颜色
     * @return
     */
    public static ColorStateList createColorStateList(@ColorRes int selected, @ColorRes int pressed,
                                                      @ColorRes int normalother, @ColorRes int normaldefult) {
        // colors[i] pairs with states[i]: selected, then pressed, then enabled gets normalother,
        // disabled gets normaldefult, and anything else gets normalother.
        int colors[] = new int[]{ColorUtils.getColor(selected), ColorUtils.getColor(pressed), ColorUtils.getColor(normalother),
                ColorUtils.getColor(normaldefult), ColorUtils.getColor(normalother)};
        int[][] states = new int[5][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{android.R.attr.state_pressed};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{-android.R.attr.state_enabled};
        states[4] = new int[]{};
        // Entries are checked in order, so a selected but disabled tab takes the selected colour
        // rather than normaldefult.
        return new ColorStateList(states, colors); //5种状态，5种颜色
    }

    /**
     * TabLayout 颜色选择器
     *
     * @param selected 选择颜色
     * @param pressed  点击颜色
     * @param normal   默认颜色
     * @return
     */
    public static ColorStateList createColorStateList(@ColorRes int selected, @ColorRes int pressed,
                                                      @ColorRes int normal) {
        // Same five states as the four-argument version, with normal filling the enabled, disabled
        // and fallback slots.
        int colors[] = new int[]{ColorUtils.getColor(selected), ColorUtils.getColor(pressed), ColorUtils.getColor(normal),
                ColorUtils.getColor(normal), ColorUtils.getColor(normal)};
        int[][] states = new int[5][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{android.R.attr.state_pressed};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{-android.R.attr.state_enabled};
        states[4] = new int[]{};
        return new ColorStateList(states, colors); //5种状态，5种颜色
    }
}
