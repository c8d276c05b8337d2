/*
 * Lists the planting report menu entries, each pairing a code with a Chinese label and a drawable
 * icon, and finds an entry by its code.
 */
package com.solviza.argc.monitoring.bean.constant

import com.solviza.argc.monitoring.R

/**
 * 种植上报类型
 *
 */
enum class PlantingReportMenu(val code: String, val alias: String, val icon:Int) {

    VARIETY_SELECTION("A01", "品种选择",R.drawable.argclib_monitoring_variety_selection),
    CROP_NUTRITION("A02", "作物营养",R.drawable.argclib_monitoring_crop_nutrition),
    CROP_PROTECTION("A03", "作物保护",R.drawable.argclib_monitoring_crop_protection),
    SERVICE_DELIVERY("A031", "服务交付",R.drawable.argclib_monitoring_icon_service_delivery),
    /**
     * Shares its icon with CROP_PROTECTION.
     */
    ABNORMAL_CONDITIONS("A032", "异常情况",R.drawable.argclib_monitoring_crop_protection);

    companion object{
        fun findPlantingReportMenu(code: String?): PlantingReportMenu? {

            // Null returns null early; an unknown code falls through to null after the scan.
            if (code == null) {return null}

            for (crop in PlantingReportMenu.values()) {
                if (crop.code == code) {
                    return crop
                }
            }
            return null
        }
    }
}
