/*
 * Compact weather card showing realtime weather for a location. When its context is a
 * FragmentActivity, initView gets the activity-scoped WeatherViewModel and observes realtimeData
 * with the activity's lifecycle. loadData asks that model to fetch data for a LatLng, and the
 * result comes back through the observer into onLoadWeather. loadData dereferences the model with
 * !!, so it works only after initView has set it.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.WeatherSimpleViewBinding
import com.solviza.argc.weather.WeatherViewModel
import com.solviza.argc.weather.bean.WeatherData
import com.solviza.core.view.BaseCustomView
import kotlin.math.roundToInt

class WeatherSimpleView : BaseCustomView<WeatherSimpleViewBinding?> {
    constructor(context: Context, attrs: AttributeSet?) : super(
        R.layout.argclib_monitoring_view_weather,
        context,
        attrs
    )

    private var mViewModel: WeatherViewModel? = null

    override fun initView(context: Context, attrs: AttributeSet?) {
        if (context is FragmentActivity) {
            initViewModel(context)
        }
    }

    private fun initViewModel(activity: FragmentActivity) {
        mViewModel = ViewModelProvider(activity).get(WeatherViewModel::class.java)
        mViewModel!!.realtimeData.observe(activity) { weatherDataResource: Resource<WeatherData> ->
            onLoadWeather(weatherDataResource)
        }
    }

    private fun onLoadWeather(realtimeData: Resource<WeatherData>) {
        when (realtimeData.status) {
            Status.SUCCESS -> {
                // A success without data is ignored, leaving the previous values on screen.
                val weatherData = realtimeData.data ?: return
                binding!!.weather = weatherData
                // Humidity 63.5 shows as "64%", because Math.round rounds halves up.
                binding!!.tvHumidity.text = Math.round(weatherData.humidity.toDouble()).toString() + "%"
                // roundToInt rounds ties towards positive infinity: 23.5 gives "24" and -2.5 gives
                // "-2".
                val roundToInt = weatherData.temperature.roundToInt()
                binding!!.tvTemperature.text = roundToInt.toString()
            }

            // An error shows its message as a short toast. Loading and any other status leave the
            // card unchanged.
            Status.ERROR -> ToastUtils.showShort(realtimeData.message)
            else -> {}
        }
    }

    fun loadData(latLng: LatLng) {
        mViewModel!!.getWeatherRealtimeData(latLng)
    }
}
