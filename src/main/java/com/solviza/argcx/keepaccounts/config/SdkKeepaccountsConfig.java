/*
 * Configuration for the keepaccounts component, carrying a host, an oss value and two integer
 * codes; createDefault builds it from a JSON file bundled in the app assets.
 */
package com.solviza.argcx.keepaccounts.config;

import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.utils.AssetsFileUtils;

public class SdkKeepaccountsConfig extends BaseConfig<SdkKeepaccountsConfig> {

    public static final String ASSET_CONFIG_FILE = "com_solviza_argc_component_keepaccounts_cfg.json";

    /**
     * Called by SdkKeepaccountsComponent.getDefConfig, so the asset name above must match the file
     * shipped in assets.
     */
    public static SdkKeepaccountsConfig createDefault() {
        return AssetsFileUtils.parseAssetJson(ASSET_CONFIG_FILE, SdkKeepaccountsConfig.class);
    }

    public String mainHost;

    public int requestSource;

    public String oss;

    public int resource;

    public String getMainHost() {
        return mainHost;
    }

    public String getOss() {
        return oss;
    }

    public int getRequestSource() {
        return requestSource;
    }

    public int getResource() {
        return resource;
    }

}
