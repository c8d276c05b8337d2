/*
 * Describes one drug entry with a name, an amount and a unit, always tagged with a fixed area
 * unit, and turns itself into JSON with fastjson.
 */
package com.solviza.bean;

import com.alibaba.fastjson.JSON;

public class DrugsBean {

    public String drugName;
    public String weigth;
    public String unit;

    public String name;


    private String area;

    public DrugsBean(String name, String weigth, String unit) {
        // The one name argument fills both drugName and name.
        this.drugName = name;
        this.name = drugName;
        this.weigth = weigth;
        this.unit = unit;
        this.area = "亩";
    }

    public String getArea() {
        return area;
    }

    /**
     * Fastjson writes the public fields plus getArea(), so area appears in the JSON even though
     * its field is private.
     */
    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    @Override
    public String toString() {
        return "DrugsBean{" +
                "name='" + name +"'"+
                "drugName='" + drugName + '\'' +
                ", weigth='" + weigth + '\'' +

                '}';
    }


}
