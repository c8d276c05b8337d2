/*
 * Shows farm items in a list by assigning each bean to the row's binding variable; no view is set
 * here directly.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.analyse.FarmItemBean
import com.solviza.argc.monitoring.databinding.ItemFarmListBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class FarmListAdapter : BaseQuickAdapter<FarmItemBean, BaseDataBindingHolder<ItemFarmListBinding>>(R.layout.argclib_monitoring_item_farm_list) {
    override fun convert(holder: BaseDataBindingHolder<ItemFarmListBinding>, item: FarmItemBean) {
        // dataBinding is null-checked, so a row without a binding stays unbound.
        holder.dataBinding?.bean = item
    }
}
