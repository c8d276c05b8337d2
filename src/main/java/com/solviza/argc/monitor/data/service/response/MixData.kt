/*
 * Holds nullable string readings for soil temperature and humidity at two depths each, plus
 * sqExplain; every field starts null.
 */
package com.solviza.argc.monitor.data.service.response

class MixData {

    /**
     * 10厘米处土壤温度
     */
    var soilTemperature10cm: String? = null

    /**
     * 土壤湿度20厘米处
     */
    var soilHumidity20cm: String? = null

    /**
     * 5cm处土壤温度
     */
    var soilTemperature5cm: String? = null

    /**
     * 土壤湿度10厘米处
     */
    var soilHumidity10cm: String? = null

    var sqExplain: String? = null

}
