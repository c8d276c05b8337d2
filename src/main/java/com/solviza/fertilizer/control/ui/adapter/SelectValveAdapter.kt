/*
 * Binds equipment rows for a selection list, showing each equipment name with a status icon and an
 * icon tint chosen by one flag shared by all rows.
 */
package com.solviza.fertilizer.control.ui.adapter

import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.databinding.ItemSelectValveBinding
import com.solviza.fertilizer.control.utils.tintDark
import com.solviza.fertilizer.control.utils.tintGreen

class SelectValveAdapter(private val select: Boolean = false) : BaseQuickAdapter<EquipmentBean, BaseDataBindingHolder<ItemSelectValveBinding>>(R.layout.control_item_select_valve) {

    override fun convert(holder: BaseDataBindingHolder<ItemSelectValveBinding>, item: EquipmentBean) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.tvName.text = item.equipmentName
            dataBinding.ivStatus.setImageResource(if (select) R.drawable.control_icon_selected else R.drawable.control_icon_to_be_selected)
            // The row icon takes the green tint helper when the adapter lists chosen items and the
            // dark one otherwise, matching the status icon set just above.
            if (select) {
                dataBinding.ivIcon.tintGreen()
            } else {
                dataBinding.ivIcon.tintDark()
            }
        }
    }
}
