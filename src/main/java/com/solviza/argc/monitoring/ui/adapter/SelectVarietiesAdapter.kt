/*
 * Lists selected crops of any ICrop type as plain text rows. Each row's text view gets the crop's
 * getTitleName result directly, so one adapter serves every ICrop implementation.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.ICrop
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.SelectedTextItem
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class SelectVarietiesAdapter<T:ICrop> :
    BaseQuickAdapter<T, BaseDataBindingHolder<SelectedTextItem>>(R.layout.argclib_monitoring_item_selected_text) {

    override fun convert(
        holder: BaseDataBindingHolder<SelectedTextItem>,
        variety: T
    ) {
        holder.dataBinding?.let {
            it.tvName.text = variety.getTitleName()
        }
    }
}
