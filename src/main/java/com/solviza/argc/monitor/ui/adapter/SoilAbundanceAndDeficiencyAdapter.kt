/*
 * Binds NutrientItem rows: the name always, and value plus unit with an evaluation and colored dot
 * when available. When isNullDate is set or the value is null, setNullStatus shows "--" in
 * placeholderColor instead.
 */
package com.solviza.argc.monitor.ui.adapter

import android.widget.TextView
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.databinding.ItemSoilAbundanceAndDeficiencyBinding
import com.solviza.argc.monitor.utils.createDotDrawable
import com.solviza.argc.monitor.utils.mainTextColor
import com.solviza.argc.monitor.utils.placeholderColor
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.monitoring.entity.NutrientItem

internal class SoilAbundanceAndDeficiencyAdapter :
    BaseQuickAdapter<NutrientItem, BaseDataBindingHolder<ItemSoilAbundanceAndDeficiencyBinding>>(R.layout.monitor_item_soil_abundance_and_deficiency) {

    private var isNullDate: Boolean = false


    /**
     * Clears every field a bound row may have set, because holders are recycled.
     */
    private fun setNullStatus(tvValue: TextView, tvLevel: TextView) {
        tvValue.setTextColor(placeholderColor)
        tvValue.text = "--"
        tvLevel.text = null
        tvLevel.background = null

    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSoilAbundanceAndDeficiencyBinding>,
        item: NutrientItem
    ) {

        holder.dataBinding?.apply {
            tvName.text = item.name

            if (!isNullDate) {
                // mainTextColor is restored because a recycled holder may still carry
                // placeholderColor.
                tvValue.setTextColor(mainTextColor)
                if (item.value != null) {
                    tvValue.text = item.value + item.unit
                    // The level is cleared first and only refilled when color is non-null.
                    // Example: a null color leaves no dot and no evaluation text.
                    tvLevel.text = null
                    tvLevel.background = null
                    item.color?.let {
                        tvLevel.background = createDotDrawable(it)
                        tvLevel.text = item.evaluation
                    }
                } else {
                    setNullStatus(tvValue, tvLevel)
                }
            } else {
                setNullStatus(tvValue, tvLevel)
            }

        }
    }

    /**
     * Only stores the flag; visible rows change on their next bind.
     */
    fun setNullData(isNullDate: Boolean) {
        this.isNullDate = isNullDate
    }
}
