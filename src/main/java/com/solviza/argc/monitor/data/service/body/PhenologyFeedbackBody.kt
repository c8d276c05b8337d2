/*
 * Request body for phenologyFeedback: a crop, a phenological stage and a date reported at one
 * lat/lon point.
 */
package com.solviza.argc.monitor.data.service.body

class PhenologyFeedbackBody {
    var cropCode: String? = null
    var cropName: String? = null
    var date: String? = null
    var farmerMobile: String? = null
    var lat: Double? = null
    var lon: Double? = null
    var phenologyCode: String? = null
    var phenologyName: String? = null
}
