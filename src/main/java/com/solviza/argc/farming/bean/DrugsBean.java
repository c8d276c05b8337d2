/*
 * Describes one agricultural input by name, amount and unit, and turns itself into JSON with
 * fastjson.
 */
package com.solviza.argc.farming.bean;

import com.alibaba.fastjson.JSON;

public class DrugsBean {

    public String name;


    public String drugName;
    public String weigth;
    public String unit;
    private String area;

    public DrugsBean(String drugName, String weigth, String unit) {
        this.drugName = drugName;
        // name mirrors drugName, so both carry the same value.
        this.name = drugName;
        this.weigth = weigth;
        this.unit = unit;
        // The area unit is fixed to 亩 and can be read only through getArea.
        this.area = "亩";
    }

    public String getArea() {
        return area;
    }

    public String toJsonString() {
        // fastjson writes the public fields and, through getArea, the area unit.
        return JSON.toJSONString(this);
    }

    @Override
    public String toString() {
        return "DrugsBean{" +
                "name='" + name + "'" +
                "drugName='" + drugName + '\'' +
                ", weigth='" + weigth + '\'' +
                '}';
    }
}
