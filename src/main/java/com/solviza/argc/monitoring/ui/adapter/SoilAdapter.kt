/*
 * Lists soil condition entries. Each row is bound with its item and position, and the row
 * background is painted with the drawable the item chooses through getDrawableId.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.soil.SoilItem
import com.solviza.argc.monitoring.databinding.ItemSoilBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

/**
 * Description: 土壤情况entry
 */

class SoilAdapter : BaseQuickAdapter<SoilItem, BaseDataBindingHolder<ItemSoilBinding>>(
    R.layout.argclib_monitoring_item_soil
) {

    override fun convert(holder: BaseDataBindingHolder<ItemSoilBinding>, item: SoilItem) {
        holder.dataBinding?.let {
            it.bean = item
            // bindingAdapterPosition is read when the row is bound, so the stored position changes
            // only when the row is bound again.
            it.position = holder.bindingAdapterPosition
            it.ivBg.setBackgroundResource(item.getDrawableId())
        }
    }
}
