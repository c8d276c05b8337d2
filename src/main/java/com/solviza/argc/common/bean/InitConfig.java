package com.solviza.argc.common.bean;

import com.alibaba.fastjson.JSON;

/**
 * The settings of one environment ({@code argccfg/env_<name>.properties}): the hosts of the
 * services and the values that may change while the app runs ({@link MutableConfig}).
 */
public class InitConfig extends MutableConfig {

    /** 智能版（主）服务 */
    public String znHost;
    public String hnHost;
    public String iotHost;
    /** 遥感服务 */
    public String rgmHost;
    public String rgmHost2;
    /** 网关 */
    public String gateway;
    /** H5 页面 */
    public String zfHost;
    public String omHost;
    /** 地图检索与地理编码网关 (LocatorConfig), 瓦片网关 (ArgcxTileConfig), 子 token 认证网关 (AuthInterceptor) */
    public String geoGateway;
    public String tileGateway;
    public String authGateway;
    /** 子 token 服务 */
    public String subTokenHost;

    /**
     * A deep copy (JSON round trip), so changes to it leave this one untouched.
     */
    @Override
    public InitConfig clone() {
        return JSON.parseObject(JSON.toJSONString(this), InitConfig.class);
    }
}
