/*
 * Holds a fixed table of the tag shown at the lower left of each plot in the farm list, keyed by
 * four strings: whether the plot was monitored, whether it is affected, the warning kind and the
 * warning level. Each row also carries the text colour, the background and left icon resources, a
 * description, and four View visibility constants the list can apply directly.
 * getFarmListLandWarnTagConfig scans the table and returns the row whose four keys all equal its
 * arguments, so callers must first turn raw data into these key strings.
 */
package com.solviza.argc.monitoring.bean.constant

import android.view.View
import com.solviza.argc.monitoring.R

/**
 * 农场列表页面土地左下角标签列表
 *
 * @param monitoring 是否监测，0为从未监测，!0是监测过
 * @param affected 是否受灾  !0-受灾 0未受灾
 * @param warnName 预警名称
 * @param level 异常类型
 * @param warnNameColor 预警名称颜色，预警等级中、低、高
 * @param bkgIconId 背景图id资源
 * @param leftNotWarnIconId 左边图标资源ID
 * @param leftNotWarnDesc 预警描述
 * @param farmWarnDescView 预警描述View显隐
 * @param farmWarnCountView 预警数View显隐
 * @param imgFarmNoWarnDataView 无预警或暂无数据View显隐
 * @param tvFarmNoWarnDescView 描述View显隐
 *
 */
enum class FarmListMonitoringTag constructor(
    val monitoring: String,
    val affected: String,
    val warnName: String,
    val level: String,
    val warnNameColor: String,
    val bkgIconId: Int,
    val leftNotWarnIconId: Int,
    val leftNotWarnDesc: String,
    val farmWarnDescView: Int,
    val farmWarnCountView: Int,
    val imgFarmNoWarnDataView: Int,
    val tvFarmNoWarnDescView: Int
) {
    //未监测+未受灾+农气灾害  0,0,农气灾害,0 描述：暂无数据
    MONITORANDAFFECTEDNO_NQZH(
        "0","0", "农气灾害", "0","#A2A2A2",
        R.drawable.argclib_monitoring_farm_nqzh_warn_no_data_icon, R.drawable.argclib_monitoring_farm_warn_item_no_data_left_icon,
        "暂无数据",View.GONE,View.GONE,View.VISIBLE,View.VISIBLE
    ),
    //未监测+未受灾+病害预警  0,0,病害预警,0 描述：暂无数据
    MONITORANDAFFECTEDNO_DISEASE(
        "0","0", "病害预警", "0","#A2A2A2",
        R.drawable.argclib_monitoring_farm_disease_warn_no_data_icon, R.drawable.argclib_monitoring_farm_warn_item_no_data_left_icon, "暂无数据",
        View.GONE,View.GONE,View.VISIBLE,View.VISIBLE
    ),
    //未监测+未受灾+虫害预警  0,0,虫害预警,0 描述：暂无数据
    MONITORANDAFFECTEDNO_PEST(
        "0","0", "虫害预警", "0","#A2A2A2",
        R.drawable.argclib_monitoring_farm_pest_warn_no_data_icon, R.drawable.argclib_monitoring_farm_warn_item_no_data_left_icon,
        "暂无数据",View.GONE,View.GONE,View.VISIBLE,View.VISIBLE
    ),
    //未监测+受灾+农气灾害+预警等级1  0,!0,农气灾害,1
    MONITOR_NO_AFFECTED_NQZH_LEVEL_1(
        "0","!0", "农气灾害", "1","#13C26B",
        R.drawable.argclib_monitoring_farm_nqzh_warn_low_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //未监测+受灾+农气灾害+预警等级2  0,!0,农气灾害,2
    MONITOR_NO_AFFECTED_NQZH_LEVEL_2(
        "0","!0", "农气灾害", "2","#F4AA0B",
        R.drawable.argclib_monitoring_farm_nqzh_warn_middle_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //未监测+受灾+农气灾害+预警等级3  0,!0,农气灾害,3
    MONITOR_NO_AFFECTED_NQZH_LEVEL_3(
        "0","!0", "农气灾害", "3","#FF4B49",
        R.drawable.argclib_monitoring_farm_nqzh_warn_height_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),

    //未监测+受灾+病害预警+预警等级1  0,!0,病害预警,1
    MONITOR_NO_AFFECTED_DISEASE_LEVEL_1(
        "0","!0", "病害预警", "1","#13C26B",
        R.drawable.argclib_monitoring_farm_disease_warn_low_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //未监测+受灾+病害预警+预警等级2  0,!0,病害预警,2
    MONITOR_NO_AFFECTED_DISEASE_LEVEL_2(
        "0","!0", "病害预警", "2","#F4AA0B",
        R.drawable.argclib_monitoring_farm_disease_warn_middle_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //未监测+受灾+病害预警+预警等级3  0,!0,病害预警,3
    MONITOR_NO_AFFECTED_DISEASE_LEVEL_3(
        "0","!0", "病害预警", "3","#FF4B49",
        R.drawable.argclib_monitoring_farm_disease_warn_height_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //未监测+受灾+虫害预警+预警等级1  0,!0,虫害预警,1
    MONITOR_NO_AFFECTED_PEST_LEVEL_1(
        "0","!0", "虫害预警", "1","#13C26B",
        R.drawable.argclib_monitoring_farm_pest_warn_low_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //未监测+受灾+虫害预警+预警等级2  0,!0,虫害预警,2
    MONITOR_NO_AFFECTED_PEST_LEVEL_2(
        "0","!0", "虫害预警", "2","#F4AA0B",
        R.drawable.argclib_monitoring_farm_pest_warn_middle_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //未监测+受灾+虫害预警+预警等级3  0,!0,虫害预警,3
    MONITOR_NO_AFFECTED_PEST_LEVEL_3(
        "0","!0", "虫害预警", "3","#FF4B49",
        R.drawable.argclib_monitoring_farm_pest_warn_height_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),

    //已监测+未受灾+农气灾害  !0,0,农气灾害,0 图标：正常 描述：暂无异常
    MONITOR_ANDAFFECTED_NO_NQZH(
        "!0","0", "农气灾害", "0","#12CAD9",
        R.drawable.argclib_monitoring_farm_nqzh_no_warn_icon, R.drawable.argclib_monitoring_farm_warn_no_err_icon,
        "暂无异常",View.GONE,View.GONE,View.VISIBLE,View.VISIBLE
    ),
    //已监测+未受灾+病害预警  !0,0,病害预警,0 图标：正常 描述：暂无异常
    MONITOR_ANDAFFECTED_NO_DISEASE(
        "!0","0", "病害预警", "0","#12CAD9",
        R.drawable.argclib_monitoring_farm_disease_warn_no_err_icon, R.drawable.argclib_monitoring_farm_warn_no_err_icon,
        "暂无异常",View.GONE,View.GONE,View.VISIBLE,View.VISIBLE
    ),
    //已监测+未受灾+虫害预警  !0,0,虫害预警,0 图标：正常 描述：暂无异常
    MONITOR_ANDAFFECTED_NO_PEST(
        "!0","0", "虫害预警", "0","#12CAD9",
        R.drawable.argclib_monitoring_farm_pest_warn_no_err_icon, R.drawable.argclib_monitoring_farm_warn_no_err_icon,
        "暂无异常",View.GONE,View.GONE,View.VISIBLE,View.VISIBLE
    ),
    //已监测+受灾+农气灾害+预警等级1  !0,!0,农气灾害,1 预警数==预警数
    MONITOR_AFFECTED_NQZH_LEVEL_1(
        "!0","!0", "农气灾害", "1","#13C26B",
        R.drawable.argclib_monitoring_farm_nqzh_warn_low_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //已监测+受灾+农气灾害+预警等级2  !0,!0,农气灾害,2预警数==预警数
    MONITOR_AFFECTED_NQZH_LEVEL_2(
        "!0","!0", "农气灾害", "2","#F4AA0B",
        R.drawable.argclib_monitoring_farm_nqzh_warn_middle_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //已监测+受灾+农气灾害+预警等级3  !0,!0,农气灾害,3 预警数==预警数
    MONITOR_AFFECTED_NQZH_LEVEL_3(
        "!0","!0", "农气灾害", "3","#FF4B49",
        R.drawable.argclib_monitoring_farm_nqzh_warn_height_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),

    //已监测+受灾+病害预警+预警等级1  !0,!0,病害预警,1 预警数==预警数
    MONITOR_AFFECTED_DISEASE_LEVEL_1(
        "!0","!0", "病害预警", "1","#13C26B",
        R.drawable.argclib_monitoring_farm_disease_warn_low_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //已监测+受灾+病害预警+预警等级2  !0,!0,病害预警,2 预警数==预警数
    MONITOR_AFFECTED_DISEASE_LEVEL_2(
        "!0","!0", "病害预警", "2","#F4AA0B",
        R.drawable.argclib_monitoring_farm_disease_warn_middle_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //已监测+受灾+病害预警+预警等级3  !0,!0,病害预警,3 预警数==预警数
    MONITOR_AFFECTED_DISEASE_LEVEL_3(
        "!0","!0", "病害预警", "3","#FF4B49",
        R.drawable.argclib_monitoring_farm_disease_warn_height_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //已监测+受灾+虫害预警+预警等级1  !0,!0,虫害预警,1 预警数==预警数
    MONITOR_AFFECTED_PEST_LEVEL_1(
        "!0","!0", "虫害预警", "1","#13C26B",
        R.drawable.argclib_monitoring_farm_pest_warn_low_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //已监测+受灾+虫害预警+预警等级2  !0,!0,虫害预警,2 预警数==预警数
    MONITOR_AFFECTED_PEST_LEVEL_2(
        "!0","!0", "虫害预警", "2","#F4AA0B",
        R.drawable.argclib_monitoring_farm_pest_warn_middle_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    ),
    //已监测+受灾+虫害预警+预警等级3  !0,!0,虫害预警,3 预警数==预警数
    MONITOR_AFFECTED_PEST_LEVEL_3(
        "!0","!0", "虫害预警", "3","#FF4B49",
        R.drawable.argclib_monitoring_farm_pest_warn_height_icon, 0, "", View.VISIBLE,View.VISIBLE,View.GONE,View.GONE
    );
    /**
     * The monitoring and affected keys are the literal strings "0" and "!0", not numbers: a caller
     * holding a count must pass "0" for zero and the two-character "!0" otherwise, because a value
     * such as "3" matches no row. Unaffected rows exist only with level "0", and affected rows
     * only with levels "1" to "3"; for example ("0", "0", "病害预警", "2") finds nothing and yields
     * null.
     */
    companion object {
        /**
         * 拿到标签
         */
        fun getFarmListLandWarnTagConfig(
            monitoring: String,
            affected: String,
            warnName: String,
            level: String
        ): FarmListMonitoringTag? {


            // Linear scan over all 24 rows in declaration order; no two rows share the same four
            // keys, so the first match is the only match.
            for (farmListLandWarnTag in FarmListMonitoringTag.values()) {
                // All four comparisons are exact String equality, so extra whitespace or "1.0"
                // instead of "1" fails. Traced example: ("!0", "!0", "虫害预警", "3") passes only
                // MONITOR_AFFECTED_PEST_LEVEL_3, which gives the high pest icon and colour
                // #FF4B49, with the warning description and count views VISIBLE and the no-warning
                // image and text GONE.
                if (farmListLandWarnTag.monitoring == monitoring && farmListLandWarnTag.affected == affected &&
                    farmListLandWarnTag.warnName == warnName
                    && farmListLandWarnTag.level == level) {

                    // The visibility fields follow two patterns. Affected rows show the warning
                    // description and count and hide the no-warning views, so their
                    // leftNotWarnIconId is 0 and their leftNotWarnDesc is empty. Unaffected rows
                    // do the reverse and supply the left icon and its text.
                    return farmListLandWarnTag
                }

            }
            // Null means the combination has no row, for instance an unknown warnName or an
            // unaffected plot with a non-zero level, so callers must handle it. Affected rows for
            // monitored and unmonitored plots hold identical display values; the monitoring key
            // only changes the result when the plot is unaffected.
            return null
        }
    }
}
