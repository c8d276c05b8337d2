/*
 * Holds one ground weather-station reading: mostly nullable strings, plus wind direction, wind
 * scale and phenomenon, each as a code/name pair. convertSoilItem repackages the soil readings
 * into per-depth SoilItem rows for callers that list soil data by depth.
 */
package com.solviza.argc.monitoring.bean

import com.solviza.argc.monitoring.bean.soil.SoilItem

// 地面气象站接入
class MixData {
    var windDirection: WindDirectionBean? = null
    var windSpeed: String? = null
    var time: String? = null
    var soilHumidity20cm: String? = null
    var soilHumidity10cm: String? = null
    var soilTemperature10cm: String? = null
    var soilTemperature5cm: String? = null
    var temperature: String? = null
    var dewPointTemperature: String? = null
    var sensibleTemperature: String? = null
    var humidity: String? = null
    var vaporPressure: String? = null
    var precipitation: String? = null
    var windDirectionAngle: String? = null
    var windScale: WindScaleBean? = null
    var phenomenon: PhenomenonBean? = null
    var visibility: String? = null
    var cloudage: String? = null

    class WindDirectionBean {
        var code: String? = null
        var name: String? = null
    }

    class WindScaleBean {
        var code: String? = null
        var name: String? = null
    }

    class PhenomenonBean {
        var code: String? = null
        var name: String? = null
    }

    /**
     * Builds exactly two rows in depth order. The "10" row gets the 10 cm temperature and
     * humidity. The "20" row passes null for temperature because only 20 cm humidity is held here.
     * The 5 cm temperature is not used, and null readings are passed on as they are.
     */
    fun convertSoilItem(): List<SoilItem> {
        return arrayListOf(
            SoilItem(
                "10",
                soilTemperature10cm,
                soilHumidity10cm
            ),
            SoilItem(
                "20",
                null,
                soilHumidity20cm
            )
        )
    }
}
