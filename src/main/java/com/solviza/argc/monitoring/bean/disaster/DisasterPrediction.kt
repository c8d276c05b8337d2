/*
 * Describes a predicted disaster for a crop, with its feature text, remedial and precaution
 * measures, and image list. It also holds a nested forecast that carries a time and a disaster
 * level name.
 */
package com.solviza.argc.monitoring.bean.disaster

class DisasterPrediction {
    var id: String?
        = null
    var cropCode: String?
        = null
    var disasterCode: String?
        = null
    var disasterName: String?
        = null
    var feature: String?
        = null
    var remedialMeasures: String?
        = null
    var precautionMeasures: String?
        = null
    var imageList: List<String>?
        = null
    var agrometeoDisasterForecast: AgrometeoDisasterForecastBean?
        = null

    /**
     * The level name sits two levels deep, at agrometeoDisasterForecast?.disasterLevel?.name.
     */
    class AgrometeoDisasterForecastBean {
        var time: String?
            = null
        var disasterLevel: DisasterLevelBean?
            = null

        class DisasterLevelBean {
            var name: String?
                = null
        }
    }
}
