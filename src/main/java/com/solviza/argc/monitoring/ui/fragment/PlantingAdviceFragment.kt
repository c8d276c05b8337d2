/*
 * Builds the planting advice page from the detail view model. It requests the whole-farming
 * solution and turns each SolutionInfo into an expandable stage node with one detail child. The
 * fertilization prescription entry is shown only when the task's crop code matches a known Crop.
 * Two buttons hand navigation back to the view model.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.SolutionInfo
import com.solviza.argc.monitoring.bean.constant.Crop
import com.solviza.argc.monitoring.bean.tree.FirstNode
import com.solviza.argc.monitoring.bean.tree.SecondNode
import com.solviza.argc.monitoring.databinding.PlantingAdviceBinding
import com.solviza.argc.monitoring.ui.adapter.NodeTreeAdapter
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.argcx.adapter.entity.node.BaseNode
import com.solviza.core.annotation.PageName
import com.solviza.core.fragment.BaseLazyFragment

@PageName("planting_scheme")
class PlantingAdviceFragment : BaseLazyFragment<PlantingAdviceBinding, MonitoringDetailsViewModel>(
    R.layout.argclib_monitoring_fragment_planting_advice,
    BR.viewModel,
    true
), View.OnClickListener {

    // One expandable node per growth stage; only the first one starts expanded
    private fun getEntity(solutionList: List<SolutionInfo>): List<BaseNode> {
        val entity = mutableListOf<BaseNode>()
        solutionList.forEachIndexed { index, solution ->
            val lv1Node = mutableListOf<BaseNode>()
            // Each stage holds exactly one child, a SecondNode that wraps the same solution.
            lv1Node.add(SecondNode(null, solution))
            val firstNode = FirstNode(lv1Node, solution.growthStage, index)
            // For three solutions this gives nodes with indices 0, 1 and 2, and only index 0
            // starts open.
            firstNode.isExpanded = index == 0
            entity.add(firstNode)
        }
        return entity
    }

    override fun initData() {
        super.initData()
        viewModel.wholeFarmingSolutionProject()
        viewModel.solutionInfoList.observe(this) {
            // A new adapter, given the list size, is built on every emission, so each update
            // replaces the whole tree.
            binding.recyclerView.adapter = NodeTreeAdapter(it.size).also { adapter ->
                adapter.setNewInstance(getEntity(it))
            }
            // Tells data binding that solutionInfoList changed, so layout expressions bound to it
            // refresh.
            viewModel.notifyPropertyChanged(BR.solutionInfoList)
        }
        viewModel.fieldTask.observe(this) {
            // Without a monitor task, the prescription entry keeps whatever visibility it already
            // had.
            val task = it.monitorTask ?: return@observe
            if (Crop.findCorp(task.cropCode) == null) {
                binding.tvFertilizationPrescription.visibility = View.GONE
            } else {
                binding.tvFertilizationPrescription.visibility = View.VISIBLE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Layout click bindings call onClick through this reference, and ids other than the two
        // handled below do nothing.
        binding.onClick = this
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_irrigation_scheme -> {
                viewModel.startWaterDemandDiagnosisActivity()
            }
            R.id.tv_fertilization_prescription -> {
                viewModel.startDiagnosisOfFatNeedsActivity()
            }
        }
    }
}
