/*
 * Shows a disaster level as eight bars, v1 to v8, coloured in pairs, plus a text label. Each
 * colour method paints one pair. Both setProbability overloads call them cumulatively, so a higher
 * level also paints every lower pair. No method here returns a bar to a neutral colour, so the
 * painting of a view builds up across calls.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.ViewDisasterLevelBinding
import com.solviza.core.view.BaseCustomView

class DisasterLevelView(context: Context, attrs: AttributeSet?) :
    BaseCustomView<ViewDisasterLevelBinding>(
        R.layout.argclib_monitoring_view_disaster_level,
        context,
        attrs
    ) {


    /**
     * The colour strings are read on every paint call, so assigning new values before calling
     * setProbability changes the result. Color.parseColor throws IllegalArgumentException on a
     * string it cannot parse.
     */
    var lowColor = "#F9CE65"       // 低概率 0-40
    var mediumColor = "#FE930C"    // 中概率 40-60
    var highColor = "#FF6300"
    var extremelyHighColor = "#FF4B49"
    var color = "#E6E6E6"

    override fun initView(context: Context, attrs: AttributeSet?) {

    }

    /**
     * 低
     */
    fun low() {
        binding.v1.setBackgroundColor(Color.parseColor(lowColor))
        binding.v2.setBackgroundColor(Color.parseColor(lowColor))
    }

    /**
     * 中度
     */
    fun medium() {
        binding.v3.setBackgroundColor(Color.parseColor(mediumColor))
        binding.v4.setBackgroundColor(Color.parseColor(mediumColor))
    }

    /**
     * 高
     */
    fun high() {
        binding.v5.setBackgroundColor(Color.parseColor(highColor))
        binding.v6.setBackgroundColor(Color.parseColor(highColor))
    }

    /**
     * 特高
     */
    fun extremelyHigh() {
        binding.v7.setBackgroundColor(Color.parseColor(extremelyHighColor))
        binding.v8.setBackgroundColor(Color.parseColor(extremelyHighColor))
    }

    /**
     * The when takes the first matching range, and the ranges share endpoints. So 40 goes to the
     * low branch and 60 goes to the middle branch. For example, 50 gives the label 中 and paints v1
     * to v4. Negative values and values above 100 fall to else, which paints v1 and v2 and keeps
     * the default label.
     */
    fun setProbability(probability: Int) {
        var text = "低"
        when(probability){
            in 0..40 -> {
                low()
            }
            in 40..60 -> {
                text = "中"
                low()
                medium()
            }
            in 60..100 -> {
                // The top range paints all four pairs, including the extremely-high pair.
                text = "高"
                low()
                medium()
                high()
                extremelyHigh()
            }
            else -> {
                low()
            }
        }
        binding.tvLevel.text = text
    }

    /**
     * The label is always the argument as given. A string matching none of the four cases still
     * sets the label but paints no bars.
     */
    fun setProbability(probability: String) {
        when(probability){
            "轻度" -> {
                low()
            }
            "中度" -> {
                low()
                medium()
            }
            "重度" -> {
                low()
                medium()
                high()
            }
            "特重" -> {
                low()
                medium()
                high()
                extremelyHigh()
            }
        }
        binding.tvLevel.text = probability
    }
}
