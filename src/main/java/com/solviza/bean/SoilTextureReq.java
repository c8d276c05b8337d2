/*
 * Request naming fields by id and, optionally, points by coordinates.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.weather.bean.LatLngBean;

import java.util.ArrayList;
import java.util.List;

public class SoilTextureReq {

    public List<String> fieldIds;
    public List<LatLngBean> lonLatList;

    public SoilTextureReq() {
        fieldIds = new ArrayList<>();
        lonLatList = new ArrayList<>();
    }

    /**
     * Copies each given id in order; no arguments or a null array leave fieldIds empty. With this
     * constructor lonLatList stays null, unlike with the no-arg one.
     */
    public SoilTextureReq(String... strings) {
        fieldIds = new ArrayList<>();
        if(ObjectUtils.isNotEmpty(strings)){
            for (String str : strings) {
                fieldIds.add(str);
            }
        }
    }
}
