/*
 * Moves devices between two lists: a linear list of grouped, not-yet-chosen devices and a
 * two-column grid of chosen ones. Tapping a device inside a group asks viewModel.groupRemoveData
 * for the updated grouped list, replaces the upper list with it and appends the device to the
 * grid. Tapping a chosen device reverses this through groupAddData. Both lists are first filled
 * from the selectEquipment and unSelectEquipment LiveData. setGone hides the chosen section
 * whenever it is empty.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.core.fragment.BaseFragment
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.GroupEquBean
import com.solviza.fertilizer.control.databinding.SelectDeviceFragmentBinding
import com.solviza.fertilizer.control.ui.adapter.GroupDeviceAdapter
import com.solviza.fertilizer.control.ui.adapter.SelectDeviceAdapter
import com.solviza.fertilizer.control.vm.SelectDeviceViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [SelectDeviceFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * BaseFragment is asked for a shared view model, so the selection state is held in the view model
 * rather than in this fragment.
 */
class SelectDeviceFragment : BaseFragment<SelectDeviceFragmentBinding, SelectDeviceViewModel>(
    R.layout.control_fragment_select_device, sharedViewModel = true
) {
    /**
     * Backs the two-column grid of chosen devices.
     */
    private val selectedAdapter = SelectDeviceAdapter(true)
    private val toBeSelectedAdapter = GroupDeviceAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        binding.name = "设备"
        binding.toBeSelectedListView.layoutManager = LinearLayoutManager(requireContext())
        binding.toBeSelectedListView.adapter = toBeSelectedAdapter
        binding.selectedListView.layoutManager = GridLayoutManager(requireContext(),2)
        binding.selectedListView.adapter = selectedAdapter

        // The item is removed from the grid before setGone runs, so a grid emptied by this tap
        // hides at once; the grouped list is then replaced with the view model's result.
        selectedAdapter.setOnItemClickListener { adapter, view, position ->
            val item = selectedAdapter.getItem(position)
            selectedAdapter.remove(item)
            setGone()
            toBeSelectedAdapter.setList(viewModel.groupAddData(item))

        }
        toBeSelectedAdapter.onItemListener = object : GroupDeviceAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                parentPosition: Int,
                position: Int
            ) {
                // parentPosition selects the group row and position selects the device inside that
                // group's list; both casts assume the row is a GroupEquBean whose list holds
                // EquipmentBean.
                val item =
                    (toBeSelectedAdapter.getItem(parentPosition) as GroupEquBean).list[position] as EquipmentBean
                toBeSelectedAdapter.setList(viewModel.groupRemoveData(item))
                selectedAdapter.addData(item)
                setGone()
            }
        }

        // The chosen list is replaced wholesale, then setGone runs because visibility depends on
        // its new size.
        viewModel.selectEquipment.observe(this) {
            selectedAdapter.setNewInstance(it)
            setGone()
        }

        // No setGone here, because only the chosen list controls visibility.
        viewModel.unSelectEquipment.observe(this) {
            toBeSelectedAdapter.setNewInstance(it)
        }
    }

    /**
     * The title and the grid are hidden together whenever the chosen list has no items, and both
     * are shown again once one is added.
     */
    private fun setGone(){
        binding.selectedTitle.isGone = selectedAdapter.data.size == 0
        binding.selectedListView.isGone = selectedAdapter.data.size == 0
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SelectDeviceFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SelectDeviceFragment().apply {
                // Both strings are stored in the fragment's arguments under ARG_PARAM1 and
                // ARG_PARAM2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
