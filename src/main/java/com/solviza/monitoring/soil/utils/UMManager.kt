/*
 * Holds analytics event IDs for the soil data screens and sends them through MobclickAgent with
 * the application context from Utils.getApp().
 */
package com.solviza.monitoring.soil.utils

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

/***
 * 友盟统计管理类
 */
object UMManager {

    /**
     * 土壤数据：选择实测土壤点
     */
    const val select_the_measured_soil_point_location = "soildata_pin_click"

    /***
     * 土壤数据：选择未实测土壤点位
     */
    const val selecting_unmeasured_soil_points = "interpolationdata_pin_click"

    /***
     * 土壤数据：切换地力图
     */
    const val switching_the_earth_force_map = "switchlayer_soilfertilitylayer_click"

    /***
     * 土壤数据：切换养分地图
     */
    const val switch_nutrient_map = "switchlayer_soilnutrient_layer_click"

    /***
     * 土壤数据：切换养分指标
     */
    const val switching_nutrient_indicators = "switchelement_soilnurtrientlayer_click"

    /***
     * 接入综合地力SDK
     */
    const val accessing_comprehensive_soil_fertility_sdk = "accessing_comprehensive_soil_fertility_sdk_click"

    fun onEventObject(eventID: String, tag: String) {
        // The tag is the only attribute, so each call reports eventID with one "event" entry.
        val map = HashMap<String, Any>()
        map["event"] = tag
        MobclickAgent.onEventObject(Utils.getApp(), eventID, map)
    }

    fun onEvent(eventID: String) {
        // Reports eventID with no attributes.
        MobclickAgent.onEvent(Utils.getApp(), eventID)
    }

}
