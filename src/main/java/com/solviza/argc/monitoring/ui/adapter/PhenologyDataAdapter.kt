/*
 * Renders phenology rows whose text colour marks their timing: green for current, grey for before,
 * dark otherwise. When a min/max range has been given through setPair, each row's temp view places
 * tempRain as a fraction within that range.
 */
package com.solviza.argc.monitoring.ui.adapter

import androidx.core.util.Pair
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.PhenologyData
import com.solviza.argc.monitoring.databinding.ItemPhenologyDataBinding2
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

@Deprecated(message = "过期,即将删除")
class PhenologyDataAdapter :
    BaseQuickAdapter<PhenologyData.PhenologyDataChild, BaseDataBindingHolder<ItemPhenologyDataBinding2>>(
        R.layout.argclib_monitoring_view_item_phenologydata2
    ) {

    /**
     * Holds the value range as (first = lower bound, second = upper bound). While it is null, the
     * temp view is not updated.
     */
    private var pair: Pair<Float, Float>? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemPhenologyDataBinding2>,
        item: PhenologyData.PhenologyDataChild,
    ) {
        var color = ColorUtils.getColor(R.color.argclib_monitoring_color_14151D)

        // current is checked first, so an item flagged both current and before shows green.
        if (item.current) {
            color = ColorUtils.getColor(R.color.argclib_monitoring_color_green)
        } else if (item.before) {
            color = ColorUtils.getColor(R.color.argclib_monitoring_color_c6cad3)
        }
        holder.dataBinding?.also {
            it.bean = item
            it.tvName.setTextColor(color)
            it.tvDate.setTextColor(color)

            // With range (10, 30) and tempRain 20, the percent is (20-10)/(30-10) = 0.5. Equal
            // bounds give 0 instead of dividing by zero.
            pair?.also { data ->
                val division = if (data.second == data.first) 0f else
                    (item.tempRain - data.first) / (data.second - data.first) * 1f
                it.temp.setPointValue(item.tempRain)
                it.temp.setPointValuePercent(division)
                it.temp.setHideTitle()
                it.temp.refreshView()
            }
        }
    }
    /**
     * Only stores the range. Rows already bound are not refreshed, so call this before the rows
     * are bound, or rebind them afterwards.
     */
    fun setPair(pair: Pair<Float, Float>) {
        this.pair = pair
    }
}
