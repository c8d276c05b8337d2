/*
 * Request body describing a device, its field, location and stream addresses.
 */
package com.solviza.argc.monitoring.bean.body

class DeviceBody {
    var name: String? = null
    var code: String? = null
    /**
     * Coordinates default to 0.0 rather than null, so an unset position reads as 0.0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var iotUuid: String? = null
    var iotId: String? = null
    var fieldGisId: String? = null
    var liveAddr: String? = null
    var hdAddr: String? = null
    var fieldName: String? = null
    var location: String? = null
    var equType: String? = null
    var equTypeId: String? = null
}
