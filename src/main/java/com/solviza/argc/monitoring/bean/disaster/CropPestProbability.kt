/*
 * Holds one crop's pest probability list for a district code and a time.
 */
package com.solviza.argc.monitoring.bean.disaster

class CropPestProbability {
    var cropCode: String? = null
    var districtCode: String? = null
    var time: String? = null
    var pestProbabilityList: MutableList<PestProbability>? = null
}
