/*
 * Shows a card comparing this year's accumulated temperature and rain with last year's, and opens
 * AccumulatedTemperatureActivity when its title is clicked. Content arrives only through setData.
 * With data, it fills the values, a signed difference with an icon and colour, and the analysis
 * text; without data, it puts "--" placeholders in place and hides the difference views. The
 * caller sets monitorTaskResponse separately, because a title click passes that value to the
 * opened activity.
 */
package com.solviza.argc.monitor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.AccumulatedTemperatureAndRain
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.databinding.AccumulatedTemperatureAndAccumulatedRainBinding
import com.solviza.argc.monitor.ui.activity.AccumulatedTemperatureActivity
import com.solviza.argc.monitor.utils.appendUnscramble
import com.solviza.argc.monitor.utils.mainTextColor
import com.solviza.argc.monitor.utils.placeholderColor
import com.solviza.argc.monitor.utils.themeColor
import com.solviza.core.view.BaseCustomView
import kotlin.math.abs

class AccumulatedTemperatureAndAccumulatedRainView(
    context: Context, attrs: AttributeSet?
) : BaseCustomView<AccumulatedTemperatureAndAccumulatedRainBinding>(
    R.layout.monitor_layout_accumulated_temperature_and_accumulated_rain, context, attrs
) {
    val titleView: TitleView get() = binding.titleView

    /**
     * Read only when the title is clicked, so whatever is held at click time, null included, goes
     * into the bundle under "extra_data".
     */
    var monitorTaskResponse: MonitorTaskResponse? = null

    override fun initView(context: Context, attrs: AttributeSet?) {
        titleView.setOnClick(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                // The launched activity receives monitorTaskResponse as an extra in its starting
                // Intent; the listener's onClick carries @SingleClick.
                ActivityUtils.startActivity(
                    bundleOf(
                        "extra_data" to monitorTaskResponse
                    ), AccumulatedTemperatureActivity::class.java
                )
            }
        })
    }

    /**
     * Can be called repeatedly on the same view, so both branches set texts and colours
     * explicitly. The no-data branch greys the four value views, and the data branch restores
     * mainTextColor and the routine colour at its start.
     */
    fun setData(data: AccumulatedTemperatureAndRain) {
        // The two difference icons and two difference texts follow hasData directly, so neither
        // branch below has to hide or show them again.
        binding.ivAvgAccumulatedTemperature.isVisible = data.hasData
        binding.ivAvgAccumulatedRain.isVisible = data.hasData

        binding.tvAvgAccumulatedTemperature.isVisible = data.hasData
        binding.tvAvgAccumulatedRain.isVisible = data.hasData

        if (data.hasData) {
            // The title's more indicator follows hasData in both branches.
            titleView.showMore(true)
            binding.tvAccumulatedTemperature.setTextColor(mainTextColor)
            binding.tvLastYearSAccumulatedTemperature.setTextColor(ColorUtils.getColor(R.color.monitor_routine))
            binding.tvAccumulatedRain.setTextColor(mainTextColor)
            binding.tvLastYearSAccumulatedRain.setTextColor(ColorUtils.getColor(R.color.monitor_routine))

            // The sign of compareValue picks the icon, the prefix, the arrow and the colour, while
            // abs supplies the printed magnitude. A negative value such as -3 is shown as its
            // absolute value after "- " and before "°C ↓" in the error colour. Zero takes the
            // increase branch, with "+ " and themeColor.
            val temperatureDiff = abs(data.temperature.compareValue)

            if (data.temperature.compareValue >= 0) {
                binding.ivAvgAccumulatedTemperature.setImageResource(R.mipmap.monitor_ic_increase)
                binding.tvAvgAccumulatedTemperature.text = "+ ${temperatureDiff}°C ↑"
                binding.tvAvgAccumulatedTemperature.setTextColor(themeColor)
            } else {
                binding.ivAvgAccumulatedTemperature.setImageResource(R.mipmap.monitor_ic_decline)
                binding.tvAvgAccumulatedTemperature.text = "- ${temperatureDiff}°C ↓"
                binding.tvAvgAccumulatedTemperature.setTextColor(
                    ColorUtils.getColor(R.color.monitor_error)
                )
            }

            binding.tvAccumulatedTemperature.text = "${data.temperature.thisYearValue}°C"
            binding.tvLastYearSAccumulatedTemperature.text = "${data.temperature.lastYearValue}°C"

            // Same rule as temperature but in mm: a non-negative rain compareValue gets the
            // increase icon, a "+ " prefix, "↑" and themeColor.
            val rainDiff = abs(data.rain.compareValue)
            if (data.rain.compareValue >= 0) {
                binding.ivAvgAccumulatedRain.setImageResource(R.mipmap.monitor_ic_increase)
                binding.tvAvgAccumulatedRain.text = "+ ${rainDiff}mm ↑"
                binding.tvAvgAccumulatedRain.setTextColor(themeColor)
            } else {
                binding.ivAvgAccumulatedRain.setImageResource(R.mipmap.monitor_ic_decline)
                binding.tvAvgAccumulatedRain.text = "- ${rainDiff}mm ↓"
                binding.tvAvgAccumulatedRain.setTextColor(ColorUtils.getColor(R.color.monitor_error))
            }
            binding.tvAccumulatedRain.text = "${data.rain.thisYearValue}mm"
            binding.tvLastYearSAccumulatedRain.text = "${data.rain.lastYearValue}mm"

            // The analysis text goes through appendUnscramble into the collapsible text view. The
            // no-data branch passes null to the same helper, so text from an earlier call is not
            // left in place.
            appendUnscramble(binding.collapsedTextView, 
                data.analysis
            )

            binding.tvAccumulatedTemperature.setTextColor(mainTextColor)
        } else {
            titleView.showMore(false)
            // Placeholder texts use placeholderColor. That is why the data branch must reset these
            // colours before showing real values.
            binding.tvAccumulatedTemperature.text = "--"
            binding.tvAccumulatedTemperature.setTextColor(placeholderColor)

            binding.tvLastYearSAccumulatedTemperature.text = "--"
            binding.tvLastYearSAccumulatedTemperature.setTextColor(placeholderColor)

            binding.tvAccumulatedRain.text = "--"
            binding.tvAccumulatedRain.setTextColor(placeholderColor)

            binding.tvLastYearSAccumulatedRain.text = "--"
            binding.tvLastYearSAccumulatedRain.setTextColor(placeholderColor)

            appendUnscramble(binding.collapsedTextView, null)
        }
    }
}
