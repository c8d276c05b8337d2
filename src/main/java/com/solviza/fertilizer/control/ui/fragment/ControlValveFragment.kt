/*
 * Shows one group's valve equipment in a two-column grid, filled by setData from a
 * GroupDetailBean. Switch toggles go straight to the view model, while taps on a row's more icon
 * go out through controlValueReName. The caller later hands the edited bean back through
 * itemReName to refresh that row.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.core.fragment.BaseFragment
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.databinding.ValveBinding
import com.solviza.fertilizer.control.ui.adapter.ControlDeviceAdapter
import com.solviza.fertilizer.control.ui.adapter.ControlValveAdapter
import com.solviza.fertilizer.control.vm.ControlSystemDetailsViewModel

class ControlValveFragment :
    BaseFragment<ValveBinding, ControlSystemDetailsViewModel>(R.layout.control_fragment_valve, 0, true),
    ControlDeviceAdapter.OnCheckedChangeListener, OnItemChildClickListener {

    var groupId: String? = null
    val controlValveAdapter = ControlValveAdapter()
    /**
     * Invoked with the tapped bean and its adapter position, and while it is null, taps on the
     * more icon do nothing.
     */
    var controlValueReName: ((EquipmentBean, position: Int) -> Unit)? = null
    override fun initView(savedInstanceState: Bundle?) {
        binding.listView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.listView.adapter = controlValveAdapter
        controlValveAdapter.setOnCheckedChangeListener(this)
        controlValveAdapter.addChildClickViewIds(R.id.ivMore)
        controlValveAdapter.setOnItemChildClickListener(this)
    }

    fun itemReName(item: EquipmentBean) {
        // An itemIndex of -1 means there is no target row, and resetting it after the update makes
        // a repeat call with the same bean do nothing.
        if (item.itemIndex != -1) {
            controlValveAdapter.data[item.itemIndex] = item
            controlValveAdapter.notifyItemChanged(item.itemIndex)
            item.itemIndex = -1
        }
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivMore -> {
                controlValueReName?.invoke(adapter.getItem(position) as EquipmentBean, position)
            }
            else -> {

            }
        }
    }


    fun setData(item: GroupDetailBean) {
        groupId = item.id
        binding.tvName.text = item.name
        // setNewInstance replaces the whole list, and because setData writes to binding, the view
        // must exist before it is called.
        controlValveAdapter.setNewInstance(item.equipmentList)
    }

    override fun onCheckedChanged(isChecked: Boolean, item: EquipmentBean) {
        // The third argument is false for every toggle that comes from this grid.
        viewModel.syncSwitchEquipment(isChecked, item, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): ControlValveFragment {
            return ControlValveFragment().apply {
                arguments = args
            }
        }
    }
}
