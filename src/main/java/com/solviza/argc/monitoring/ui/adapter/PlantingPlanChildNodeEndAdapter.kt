/*
 * Binds each planting plan record to the innermost row layout of the planting plan list.
 * PlantingPlanChildNodeFirstAdapter creates this adapter for the nested list inside each group
 * row.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.PlantingPlanDataBean
import com.solviza.argc.monitoring.databinding.ItemPlantingPlanChildNodeThreeBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class PlantingPlanChildNodeEndAdapter : BaseQuickAdapter<PlantingPlanDataBean, BaseDataBindingHolder<ItemPlantingPlanChildNodeThreeBinding>>(R.layout.argclib_monitoring_item_planting_plan_child_three) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPlantingPlanChildNodeThreeBinding>,
        item: PlantingPlanDataBean
    ) {
        // Rows whose holder has no binding are left empty; the layout binding does all display
        // work through bean.
        holder.dataBinding?.let {
            it.bean = item
        }
    }

}
