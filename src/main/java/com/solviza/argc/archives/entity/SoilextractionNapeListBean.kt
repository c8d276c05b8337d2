/*
 * Describes one nutrient item by name, key and level, with value, unit and ranges filled in later.
 */
package com.solviza.argc.archives.entity

class SoilextractionNapeListBean(
    var napeName: String,
    val napeKey: String,
    val napeValueLevel:String // 养分的等级
) {
    var id: Int? = null
    var napeValue: String? = null
    var unit: String? = null
    var soilextractionNapeRegion: List<SoilextractionNapeRegionBean>? = null

    /**
     * As an inner class, each range can only be created through an enclosing list bean.
     */
    inner class SoilextractionNapeRegionBean {
        var sort: String? = null
        var max: String? = null
        var min: String? = null
        var rate: String? = null
        var napeId: String? = null
    }
}
