/*
 * Describes one farm: its area, address, agronomist and creator details, managing organisation
 * short name, plot count and coordinates.
 */
package com.solviza.argc.monitoring.bean.analyse

/**
 * Latitude and longitude are kept as strings, and landcount is the only non-null field, starting
 * at 0.
 */
class FarmDetail {
    /**
     * 农田面积
     */
    var area: String? = null
    /**
     * 地址信息
     */
    var address: String? = null
    /**
     * 农技师电话
     */
    var agronmistMobile: String? = null
    /**
     * 农技师名称
     */
    var agronmistName: String? = null

    /**
     * 创建人
     */
    var creator: String? = null
    /**
     * 托管方简称
     */
    var orgShortName: String? = null

    /**
     * 地块个数
     */
    var landcount: Int = 0

    /**
     * 纬度
     */
    var lat: String? = null

    /**
     * 经度
     */
    var lng: String? = null

    /**
     * 农户名称
     */
    var name: String? = null

    /**
     * 用户电话
     */
    var userMobile: String? = null
}
