/*
 * Maps the plot-type codes "1" to "5" to display names and finds a type by its code.
 */
package com.solviza.argc.monitoring.bean.constant

import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.monitoring.R

/**
 * Each typeName is read from string resources through StringUtils once, when the enum class is
 * first initialized, and stays fixed after that.
 */
enum class FarmType(val type: String,
                    val typeName: String) {

    //1 为补录地块,2 为试验地块,3为普通地块,4 为样板地块,5正常地块
    MAPBESIDEFARM("1", StringUtils.getString(R.string.argclib_monitoring_map_beside_farm)),
    MAPSTUDYFARM("2", StringUtils.getString(R.string.argclib_monitoring_map_study_farm)),
    MAPFARM("3", StringUtils.getString(R.string.argclib_monitoring_map_farm)),
    MAPEXAMPLEFARM("4", StringUtils.getString(R.string.argclib_monitoring_map_example_farm)),
    MAPNORMALFARM("5", StringUtils.getString(R.string.argclib_monitoring_map_normal_farm));

    companion object{
        /**
         * A null or unknown type matches no entry and returns null.
         */
        fun findFarmType(type: String?): FarmType? {
            for (ft in FarmType.values()) {
                if (ft.type == type) {
                    return ft
                }
            }
            return null
        }

    }
}
