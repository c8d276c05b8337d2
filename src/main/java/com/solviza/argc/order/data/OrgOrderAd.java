package com.solviza.argc.order.data;

/**
 * fastjson fills these public fields by matching JSON keys. An absent id stays 0.
 */
public class OrgOrderAd {
    /**
     * id : 11111
     * orgCode : 公司编码
     * orgName : 公司名称
     * bannerTitle : 农事订单推荐
     * bannerSubtitle : 无人机飞防
     * bannerImgUrl : 图片URL
     * centerAddress : 中心地址
     */
    public int id;
    public String orgCode;
    public String orgName;
    public String bannerTitle;
    public String bannerSubtitle;
    public String bannerImgUrl;
    public String centerAddress;
}
