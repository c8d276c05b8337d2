/*
 * Describes one measured item with its name, key, unit, value and value level, plus a list of
 * ranges whose bounds, sort, rate and item id are all kept as strings.
 */
package com.solviza.argc.map.bean

class SoilextractionNapeListBean {
    var id: Int? = null
    var napeName: String? = ""
    var napeKey: String? = ""
    var unit: String? = null
    var napeValue: String? = null
    var napeValueLevel: String? = ""
    /**
     * 区间
     */
    var soilextractionNapeRegion: List<SoilextractionNapeRegionBean?>? = null

    /**
     * As an inner class, each range can only be created through an enclosing item instance.
     */
    inner class SoilextractionNapeRegionBean {
        var min: String? = null
        var sort: String? = null
        var max: String? = null
        var rate: String? = null
        var napeId: String? = null
    }
}
