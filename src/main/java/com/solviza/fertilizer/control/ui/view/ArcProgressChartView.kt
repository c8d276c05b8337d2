/*
 * Draws a labelled arc progress gauge from a bound layout. initView reads colours, maximum, title,
 * unit and two label drawables from XML attributes once and pushes them into the child views.
 * After that, setProgress updates the arc, the number text and the icon together. The defaultLabel
 * icon marks an empty or unknown value, and progressLabel marks a positive one.
 */
package com.solviza.fertilizer.control.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.ColorRes

import com.blankj.utilcode.util.ColorUtils
import com.solviza.core.view.BaseCustomView
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.ControlArcProgressChartViewBinding

class ArcProgressChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseCustomView<ControlArcProgressChartViewBinding>(
    R.layout.control_arc_progress_chart_view,
    context,
    attrs
) {

    /**
     * These are public and mutable. Changing them after inflation only takes effect at the next
     * setProgress, because the icon is swapped there.
     */
    var progressLabel: Drawable? = null
    var defaultLabel: Drawable? = null

    override fun initView(context: Context, attrs: AttributeSet?) {
        // Any attribute missing from XML falls back to the defaults given below. A missing title,
        // unit or drawable becomes null.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ControlArcProgressChartView)

        progressLabel =
            typedArray.getDrawable(R.styleable.ControlArcProgressChartView_progressLabelResId)
        defaultLabel =
            typedArray.getDrawable(R.styleable.ControlArcProgressChartView_defaultLabelResId)
        val progressColor = typedArray.getColor(
            R.styleable.ControlArcProgressChartView_progressColor,
            ColorUtils.getColor(R.color.control_color_8cc647)
        )
        val defaultProgressColor = typedArray.getColor(
            R.styleable.ControlArcProgressChartView_defaultProgressColor,
            ColorUtils.getColor(R.color.control_color_d5d7e6)
        )
        val titleText = typedArray.getString(
            R.styleable.ControlArcProgressChartView_title
        )
        // If the attribute is absent, the gauge maximum is 100.
        val maxProgress = typedArray.getInt(
            R.styleable.ControlArcProgressChartView_maxProgress,
            100
        )
        val unitText = typedArray.getString(
            R.styleable.ControlArcProgressChartView_unit
        )
        // Recycling is safe at this point because every value has already been copied into locals.
        typedArray.recycle()

        // The outer colour is the unfilled track, and the inner colour is the filled portion.
        binding.arcProgressView.setOuterColor(defaultProgressColor)
        binding.arcProgressView.setInterColor(progressColor)
        binding.arcProgressView.setStepMax(maxProgress)
        // Starts empty with the default icon until setProgress is called.
        binding.arcProgressView.setCurrentStep(0)
        binding.ivIconLabel.setImageDrawable(defaultLabel)
        binding.tvTitle.text = titleText
        binding.tvUnit.text = unitText
    }

    fun setProgress(progress: Int, @ColorRes colorResId: Int = R.color.control_color_1d2c51) {
        // Negative values draw an empty arc. For example, -5 draws step 0 and shows "--", while 0
        // draws step 0 and shows "0".
        binding.arcProgressView.setCurrentStep(progress.coerceAtLeast(0))
        binding.tvProgress.text = if (progress >= 0) "$progress" else "--"
        binding.tvProgress.setTextColor(ColorUtils.getColor(colorResId))
        // Zero and negative values both show defaultLabel. Only values of 1 and above show
        // progressLabel.
        if (progress <= 0) {
            binding.ivIconLabel.setImageDrawable(defaultLabel)
        } else {
            binding.ivIconLabel.setImageDrawable(progressLabel)
        }
    }

    /**
     * Changes only the arc maximum. The current step and the displayed number stay as they were.
     */
    fun setMaxProgress(progress: Int) {
        binding.arcProgressView.setStepMax(progress)
    }
}
