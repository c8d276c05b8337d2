/*
 * Shows a field's crop situation: growth analysis, the latest rainfall and accumulated temperature
 * with their signed differences, pest predictions, and charts of temperature and rain. initView
 * takes the activity-scoped DisasterViewModel, and initViewObservable takes the activity-scoped
 * TempRainViewModel and observes its rain and temperature outputs. initData then reacts to each
 * fieldTask. It sets the location, loads the weather view, queries predictions, builds the chart
 * pager and passes the task to disaster management. The fieldTask observer reads tempViewModel, so
 * initViewObservable must have run before the first field task is delivered.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.FieldTask
import com.solviza.argc.monitoring.databinding.FragmentMonitoringDetailsBinding
import com.solviza.argc.monitoring.vm.DisasterViewModel
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.argc.weather.bean.ChartConfig
import com.solviza.argc.weather.bean.TempRainMarker
import com.solviza.argcx.weather.bean.TempRainEntry
import com.solviza.argcx.weather.fragment.RainGraphFragment
import com.solviza.argcx.weather.fragment.TempGraphFragment
import com.solviza.argcx.weather.vm.TempRainViewModel
import com.solviza.core.binding.viewadapter.viewpager2.FragmentPagerAdapter
import com.solviza.core.fragment.BaseFragment
import java.util.Calendar
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class AgriculturalSituationMonitoringFragment :
    BaseFragment<FragmentMonitoringDetailsBinding, MonitoringDetailsViewModel>(
        R.layout.argclib_monitoring_fragment_perceive,
        BR.viewModel,
        sharedViewModel = true
    ) {

    /**
     * Assigned in initView from the activity scope, so it is shared with other fragments of the
     * same activity.
     */
    lateinit var disasterViewModel: DisasterViewModel     //灾害管理
    private lateinit var tempViewModel: TempRainViewModel


    override fun initView(savedInstanceState: Bundle?) {
        disasterViewModel = ViewModelProvider(requireActivity())[DisasterViewModel::class.java]
        binding.growthAnalysisView.init(this)
    }

    override fun initViewObservable() {
        tempViewModel = ViewModelProvider(requireActivity())[TempRainViewModel::class.java]

        //降雨量
        tempViewModel.rainGraphData.observe(viewLifecycleOwner) { r ->
            if (r.status == Status.SUCCESS) {
                // Only the last bar of the last bar series is shown; an empty or missing series
                // returns early.
                val entry = r.data?.lastBarEntries?.lastOrNull()
                // If the bar carries no TempRainMarker, the observer returns and the previous text
                // stays on screen.
                val data = entry?.data as? TempRainMarker ?: return@observe
                val yValue1 = data.value1
                // value1 is shown as the total and value1 minus value2 as the difference; for
                // example, value1 12.6 and value2 8.2 show "13mm" and a rising "4mm".
                val yValue2 = data.value1 - data.value2

                binding.tvRain.text = "${yValue1.roundToInt()}mm"
                val rainToInt = yValue2.roundToInt()
                setAccumulatedTemperatureStatus(rainToInt, binding.tvRainCompare, "mm")
            }
        }
        // 积温
        tempViewModel.mTempActiveLabelData.observe(this) { pair ->
            val first = pair.first
            // first is the value shown and second is the signed difference passed on for colour
            // and icon.
            val second = pair.second
            binding.tvTemperature.text = "${first.roundToInt()}℃"
            val secondToInt = second.roundToInt()
            setAccumulatedTemperatureStatus(secondToInt, binding.tvTemperatureCompare, "℃")
        }
    }

    /**
     * Only the magnitude goes into the text, and the sign picks the styling. For example, -3 with
     * "℃" shows "3℃" in green with the decline icon. Zero uses the neutral colour and clears any
     * left drawable set by an earlier call.
     */
    private fun setAccumulatedTemperatureStatus(sign: Int, txt: TextView, unit: String) {
        txt.text = "${sign.absoluteValue}$unit"
        when {
            sign == 0 -> {
                txt.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_6c768e))
                txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            sign > 0 -> {
                txt.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_high_temperature))
                txt.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.argclib_monitoring_icon_rise, 0, 0, 0
                )
            }
            else -> {
                txt.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_green))
                txt.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.argclib_monitoring_icon_decline, 0, 0, 0
                )
            }
        }
    }


    override fun initData() {
        super.initData()
        // Each fieldTask value runs the whole sequence again. The location is set on tempViewModel
        // before initPageView posts the years.
        viewModel.fieldTask.observe(this) {
            val latLng = LatLng(it.lat, it.lon)
            tempViewModel.latLng = latLng
            binding.weatherView.load(latLng)
            viewModel.queryPrediction()     //预测数据
            initPageView(it)
            disasterViewModel.initData(it)        //灾害管理
        }

        //虫情
        viewModel.insectSituationPrediction.observe(this) { (wormLabelTemp, wormItems) ->
            //初始化虫情预测数据
            binding.pestsView2.setData(wormLabelTemp, wormItems)
        }
    }

    private fun initPageView(fieldTask: FieldTask) {
        // With no sowing date, the chart page, click listener and years are not set up.
        // disasterViewModel.initData still runs afterwards, because the return only leaves
        // initPageView.
        val startTime = fieldTask.monitorTask?.sowingDate ?: return
        binding.tvAccumulatedTemperature.setOnClick(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                viewModel.startTempRainActivity()
            }
        })
        // One config is shared by both chart fragments, and only the first series stays enabled.
        val mChartConfig = ChartConfig()
        mChartConfig.secondEnable = false
        mChartConfig.thirdEnable = false
        mChartConfig.fourthEnable = false
        val mTempFragment = TempGraphFragment.newInstance(mChartConfig)
        val rainFragment = RainGraphFragment.newInstance(mChartConfig)

        // 积温年份
        val mCalendarYes = TempRainViewModel.getYesterdayCalendar()
        // The chart year is the year field of the calendar from getYesterdayCalendar.
        val mTempLabelYear = mCalendarYes[Calendar.YEAR]
        val rainGraphTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val parseUTCTime = rainGraphTime.parse(startTime)
        //是否为今日
        val todayEnable = TimeUtils.isToday(parseUTCTime)
        // startTime is only set when the sowing date is not today and lies before now. A future or
        // same-day date leaves any startTime from an earlier field task in place.
        if (!todayEnable) {
            val time = parseUTCTime.time
            val timeMillis = TimeUtils.getNowMills()
            if (time < timeMillis) {
                tempViewModel.startTime = startTime
            }
        }
        // postValue delivers both years later on the main thread, not immediately.
        tempViewModel.mRainYear.postValue(mTempLabelYear)
        tempViewModel.mTempYear.postValue(mTempLabelYear)

        //初始化折现图
        val tabTitles = arrayOf(
            getString(R.string.argclib_monitoring_accumulated_temperature),
            getString(R.string.argclib_monitoring_accumulating_rain)
        )
        val fragmentList = listOf(mTempFragment, rainFragment)

        // Swiping is disabled, so the tabs are the only way to change page. A limit of 1 keeps the
        // other of the two chart pages alive.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = FragmentPagerAdapter(requireActivity(), fragmentList)
        // The order of tabTitles must match fragmentList: temperature first, then rain.
        binding.tabTitle.setViewPager(binding.viewPager, tabTitles)
    }

}
