/*
 * Keeps one weather early-warning as a JSON string under one key, and parses it back into
 * EarlyWarning when read.
 */
package com.solviza.argc.monitoring.utils

import com.alibaba.fastjson.JSON
import com.solviza.argc.monitoring.bean.disaster.EarlyWarning
import com.solviza.core.utils.SPUtils

/**
 * 天气预警 doc
 */
object WeatherAlertStore {

    private const val KEY = "WeatherAlert"

    private val sp = SPUtils.getInstance("WeatherAlertStore")

    fun get(): EarlyWarning? {
        // With nothing saved, "{}" is parsed instead, so this does not return null just because
        // the entry is missing.
        return JSON.parseObject(sp.getString(KEY, "{}"), EarlyWarning::class.java)
    }

    fun remove() {
        sp.remove(KEY)
    }

    fun save(json: String) {
        sp.put(KEY, json)
    }
}
