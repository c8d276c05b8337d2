/*
 * Holds title bar and status bar settings in public fields that fastjson reads and writes
 * directly. Every accessor is marked with serialize and deserialize off, so the JSON follows the
 * fields, not the getters or setters. Screen density and the status, action and navigation bar
 * sizes are read once when an instance is built. Color getters test their text with
 * Color.parseColor; only the background and status bar getters replace a bad value with white.
 * flags is a bit set changed by the chained setFlags, addFlags and clearFlags and tested with
 * isSwitched.
 */
package com.solviza.argc.order.js;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class OrderHtmlTitleConfig {
    public boolean leftIvShow = true;
    /**
     * Bits are only combined and tested here; no bit has a fixed meaning in this class.
     */
    public int flags = 0;

    public String title = "";
    public String leftIvRes = "";
    public String rightIvRes = "";
    public String statusBarColor = "";//状态栏颜色
    public String titleColor = "";
    public String leftIvColor = "";
    public String rightIvColor = "";
    public String backgroundColor = "";
    public String rightTvColor = "";
    public String rightTvText = "";
    public int densityDpi = ScreenUtils.getScreenDensityDpi();
    public float density = ScreenUtils.getScreenDensity();
    /**
     * Turns pixels into dp, so it needs density to be set on the line above. For example, 72 px at
     * density 3.0 gives 24; the int cast truncates, so 73 px also gives 24.
     */
    public int statusBarHeight = (int) (BarUtils.getStatusBarHeight() / density);
    public int actionBarSize = BarUtils.getActionBarHeight();
    public int navigationBarHeight = BarUtils.getNavBarHeight();
    public boolean hideTitle;
    public boolean argc_native_hide_title_bar;
    /**
     * Set after statusBarHeight, so it copies that dp value.
     */
    public int statusBarHeightPx = statusBarHeight;

    @JSONField(serialize = false, deserialize = false)
    public void setBackgroundColor(int resColor) {
        int aColor;
        try{
            aColor = ColorUtils.getColor(resColor);
        }catch (Exception e){e.printStackTrace();return;}
        backgroundColor = ColorUtils.int2ArgbString(aColor);
    }

    @JSONField(serialize = false, deserialize = false)
    public void setStatusBarColor(int resColor) {
        int aColor;
        try{
            aColor = ColorUtils.getColor(resColor);
        }catch (Exception e){e.printStackTrace();return;}
        statusBarColor = ColorUtils.int2ArgbString(aColor);
    }

    @JSONField(serialize = false, deserialize = false)
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getBackgroundColor() {
        try {
            Color.parseColor(backgroundColor);
        } catch (Exception e) {
            backgroundColor = ColorUtils.int2ArgbString(Color.WHITE);
        }
        return backgroundColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getLeftIvColor() {
        try {
            Color.parseColor(leftIvColor);
        } catch (Exception e) {
        }
        return leftIvColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getRightIvColor() {
        try {
            Color.parseColor(rightIvColor);
        } catch (Exception e) {
        }
        return rightIvColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getRightTvColor() {
        try {
            Color.parseColor(rightTvColor);
        } catch (Exception e) {
        }
        return rightTvColor;
    }


    @JSONField(serialize = false, deserialize = false)
    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getStatusBarColor() {
        try {
            Color.parseColor(statusBarColor);
        } catch (Exception e) {
            statusBarColor = ColorUtils.int2ArgbString(Color.WHITE);
        }
        return statusBarColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getTitleColor() {
        try {
            Color.parseColor(titleColor);
        } catch (Exception e) {
        }
        return titleColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public OrderHtmlTitleConfig setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    @JSONField(serialize = false, deserialize = false)
    public OrderHtmlTitleConfig addFlags(int addFlags) {
        this.flags |= addFlags;
        return this;
    }

    @JSONField(serialize = false, deserialize = false)
    public OrderHtmlTitleConfig clearFlags(int removeFlags) {
        // Clears only the given bits: flags 5 with clearFlags(4) leaves 1.
        this.flags &= (~removeFlags);
        return this;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getRightTvText() {
        return rightTvText;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getTitle() {
        return title;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isLeftIvShow() {
        return leftIvShow;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isSwitched(int flag) {
        return (this.flags & flag) > 0;
    }
}
