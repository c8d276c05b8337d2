package com.solviza.argc.monitoring.bean.soil

/**
 * All readings default to 0f, so an unset reading looks the same as a measured zero.
 */
class SoilMarker {
    var value1: Float = 0f //有效磷
    var value2: Float = 0f //速效钾
    var value3: Float = 0f //有机质
    var value4: Float = 0f //全量氮
    var value5: Float = 0f //含水量
    var value6: Float = 0f //盐渍化
    var value7: Float = 0f //ph值
    var value8: Float = 0f //航次
    var value9: Float = 0f //原始值
    var value10: Float = 0f //有效铁

    var endDate: String? = null
    var unit: String? = null

}
