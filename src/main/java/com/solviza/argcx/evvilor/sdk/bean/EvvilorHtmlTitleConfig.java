/*
 * Title bar configuration exchanged with H5 pages, combining style strings with device screen
 * metrics read once at construction. Every string starts empty, so each color getter fails
 * Color.parseColor on first use unless a valid color was set. In that case it stores a default
 * ARGB string in place of the bad value and returns it. A bit mask in flags, starting at 3, is
 * edited through the chainable addFlags, clearFlags and setFlags and queried with isSwitched.
 */
package com.solviza.argcx.evvilor.sdk.bean;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.solviza.argcx.evvilor.sdk.R;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;

/**
 * 生态圈H5标题配置
 */
public class EvvilorHtmlTitleConfig extends EvvilorHtmlCommBean {
    /**
     * 是否显示默认左侧退出图标
     */
    public boolean leftIvShow = true;
    /**
     * 页面标题
     */
    public String title;
    /**
     * 左侧图标url
     */
    public String leftIvRes;
    /**
     * 右侧图标url
     */
    public String rightIvRes;
    /**
     * 状态栏背景色
     */
    public String statusBarColor;
    /**
     * 标题颜色
     */
    public String titleColor;
    /**
     * 左侧图标颜色
     */
    public String leftIvColor;
    /**
     * 右侧图标颜色
     */
    public String rightIvColor;
    /**
     * 背景色
     */
    public String backgroundColor;
    /**
     * 右侧文字
     */
    public String rightTvText;
    /**
     * 右侧文字颜色
     */
    public String rightTvColor;
    /**
     * 是否显示右侧图标
     */
    public boolean rightIvShow;
    /**
     * 是否显示右侧文字
     */
    public boolean rightTvShow;
    /**
     * 当前设备dpi
     */
    public int densityDpi;
    /**
     * 当前设备显示密度
     */
    public float density;

    /**
     * 状态栏高度 dp
     */
    public int statusBarHeight;
    /**
     * 状态栏高度，与statusBarHeight相同（dp）
     */
    public int statusBarHeightPx;
    /**
     * 操作栏高度 px
     */
    public int actionBarSize;
    /**
     * 导航栏高度 px
     */
    public int navigationBarHeight;
    public boolean hideTitle;
    /**
     * 切换标识
     */
    public int flags = 3;


    /**
     * Reads density and the status bar, action bar and navigation bar sizes from the current
     * screen, so an instance reflects the device at the time it is built. The right icon and right
     * text are shown only when the debug config is on.
     */
    public EvvilorHtmlTitleConfig() {
        rightIvShow = MapEvvilorDebugConfig.debug();
        rightTvShow = MapEvvilorDebugConfig.debug();
        densityDpi = ScreenUtils.getScreenDensityDpi();
        density = ScreenUtils.getScreenDensity();
        // Converts the status bar height from px to dp and truncates, so 72 px at density 3.0
        // gives 24. The same dp value is stored in both fields.
        statusBarHeightPx = statusBarHeight = (int) (BarUtils.getStatusBarHeight() / density);
        actionBarSize = BarUtils.getActionBarHeight();
        navigationBarHeight = BarUtils.getNavBarHeight();
        title = "";
        leftIvRes = "";
        rightIvRes = "";
        statusBarColor = "";
        titleColor = "";
        leftIvColor = "";
        rightIvColor = "";
        backgroundColor = "";
        rightTvColor = "";
        rightTvText = "";
    }


    /**
     * Any parse failure, including an empty or null value, overwrites the field with white. The
     * getter therefore changes state, and later reads of the field also see the default.
     */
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
            // Same validate-or-replace pattern as getBackgroundColor, but the fallback comes from
            // a color resource.
            leftIvColor = ColorUtils.int2ArgbString(ColorUtils.getColor(R.color.argcxlib_evvilor_color_292424));
        }
        return leftIvColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getRightIvColor() {
        try {
            Color.parseColor(rightIvColor);
        } catch (Exception e) {
            rightIvColor = ColorUtils.int2ArgbString(ColorUtils.getColor(R.color.argcxlib_evvilor_color_292424));
        }
        return rightIvColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getRightTvColor() {
        try {
            Color.parseColor(rightTvColor);
        } catch (Exception e) {
            rightTvColor = ColorUtils.int2ArgbString(ColorUtils.getColor(R.color.argcxlib_evvilor_color_1d2c51));
        }
        return rightTvColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getRightTvText() {
        return rightTvText;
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
    public String getTitle() {
        return title;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getTitleColor() {
        try {
            Color.parseColor(titleColor);
        } catch (Exception e) {
            titleColor = ColorUtils.int2ArgbString(ColorUtils.getColor(R.color.argcxlib_evvilor_color_1d2c51));
        }
        return titleColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isLeftIvShow() {
        return leftIvShow;
    }

    /**
     * Takes a color resource id, resolved through ColorUtils.getColor. If resolving throws, the
     * error is printed and the previous value is kept.
     */
    @JSONField(serialize = false, deserialize = false)
    public void setBackgroundColor(int color) {
        int argb;
        try {
            argb = ColorUtils.getColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        this.backgroundColor = ColorUtils.int2ArgbString(argb);
    }

    @JSONField(serialize = false, deserialize = false)
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setStatusBarColor(int color) {
        int argb;
        try {
            argb = ColorUtils.getColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        this.statusBarColor = ColorUtils.int2ArgbString(argb);
    }

    /**
     * Stores the string as given; it is only validated later, when getStatusBarColor() runs.
     */
    @JSONField(serialize = false, deserialize = false)
    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    /**
     * ORs the bits in, so flags 3 with addFlags(4) becomes 7. Returns this so calls can be
     * chained.
     */
    @JSONField(serialize = false, deserialize = false)
    public EvvilorHtmlTitleConfig addFlags(int flag) {
        this.flags = this.flags | flag;
        return this;
    }

    @JSONField(serialize = false, deserialize = false)
    public EvvilorHtmlTitleConfig clearFlags(int flag) {
        // Clears only the given bits, so 7 & ~2 gives 5.
        this.flags = this.flags & (~flag);
        return this;
    }

    /**
     * True when any bit of flag is set in flags. With flags 3, isSwitched(6) is true through the
     * shared bit 2, while isSwitched(4) is false.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isSwitched(int flag) {
        return (flag & flags) > 0;
    }

    /**
     * Replaces the whole mask instead of merging into it.
     */
    @JSONField(serialize = false, deserialize = false)
    public EvvilorHtmlTitleConfig setFlags(int flags) {
        this.flags = flags;
        return this;
    }
}
