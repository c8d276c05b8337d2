/*
 * Shows accumulated temperature and rain for one monitored farm: a summary view fed by the
 * screen's view model, above two chart tabs that cannot be swiped. initView reads the
 * MonitorTaskResponse extra and creates TempRainViewModel scoped to this activity. initPageView
 * then writes the farm location, an optional start date and the year into that model and attaches
 * both charts, after which the summary data is requested. initViewObservable pushes each result
 * into the summary view.
 */
package com.solviza.argc.monitor.ui.activity

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.TimeUtils
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.databinding.AccumulatedTemperatureBinding
import com.solviza.argc.monitor.viewmodel.AccumulatedTemperatureViewModel
import com.solviza.argc.weather.bean.ChartConfig
import com.solviza.argcx.weather.fragment.RainGraphFragment
import com.solviza.argcx.weather.fragment.TempGraphFragment
import com.solviza.argcx.weather.vm.TempRainViewModel
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.core.binding.viewadapter.viewpager2.FragmentPagerAdapter
import java.util.Calendar

class AccumulatedTemperatureActivity :
    BaseActivityHilt<AccumulatedTemperatureBinding, AccumulatedTemperatureViewModel>() {
    private lateinit var tempViewModel: TempRainViewModel

    var data: MonitorTaskResponse? = null
    override fun layoutId(): Int =
        R.layout.monitor_activity_accumulated_temperature

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, nothing below runs, so tempViewModel stays uninitialized and no
        // data is requested.
        val data = getParcelableFromBundle<MonitorTaskResponse>("extra_data") ?: return
        // Must be assigned before initPageView, which writes into it.
        tempViewModel = ViewModelProvider(this).get(TempRainViewModel::class.java)
        initPageView(data)
        viewModel.getAccumulatedTemperatureAndRain(data)
        binding.accumulatedTemperatureAndAccumulatedRainView.binding.titleView.isVisible=false
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.accumulatedTemperatureAndRainLiveData.observe(this) {
            binding.accumulatedTemperatureAndAccumulatedRainView.setData(it)
            // Hidden again after every setData, matching the same step in initView.
            binding.accumulatedTemperatureAndAccumulatedRainView.binding.titleView.isVisible=false
        }
    }

    private fun initPageView(data: MonitorTaskResponse) {
        val latLng = LatLng(data.farmLat, data.farmLon)
        tempViewModel.latLng = latLng
        val plantingDate = data.farmPlantingTime
        // One config, with its second to fourth options turned off, is shared by both charts.
        val config = ChartConfig().apply {
            secondEnable = false
            thirdEnable = false
            fourthEnable = false
        }
        val tempChart = TempGraphFragment.newInstance(config)
        val rainChart = RainGraphFragment.newInstance(config)
        val calendar = TempRainViewModel.getYesterdayCalendar()
        val year = calendar[Calendar.YEAR]
        // Expects yyyy-MM-dd text; parse throws on anything else.
        val plantingDateTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd").parse(plantingDate)
        // Only a planting day strictly before today becomes startTime; a planting day of today or
        // later leaves startTime as it was.
        if (!TimeUtils.isToday(plantingDateTime) && plantingDateTime.time < TimeUtils.getNowMills()
        ) {
            tempViewModel.startTime = plantingDate
        }
        // postValue delivers the year later on the main thread, and both charts get the same year.
        tempViewModel.mRainYear.postValue(year)
        tempViewModel.mTempYear.postValue(year)
        val titles = arrayOf("积温", "积雨")
        val fragments = listOf<Fragment>(tempChart, rainChart)
        // Pages change only through the tab layout.
        binding.viewPager.isUserInputEnabled = false
        // With two pages, this keeps the hidden chart alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = FragmentPagerAdapter(this, fragments)
        // Tab titles pair with fragments by index.
        binding.temperatureSlidingTabLayout.setViewPager(binding.viewPager, titles)
    }
}
