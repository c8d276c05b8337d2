/*
 * Holds one day of a future irrigation plan and derives display values from it. These are a
 * weekday label, a month-day date, formatted number strings, and a water-shortage icon and example
 * image. Most of the derived getters are marked so that fastjson leaves them out when it
 * serializes the object. Every derived value is computed on each read from the raw fields, so
 * changing a raw field changes what the getters return.
 */
package com.solviza.argc.monitoring.bean

import com.alibaba.fastjson.annotation.JSONField
import com.blankj.utilcode.util.TimeUtils
import com.solviza.argc.monitoring.bean.constant.WaterShortage
import com.solviza.core.utils.toStringWriteNull

import java.io.Serializable
import java.math.BigDecimal

class FuturePlanWater : Serializable {
    var akc: BigDecimal? = null//实际灌溉量
    var awc: BigDecimal? = null//自然供水
    var date: String? = null
    var etc: BigDecimal? = null//实际蒸发蒸腾量
    var irrigationDuration: String? = null
    var precipitation: String? = null//降水量
    var water: BigDecimal? = null   //推荐灌溉量
    var waterDeficientState: String? = null  //土壤缺水状态
    var waterTime: String? = null   //推荐灌溉时间


    /**
     * Parses date as yyyy-MM-dd; the current day shows as "今天", any other day as its Chinese
     * weekday name.
     */
    fun getWeek(): String {
        val date = TimeUtils.string2Date(this.date, "yyyy-MM-dd")
        return if (TimeUtils.isToday(date)) "今天" else TimeUtils.getChineseWeek(date)
    }

    /**
     * 无年份日期
     */
    @JSONField(serialize = false)
    fun noYearDate(): String? {
        // Parses with the same yyyy-MM-dd pattern and formats as MM-dd, which drops the year.
        return TimeUtils.date2String(TimeUtils.string2Date(date, "yyyy-MM-dd"), "MM-dd")
    }

    @get:JSONField(serialize = false)
    val akcStringDecimal1: String?
        get() = akc.toStringWriteNull(1)

    @get:JSONField(serialize = false)
    val awcStringDecimal1: String?
        get() = awc.toStringWriteNull(1)

    @get:JSONField(serialize = false)
    val etcString: String?
        get() = etc.toStringWriteNull(2)

    @get:JSONField(serialize = false)
    val etcStringDecimal1: String?
        get() = etc.toStringWriteNull(1)

    /**
     * True only for states "A" and "B"; null or any other state gives false.
     */
    @get:JSONField(serialize = false)
    val statusValue: Boolean
        get() = waterDeficientState == "A" || waterDeficientState == "B"

    /**
     * The state is looked up in WaterShortage on every read, and waterStatusIcon repeats the same
     * lookup.
     */
    @get:JSONField(serialize = false)
    val waterStatusExampleImage: Int
        get() = WaterShortage.findWaterShortage(waterDeficientState).exampleImage

    @get:JSONField(serialize = false)
    val waterStatusIcon: Int
        get() = WaterShortage.findWaterShortage(waterDeficientState).icon


    val waterString: String?
        get() = water.toStringWriteNull(2)
}
