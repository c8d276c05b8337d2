/*
 * A deprecated custom view that shows a white donut chart and a two-column grid of disaster types,
 * both built from the disaster list held by WeatherDisasterViewModel. initView acts only when the
 * context is a FragmentActivity: it takes the activity-scoped view models, sets up the grid and
 * its adapter, styles the chart, and then starts observing the list. Each SUCCESS emission with
 * non-null data goes to setData, which fills the total count, the grid and the chart slices from
 * the same list. The adapter and the view models are lateinit, so setData and initData need
 * initView to have run with a FragmentActivity first.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.solviza.argc.http.Status
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Disaster
import com.solviza.argc.monitoring.databinding.HistoryDisasterViewBinding
import com.solviza.argc.monitoring.ui.adapter.HistoryDisasteAdapter
import com.solviza.argc.monitoring.utils.SpacesItemDecoration
import com.solviza.argc.monitoring.utils.getDisasterByType
import com.solviza.argc.weather.disaster.WeatherDisasterViewModel
import com.solviza.argcx.weather.vm.TempRainViewModel
import com.solviza.core.view.BaseCustomView

//根据返回数据列表数据确定图表数据
@Deprecated(message = "弃用")
class HistoryDisasterView(context: Context,attrs:AttributeSet?):
    BaseCustomView<HistoryDisasterViewBinding>(
        R.layout.argclib_monitoring_view_history_disaster,
        context, attrs
    ) {
    /**
     * Receives one Disaster per list item from setData, in the same order as the chart slices.
     */
    private lateinit var adapter:HistoryDisasteAdapter
    private lateinit var tempViewModel: TempRainViewModel
    private lateinit var weatherDisasterViewModel: WeatherDisasterViewModel

    /**
     * Styles the chart once, before any data arrives: a hole of radius 88 and a translucent ring
     * of 91 (percent of the chart radius), with no description, legend, centre text or slice
     * labels, rotation turned off, and highlight on tap.
     */
    private fun initChart(){
        val mChart = binding.chart


        mChart.setUsePercentValues(true)
        mChart.getDescription().setEnabled(false)
        mChart.setDragDecelerationFrictionCoef(0.95f)

        mChart.setDrawHoleEnabled(true)
        mChart.setHoleColor(Color.WHITE)

        mChart.setTransparentCircleColor(Color.WHITE)
        mChart.setTransparentCircleAlpha(110)

        mChart.setHoleRadius(88f)
        mChart.setTransparentCircleRadius(91f)


        mChart.setDrawCenterText(false)



        mChart.setCenterTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51))

        mChart.setRotationAngle(0f)


        mChart.setRotationEnabled(false)
        mChart.setHighlightPerTapEnabled(true)


        mChart.animateY(1400, Easing.EaseInOutQuad)


        val l: Legend = mChart.getLegend()
        l.setEnabled(false)



        mChart.setEntryLabelColor(Color.WHITE)
        // The size 0 text and setDrawEntryLabels(false) both keep slice names off the chart.
        mChart.setEntryLabelTextSize(0f)

        mChart.setDrawEntryLabels(false)
    }





    /**
     * Each item adds exactly one entry and one colour, so colours stay index-aligned with slices.
     * For counts 3 and 5 the total text reads "8", and percent mode draws slices of 37.5% and
     * 62.5%.
     */
    private fun setData(data: List<WeatherDisasterViewModel.DisasterListModel>){
        val mChart =binding.chart


        val entries: ArrayList<PieEntry> = ArrayList()

        var tempCount = 0

        data.forEach {
            tempCount += it.count
        }
        binding.tvCount.text = (tempCount).toString()
        val colors = ArrayList<Int>()
        val disasters = ArrayList<Disaster>()

        data.forEach {
            entries.add(
                PieEntry(
                    it.count.toFloat(),
                    it.type,
                    resources.getDrawable(WeatherDisasterViewModel.getIconByType(it.type))
                )
            )
            var dis = getDisasterByType(it.type)
            disasters.add(dis)
            // The count is stored as text on the Disaster for the grid, and its colour resource
            // also colours the matching slice.
            dis.count = it.count.toString()
            colors.add(ColorUtils.getColor(dis.color))
        }
        adapter.setNewInstance(disasters)



        val dataSet = PieDataSet(entries, "Election Results")

        dataSet.setDrawIcons(false)

        dataSet.sliceSpace = 3f

        dataSet.setSelectionShift(5f)



        dataSet.setColors(colors)
        // From here on, data refers to the chart data and no longer to the parameter.
        val data: PieData = PieData(dataSet)

        // A value text size of 0 hides the numbers drawn on the slices.
        data.setValueTextSize(0f)
        mChart.setData(data)

        // undo all highlights
        mChart.highlightValues(null)

        // invalidate makes the chart redraw with the new data set.
        mChart.invalidate()
    }



    /**
     * With any other context nothing is bound, and the lateinit fields stay unset.
     */
    override fun initView(context: Context, attrs: AttributeSet?) {
        if(context is FragmentActivity){


            tempViewModel = ViewModelProvider(context)[TempRainViewModel::class.java]
            weatherDisasterViewModel = ViewModelProvider(context)[WeatherDisasterViewModel::class.java]
            binding.listView.layoutManager = GridLayoutManager(context,2)
            var spacesItemDecoration = SpacesItemDecoration(SizeUtils.dp2px(15f))
            binding.listView.addItemDecoration(spacesItemDecoration)

            adapter = HistoryDisasteAdapter()


            binding.listView.adapter = adapter
            // setData writes to the adapter, so the adapter has to exist before initData starts
            // observing.
            initChart()
            initData(context)

        }
    }

    /**
     * The observer is tied to the activity lifecycle, and it ignores non-SUCCESS statuses and null
     * data, so the last shown data stays on screen.
     */
    fun initData(activity:FragmentActivity){
        weatherDisasterViewModel.liveDataDisasterList.observe(activity){ Resource ->
            when(Resource.status){
                Status.SUCCESS ->{
                    Resource.data?.let { setData(it) }
                }
                else -> {}
            }
        }
    }



}
