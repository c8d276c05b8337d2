/*
 * Component config holding two host addresses, read from a bundled asset JSON by createDefault.
 * The getters turn a null or empty host into "", so concatenation never yields text such as
 * "nullpath" from null + "path".
 */
package com.solviza.argcx.evvilor.sdk.config;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.utils.AssetsFileUtils;

public class MapEvvilorConfig extends BaseConfig<MapEvvilorConfig> {

    public static final String ASSET_CONFIG_FILE = "com_solviza_argc_component_evvilor_cfg.json";

    public String mainServHost;//主服务器地址
    public String mainHtmlHost;//主h5资源的服务器地址

    public String getMainHtmlHost() {
        return ObjectUtils.isEmpty(mainHtmlHost) ? "" : mainHtmlHost;
    }

    public String getMainServHost() {
        return ObjectUtils.isEmpty(mainServHost) ? "" : mainServHost;
    }

    /**
     * Parses a new object from the asset on each call.
     */
    public static MapEvvilorConfig createDefault() {
        return AssetsFileUtils.parseAssetJson(ASSET_CONFIG_FILE, MapEvvilorConfig.class);
    }

    public void setMainHtmlHost(String mainHtmlHost) {
        this.mainHtmlHost = mainHtmlHost;
    }

    public void setMainServHost(String mainServHost) {
        this.mainServHost = mainServHost;
    }
}
