/*
 * Builds ten soil temperature series from the history readings in the shared view model and draws
 * them through BaseSoilChart. Each emission of historySoilList goes to processSoilHierarchy. That
 * method starts an empty SoilHierarchy and tags a new SoilMarker per reading with the ℃ unit and
 * the reading's date. It then lets addEntry fill the marker and series, and hands the hierarchy to
 * setBarChartData.
 */
package com.solviza.argc.monitoring.ui.widget.soil

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.github.mikephil.charting.data.Entry
import com.solviza.argc.monitoring.bean.soil.SoilHierarchy
import com.solviza.argc.monitoring.bean.soil.SoilMarker
import com.solviza.argc.monitoring.bean.soil.SoilValue

class SoilTemperatureChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseSoilChart(context, attrs) {

    init {
        // Without a FragmentActivity there is no lifecycle owner to observe with, so the chart
        // gets no readings at all.
        if (context is FragmentActivity) {
            viewModel.historySoilList.observe(context) { soilList ->
                processSoilHierarchy(soilList)
            }
        }
    }

    private fun processSoilHierarchy(soilList: List<SoilValue>) {
        val soilHierarchy = SoilHierarchy()
        soilList.forEachIndexed { index, soilValue ->
            val soilMarker = SoilMarker()
            soilMarker.unit = "℃"
            // The reading's createDate becomes the marker date, the only link back to time, since
            // x positions are list indices.
            soilMarker.endDate = soilValue.createDate
            addEntry(index, soilValue, soilMarker, soilHierarchy)
        }
        setBarChartData(soilHierarchy, this)
        // Made visible after every emission, including when the list is empty.
        visibility = VISIBLE
    }

    /**
     * All entries built for one index share the same marker object. After the ten checks, each of
     * them therefore sees every non-null depth value of that reading, not just its own. Field _N
     * pairs with valueN and series soilN0, with _10 going to soil100. A reading with only
     * soilTemperature_01 and _05 set adds two entries, to soil10 and soil50, both at x = index.
     */
    fun addEntry(index: Int, soilValue: SoilValue, marker: SoilMarker, soilHierarchy: SoilHierarchy) {
        // A null reading skips both the entry and the marker field, leaving a gap in that one
        // series while the other nine keep their point at this index.
        soilValue.soilTemperature_01?.let {
            val value = soilValue.soilTemperature_01.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value1 = value
                data = marker
                soilHierarchy.soil10.add(this)
            }
        }

        soilValue.soilTemperature_02?.let {
            val value = soilValue.soilTemperature_02.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value2 = value
                data = marker
                soilHierarchy.soil20.add(this)
            }
        }

        soilValue.soilTemperature_03?.let {
            val value = soilValue.soilTemperature_03.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value3 = value
                data = marker
                soilHierarchy.soil30.add(this)
            }
        }

        soilValue.soilTemperature_04?.let {
            val value = soilValue.soilTemperature_04.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value4 = value
                data = marker
                soilHierarchy.soil40.add(this)
            }
        }

        soilValue.soilTemperature_05?.let {
            val value = soilValue.soilTemperature_05.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value5 = value
                data = marker
                soilHierarchy.soil50.add(this)
            }
        }

        soilValue.soilTemperature_06?.let {
            val value = soilValue.soilTemperature_06.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value6 = value
                data = marker
                soilHierarchy.soil60.add(this)
            }
        }

        soilValue.soilTemperature_07?.let {
            val value = soilValue.soilTemperature_07.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value7 = value
                data = marker
                soilHierarchy.soil70.add(this)
            }
        }

        soilValue.soilTemperature_08?.let {
            val value = soilValue.soilTemperature_08.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value8 = value
                data = marker
                soilHierarchy.soil80.add(this)
            }
        }

        soilValue.soilTemperature_09?.let {
            val value = soilValue.soilTemperature_09.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value9 = value
                data = marker
                soilHierarchy.soil90.add(this)
            }
        }

        soilValue.soilTemperature_10?.let {
            val value = soilValue.soilTemperature_10.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value10 = value
                data = marker
                soilHierarchy.soil100.add(this)
            }
        }
    }
}
