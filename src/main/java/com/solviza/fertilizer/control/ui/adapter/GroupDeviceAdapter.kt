/*
 * Shows device groups as rows, each holding a nested device list drawn by a SelectDeviceAdapter.
 * The nested adapter is created once per view holder in onCreateViewHolder and refilled with the
 * group's devices in convert. A tap inside it is reported through onItemListener with two
 * positions: the row's position in this adapter and the tapped position in the nested list.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.GroupEquBean
import com.solviza.fertilizer.control.databinding.ControlItemGroupDeviceBinding
import com.solviza.fertilizer.control.utils.tintHeightLightGray

class GroupDeviceAdapter :
    BaseQuickAdapter<GroupEquBean, BaseDataBindingHolder<ControlItemGroupDeviceBinding>>(
        R.layout.control_item_group_device
    ) {
    var onItemListener: OnItemClickListener? = null

    override fun convert(
        holder: BaseDataBindingHolder<ControlItemGroupDeviceBinding>,
        item: GroupEquBean
    ) {
        holder.dataBinding?.let { binding ->
            binding.tvName.text = item.groupName
            (binding.subRv.adapter as SelectDeviceAdapter).apply {
                // A null device list empties the nested list, so a recycled row does not keep the
                // previous group's devices.
                setList(item.list ?: emptyList())
                setOnItemClickListener { adapter, view, position ->
                    onItemListener?.onItemClick(
                        adapter, view,
                        this@GroupDeviceAdapter.getItemPosition(item), position
                    )
                }
            }

            // Other type ids show no image.
            when (item.equTypeId) {
                "86" -> binding.ivIcon.setImageResource(R.drawable.control_icon_device_86)
                "87" -> binding.ivIcon.setImageResource(R.drawable.control_icon_device_87)
                "88" -> binding.ivIcon.setImageResource(R.drawable.control_icon_device_88)
                else -> binding.ivIcon.setImageDrawable(null)
            }
            // The tint is applied whichever image was chosen, including none.
            binding.ivIcon.tintHeightLightGray()

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ControlItemGroupDeviceBinding> {
        // The holder's binding comes from the base adapter. Only the nested adapter is added here,
        // once per holder rather than on every bind.
        val v = super.onCreateViewHolder(parent, viewType)
        val adapter = SelectDeviceAdapter()
        v.dataBinding?.subRv?.adapter = adapter
        return v
    }

    interface OnItemClickListener {
        fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            parentPosition: Int,
            position: Int
        )
    }
}
