/*
 * Fills table rows from PhenologyDataChild items. Each bound row gets the item, its own index and
 * the current list size.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.PhenologyData
import com.solviza.argc.monitoring.databinding.ItemTableBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class TableAdapter : BaseQuickAdapter<PhenologyData.PhenologyDataChild, BaseDataBindingHolder<ItemTableBinding>>(R.layout.argclib_monitoring_view_item_tab) {
    override fun convert(holder: BaseDataBindingHolder<ItemTableBinding>, item: PhenologyData.PhenologyDataChild) {
        holder.dataBinding?.let {
            // init() runs on every bind, before the item reaches the layout, so the bean is
            // prepared each time the row is shown again.
            item.init()
            it.bean = item
            // The position and count are read at bind time, so they match the list as it stood
            // when this row was last bound.
            it.position = holder.adapterPosition
            it.count = itemCount
        }
    }
}
