/*
 * Holds land-creator display settings and builds the default instance by parsing a bundled asset
 * JSON file into this class through AssetsFileUtils.
 */
package com.solviza.argc.remote.land;

import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.utils.AssetsFileUtils;

public class LandCreatorConfig extends BaseConfig<LandCreatorConfig> {

    public static final String ASSET_CONFIG_FILE = "com_solviza_argc_component_land_creator_cfg" +
            "_copy.json";

    /**
     * 田块名称开始显示的地图层级
     */
    public int landNameVisibleLevel = 17;

    public static LandCreatorConfig createDefault() {
        return AssetsFileUtils.parseAssetJson(ASSET_CONFIG_FILE, LandCreatorConfig.class);
    }

}
