package com.solviza.argc.map.bean;

/**
 * One imaging date of remote-sensing images for a thematic: the date, satellite, thematic and
 * cloud cover (percent, as text).
 */
public class GroupRemoteImageBean {

    /**
     * 成像日期 (yyyy-MM-dd)
     */
    public String imageDate;
    /**
     * 卫星编码
     */
    public String satelliteCode;
    /**
     * 专题类型
     */
    public String thematicCode;
    /**
     * 专题名称
     */
    public String thematicName;
    /**
     * 云量
     */
    public String cloud;
}
