/*
 * Binds map search Tip suggestions to list rows: the tip name goes in the first line, and its
 * district and address, joined by splicing, go in the second.
 */
package com.solviza.monitoring.soil.ui.adapter

import com.amap.api.services.help.Tip
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.monitoring.soil.R
import com.solviza.monitoring.soil.databinding.SoilSearchItemBinding
import com.solviza.monitoring.soil.utils.splicing

class SearchFragmentRltListAdapter :
    BaseQuickAdapter<Tip, BaseDataBindingHolder<SoilSearchItemBinding>>(R.layout.soil_search_rlt_list_item_layout) {


    override fun convert(holder: BaseDataBindingHolder<SoilSearchItemBinding>, item: Tip) {
        // A holder without a data binding is left unfilled.
        holder.dataBinding?.let {
            it.tvFirstArea.text =item.name
            it.tvSecondArea.text = splicing(arrayListOf(item.district,item.address))
        }
    }

}
