/*
 * Settings for the order module: hosts, page styling, back navigation switches, and title gradient
 * values. A default instance is parsed from a bundled JSON asset.
 */
package com.solviza.argc.order;

import android.graphics.Color;

import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.utils.AssetsFileUtils;

public class OrderConfig extends BaseConfig<OrderConfig> {
    public static final String ASSET_CONFIG_FILE = "com_solviza_argc_component_order_cfg.json";
    public String orderHost;
    public String resource;
    public String orderWebHost;

    //开启web是否可以生成页面
    public boolean enableWebCreatePage;
    public String pageColorAccentString;
    public String pageColorAccentTintString;
    public boolean pageTitleIsCenter;
    public boolean pageTitleIsBold;

    //开启统一事件上报
    public boolean enableReportEvent;

    public String orderList;

    //js后退是否进行加入判断
    public boolean enableBackJsJoin;

    //h5首页加入 后台导航栏 后退是否进行加入判断
    public boolean enableBackH5NavJoin;

    public boolean gradientTitleSwitch = true;
    public int angle = 90;
    public int endColor;
    public int startColor;

    public int getEndColor() {
        // A value of 0 is treated as unset and falls back to a fixed colour, so fully transparent
        // black can never be configured here.
        return endColor == 0 ? Color.parseColor("#ffff0808") : endColor;
    }

    public int getStartColor() {
        // This uses the same zero-means-unset fallback as getEndColor, with a different fixed
        // colour.
        return startColor == 0 ? Color.parseColor("#ffff2f5d") : startColor;
    }

    public static OrderConfig createDefault() {
        // The result is whatever AssetsFileUtils.parseAssetJson returns for the asset named
        // ASSET_CONFIG_FILE.
        return AssetsFileUtils.parseAssetJson(ASSET_CONFIG_FILE, OrderConfig.class);
    }
}
