/*
 * Bottom sheet that lists farms and makes the tapped one the current farm. Its list comes from the
 * ControlHomeViewModel, which is shared with the host activity. A tap writes the farm's ids into
 * the static fields of ControlInitialize, then updates farmName and sets switchFarmData to true in
 * the view model so the activity can react. The adapter gets the current extFarmId when the view
 * is created.
 */
package com.solviza.fertilizer.control.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.fertilizer.control.ControlInitialize
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.SwitchFarmDialogBinding
import com.solviza.fertilizer.control.ui.adapter.SwitchFarmAdapter
import com.solviza.fertilizer.control.vm.ControlHomeViewModel
import com.solviza.iot.common.IotComponentProvider

class SwitchFarmDialogFragment : BottomSheetDialogFragment(), View.OnClickListener,
    OnItemClickListener {
    lateinit var viewModel: ControlHomeViewModel
    lateinit var binding: SwitchFarmDialogBinding

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager, bundle: Bundle) {
            // The bundle is only attached as arguments; the sheet is shown with no tag.
            val fragment = SwitchFarmDialogFragment()
            fragment.arguments = bundle
            fragment.show(manager, null)
        }
    }

    private lateinit var switchFarmAdapter: SwitchFarmAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.control_dialog_fragment_switch_farm,
            container,
            false
        )
        return binding.root
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val farmBean = switchFarmAdapter.getItem(position)
        // The global fields are written before the LiveData values change, so observers of
        // switchFarmData see the new farm's ids and not the old one's.
        ControlInitialize.extFarmId = farmBean.extFarmId
        ControlInitialize.farmType = farmBean.farmType
        // A farm with no businessType falls back to the component manager's value rather than
        // keeping the previous farm's.
        ControlInitialize.businessType =
            farmBean.businessType ?: IotComponentProvider.getComponentManager().businessType

        viewModel.farmName.value = farmBean.farmName
        // Always true; an observer treats each emission as one switch, not as a state.
        viewModel.switchFarmData.value = true
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()

        // Scoped to the activity, so it is the same instance the host uses to supply farmList and
        // receive the switch.
        viewModel = ViewModelProvider(activity).get(ControlHomeViewModel::class.java)

        val extFarmId = ControlInitialize.extFarmId
        // Read once here, so the adapter keeps the farm that was current when the sheet opened.
        switchFarmAdapter = SwitchFarmAdapter(extFarmId)
        binding.listView.adapter = switchFarmAdapter
        binding.listView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                1,
                R.drawable.control_shape_space_1
            )
        )

        binding.ivClose.setOnClickListener(this)

        // The fragment itself is the lifecycle owner, not viewLifecycleOwner. The observer gets
        // the current list at once, and each later emission replaces the whole adapter list.
        viewModel.farmList.observe(this) {
            switchFarmAdapter.setNewInstance(it)
        }

        switchFarmAdapter.setOnItemClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only ivClose uses this listener, so any click here simply closes the sheet without
        // switching.
        dismiss()
    }

}
