/*
 * Shows ServiceStatusEntity items as tab-like labels. Each entity's select flag decides the
 * label's look, and the label text is its name. A row's look only changes when its entity's select
 * flag changes and the row is bound again.
 */
package com.solviza.argc.archives.ui.adapter

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.archives.R
import com.solviza.argc.archives.databinding.ItemServiceStatusBinding
import com.solviza.argc.archives.entity.ServiceStatusEntity
import com.solviza.argc.archives.utils.themeColor
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class ServiceStatusAdapter :
    BaseQuickAdapter<ServiceStatusEntity, BaseDataBindingHolder<ItemServiceStatusBinding>>(R.layout.service_monitor_item_status) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemServiceStatusBinding>,
        item: ServiceStatusEntity
    ) {
        holder.dataBinding?.apply {
            // A selected entry gets shape_green_r15 with the theme colour. Any other entry gets
            // shape_gray_r15 with the secondary font colour. Both branches set both values, so a
            // recycled view never keeps the other state.
            if (item.select) {
                tvTable.setBackgroundResource(R.drawable.shape_green_r15)
                tvTable.setTextColor(themeColor)
            } else {
                tvTable.setBackgroundResource(R.drawable.shape_gray_r15)
                tvTable.setTextColor(ColorUtils.getColor(R.color.archives_font_secondary_color))
            }
            tvTable.text = item.name
        }
    }
}
