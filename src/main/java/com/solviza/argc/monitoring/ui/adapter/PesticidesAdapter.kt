/*
 * Binds each Pesticides item to a pesticide row by assigning it to the binding's bean variable.
 * The layout reads every field from that variable.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.pesticides.Pesticides
import com.solviza.argc.monitoring.databinding.ItemPesticidesBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

/**
 * @desc 农药适配器
 */
class PesticidesAdapter:
    BaseQuickAdapter<Pesticides,BaseDataBindingHolder<ItemPesticidesBinding>>(R.layout.argclib_monitoring_item_pesticides) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPesticidesBinding>,
        item: Pesticides
    ) {
        // If the holder has no binding, nothing is bound.
        holder.dataBinding?.also {
            it.bean = item
        }
    }
}
