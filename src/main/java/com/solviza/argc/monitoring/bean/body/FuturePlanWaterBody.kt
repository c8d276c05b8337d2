/*
 * Request body with crop, planting, location and emitter details for a future watering plan.
 */
package com.solviza.argc.monitoring.bean.body

class FuturePlanWaterBody {
    var oneArea: String? = null
    var cropName: String? = null
    var cropCode: String? = null
    var varietyName: String? = null
    var plantType: String? = null
    var fieldGisId: String? = null
    /**
     * Only lon and lat are numeric, and all other fields, including flows and spacing, are
     * strings.
     */
    var lon: Double? = null
    var lat: Double? = null
    var deviceType: String? = null
    var headLength: String? = null
    var historySowDate: String? = null
    var headFlow: String? = null
    var mainFlow: String? = null
    var headSpacing: String? = null
    var wettingRatio: String? = null
}
