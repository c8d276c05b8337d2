package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import com.solviza.core.fragment.BaseFragment
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.ControlFragmentEquipmentBinding
import com.solviza.fertilizer.control.vm.EquipmentViewModel

/**
 * This screen does no setup in initView. Its content comes from the layout and the view model.
 */
class EquipmentFragment : BaseFragment<ControlFragmentEquipmentBinding, EquipmentViewModel>(
    layoutId = R.layout.control_fragment_equipment,
) {
    override fun initView(savedInstanceState: Bundle?) {

    }
}
