/*
 * One field row in a farm list, linking crop, farm, unified farm id, farmer, managing organisation
 * and location.
 */
package com.solviza.argc.monitoring.bean.analyse

/**
 * Area is a nullable Double, while the coordinates are strings, and longitude is named lon here
 * but lng in FarmDetail.
 */
class FarmItemBean {
    /**
     * 地段面积
     */
    var area: Double? = null
    /**
     * 作物code
     */
    var cropCode: String? = null
    /**
     * 作物Id
     */
    var cropId: String? = null
    /**
     * 农田id
     */
    var farmId: String? = null
    /**
     * 农田名称
     */
    var farmName: String? = null
    /**
     * 托管方名称
     */
    var farmOrgShortName: String? = null

    /**
     * 农户电话
     */
    var farmerMobile: String? = null
    /**
     * 农户名称
     */
    var farmerName: String? = null
    /**
     * 地段名称
     */
    var fieldName: String? = null

    /**
     * 纬度
     */
    var lat: String? = null
    /**
     * 经度
     */
    var lon: String? = null
    /**
     * 统一农田id
     */
    var unifyFarmId: String? = null
}
