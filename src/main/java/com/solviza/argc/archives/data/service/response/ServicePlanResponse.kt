/*
 * Holds one service plan record with nullable text fields and two card counts that default to
 * zero, plus a helper that reformats the creation time for display.
 */
package com.solviza.argc.archives.data.service.response

import com.blankj.utilcode.util.TimeUtils

data class ServicePlanResponse(
    val createTime: String?,
    val creatorId: String?,
    val creatorName: String?,
    val crop: String?,
    val cropCategoryName: String?,
    val cropCode: String?,
    val farmId: String?,
    val farmName: String?,
    val id: String?,
    val plantingSeasonEnd: String?,
    val plantingSeasonStart: String?,
    val rootstocksCategory: String?,
    val schemesName: String?,
    val confirmCardCount: Int = 0,    // 方案已确认卡片数量
    val unConfirmCardCount: Int = 0     // 方案未确认卡片数量
) {
    /**
     * Parses createTime with TimeUtils' default pattern (yyyy-MM-dd HH:mm:ss), then reprints it as
     * yyyy-MM-dd HH:mm, which drops the seconds; a null createTime gives null.
     */
    fun getTime(): String? =
        createTime?.let { TimeUtils.millis2String(TimeUtils.string2Millis(it), "yyyy-MM-dd HH:mm") }
}
