/*
 * Shows the diagnosis page for a monitored field and toggles its temperature/rain and
 * weather-disaster sections. Both sections are shown only when their data has loaded and is
 * non-empty. The two weather view models come from the hosting activity, so other fragments in
 * that activity share the same instances and results. Each fieldTask emission starts a fresh
 * disaster search plus soil-fertility lookup for that field's coordinates. The observers register
 * in initData, so the view and its lifecycle owner must already exist.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.CollectionUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.http.Status
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.DiagnosisSpeculationBinding
import com.solviza.argc.monitoring.utils.aMonthAgo
import com.solviza.argc.monitoring.utils.thatDay
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.argc.weather.disaster.WeatherDisasterViewModel
import com.solviza.argcx.weather.bean.TempRainEntry
import com.solviza.argcx.weather.vm.TempRainViewModel
import com.solviza.core.annotation.PageName
import com.solviza.core.fragment.BaseFragment

/**
 * @feature: diagnostic_speculation
 */

@PageName("diagnostic_speculation")
class DiagnosisSpeculationFragment :
    BaseFragment<DiagnosisSpeculationBinding, MonitoringDetailsViewModel>(
        R.layout.argclib_monitoring_fragment_diagnosis_speculation,
        BR.viewModel, true
    ) {
    /**
     * Set only in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tempViewModel: TempRainViewModel
    private lateinit var weatherDisasterViewModel: WeatherDisasterViewModel


    /**
     * Title and body always receive the same value, so the section appears or disappears as a
     * unit.
     */
    private fun setMeteorologicalDisasterVisibility(int: Int) {
        binding.meteorologicalDisasterTitle.visibility = int
        binding.meteorologicalDisasterBody.visibility = int
    }

    /**
     * Title and divider line share one visibility value, mirroring the disaster section toggle.
     */
    private fun setTempRainViewVisibility(int: Int) {
        binding.tempRainViewTitle.visibility = int
        binding.tempRainViewLine.visibility = int
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.waterDemandDiagnosis.setOnClick(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                // Navigation is delegated to the view model rather than started from the fragment.
                viewModel.startWaterDemandDiagnosisActivity()
            }
        })
    }

    override fun initData() {
        super.initData()
        // Scoped to requireActivity(), which throws if the fragment is detached, and returns the
        // activity's shared instance.
        tempViewModel = ViewModelProvider(requireActivity())[TempRainViewModel::class.java]
        weatherDisasterViewModel = ViewModelProvider(requireActivity())[WeatherDisasterViewModel::class.java]
        // The fragment's view is the lifecycle owner here, so this observer lasts as long as the
        // view.
        tempViewModel.tempGraphData.observe(viewLifecycleOwner) {
            // Defaults to GONE, so loading, failure, a non-TempRainEntry payload, or null or empty
            // lastBarEntries all hide the section; only SUCCESS with at least one bar entry shows
            // it.
            var result = View.GONE
            if (it.status == Status.SUCCESS) {
                (it.data as? TempRainEntry)?.let { data ->
                    data.lastBarEntries?.let { list ->
                        if (list.isNotEmpty()) {
                            result = View.VISIBLE
                        }
                    }
                }
            }
            setTempRainViewVisibility(result)
        }
        // Every new field task re-runs all three loads, so reloading the task refreshes disaster
        // and soil data together.
        viewModel.fieldTask.observe(viewLifecycleOwner) {
            val disasterSearchOption = WeatherDisasterViewModel.DisasterSearchOption()
            // The disaster search window ends at thatDay() and starts at aMonthAgo().
            disasterSearchOption.endTime =
                thatDay()
            disasterSearchOption.startTime =
                aMonthAgo()
            // Built from the task's lat then lon, in the AMap LatLng argument order.
            val latLng = com.amap.api.maps.model.LatLng(it.lat, it.lon)
            weatherDisasterViewModel.loadDataByLatLng(latLng)
            weatherDisasterViewModel.loadDataByOption(disasterSearchOption)
            // The same coordinates drive both the disaster lookup and the soil-fertility request.
            viewModel.soilFertilityByLocation(latLng)
        }
        weatherDisasterViewModel.liveDataDisasterList.observe(this) { resource ->
            when (resource.status) {
                // Only SUCCESS changes visibility; other statuses leave the section as it was.
                Status.SUCCESS -> {
                    // A null or empty list gives GONE; for example, a successful result with zero
                    // disasters hides the section.
                    setMeteorologicalDisasterVisibility(
                        if (CollectionUtils.isNotEmpty(resource.data as Collection<*>?)) View.VISIBLE
                        else View.GONE
                    )
                }
                else -> {
                    //do nothing
                }
            }
        }
    }
}
