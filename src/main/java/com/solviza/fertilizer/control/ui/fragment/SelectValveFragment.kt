/*
 * This deprecated fragment fills the shared select-device layout with two two-column grids backed
 * by ControlValveAdapter, one for selected and one for to-be-selected devices. initView only sets
 * the label and attaches each grid's layout manager and adapter.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.solviza.core.fragment.BaseFragment
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.SelectDeviceFragmentBinding
import com.solviza.fertilizer.control.ui.adapter.ControlValveAdapter
import com.solviza.fertilizer.control.vm.SelectValveViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@Deprecated("废弃")
class SelectValveFragment :
    BaseFragment<SelectDeviceFragmentBinding, SelectValveViewModel>(
        R.layout.control_fragment_select_device,
        sharedViewModel = true
    ) {

    /**
     * The two adapters are separate instances, so each grid holds its own list.
     */
    private val selectedAdapter = ControlValveAdapter()
    private val toBeSelectedAdapter = ControlValveAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.name = "设备"
        binding.toBeSelectedListView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.toBeSelectedListView.adapter = toBeSelectedAdapter
        binding.selectedListView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.selectedListView.adapter = selectedAdapter
    }

    /**
     * Builds the fragment and stores both strings in its arguments under the param1 and param2
     * keys.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SelectValveFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
