/*
 * Shows the weather forecast for a monitored field. initView wires the forecast tile to open the
 * weather screen and hides the 48-hour view's title. initData takes the activity-scoped
 * DisasterViewModel and WeatherViewModel, then observes the MonitoringDetailsViewModel's
 * fieldTask. Each field task that arrives is passed to the disaster model, its coordinates become
 * the weather location, and a prediction query starts.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.LatLng
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.AgriculturalForecastBinding
import com.solviza.argc.monitoring.vm.DisasterViewModel
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.argc.weather.WeatherViewModel
import com.solviza.core.annotation.PageName
import com.solviza.core.fragment.BaseFragment

@PageName(value = "forecast_monitor")
class AgriculturalForecastFragment :
    BaseFragment<AgriculturalForecastBinding, MonitoringDetailsViewModel>(
        R.layout.argclib_monitoring_fragment_agricultural_forecast,
        BR.viewModel,
        sharedViewModel = true
    ) {

    private lateinit var disasterViewModel: DisasterViewModel

    override fun initView(savedInstanceState: Bundle?) {
        binding.weatherForecast.setOnClick(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                viewModel.startWeatherActivity()
            }
        })
        binding.weather48HoursView.setTitleGone()
    }

    override fun initData() {
        super.initData()
        // Both models come from requireActivity(), so they are the same instances that other
        // fragments of this activity get the same way.
        disasterViewModel = ViewModelProvider(requireActivity())[DisasterViewModel::class.java]
        val weatherViewModel = ViewModelProvider(requireActivity())[WeatherViewModel::class.java]
        // This observer runs on every fieldTask value, so a new field task re-initialises disaster
        // data, moves the weather location and queries predictions again.
        viewModel.fieldTask.observe(this) {
            disasterViewModel.initData(it)
            //天气相关
            val latLng = LatLng(it.lat, it.lon)
            weatherViewModel.setLatLngTrigger(latLng)
            //预测数据
            viewModel.queryPrediction()
        }

        // The 48-hour view is given the activity rather than this fragment.
        binding.weather48HoursView.initData(requireActivity())
    }

}
