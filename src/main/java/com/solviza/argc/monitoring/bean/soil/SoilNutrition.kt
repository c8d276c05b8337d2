package com.solviza.argc.monitoring.bean.soil

/**
 * value holds the text shown on screen, while sourceValue keeps the raw number and may be null.
 */
class SoilNutrition(
    var abridge: String?, //缩写
    var alias: String?,
    var unit: String?, //单位
    var value: String?, //数据
    var progress: Double, //对应progress
    var status: String?, //合适还是不合适
    var color: Int, //颜色
    var sourceValue: Double? //为了详情页对应,原始数据
)
