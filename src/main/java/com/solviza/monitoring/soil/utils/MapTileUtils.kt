/*
 * Converts between degrees, spherical Mercator meters and tile pixels to build tile bounding boxes
 * for a map server export request. titleBounds chains pixels2Meters, meters2Lon and meters2Lat, an
 * AMap CoordinateConverter pass, then lon2Meter and lat2Meter. The result is the text that is
 * appended to the URL from getTileUrl.
 */
package com.solviza.monitoring.soil.utils

import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.Utils
import com.solviza.argc.common.AppConfigHolder
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

private const val DEGREE_PER_METER = 8.983152841195214E-6
private const val RAD_PER_DEGREE = 1.7453292519943295E-2
private const val HALF_RAD_PER_DEGREE = 8.726646259971648E-3
private const val METER_PER_DEGREE = 111319.49079327358
private const val HALF_PI = 1.5707963267948966
private const val SEMICIRCLE = 180.0
private const val ORIGIN_SHIFT = 2.0037508342789244E7
private const val INITIAL_RESOLUTION = 156543.03392804062
private const val TITLE_SIZE = 256


fun lon2Meter(lon: Double): Double {
    return lon * METER_PER_DEGREE
}

fun lat2Meter(lat: Double): Double {
    // At the equator tan(45°) is 1 and ln(1) is 0, so lat 0 gives 0 meters, and meters2Lat(0)
    // gives 0 back.
    return ln(tan((90 + lat) * HALF_RAD_PER_DEGREE)) / RAD_PER_DEGREE * METER_PER_DEGREE
}

fun meters2Lon(mx: Double): Double {
    return mx * DEGREE_PER_METER
}

fun meters2Lat(my: Double): Double {
    return SEMICIRCLE / Math.PI * (2.0 * atan(exp(my * DEGREE_PER_METER * RAD_PER_DEGREE)) - HALF_PI)
}


/**
 * 计算分辨率
 */
fun resolution(zoom: Int): Double {
    // Each zoom step halves the meters per pixel, so zoom 1 gives half of INITIAL_RESOLUTION.
    return INITIAL_RESOLUTION / 2.0.pow(zoom.toDouble())
}

fun pixels2Meters(p: Int, zoom: Int): Double {
    // Pixel 0 maps to -ORIGIN_SHIFT. At zoom 0, pixel 256 maps to about +ORIGIN_SHIFT, so tile 0
    // spans the whole width.
    return p * resolution(zoom) - ORIGIN_SHIFT
}

/**
 * 根据像素索引得到瓦片边界
 */
fun titleBounds(tx: Int, ty: Int, zoom: Int): String {
    val minx = pixels2Meters(tx * TITLE_SIZE, zoom)
    val maxx = pixels2Meters((tx + 1) * TITLE_SIZE, zoom)
    // The y values are negated because tile rows count downward while meters grow northward, so
    // the row's top edge gives maxy.
    val maxy = (-pixels2Meters(ty * TITLE_SIZE, zoom))
    val miny = (-pixels2Meters((ty + 1) * TITLE_SIZE, zoom))
    val minLat = meters2Lat(miny)
    val minLon = meters2Lon(minx)
    val maxLat = meters2Lat(maxy)
    val maxLon = meters2Lon(maxx)
    // 偏移纠正：2 * 原坐标 - 转换后坐标
    val converter = CoordinateConverter(Utils.getApp())
    converter.from(CoordinateConverter.CoordType.GPS)

    val gpsMin = converter.coord(LatLng(minLat, minLon)).convert()
    val gpsMax = converter.coord(LatLng(maxLat, maxLon)).convert()
    // The result is "minx,miny,maxx,maxy" in meters.
    return "${lon2Meter(-gpsMin.longitude + minLon * 2)},${(lat2Meter(-gpsMin.latitude + minLat * 2))}," +
            "${lon2Meter(-gpsMax.longitude + maxLon * 2)},${lat2Meter(-gpsMax.latitude + 2 * maxLat)}"
}

fun getTileUrl(key: String): String {
    // The URL ends with bbox= so that the string from titleBounds can be appended as is.
    // The host is the settings' rgmHost (argccfg/env_*.properties) when it names one, as getWebUrl's.
    val rgmHost = AppConfigHolder.getInstance().config?.rgmHost
    // Otherwise the fixed portal host is used.
    val host = if (!rgmHost.isNullOrEmpty()) rgmHost else "https://portal.example/"
    return "${host}akat/gismap/arcgis/rest/services/$key/MapServer/export?transparent=true&format=png32&layers=show:0,1&bboxSR=102100&imageSR=102100&size=256,256&f=image&bbox="
}
