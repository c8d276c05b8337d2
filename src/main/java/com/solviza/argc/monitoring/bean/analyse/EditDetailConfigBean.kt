/*
 * Carries a report's edit settings: overall analysis text, the report id and a nested per-module
 * configuration.
 */
package com.solviza.argc.monitoring.bean.analyse

class EditDetailConfigBean {
    var moduleConfig: ModuleConfig? = null
    var overallAnalysis: String? = null
    var reportId: Long? = null

    /**
     * 农情报告内容模块配置
     */
    class ModuleConfig {
        var id: Long? = null
        /**
         * This reportId is separate from the outer one, and nothing here keeps the two equal.
         */
        var reportId: Long? = null

        /**
         * Module fields are nullable Ints, so any left unset stay null rather than 0.
         */
        var rainfallEt0: Int? = null

        var accumulatedTemperature: Int? = null

        var soilTest: Int? = null

        var farmMap: Int? = null

        var overallAnalysis: Int? = null

        var temperatureAnalysis: Int? = null

        var extremeWeather: Int? = null

    }


}
