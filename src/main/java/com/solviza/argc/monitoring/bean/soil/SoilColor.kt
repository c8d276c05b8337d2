/*
 * Maps soil state labels to display colors in two groups tagged by type: seven "ph" entries ranked
 * 1 to 7 and four "element" entries ranked 1 to 4. Each entry holds a color resource id, the alias
 * text that state strings are matched against, and its level within its group. The companion
 * lookups turn a state string into a resolved color int and count the entries in each group.
 */
package com.solviza.argc.monitoring.bean.soil

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.monitoring.R

enum class SoilColor(
    val color: Int = 0, //颜色值
    val alias: String, //名称
    val level: Int = 0, //等级
    val type: String
) {

    STRONG_ACID(
        R.color.argclib_monitoring_color_soil_strong_acid,
        "强酸",
        1,
        "ph"
    ),
    ACID(
        R.color.argclib_monitoring_color_soil_acid,
        "酸",
        2,
        "ph"
    ),
    WEAK_ACID(
        R.color.argclib_monitoring_color_soil_weak_acid,
        "弱酸",
        3,
        "ph"
    ),
    NEUTRAL(
        R.color.argclib_monitoring_color_soil_neutral,
        "中性",
        4,
        "ph"
    ),
    WEAK_BASE(
        R.color.argclib_monitoring_color_soil_weak_base,
        "弱碱",
        5,
        "ph"
    ),
    BASE(
        R.color.argclib_monitoring_color_soil_base,
        "碱",
        6,
        "ph"
    ),
    STRONG_BASE(
        R.color.argclib_monitoring_color_soil_strong_base,
        "强碱",
        7,
        "ph"
    ),
    EXCESS(
        R.color.argclib_monitoring_color_soil_excess,
        "过量",
        1,
        "element"
    ),
    URGENTLY_NEEDED(
        R.color.argclib_monitoring_color_soil_urgently_needed,
        "极缺",
        2,
        "element"
    ),
    SUITABLE(
        R.color.argclib_monitoring_color_soil_suitable,
        "适宜",
        3,
        "element"
    ),
    LACK(
        R.color.argclib_monitoring_color_soil_lack,
        "缺乏",
        4,
        "element"
    )
    ;

    companion object {

        @JvmStatic
        fun findColor(alias: String?): Int {
            // Exact match on alias; a null or unmatched state falls back to LACK's color instead
            // of failing.
            var temp = values().find { it.alias == alias }
            if (temp == null) {
                temp = LACK
            }
            // ColorUtils resolves the resource id into a color int.
            return ColorUtils.getColor(temp.color)
        }

        @JvmStatic
        fun elementCount(): Int {
            // Counts by the type tag, which gives 4 for the entries above.
            return values().filter { it.type == "element" }.size
        }

        @JvmStatic
        fun phCount():Int{
            return values().filter { it.type == "ph" }.size
        }
    }
}
