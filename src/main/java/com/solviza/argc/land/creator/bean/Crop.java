package com.solviza.argc.land.creator.bean;

/**
 * The sample above shows delFlag as 0, but it maps to a boolean here.
 */
public class Crop {
    /**
     * id : 1
     * content : 水稻
     * code : 001
     * type : 0
     * delFlag : 0
     */

    public int id;
    public String content;
    public String code;
    public String type;
    public boolean delFlag;
    public int sorting;

}
