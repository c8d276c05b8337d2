/*
 * Extends PlantingReport with a nullable planting year and farm name.
 */
package com.solviza.argc.monitoring.bean.analyse

import com.solviza.argc.monitoring.bean.PlantingReport

class AnalyseReportBean : PlantingReport() {
    var plantingYear: String? = null
    var farmName: String? = null
}
