/*
 * Latitude and longitude pair; either coordinate may be null, defaulting to null.
 */
package com.solviza.argc.archives.data.service.response

data class PositionInfo(
    val lat: Double? = null,
    val lng: Double? = null
)
