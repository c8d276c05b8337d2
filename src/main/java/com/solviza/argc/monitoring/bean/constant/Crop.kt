/*
 * Lists the crop types the monitoring code knows, each with a lookup code, a Chinese display name
 * and a per-mu yield range; findCorp maps a code string back to its constant.
 */
package com.solviza.argc.monitoring.bean.constant

/**
 * 种植作物类型
 * minYield 亩最小产量
 * maxYield 亩最大产量
 *
 */
enum class Crop(val code: String, val alias: String,
                val minYield: Int, val maxYield: Int) {

    SPRING_WHEAT("spring_wheat", "春小麦",300, 600),
    MOISTURE_METER("winter_wheat", "冬小麦",300, 600),
    SPRING_CORN("spring_corn", "春玉米",800, 1300),
    SUMMER_CORN("summer_corn", "夏玉米",400, 700),
    JAPONICA("japonica_rice", "粳稻",400, 700),
    INDICA("indica_rice", "籼稻",300, 600);

    companion object {//伴生对象
        fun findCorp(code: String?): Crop? {

            // A null code returns null before the scan, and an unknown code falls through to null.
            if (code == null) return null

            for (crop in Crop.values()) {
                if (crop.code == code) {
                    return crop
                }
            }
            return null
        }
    }
}
