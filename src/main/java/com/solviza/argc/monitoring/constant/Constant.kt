/*
 * Top-level constants for the monitoring screens: keys, a photo request code, a date pattern, a
 * placeholder, water-state letters, units and advisory messages named LOW, IN and HIGH.
 */
package com.solviza.argc.monitoring.constant

/**
 * A var, not const, so it can be reassigned at runtime.
 */
var ANALYSE_REPORT_FINISH = "2" //种植规划最后一步

const val PLACEHOLDER = "--" //占位符

const val RESULT_PHOTO = 0x100 //拍照request

const val PATTERN: String = "yyyy-MM-dd"

const val FARM_ID = "farmId"

const val IS_SHARE = "isShare"   //种植规划分享


const val REPORT_ID = "reportId"  //种植规划id

const val ELEMENT = "element" //土壤检测元素

const val PH = "ph" //土壤检测元素ph

const val DATA = "data"
const val WATER_STATE_A = "A"
const val WATER_STATE_B = "B"
const val WATER_STATE_C = "C"
const val WATER_STATE_D = "D"

const val UNIT_MM = "mm"

const val UNIT_DEGREE = "℃"

const val LOW = "请关注气象后续变化"

const val IN = "请关注气象变化，做好防范准备"

const val HIGH = "请注意防范，及时做好防范措施"

const val CODE = "code"

const val PATROL = "PATROL" //遥感

const val COTTON = "cotton" //棉花

const val ANOMALOUS = "ANOMALOUS" //异常
