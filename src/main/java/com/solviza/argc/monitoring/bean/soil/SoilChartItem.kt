package com.solviza.argc.monitoring.bean.soil

import com.github.mikephil.charting.data.Entry

/**
 * @Description: 土壤分层图数据
 */
class SoilChartItem(
    var depth: String?,
    var color: Int,
    var item: List<Entry>
) {
}
