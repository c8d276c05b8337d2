/*
 * Shows one growth-level row per proportion entry. Each row holds the level label, the percentage
 * with a "%" suffix and the area, both formatted by the shared toStringNotNull helper, and a
 * background colour chosen from the level text.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.graphics.Color
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.analyse.ImageListExplain
import com.solviza.argc.monitoring.databinding.ItemGrowthAnalysisBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.core.utils.toStringNotNull

class GrowthAnalysisAdapter : BaseQuickAdapter<ImageListExplain.ProportionDataDTO, BaseDataBindingHolder<ItemGrowthAnalysisBinding>>(R.layout.argclib_monitoring_item_view_growth_analysis) {
    override fun convert(holder: BaseDataBindingHolder<ItemGrowthAnalysisBinding>, item: ImageListExplain.ProportionDataDTO) {
        holder.dataBinding?.apply {
            v2.text = item.level
            v3.text = (item.percentage).toStringNotNull(1, "--", "%")
            v4.text = (item.area).toStringNotNull(1, "--")
            // Each of the five level labels maps to its own colour; any other label, including
            // null, gets the same colour as "弱--".
            v1.setBackgroundColor(when (item.level) {
                "弱--" -> Color.parseColor("#FFF74F03")
                "弱-" -> Color.parseColor("#FFFCD501")
                "平均" -> Color.parseColor("#FFC7E602")
                "旺+" -> Color.parseColor("#FF80C001")
                "旺++" -> Color.parseColor("#FF2D8E01")
                else -> Color.parseColor("#FFF74F03")
            })
        }
    }
}
