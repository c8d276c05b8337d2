/*
 * Component configuration holding the remote-sensing page settings; createDefault builds it from a
 * bundled asset JSON file.
 */
package com.solviza.argc.remote.config;

import com.alibaba.fastjson.JSON;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.utils.AssetsFileUtils;

public class FarmMapConfig extends BaseConfig<FarmMapConfig> {

    public static final String ASSET_CONFIG_FILE = "com_solviza_argc_component_farm_map_cfg_copy.json";

    /**
     * 遥感
     */
    public RemoteConfig remote;

    @Override
    public FarmMapConfig clone() {
        // Round-trips through JSON to make a deep copy, so only what fastjson serializes survives
        // the clone.
        return JSON.parseObject(JSON.toJSONString(this), FarmMapConfig.class);
    }

    public static FarmMapConfig createDefault() {
        return AssetsFileUtils.parseAssetJson(ASSET_CONFIG_FILE, FarmMapConfig.class);
    }

    public static class MapPageConfig {

    }

    public static class RemoteConfig extends MapPageConfig {

        /**
         * Stays false when the JSON omits it.
         */
        public boolean enabled;

    }

}
