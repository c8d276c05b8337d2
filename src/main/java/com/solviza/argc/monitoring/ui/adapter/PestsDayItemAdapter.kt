/*
 * Shows one line per pest growth period. The line is a status swatch in the item colour, a faint
 * tinted background, and the pest name followed by its growth stage.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.InsectSituationPrediction
import com.solviza.argc.monitoring.databinding.ItemDisasterDayChildBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

/**
 * @des 虫情预测适配器
 */
class PestsDayItemAdapter :
    BaseQuickAdapter<InsectSituationPrediction.PestGrowthPeriod,
            BaseDataBindingHolder<ItemDisasterDayChildBinding>>(R.layout.argclib_monitoring_view_item_pests_day_item) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDisasterDayChildBinding>,
        item: InsectSituationPrediction.PestGrowthPeriod,
    ) {
        holder.dataBinding?.also {
            it.status.setBackgroundColor(item.color)
            // The tint is built by removing '#' and prefixing alpha 1A. For example, "#FF8800"
            // becomes "#1AFF8800".
            it.rootBg.setBackgroundColor("#1A${item.color?.replace("#", "")}")
            it.txt.text = "${item.pest} ${item.growth}"
        }
    }
}
