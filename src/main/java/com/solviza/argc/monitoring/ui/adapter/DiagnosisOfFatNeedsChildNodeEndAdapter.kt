/*
 * Leaf-level adapter that binds each FertilizerRecommendListBean to the bean variable of its row
 * layout. It is used as the nested list adapter of DiagnosisOfFatNeedsChildAdapter.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.fertilizer.FertilizerRecommendListBean
import com.solviza.argc.monitoring.databinding.DiagnosisOfFatNeedsChildNodeThreeBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class DiagnosisOfFatNeedsChildNodeEndAdapter :
    BaseQuickAdapter<FertilizerRecommendListBean, BaseDataBindingHolder<DiagnosisOfFatNeedsChildNodeThreeBinding>>(
        R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child_three
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<DiagnosisOfFatNeedsChildNodeThreeBinding>,
        item: FertilizerRecommendListBean
    ) {
        holder.dataBinding?.bean = item
    }
}
