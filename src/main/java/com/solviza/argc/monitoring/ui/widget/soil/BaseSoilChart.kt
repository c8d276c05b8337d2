/*
 * Builds a line chart on WeatherCombinedChart that plots soil readings at ten depths, from 10 to
 * 100 cm, with one color per depth. Construction styles the chart, legend, axes and marker, then
 * picks up the activity's MonitoringDetailsViewModel when the context is a FragmentActivity, and
 * hides the view. setBarChartData passes a SoilHierarchy through convertSoilHierarchy. It loads
 * one line for each depth that has values into the chart it is given, and labels the x axis from
 * each entry's SoilMarker end date.
 */
package com.solviza.argc.monitoring.ui.widget.soil

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.soil.SoilChartItem
import com.solviza.argc.monitoring.bean.soil.SoilHierarchy
import com.solviza.argc.monitoring.bean.soil.SoilMarker
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.argc.weather.view.chart.WeatherCombinedChart
import com.solviza.argc.weather.view.chart.WeatherCombinedData
import java.util.Locale

open class BaseSoilChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WeatherCombinedChart(context, attrs) {

    /**
     * Set only when the view is built with a FragmentActivity context; with any other context it
     * stays uninitialized, and reading it throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: MonitoringDetailsViewModel

    init {
        initBarChart()
        if (context is FragmentActivity) {
            viewModel = ViewModelProvider(context)[MonitoringDetailsViewModel::class.java]
        }
        // The view starts hidden, and nothing in this class shows it again.
        visibility = View.GONE
    }

    /**
     * Returns the ten depths in a fixed order, 10 cm first and 100 cm last. The depth string later
     * becomes the legend label, so "30" gives "30cm", and the color is a resource id resolved only
     * when the chart is built. Empty lists are kept here and skipped in setBarChartData.
     */
    fun convertSoilHierarchy(
        soilHierarchy: SoilHierarchy,
    ): List<SoilChartItem> {
        return mutableListOf(
            SoilChartItem("10",
                R.color.argclib_monitoring_color_value_10, soilHierarchy.soil10),
            SoilChartItem("20",
                R.color.argclib_monitoring_color_value_20, soilHierarchy.soil20),
            SoilChartItem("30",
                R.color.argclib_monitoring_color_value_30, soilHierarchy.soil30),
            SoilChartItem("40",
                R.color.argclib_monitoring_color_value_40, soilHierarchy.soil40),
            SoilChartItem("50",
                R.color.argclib_monitoring_color_value_50, soilHierarchy.soil50),
            SoilChartItem("60",
                R.color.argclib_monitoring_color_value_60, soilHierarchy.soil60),
            SoilChartItem("70",
                R.color.argclib_monitoring_color_value_70, soilHierarchy.soil70),
            SoilChartItem("80",
                R.color.argclib_monitoring_color_value_80, soilHierarchy.soil80),
            SoilChartItem("90",
                R.color.argclib_monitoring_color_value_90, soilHierarchy.soil90),
            SoilChartItem("100",
                R.color.argclib_monitoring_color_value_100, soilHierarchy.soil100)
        )
    }

    protected fun initBarChart() {
        val textColor = ColorUtils.getColor(R.color.argclib_monitoring_color_6c768e)

        description.isEnabled = false
        setPinchZoom(false)
        setDrawBarShadow(false)
        setDrawGridBackground(false)
        isScaleYEnabled = false
        setNoDataText(StringUtils.getString(R.string.argclib_monitoring_no_data))
        // Leaves room under the plot for the legend, which is drawn at the bottom, outside the
        // chart area.
        extraBottomOffset = 10f
        val l: Legend = legend
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        l.setDrawInside(false)
        l.setYOffset(8f)
        l.setXOffset(-16f)
        l.setTextSize(10f)
        l.setTextColor(textColor)
        l.setWordWrapEnabled(true)
        l.setForm(Legend.LegendForm.CIRCLE)
        l.setFormSize(8f)
        val marker: MarkerView = SoilMarkerView(getContext())
        marker.setChartView(this) // For bounds control
        setMarker(marker)

        val xAxis: XAxis = xAxis
        // Granularity 1 keeps x labels on whole steps, which match the integer index the x
        // formatter in setBarChartData reads from each value.
        xAxis.setGranularity(1f)
        xAxis.setCenterAxisLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.setPosition(XAxis.XAxisPosition.TOP)
        xAxis.setTextSize(10f)
        xAxis.setTextColor(textColor)
        xAxis.setXOffset(10f)
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(false)

        val leftAxis: YAxis = axisLeft
        leftAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Pads each label to eight characters with one decimal, so 23.46 becomes "
                // 23.5" and labels of different lengths line up.
                return String.format(Locale.CHINA, "%8.1f", value)
            }
        })
        leftAxis.setDrawGridLines(false)
        leftAxis.setTextColor(textColor)
        leftAxis.setTextSize(10f)
        leftAxis.setMinWidth(32f)
        leftAxis.setDrawAxisLine(false)

        val rightAxis: YAxis = axisRight
        rightAxis.setEnabled(false)
    }


    /**
     * Works on the chart passed in, not necessarily this one, so the styling from initBarChart
     * applies only when chart is this view. The old data is cleared first, so each call fully
     * replaces what was shown.
     */
    @Suppress("SpellCheckingInspection")
    protected fun setBarChartData(
        soilHierarchy: SoilHierarchy,
        chart: WeatherCombinedChart,
    ) {
        chart.clear()
        val list = convertSoilHierarchy(soilHierarchy)
        val dataSets = ArrayList<ILineDataSet>()
        for (item in list) {
            val values = item.item
            // A depth with no readings gets no line and no legend entry.
            if (values.isEmpty()) {
                continue
            }
            val barColor = ColorUtils.getColor(item.color)
            val set1 = LineDataSet(values, "${item.depth}cm")
            set1.values = values
            set1.color = barColor
            set1.lineWidth = 1f
            set1.setDrawCircles(false)
            set1.setDrawCircleHole(false)
            set1.setDrawFilled(false)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.highLightColor = ColorUtils.getColor(R.color.argclib_monitoring_color_value_10)
            // Fill is turned off above, so this formatter, which would fill down to y = 0, has no
            // visible effect.
            set1.fillFormatter = IFillFormatter { dataSet: ILineDataSet?, dataProvider: LineDataProvider? -> 0f }
            set1.setDrawValues(false)

            val size = values.size
            // Set inside the loop, so each non-empty depth replaces the formatter, and the x
            // labels come from the last non-empty depth's entries.
            chart.getXAxis().setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The axis value is truncated to an entry index, so 2.7 gives 2. An index
                    // outside 0..size-1, or an entry whose data is not a SoilMarker, gets an empty
                    // label.
                    val index = value.toInt()
                    if (index in 0 until size) {
                        val data = values[index].data
                        if (data is SoilMarker) {
                            // Takes characters 5 to 9 of endDate. A null endDate, or one shorter
                            // than 10 characters, gives an empty label.
                            val endDate = data.endDate ?: ""
                            return if (endDate.length >= 10) endDate.substring(5, 10) else ""
                        }
                    }
                    return ""
                }
            })
            dataSets.add(set1)
        }
        val cd: CombinedData = WeatherCombinedData()
        cd.setData(LineData(dataSets))
        chart.setData(cd)
        if (dataSets.size > 6) {
            val l = chart.legend
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        }
        // notifyDataSetChanged recomputes the axis ranges and the legend from the new data before
        // invalidate redraws.
        chart.notifyDataSetChanged()
        chart.invalidate()
    }
}
