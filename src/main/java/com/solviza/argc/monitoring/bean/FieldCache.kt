/*
 * Pairs a field's GIS id with a JSON string; both start null.
 */
package com.solviza.argc.monitoring.bean

/**
 * 地块缓存
 */
class FieldCache {

    var fieldGisId: String? = null
    var jsonStr: String? = null
}
