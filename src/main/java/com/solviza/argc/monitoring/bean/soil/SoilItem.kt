/*
 * Soil record for one depth: it formats the temperature and moisture text with one decimal and a
 * unit, and maps the depth to an icon resource.
 */
package com.solviza.argc.monitoring.bean.soil

import com.solviza.argc.monitoring.R

/**
 * @Description: 土壤档案
 */
class SoilItem(
    var depth: String?, //深度
    var temperature: String?, //温度
    var humidity: String? //含水量
) {

    /**
     * 深度图标
     */
    fun getDrawableId(): Int {
        // Looks up R.drawable by reflection, using argclib_monitoring_icon_soil_ plus the depth; a
        // depth with no matching icon, including null, falls back to the 100 icon.
        try {
            val clazz = R.drawable::class.java
            val field =
                clazz.getField("argclib_monitoring_icon_soil_$depth")
            return field.getInt(null)
        } catch (e: IllegalAccessException) {
            return R.drawable.argclib_monitoring_icon_soil_100
        } catch (e: NoSuchFieldException) {
            return R.drawable.argclib_monitoring_icon_soil_100
        }
    }

    /**
     * 返回带单位的 含水率（%）
     */
    fun getHumidityPlusUnit(): String? {
        // Parses the text as a number and rounds it to one decimal, so 23.46 gives 23.5%; null
        // stays null.
        return humidity?.let { "%.1f".format(it.toDouble()) + "%" }
    }

    /**
     * 返回带单位的 温度（℃）
     */
    fun getTemperaturePlusUnit(): String? {
        return temperature?.let { "%.1f".format(it.toDouble()) + "℃" }
    }
}
