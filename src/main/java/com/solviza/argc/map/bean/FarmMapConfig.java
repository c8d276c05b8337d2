/*
 * Map feature configuration: a base map config, land and remote page settings, tile configs, and
 * enabled/default-checked flag pairs for several cluster and display options. createDefault parses
 * the bundled asset JSON into this class, and clone makes an independent copy through fastjson.
 */
package com.solviza.argc.map.bean;

import com.alibaba.fastjson.JSON;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.utils.AssetsFileUtils;
import com.solviza.argc.land.creator.bean.MapBasicConfig;
import com.solviza.argc.land.creator.bean.TileConfig;

import java.util.List;

/**
 * 地图配置文件
 */
public class FarmMapConfig extends BaseConfig<FarmMapConfig> {

    /**
     * Asset file name that createDefault passes to AssetsFileUtils.parseAssetJson.
     */
    public static final String ASSET_CONFIG_FILE = "com_solviza_argc_component_farm_map_cfg.json";

    /**
     * 简版地图配置
     */
    public MapBasicConfig mapBasicConfig;

    /**
     * 地图元素
     */
    public LandConfig land;

    /**
     * 遥感
     */
    public RemoteConfig remote;

    /**
     * 集群信息
     */

    public boolean clusterSprinklerEnabled;
    public boolean defaultClusterSprinklerChecked;

    public boolean clusterWatchLandEnabled;
    public boolean defaultClusterWatchLandChecked;

    public boolean showLandNameEnabled;
    public boolean defaultShowLandNameChecked;
    /**
     * The only field here with a true initializer. When the asset JSON omits this key, fastjson
     * leaves the initializer value, while the other booleans stay false.
     */
    public boolean showLandAreaEnabled = true;
    public boolean defaultShowLandAreaChecked;

    //尺度显示地块
    public boolean clusterHnWatchLandEnabled;
    public boolean defaultClusterHnWatchLandChecked;
    public boolean clusterWeatherStationEnabled;
    public boolean defaultClusterWeatherStationChecked;
    //土壤墒情
    public boolean clusterSoilMeterEnabled;
    public boolean defaultClusterSoilMeterChecked;

    public boolean clusterFarmerShowEnabled;
    public boolean defaultClusterFarmerShowChecked;

    public List<TileConfig> tiles;

    public boolean saveUserCheck;

    public int defaultMapZoomLevel;

    public boolean toolbarEnabled;

    @SuppressWarnings("SpellCheckingInspection")
    public static class LandConfig extends MapPageConfig {

        public boolean enabled;

        public boolean createLandEnabled;

        public boolean accumulatedTemperatureAndRainEnabled;

        public boolean realTimeWeatherEnabled;

    }

    public static class RemoteConfig extends MapPageConfig {

        public boolean enabled;
        public boolean callEnabled;
        public boolean helpEnabled;
        public boolean requestNitrogenEnabled;

        public boolean remoteGuideVideo;//新手教程
        public boolean remoteGuide;//指引牌(选地点获取遥感)
        public boolean remoteStopService;//停止服务
        public boolean remoteAddWatchLandBtn;//增加扰动
    }

    /**
     * Shared base of LandConfig and RemoteConfig, so both pages read the same name visibility
     * level and the same list, share and cluster-setting switches.
     */
    public static class MapPageConfig {

        public int landNameVisibleLevel;
        public boolean landListEnabled;
        public boolean farmShareEnabled;
        public boolean showFarmInMap;
        public boolean globalLandsEnabled;

        public boolean deviceClusterSettingEnabled;
        public boolean nonDeviceClusterSettingEnabled;

    }

    // -----------------------------------  创建方法 -----------------------------------

    public static FarmMapConfig createDefault() {
        return AssetsFileUtils.parseAssetJson(ASSET_CONFIG_FILE, FarmMapConfig.class);
    }

    @Override
    public FarmMapConfig clone() {
        // Round-trips through a JSON string, so nested configs and lists in the copy are new
        // objects; only what fastjson serializes survives the copy.
        return JSON.parseObject(JSON.toJSONString(this), FarmMapConfig.class);
    }

}
