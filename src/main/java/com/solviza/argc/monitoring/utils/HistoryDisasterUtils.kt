package com.solviza.argc.monitoring.utils

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Disaster

/**
 * 气象异常类型
 */
fun getDisasterByType(type: String?) = when (type) {
    "gale" -> Disaster(type, "大风", R.color.argclib_monitoring_color_gale)
    "hail" -> Disaster(type, "冰雹", R.color.argclib_monitoring_color_show_hail)
    "storm" -> Disaster(type, "暴雨", R.color.argclib_monitoring_color_frost_storm)
    "high_temperature" -> Disaster(type, "高温", R.color.argclib_monitoring_color_high_temperature)
    "frost_injury" -> Disaster(type, "霜冻", R.color.argclib_monitoring_color_frost_injury)
    "cold_wave" -> Disaster(type, "寒潮", R.color.argclib_monitoring_color_cold_wave)
    "drought" -> Disaster(type, "干旱", R.color.argclib_monitoring_color_drought)
    "show_disaster" -> Disaster(type, "暴雪", R.color.argclib_monitoring_color_show_disaster)
    else -> Disaster(type, "未知", R.color.argclib_monitoring_color_frost_injury)
}
