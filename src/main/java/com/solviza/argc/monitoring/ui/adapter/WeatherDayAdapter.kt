/*
 * Binds each Weather48HourModel into a day-weather row by handing the whole model to the layout,
 * which reads all displayed values from it.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.ItemWeatherDayBinding
import com.solviza.argc.weather.bean.Weather48HourModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class  WeatherDayAdapter : BaseQuickAdapter<Weather48HourModel, BaseDataBindingHolder<ItemWeatherDayBinding>>(R.layout.argclib_monitoring_item_weather_day){
    override fun convert(holder: BaseDataBindingHolder<ItemWeatherDayBinding>, item: Weather48HourModel) {
        holder.dataBinding?.let {
            // No view is set in code, so any new field must be read by the layout itself.
            it.model = item
        }
    }
}
