/*
 * Lists problem entries of one kind, chosen by type. Each row is bound with the entry, the type,
 * the row's index and the item count, so the layout can tell where the row sits.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Problem
import com.solviza.argc.monitoring.databinding.ProblemChildNodeThreeBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class ProblemAdapter(val type: Int) : BaseQuickAdapter<Problem, BaseDataBindingHolder<ProblemChildNodeThreeBinding>>(R.layout.argclib_monitoring_item_problem) {
    init {
        // Taps on the delete view are reported through the item child click listener.
        addChildClickViewIds(R.id.iv_del)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ProblemChildNodeThreeBinding>,
        item: Problem
    ) {
        holder.dataBinding?.let {
            it.bean = item
            it.type = type
            // index comes from absoluteAdapterPosition and count from defItemCount, both read only
            // when the row is bound.
            it.index = holder.absoluteAdapterPosition
            it.count = defItemCount
            // A type of 1 gets the prompt for entering an existing problem; any other value gets
            // the prompt for an improvement suggestion.
            it.argclibMonitoringEdittext.hint = if (it.type == 1) "请输入存在问题" else "请输入改进建议"
        }
    }
}
