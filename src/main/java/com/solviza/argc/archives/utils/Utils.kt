/*
 * Converts objects to maps by serializing them to JSON with Gson and parsing the result back.
 */
package com.solviza.argc.archives.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

val gson: Gson = GsonBuilder().create()

fun convertBeanToHashMap(bean: Any): HashMap<String, Any> {
    val gson = GsonUtils.getGson()
    // Numbers come back as Double, so an Int field holding 3 maps to 3.0.
    return gson.fromJson(gson.toJson(bean), object : TypeToken<HashMap<String, Any>>() {}.type)
}
fun convertBeanToHashMapExcludeNull(bean: Any): HashMap<String, Any> {
    // Gson omits null fields by default, so null properties get no key in the map.
    return gson.fromJson(
        gson.toJson(bean),
        object : TypeToken<HashMap<String, String>>() {}.type
    )
}
