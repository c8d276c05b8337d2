package com.solviza.argc.bridge

import com.google.gson.Gson

/**
 * The bridge's JSON conversion: the handler the app sets with [setProxy], or Gson while none is
 * set.
 */
object JsonHandlerProxy : JsonHandler {

    /** The handler the app set, or null while the bridge falls back to Gson. */
    var defaultHandler: JsonHandler? = null
        private set

    private val gson by lazy { Gson() }

    fun setProxy(handler: JsonHandler?) {
        defaultHandler = handler
    }

    override fun <T> fromJson(json: String, clazz: Class<T>): T? =
        defaultHandler?.fromJson(json, clazz) ?: gson.fromJson(json, clazz)

    override fun toJson(obj: Any?): String? =
        defaultHandler?.toJson(obj) ?: gson.toJson(obj)
}
