/*
 * Turns polygon coordinates given as JSON into screen-space shapes drawn on a
 * SeedPolygonShapeView, and formats a field area. drawSeedGraphColor parses the JSON and
 * toPointsArray flattens it into LatLng rings. mapToPoints then projects each ring to pixels at a
 * fixed level of 20, and every ring gets the same style.
 */
package com.solviza.argc.monitoring.utils

import android.graphics.Point
import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.autonavi.amap.mapcore.VirtualEarthProjection
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.solviza.argc.monitoring.ui.widget.SeedPolygonShapeView
import com.solviza.map.polygon.PolygonShapeView

/**
 * 播种图镜外画图色彩提供
 */
fun drawSeedGraphColor(
    json: String,
    target: SeedPolygonShapeView,
    strokeColor: Int,
    fillColor: Int
) {
    // Empty JSON, or JSON that fails to parse, leaves target untouched, because the exception is
    // caught before setPolygons runs.
    if (!TextUtils.isEmpty(json)) {
        try {
            val coordinates: Array<Array<Array<DoubleArray>>> = GsonUtils.fromJson(
                json, object : TypeToken<Array<Array<Array<DoubleArray>>>>() {}.type
            )
            val pointsArray = toPointsArray(coordinates)
            val map = HashMap<MutableList<Point>, PolygonShapeView.ShapeStyle>(pointsArray.size)

            pointsArray.forEach {
                val points = mapToPoints(it)
                val style = PolygonShapeView.ShapeStyle()
                style.strokeColor = strokeColor
                style.fillColor = fillColor
                style.strokeWidth = 5
                style.closed = true
                // Keys are point lists compared by content, so two identical rings end up as one
                // entry.
                map[points] = style
            }
            target.setPolygons(map)
        } catch (e: Exception) {

        }
    }
}

fun mapToPoints(posList: List<LatLng>): MutableList<Point> {
    val list = mutableListOf<Point>()
    for (latLng in posList) {
        list.add(
            VirtualEarthProjection.latLongToPixels(
                latLng.latitude, latLng.longitude, 20
            )
        )
    }
    return list
}

fun toPointsArray(coordinates: Array<Array<Array<DoubleArray>>>): List<List<LatLng>> {
    val list = arrayListOf<List<LatLng>>()
    for (index in coordinates.indices) {
        for (latLngArray in coordinates[index]) {
            // Each pair is longitude first, so [116.4, 39.9] becomes LatLng(39.9, 116.4); every
            // inner ring of every polygon becomes its own list.
            list.add(latLngArray.map { LatLng(it[1], it[0]) })
        }
    }
    return list
}

/**
 * A null area gives "--"; otherwise "2000" gives 2000 * 3 / 2000 = 3.0, shown as "3.0". Text that
 * is not a number throws.
 */
fun convertAcres(fieldArea:String?) = if (fieldArea != null) {
    "%.1f".format(fieldArea.toDouble() * 3 / 2000)
} else "--"
