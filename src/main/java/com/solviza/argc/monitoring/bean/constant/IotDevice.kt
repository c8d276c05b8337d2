package com.solviza.argc.monitoring.bean.constant

import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.monitoring.R

/**
 * 物联网设备类型
 */
enum class IotDevice(val code: String, val alias: String) {

    /**
     * Aliases are read from string resources once, when the class loads.
     */
    METEOROLOGICAL("3", StringUtils.getString(R.string.argclib_monitoring_weather_station)),
    MOISTURE_METER("4", StringUtils.getString(R.string.argclib_monitoring_moisture_meter)),
    CAMERA("7", StringUtils.getString(R.string.argclib_monitoring_camera));

    companion object{
        /**
         * Matches on the localized alias, not on code. The argument must equal the resource text
         * loaded above. An alias that matches no device gives null.
         */
        fun findDevice(alias: String): IotDevice? {
            for (device in IotDevice.values()) {
                if (device.alias == alias) {
                    return device
                }
            }
            return null
        }
    }
}
