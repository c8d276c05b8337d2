package com.solviza.monitoring.entity

class SoilInfo {
    /**
     * soilTexture : 沙壤
     * elev : 121
     * slope : 2.3
     * type : ["黑土","潴育"]
     * lat : 43.81
     * lon : 125.32
     */
    var soilTexture: String? = null
    /**
     * elev and slope are numeric, for example slope 2.3, while lat and lon stay text.
     */
    var elev: Double? = null
    var slope: Double? = null
    var lat: String? = null
    var lon: String? = null
    var type: Array<String>? = null

}
