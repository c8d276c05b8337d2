/*
 * Configuration for the land-creation component, parsed from a bundled JSON asset. Top-level
 * fields cover offline use, thumbnails, tiles and map levels, and nested classes hold settings for
 * each drawing mode. Plot and edit share PlotConfig, while auto-select and walk-around extend it
 * with their own select or walk block. ConfirmConfig extends DrawConfig, so the confirm step
 * carries every drawing switch plus rules for validating names and groups.
 */
package com.solviza.argc.land.creator.bean;

import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.utils.AssetsFileUtils;

import java.util.List;

public class LandCreatorConfig extends BaseConfig<LandCreatorConfig> {

    /**
     * createDefault passes this same name as a literal, so renaming the asset means changing both.
     */
    public static final String ASSET_CONFIG_FILE = "com_solviza_argc_component_land_creator_cfg.json";

    /**
     * These are defaults set at construction; values from a parsed config overwrite them.
     */
    public int landThumbnailWidth = 60;
    public int landThumbnailHeight = 60;
    public String landNameDisplayStyle = "bitmap";

    public boolean offlineEnabled;


    public static class PlotConfig {
        public boolean showFarmInMap;
        public boolean checkOnlineEnable;
        public int maxLandArea;
        public DrawConfig draw;
        public ConfirmConfig confirm;
        public LocateAlertConfig locateAlert;
    }

    public static class ConfirmConfig extends DrawConfig {
        /**
         * Only crop selection defaults to on; colour and group editing default to off, and the
         * regexps and maximum lengths start as null or zero.
         */
        public boolean landCropEnabled = true;
        public boolean landColorEnabled;
        public boolean landGroupEnabled;
        public String groupNameRegexp;
        public int maxGroupNameLength;
        public String landNameRegexp;
        public int maxLandNameLength;
    }

    public static class DrawConfig {
        /**
         * Range finding and area default to on; every other switch defaults to off.
         */
        public boolean rangeFindingEnabled = true;
        public boolean areaEnabled = true;
        public boolean autoSelectEnabled;
        public boolean walkAroundEnabled;
        public boolean realtimePolygonInfoEnabled;
        public boolean addVerticesAtMiddleVertexSidesEnabled;
        public boolean helpEnabled;

        public boolean searchEnabled;// 是否开启搜索地图位置搜索,默认false
        public boolean operateTipEnabled;// 是否开启地图操作提示,默认false
        public boolean leadTipEnabled;// 是否开启地图操作引导,默认false

        public MapBasicConfig mapBasicConfig;
    }

    public static class LandListConfig {
        public boolean groupVisible;
        public boolean groupEditable;
        public String groupNameRegexp;
        public int maxGroupNameLength;
        public boolean landColorEnabled;
    }

    public boolean alertGuideOnFirstUse;
    public boolean alertHelpOnCancelFirstCreate;
    public String defaultGroupName;
    public PlotConfig edit;
    public AutoSelectConfig autoSelect;
    public WalkAroundConfig walkAround;
    public List<TileConfig> tiles;
    public PlotConfig plot;
    public int landNameVisibleLevel;
    public int defaultMapZoomLevel;
    public LandListConfig landList;

    public String runEnv;

    /**
     * Calls the asset parser with the bundled file name on every call.
     */
    public static LandCreatorConfig createDefault() {
        return AssetsFileUtils.parseAssetJson("com_solviza_argc_component_land_creator_cfg.json", LandCreatorConfig.class);
    }

    public static class AutoSelectConfig extends PlotConfig {
        public SelectConfig select;
    }

    public static class WalkAroundConfig extends PlotConfig {
        public WalkConfig walk;
    }

    public static class WalkConfig {
        public int simplifyTolerance;
        public int locateIntervalMs;

        public MapBasicConfig mapBasicConfig;
    }


    public static class SelectConfig {
        public boolean autoUnion;
        public boolean aiIdentifiCationEnabled;
        public boolean aiIdentifiCationMoveCamera;

        public MapBasicConfig mapBasicConfig;
    }


}
