/*
 * Displays a list of soil nutrient ratings, with a divider and a tips text below it. initView
 * creates a NutrientListAdapter and attaches it to the list. setListDate passes rows to that
 * adapter, or switches to a no-data panel when there are none.
 */
package com.solviza.monitoring.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.entity.NutrientItem
import com.solviza.monitoring.widget.adapter.NutrientListAdapter
import com.solviza.monitoring.widget.databinding.SoilAbundanceAndScarcityViewBinding

class SoilAbundanceAndScarcityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    BaseCustomView<SoilAbundanceAndScarcityViewBinding>(R.layout.widget_view_soil_abundance_and_scarcity, context, attrs) {
    private var mAdapter: NutrientListAdapter? = null

    override fun initView(context: Context, attrs: AttributeSet?) {
        mAdapter = NutrientListAdapter()
        binding.rlList.adapter = mAdapter
    }

    /**
     * Takes a View visibility constant and applies it to the divider and the tips text together,
     * so they always show or hide as a pair.
     */
    fun setBottomTipsVisibility(visibility: Int) {
        binding.vSoilTipsLine.visibility = visibility
        binding.tvSoilTips.visibility = visibility
    }

    /**
     * 填充列表数据
     */
    fun setListDate(nutrients: ArrayList<NutrientItem>?) {
        // Null and empty lists are treated the same way. The adapter is not cleared here, so it
        // keeps whatever rows it had before.
        if (nutrients == null || nutrients.size == 0) {
            // 列表无数据
            binding.soilListNoData.visibility = View.VISIBLE
            binding.soilListHaveData.visibility = View.GONE
        } else {
            mAdapter?.setNewInstance(nutrients)
            // 列表有数值
            binding.soilListNoData.visibility = View.INVISIBLE
            binding.soilListHaveData.visibility = View.VISIBLE
        }
    }

    /**
     * Exposes the tips TextView so callers can style it or attach listeners directly.
     */
    val soilTips: TextView
        get() = binding.tvSoilTips

    fun setSoilTips(tips: CharSequence?) {
        binding.tvSoilTips.text = tips
    }
}
