/*
 * Builds a two-item icon popup menu with edit and delete entries. It fades in, is 118dp wide and
 * is shown without a background layer, and clicks go to the listener the caller passes.
 */
package com.solviza.util;

import android.content.Context;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.view.powermenu.CustomPowerMenu;
import com.solviza.view.powermenu.IconMenuAdapter;
import com.solviza.view.powermenu.IconPowerMenuItem;
import com.solviza.view.powermenu.MenuAnimation;
import com.solviza.view.powermenu.OnMenuItemClickListener;

public class PowerMenuUtils {


    /**
     * 带图标的popup菜单
     */
    public static CustomPowerMenu getIconPowerMenu(Context context, OnMenuItemClickListener onMenuItemClickListener) {
        // Each call builds a new menu instance, and items appear in the order added, edit first
        // and delete second.
        return new CustomPowerMenu.Builder<>(context, new IconMenuAdapter())
                .addItem(new IconPowerMenuItem(ResourceUtils.getDrawable(R.drawable.btn_detail_edit), "编辑"))
                .addItem(new IconPowerMenuItem(ResourceUtils.getDrawable(R.drawable.btn_growth_detail_del), "删除"))
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .setAnimation(MenuAnimation.FADE)
                .setWidth(SizeUtils.dp2px(118))
                .setShowBackground(false)
                .build();
    }
}
