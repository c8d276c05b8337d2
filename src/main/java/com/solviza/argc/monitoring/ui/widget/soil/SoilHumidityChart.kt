/*
 * Turns the shared history list of soil readings into ten humidity series for a chart and shows
 * the chart. In init it observes historySoilList on the view model inherited from BaseSoilChart.
 * Each emission goes to processSoilHierarchy, which builds a fresh SoilHierarchy, calls addEntry
 * once per reading and passes the result to setBarChartData. Each reading gets one SoilMarker, and
 * every entry at that x position points to it, so a highlighted point can show all ten depths
 * together.
 */
package com.solviza.argc.monitoring.ui.widget.soil

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.github.mikephil.charting.data.Entry
import com.solviza.argc.monitoring.bean.soil.SoilHierarchy
import com.solviza.argc.monitoring.bean.soil.SoilMarker
import com.solviza.argc.monitoring.bean.soil.SoilValue

class SoilHumidityChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseSoilChart(context, attrs) {

    init {
        // Observing needs a LifecycleOwner, so the chart receives data only when its context is a
        // FragmentActivity; in any other context no readings ever reach it.
        if (context is FragmentActivity) {
            viewModel.historySoilList.observe(context) { soilList ->
                processSoilHierarchy(soilList)
            }
        }
    }

    private fun processSoilHierarchy(soilList: List<SoilValue>) {
        // A new hierarchy per emission means series from earlier emissions are replaced, not
        // appended to.
        val soilHierarchy = SoilHierarchy()
        soilList.forEachIndexed { index, soilValue ->
            val soilMarker = SoilMarker()
            // The marker is created per reading, so it carries only that reading's date and
            // values; the percent sign marks these values as humidity.
            soilMarker.unit = "%"
            soilMarker.endDate = soilValue.createDate
            addEntry(index, soilValue, soilMarker, soilHierarchy)
        }
        setBarChartData(soilHierarchy, this)
        // The view is made visible after every emission, even when soilList is empty.
        visibility = VISIBLE
    }

    /**
     * The x value is the list index, not a time, so readings sit at 0.0, 1.0, 2.0 whatever their
     * dates. Each non-null field _01 to _10 adds one entry to the matching series soil10 to
     * soil100 and fills value1 to value10 of the shared marker. A null field adds nothing: with
     * soilHumidity_03 null at index 2, the soil30 series jumps from x 1.0 to 3.0, and value3 keeps
     * the SoilMarker default.
     */
    fun addEntry(index: Int, soilValue: SoilValue, marker: SoilMarker, soilHierarchy: SoilHierarchy) {
        soilValue.soilHumidity_01?.let {
            val value = soilValue.soilHumidity_01.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value1 = value
                data = marker
                soilHierarchy.soil10.add(this)
            }
        }

        soilValue.soilHumidity_02?.let {
            val value = soilValue.soilHumidity_02.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value2 = value
                data = marker
                soilHierarchy.soil20.add(this)
            }
        }

        soilValue.soilHumidity_03?.let {
            val value = soilValue.soilHumidity_03.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value3 = value
                data = marker
                soilHierarchy.soil30.add(this)
            }
        }

        soilValue.soilHumidity_04?.let {
            val value = soilValue.soilHumidity_04.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value4 = value
                data = marker
                soilHierarchy.soil40.add(this)
            }
        }

        soilValue.soilHumidity_05?.let {
            val value = soilValue.soilHumidity_05.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value5 = value
                data = marker
                soilHierarchy.soil50.add(this)
            }
        }

        soilValue.soilHumidity_06?.let {
            val value = soilValue.soilHumidity_06.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value6 = value
                data = marker
                soilHierarchy.soil60.add(this)
            }
        }

        soilValue.soilHumidity_07?.let {
            val value = soilValue.soilHumidity_07.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value7 = value
                data = marker
                soilHierarchy.soil70.add(this)
            }
        }

        soilValue.soilHumidity_08?.let {
            val value = soilValue.soilHumidity_08.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value8 = value
                data = marker
                soilHierarchy.soil80.add(this)
            }
        }

        soilValue.soilHumidity_09?.let {
            val value = soilValue.soilHumidity_09.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value9 = value
                data = marker
                soilHierarchy.soil90.add(this)
            }
        }

        soilValue.soilHumidity_10?.let {
            val value = soilValue.soilHumidity_10.toFloat()
            Entry(index.toFloat(), value).apply {
                marker.value10 = value
                data = marker
                soilHierarchy.soil100.add(this)
            }
        }
    }
}
