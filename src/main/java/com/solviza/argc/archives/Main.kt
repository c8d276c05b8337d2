/*
 * Holds shared constants for the archives module and one helper that styles list pages. The filter
 * item types are mutable vars, and the status codes are held as strings.
 */
package com.solviza.argc.archives

import com.solviza.argc.archives.utils.listBackgroundColor
import com.solviza.core.app.PageConfig

//header
const val ARCHIVES = "archives"
const val HELPER = "HELPER"
const val MASTER = "MASTER"
//筛选item type
var YEBINGJIANCE = "YEBINGJIANCE"
var NONGSHIRENWU = "NONGSHIRENWU"
var SHENGYUQIDIAOCHA = "SHENGYUQIDIAOCHA"
var YEPIANJIANCE = "YEPIANJIANCE"
var SHENGZHANGDIAOCHAZHIBIAO = "SHENGZHANGDIAOCHAZHIBIAO"
var JIANCERENWU = "JIANCERENWU"
var QUTUJIANCE = "QUTUJIANCE"
var GUOPINLIHUAFENXI = "GUOPINLIHUAFENXI"

/**
 * The codes are numeric strings whose values don't follow declaration order: 25 sits between 10
 * and 20.
 */
const val TO_BE_SIGNED_FOR = "10" // 待收货
const val DELIVERED = "25" // 已收货
const val TO_BE_CONFIRMED = "20" // 待核对
const val CONFIRMED = "30" // 已核对
const val VOIDED = "40" //已作废

//分页
const val PAGE_NUM = 15
//筛选type 集合
var allType: MutableList<String> = mutableListOf(
    "NONGSHIRENWU",
    "SHENGZHANGDIAOCHAZHIBIAO",
    "SHENGYUQIDIAOCHA",
    "JIANCERENWU",
    "YEBINGJIANCE",
    "QUTUJIANCE"
)
const val ZN_XYFX = 100
//物流轨迹状态
const val LOGISTICS_STATUS = 2
// 列表最少显示
const val SIZE_MIN_SHOWED: Int = 3
const val XELS = 3

/**
 * Mutates the passed config in place and returns that same instance, so callers can chain the call
 * or ignore the result.
 */
fun setListConfig(config: PageConfig): PageConfig {
    config.run {
        paddingTop = 12f
        background = listBackgroundColor
        listEmptyHint = "暂无内容"
        listEmptyImage = R.mipmap.ic_no_data
    }
    return config
}
