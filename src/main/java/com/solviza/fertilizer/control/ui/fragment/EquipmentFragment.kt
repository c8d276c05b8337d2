/*
 * Lists devices in a vertical RecyclerView whose rows come from the fragment's own
 * EquipmentViewModel. Each emission replaces the adapter's contents.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solviza.core.fragment.BaseFragment
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.ControlFragmentEquipmentBinding
import com.solviza.fertilizer.control.ui.adapter.ControlDeviceAdapter
import com.solviza.fertilizer.control.vm.ControlHomeViewModel
import com.solviza.fertilizer.control.vm.EquipmentViewModel

/**
 * The farm's equipment, one device row each, loaded again after every farm switch on the home page.
 */
class EquipmentFragment : BaseFragment<ControlFragmentEquipmentBinding, EquipmentViewModel>(
    layoutId = R.layout.control_fragment_equipment,
) {
    private val adapter = ControlDeviceAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The adapter gets a mutable copy, so it never holds the view model's list itself.
        viewModel.equipmentList.observe(this) { adapter.setNewInstance(it.toMutableList()) }
        // Scoped to the activity, so this is the same instance other pages share. The emitted
        // value is ignored, and any emission simply calls device().
        ViewModelProvider(requireActivity())[ControlHomeViewModel::class.java].switchFarmData.observe(this) {
            viewModel.device()
        }
    }
}
