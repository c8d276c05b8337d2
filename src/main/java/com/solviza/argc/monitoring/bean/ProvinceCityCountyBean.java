/*
 * Maps a region record from JSON through fastjson, with every scalar value held as a String and
 * the lower levels of the region tree carried in districtChildren. Each DistrictChildrenDTO has
 * the same fields plus its own districtChildren list, so one parsed root can hold a nested tree of
 * any depth.
 */
package com.solviza.argc.monitoring.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and setter for every field, which is how fastjson reads and writes
 * these private fields.
 */
@Getter
@Setter
public class ProvinceCityCountyBean {

    @JSONField(name = "city")
    private String city;
    @JSONField(name = "code")
    private String code;
    @JSONField(name = "deleted")
    private String deleted;
    @JSONField(name = "district")
    private String district;
    @JSONField(name = "fullName")
    private String fullName;
    @JSONField(name = "gmtCreated")
    private String gmtCreated;
    @JSONField(name = "gmtModified")
    private String gmtModified;
    @JSONField(name = "id")
    private String id;
    /**
     * The coordinates stay as text, so numeric use needs parsing first, and a missing value
     * arrives as null rather than zero.
     */
    @JSONField(name = "lat")
    private String lat;
    @JSONField(name = "level")
    private String level;
    @JSONField(name = "lon")
    private String lon;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "parentCode")
    private String parentCode;
    @JSONField(name = "parentName")
    private String parentName;
    @JSONField(name = "province")
    private String province;
    @JSONField(name = "userCreated")
    private String userCreated;
    @JSONField(name = "userModified")
    private String userModified;
    @JSONField(name = "uuid")
    private String uuid;
    @JSONField(name = "version")
    private String version;
    /**
     * The list starts empty, so a record with no districtChildren key still gives an empty list
     * and not null, and callers can walk the tree without a null check.
     */
    @JSONField(name = "districtChildren")
    private List<DistrictChildrenDTO> districtChildren = new ArrayList<>();

    @Getter
    @Setter
    public static class DistrictChildrenDTO {

        @JSONField(name = "city")
        private String city;
        @JSONField(name = "code")
        private String code;
        @JSONField(name = "deleted")
        private String deleted;
        @JSONField(name = "district")
        private String district;
        @JSONField(name = "fullName")
        private String fullName;
        @JSONField(name = "gmtCreated")
        private String gmtCreated;
        @JSONField(name = "gmtModified")
        private String gmtModified;
        @JSONField(name = "id")
        private String id;
        @JSONField(name = "lat")
        private String lat;
        @JSONField(name = "level")
        private String level;
        @JSONField(name = "lon")
        private String lon;
        @JSONField(name = "name")
        private String name;
        @JSONField(name = "parentCode")
        private String parentCode;
        @JSONField(name = "parentName")
        private String parentName;
        @JSONField(name = "province")
        private String province;
        @JSONField(name = "userCreated")
        private String userCreated;
        @JSONField(name = "userModified")
        private String userModified;
        @JSONField(name = "uuid")
        private String uuid;
        @JSONField(name = "version")
        private String version;
        /**
         * The nested class refers to itself here, which lets the tree go down level after level,
         * and each level also starts with an empty list.
         */
        @JSONField(name = "districtChildren")
        private List<DistrictChildrenDTO> districtChildren = new ArrayList<>();
    }
}
