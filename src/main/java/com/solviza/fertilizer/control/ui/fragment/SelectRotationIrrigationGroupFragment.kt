/*
 * Lets the user move rotation irrigation groups between an unselected grid and a selected grid,
 * each two columns wide. The view model's unSelectGroup and selectGroup lists fill the two
 * adapters, and after that each tap moves one item to the other adapter. GroupEvent posts with
 * operation 2 add a group to the unselected grid. The bottom bar opens the group settings
 * activity.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.core.fragment.BaseFragment
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.bean.event.GroupEvent
import com.solviza.fertilizer.control.databinding.SelectDeviceFragmentBinding
import com.solviza.fertilizer.control.ui.activity.EditRotationIrrigationGroupSettingActivity
import com.solviza.fertilizer.control.ui.adapter.SelectGroupAdapter
import com.solviza.fertilizer.control.vm.SelectDeviceViewModel
import org.greenrobot.eventbus.Subscribe

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SelectRotationIrrigationGroupFragment :
    BaseFragment<SelectDeviceFragmentBinding, SelectDeviceViewModel>(
        R.layout.control_fragment_select_device,
        sharedViewModel = true
    ) {

    private val selectedAdapter = SelectGroupAdapter(true)
    private val toBeSelectedAdapter = SelectGroupAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        setRegisterEvent(true)
        binding.name = "轮灌组"
        binding.toBeSelectedListView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.toBeSelectedListView.adapter = toBeSelectedAdapter
        binding.selectedListView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.selectedListView.adapter = selectedAdapter
        binding.llBottomView.visibility = View.VISIBLE

        // Tapping a selected group moves it back. The item is removed first so that setGone sees
        // the new size: with one selected item, the tap leaves size 0 and hides the selected
        // section. The item is then appended to the end of the unselected list.
        selectedAdapter.setOnItemClickListener { _, _, position ->
            val item = selectedAdapter.getItem(position)
            selectedAdapter.remove(item)
            setGone()
            toBeSelectedAdapter.addData(item)
        }

        // This is the reverse move. setGone runs after the add, so adding the first item makes the
        // selected section visible again.
        toBeSelectedAdapter.setOnItemClickListener { _, _, position ->
            val item = toBeSelectedAdapter.getItem(position)
            toBeSelectedAdapter.remove(item)
            selectedAdapter.addData(item)
            setGone()
        }

        binding.llBottomView.setOnClickListener {
            jump()
        }

        // Replaces the whole selected list, then recomputes visibility, because the new list may
        // be empty. The unselected observer below skips setGone because visibility depends only on
        // the selected adapter.
        viewModel.selectGroup.observe(this) {
            selectedAdapter.setNewInstance(it)
            setGone()
        }

        viewModel.unSelectGroup.observe(this) {
            toBeSelectedAdapter.setNewInstance(it)
        }
    }

    /**
     * EventBus calls this for each GroupEvent posted while the fragment is registered.
     */
    @Subscribe
    fun onEvent(event: GroupEvent) {
        // Events with any other operation value are ignored. The new bean goes in at index 0,
        // while tapped items are appended at the end.
        if (event.operation == 2) {
            val groupDetailBean = GroupDetailBean()
            groupDetailBean.name = event.groupName
            groupDetailBean.id = event.groupId
            groupDetailBean.groupType = event.flag
            groupDetailBean.equCounts = event.equCounts
            toBeSelectedAdapter.addData(0, groupDetailBean)
        }
    }

    /**
     * The bottom bar calls this with no argument, so "extra_id" is put into the bundle as null.
     */
    private fun jump(id: String? = null) {
        ActivityUtils.startActivity(
            bundleOf(
                "extra_id" to id
            ),
            EditRotationIrrigationGroupSettingActivity::class.java
        )
    }

    // Hides the selected section while nothing is selected
    private fun setGone() {
        val visibility = if (selectedAdapter.data.size == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.selectedTitle.visibility = visibility
        binding.selectedListView.visibility = visibility
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SelectRotationIrrigationGroupFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
