/*
 * Binds EquipmentBean items to device rows showing the item's name and icon. The status icon and
 * icon tint depend only on the constructor flag select, never on the item, so every row of one
 * adapter instance looks the same. When select is true, rows get the selected icon and a green
 * tint; when false, the to-be-selected icon and a dark tint. The count text is hidden on every
 * row.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.view.View
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.databinding.ItemSelectDeviceBinding
import com.solviza.fertilizer.control.utils.tintDark
import com.solviza.fertilizer.control.utils.tintGreen

/**
 * select defaults to false, which gives the unselected appearance.
 */
class SelectDeviceAdapter(val select: Boolean = false) :
    BaseQuickAdapter<EquipmentBean, BaseDataBindingHolder<ItemSelectDeviceBinding>>(R.layout.control_item_selected_device) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectDeviceBinding>,
        item: EquipmentBean
    ) {

        holder.dataBinding?.run {
            tvName.text = item.equipmentName
            if (select) {
                ivStatus.setImageResource(R.drawable.control_icon_selected)
            } else {
                ivStatus.setImageResource(R.drawable.control_icon_to_be_selected)
            }

            ivIcon.setImageResource(item.drawableId)
            if (select) {
                ivIcon.tintGreen()
            } else {
                ivIcon.tintDark()
            }
            tvNum.visibility = View.GONE

        }
    }
}
