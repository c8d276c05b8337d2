/*
 * Upload module settings holding the main host name; createDefault fills an instance by parsing
 * the JSON asset named by ASSET_CONFIG_FILE into this class.
 */
package com.solviza.argcx.upload.config;

import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.utils.AssetsFileUtils;

public class SdkUploadConfig extends BaseConfig<SdkUploadConfig> {
    public static final String ASSET_CONFIG_FILE = "com_solviza_argc_component_upload_cfg.json";

    /**
     * 主域名
     */
    public String mainHost;


    public static SdkUploadConfig createDefault() {
        return AssetsFileUtils.parseAssetJson(ASSET_CONFIG_FILE, SdkUploadConfig.class);
    }

    public String getMainHost() {
        return mainHost;
    }


}
