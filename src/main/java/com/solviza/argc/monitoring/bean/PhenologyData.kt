/*
 * Holds phenology results for one crop and variety, with a list of growth stages. Each stage's
 * init compares the current time with its start and end dates and sets the before, current and
 * after flags. getImage reads those flags to choose between two images, so init must run first;
 * otherwise every flag is false and index 1 is returned.
 */
package com.solviza.argc.monitoring.bean

import com.alibaba.fastjson.annotation.JSONField
import com.blankj.utilcode.util.TimeUtils

import java.text.ParsePosition
import java.util.Calendar

// 废弃
@Deprecated("废弃")
class PhenologyData {
    var cropCode: String? = null
    var cropName: String? = null
    var hasDefault: String? = null
    var phenologyList: List<PhenologyDataChild>? = null
    var suggestion: String? = null
    var varietyCode: String? = null
    var varietyName: String? = null

    class PhenologyDataChild {

        var phenologyCode: String? = null
        var phenologyLevel: String? = null
        var phenologyName: String? = null
        var tempRain = 0f
        var phenophaseStart: String? = null
        var phenophaseEnd: String? = null
        var imageList: List<String>? = null

        /**
         * Index 0 is chosen only when the stage has started and now is past its end; every other
         * case, including flags never set, takes index 1. imageList needs at least two entries.
         */
        fun getImage(): String? {
            if (imageList != null) {
                return if (before && !current) {
                    imageList!![0]
                } else {
                    imageList!![1]
                }
            }
            return null

        }

        @JSONField(serialize = false)
        var before = false

        @JSONField(serialize = false)
        var current = false

        @JSONField(serialize = false)
        var after = false

        /**
         * Unlike the three flags, this guard has no serialize=false, so it is serialized along
         * with the stage data.
         */
        var init = false

        fun init() {
            // Later calls return at once, so the flags keep the time of the first successful run.
            if (init) return
            phenophaseStart?.let { start ->
                phenophaseEnd?.let { end ->
                    // 开始日期
                    val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    // Parsing with a ParsePosition returns null for unparseable text instead of
                    // throwing, and that null falls back to epoch 0.
                    val startTime = sdf.parse(start, ParsePosition(0))?.time ?: 0L

                    // 结束日期
                    val c = Calendar.getInstance()
                    c.timeInMillis = sdf.parse(end, ParsePosition(0))?.time ?: 0L

                    // Moves the end to 23:59:59 of the end day, so a stage ending on day D still
                    // counts as current all of day D.
                    c[Calendar.HOUR_OF_DAY] = HOUR_OF_DAY
                    c[Calendar.MINUTE] = MINUTE
                    c[Calendar.SECOND] = MINUTE
                    val endTime = c.timeInMillis

                    // 系统当前日期
                    val nowTime = TimeUtils.getNowMills().apply {
                        // before means now is after the start, current means start ≤ now ≤ end,
                        // and after means now is earlier than the start.
                        before = this > startTime
                        current = startTime <= this && this <= endTime
                        after = this < startTime
                    }
                    // Set only when both dates are non-null. With either date missing, init does
                    // nothing and each call tries again.
                    init = true
                }
            }

        }

    }

    companion object {
        const val HOUR_OF_DAY = 23
        const val MINUTE = 59
    }
}
