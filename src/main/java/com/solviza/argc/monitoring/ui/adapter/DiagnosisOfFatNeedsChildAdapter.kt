/*
 * Binds each fertilizing round to a row that holds a nested list of fertilizer recommendations.
 * The nested list is filled through DiagnosisOfFatNeedsChildNodeEndAdapter.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.fertilizer.FertilizerTimesListBean
import com.solviza.argc.monitoring.databinding.ItemDiagnosisOfFatNeedsChildBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class DiagnosisOfFatNeedsChildAdapter :
    BaseQuickAdapter<FertilizerTimesListBean, BaseDataBindingHolder<ItemDiagnosisOfFatNeedsChildBinding>>(
        R.layout.argclib_monitoring_item_diagnosis_of_fat_needs_child
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiagnosisOfFatNeedsChildBinding>,
        item: FertilizerTimesListBean
    ) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.bean = item
            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer list.
            dataBinding.listView.isNestedScrollingEnabled = false
            // Reuses an adapter kept in the list's tag when there is one; otherwise a new adapter
            // is created for this bind.
            val adapter =
                if (dataBinding.listView.tag == null) DiagnosisOfFatNeedsChildNodeEndAdapter()
                else dataBinding.listView.tag as DiagnosisOfFatNeedsChildNodeEndAdapter

            dataBinding.listView.adapter = adapter
            // Replaces the nested list's data with this round's recommendations on every bind.
            adapter.setNewInstance(item.fertilizerRecommendList)
        }
    }
}
