/*
 * Query parameters for fetching ads: location codes and a city name set by callers, plus page and
 * position taken from an AdType.
 */
package com.solviza.bean;

import com.solviza.bean.wxlogin.AdType;

public class AdQueryBean {
    private String cityCode;//城市code
    private String cityName;// 城市名称
    private String orgCode;//组织code
    /**
     * Boxed Integer, so a page or position can be absent as null.
     */
    private Integer page;//定位页面
    private Integer position;//系统模块定位

    /**
     * ad must be non-null; its page and postion fields seed page and position, while cityCode,
     * cityName and orgCode stay null until set.
     */
    public AdQueryBean(AdType ad) {
        this.page = ad.page;
        this.position = ad.postion;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPosition() {
        return position;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
