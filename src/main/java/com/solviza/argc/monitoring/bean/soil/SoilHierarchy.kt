/*
 * Layered soil chart data held in ten Entry lists named soil10 through soil100. Because they are
 * vals, the lists can't be replaced, so callers add points to them in place.
 */
package com.solviza.argc.monitoring.bean.soil

import com.github.mikephil.charting.data.Entry

/**
 * @Description: 土壤分层数据
 */
class SoilHierarchy {

    val soil10: MutableList<Entry> = mutableListOf()
    val soil20: MutableList<Entry> = mutableListOf()
    val soil30: MutableList<Entry> = mutableListOf()
    val soil40: MutableList<Entry> = mutableListOf()
    val soil50: MutableList<Entry> = mutableListOf()
    val soil60: MutableList<Entry> = mutableListOf()
    val soil70: MutableList<Entry> = mutableListOf()
    val soil80: MutableList<Entry> = mutableListOf()
    val soil90: MutableList<Entry> = mutableListOf()
    val soil100: MutableList<Entry> = mutableListOf()

}
