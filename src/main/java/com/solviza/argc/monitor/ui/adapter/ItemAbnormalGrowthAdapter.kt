/*
 * Binds proportion rows: level, percentage and area, with fallbacks chosen by the flag set through
 * setNullData. Each level string maps to a dot color and to a name shown in tvName as
 * "<name>区域占比". convert only reads the flag, so setNullData must run before binding or be followed
 * by a refresh.
 */
package com.solviza.argc.monitor.ui.adapter

import android.view.View
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.ImageListExplain
import com.solviza.argc.monitor.databinding.ItemAbnormalGrowthBinding
import com.solviza.argc.monitor.utils.createDotDrawable
import com.solviza.argc.monitor.utils.getTextColor
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

internal class ItemAbnormalGrowthAdapter :
    BaseQuickAdapter<ImageListExplain.ProportionDataDTO, BaseDataBindingHolder<ItemAbnormalGrowthBinding>>(
        R.layout.monitor_item_abnormal_growth
    ) {

    private var isNullDate = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemAbnormalGrowthBinding>,
        item: ImageListExplain.ProportionDataDTO
    ) {
        holder.dataBinding?.apply {
            tvLevel.text = item.level
            // Example: with percentage null and isNullDate false, the text becomes "0", yet
            // textView10 is hidden on the next lines.
            tvPercentage.text = item.percentage ?: if (isNullDate) "--" else "0"
            tvMu.text = item.area ?: if (isNullDate) "" else "0"
            textView10.visibility = if (item.percentage == null) View.GONE else View.VISIBLE
            textView11.visibility = if (item.area == null) View.GONE else View.VISIBLE
            // tvMu and textView11 are hidden whenever area is null, whatever fallback text was
            // set.
            tvMu.visibility = if (item.area == null) View.GONE else View.VISIBLE
            // With a null level, the level, percentage and area views are hidden and the dot is
            // cleared.
            if (item.level != null) {
                tvLevel.visibility = View.VISIBLE
                tvPercentage.visibility = View.VISIBLE
                // This default color applies to "弱--" and to any unmatched level. For an unmatched
                // level, name stays empty and tvName reads "区域占比". Example: "旺++" gives name "旺"
                // and color "#FF2D8E01".
                var color = "#FFF74F03"
                var name = ""
                when (item.level) {
                    "平均" -> {
                        color = "#FFC7E602"
                        name = "平均"
                    }
                    "旺+" -> {
                        color = "#FF80C001"
                        name = "旺"
                    }
                    "旺++" -> {
                        color = "#FF2D8E01"
                        name = "旺"
                    }
                    "弱-" -> {
                        name = "弱"
                        color = "#FFFCD501"
                    }
                    "弱--" -> {
                        name = "弱"
                    }
                }
                tvName.text = "${name}区域占比"
                tvLevel.background = createDotDrawable(color)
            } else {
                tvLevel.visibility = View.GONE
                tvPercentage.visibility = View.GONE
                tvMu.visibility = View.GONE
                tvLevel.background = null
            }
            // The percentage color follows isNullDate in both branches.
            val textColor = getTextColor(isNullDate)
            tvPercentage.setTextColor(textColor)


        }
    }

    /**
     * Only stores the flag; rows already shown change on their next bind.
     */
    fun setNullData(isNullDate: Boolean) {
        this.isNullDate = isNullDate
    }
}
