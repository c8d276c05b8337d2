/*
 * Renders each phenological entry as a tab label styled by its select flag. Selected entries get
 * the green rounded background and the theme colour; all others get a white background and the
 * secondary text colour. Both branches set the background and the text colour, so a recycled
 * holder never keeps the previous entry's style.
 */
package com.solviza.argc.monitor.ui.adapter

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.Dashboard
import com.solviza.argc.monitor.databinding.BearingTypeItemBinding
import com.solviza.argc.monitor.utils.themeColor
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class BearingTypeAdapter :
    BaseQuickAdapter<Dashboard.PhenologicalDTO, BaseDataBindingHolder<BearingTypeItemBinding>>(R.layout.monitor_item_bearing) {
    override fun convert(
        holder: BaseDataBindingHolder<BearingTypeItemBinding>,
        item: Dashboard.PhenologicalDTO
    ) {
        holder.dataBinding?.run {
            if (item.select){
                tvTable.setBackgroundResource(R.drawable.monitor_shape_green_r14)
                tvTable.setTextColor(themeColor)
            }else{
                tvTable.setBackgroundColor(ColorUtils.getColor(R.color.white))
                tvTable.setTextColor(ColorUtils.getColor(R.color.monitor_font_secondary_color))
            }
            tvTable.text = item.name
        }
    }

}
