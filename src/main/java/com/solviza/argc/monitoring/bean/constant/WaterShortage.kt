/*
 * Maps each water status code "A" to "D" onto a constant that carries a localized alias, an icon
 * resource and an example image resource. The companion lookup turns an incoming code into one of
 * these constants.
 */
package com.solviza.argc.monitoring.bean.constant

import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.monitoring.R

/**
 * Aliases are read from string resources once, when the enum class first loads, so they keep the
 * language in effect at that moment.
 */
enum class WaterShortage(val code: String,
                         val alias: String,
                         @DrawableRes
                         val icon: Int = 0,
                         @DrawableRes
                         val exampleImage: Int) {

    NORMAL("C",
        StringUtils.getString(R.string.argclib_monitoring_water_status_c),
        R.mipmap.argclib_monitoring_icon_water_normal,
        0),
    LACK_OF_WATER("B",
        StringUtils.getString(R.string.argclib_monitoring_water_status_b),
        R.mipmap.argclib_monitoring_icon_water_lack_of_water,
        0),
    NO_SHORTAGE("D",
        StringUtils.getString(R.string.argclib_monitoring_water_status_d),
        R.mipmap.argclib_monitoring_icon_water_excess,
        0),
    EXTREMELY_SHORT("A",
        StringUtils.getString(R.string.argclib_monitoring_water_status_a),
        R.mipmap.argclib_monitoring_icon_water_urgently_needed,
        0);

    companion object {

        @JvmStatic
        fun findWaterShortage(code: String?): WaterShortage {
            // A null or unknown code falls back to NORMAL, so callers never get null.
            return values().find { it.code == code } ?: NORMAL
        }
    }
}
