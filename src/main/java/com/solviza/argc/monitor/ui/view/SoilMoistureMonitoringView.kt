/*
 * Fills a soil panel with four readings from a MixData, writing "--" for any reading that is null.
 * Styling then follows the displayed text: each value view is paired by position with one of
 * binding.t1 to t4, which is hidden when its value shows "--", and the value is colored through
 * getTextColor. The explanation goes through appendUnscramble, and tvWarning is shown when at
 * least one reading is non-null.
 */
package com.solviza.argc.monitor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.MixData
import com.solviza.argc.monitor.databinding.SoilMoistureMonitoringBinding
import com.solviza.argc.monitor.utils.appendUnscramble
import com.solviza.argc.monitor.utils.getTextColor
import com.solviza.core.view.BaseCustomView

class SoilMoistureMonitoringView(
    context: Context, attrs: AttributeSet?
) : BaseCustomView<SoilMoistureMonitoringBinding>(R.layout.monitor_layout_soil_moisture_monitoring, context, attrs) {

    override fun initView(context: Context, attrs: AttributeSet?) {

    }

    fun setData(mixData: MixData) {
        val titleViewArr =
            arrayOf<View>(binding.t1, binding.t2, binding.t3, binding.t4)

        // The two lists are matched by index, so their orders must stay aligned: temperatureDepth5
        // goes with t1, and so on through humidityDepth20 with t4.
        val titleViews: MutableList<View> = arrayListOf(*titleViewArr)
        val dataViews: MutableList<TextView> = arrayListOf(
            binding.temperatureDepth5, binding.temperatureDepth10, binding.humidityDepth10, binding.humidityDepth20
        )
        binding.temperatureDepth5.text = (mixData.soilTemperature5cm) ?: "--"
        binding.temperatureDepth10.text = (mixData.soilTemperature10cm) ?: "--"
        binding.humidityDepth10.text = (mixData.soilHumidity10cm) ?: "--"
        binding.humidityDepth20.text = (mixData.soilHumidity20cm) ?: "--"

        // Hide the unit label and grey out the value when no data is present
        for ((index,dataView) in dataViews.withIndex()) {
            // Missing data is detected from the shown text, so a reading whose own value is the
            // string "--" is styled the same way as a null one.
            val s = dataView.text.toString()
            val isNull = s == "--"
            val textColor = getTextColor(isNull)
            val titleView = titleViews[index]
            titleView.visibility = if (isNull) View.GONE else View.VISIBLE
            dataView.setTextColor(textColor)
        }

        appendUnscramble(binding.collapsedTextView, (mixData.sqExplain))
        binding.tvWarning.visibility = if (mixData.soilTemperature5cm != null || mixData.soilTemperature10cm != null || mixData.soilHumidity10cm != null || mixData.soilHumidity20cm != null) View.VISIBLE else View.GONE
    }
}
