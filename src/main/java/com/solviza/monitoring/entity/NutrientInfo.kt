/*
 * Nutrient report for one soil sample: where and when it was taken, plus the measured nutrients.
 * The sampleSendingTime getter returns only the text before the first space, so "A B" reads back
 * as "A", and a value with no space comes back unchanged.
 */
package com.solviza.monitoring.entity

import java.util.ArrayList

class NutrientInfo {
    /**
     * sampleSendingTime : 2011-01-09
     * soilType : 黑土
     * soilTexture : 沙壤
     * lat : 43.81
     * lon : 125.32
     * dataSource : 已有数据
     * nutrients : [{"name":"有机质","symbol":"OG","value":"29","unit":"g/kg","proportion":"0.8g/kg","evaluation":"含量极低"},{"name":"碱解氮","symbol":"N","value":"262.7","unit":"g/kg","proportion":"28g/kg","evaluation":"含量适中"},{"name":"速效磷","symbol":"P","value":"23","unit":"g/kg","proportion":"6.5g/kg","evaluation":"含量较高"},{"name":"速效磷","symbol":"K","value":"42","unit":"g/kg","proportion":"78g/kg","evaluation":"含量适中"},{"name":"速效磷","symbol":"Ha","value":"4.6","unit":"g/kg","proportion":"6.4g/kg","evaluation":"含量适中"}]
     */
    var sampleSendingTime: String? = null
        get() = field?.split(" ")?.get(0)

    var sampleSendingPeople: String? = null
    var soilType: String? = null
    var soilTexture: String? = null
    /**
     * Coordinates are kept as strings such as "43.81" and must be parsed before any numeric use.
     */
    var lat: String? = null
    var lon: String? = null
    var dataSource: String? = null
    var nutrients: ArrayList<NutrientItem>? = null

}
