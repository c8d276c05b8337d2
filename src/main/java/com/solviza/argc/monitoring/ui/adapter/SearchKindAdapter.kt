/*
 * Lists search categories by handing each SearchKindBean to its row's binding, which does all the
 * display work. Rows without a binding are skipped.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.SearchKindBean
import com.solviza.argc.monitoring.databinding.ItemSearchKind
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class SearchKindAdapter :
    BaseQuickAdapter<SearchKindBean, BaseDataBindingHolder<ItemSearchKind>>(R.layout.argclib_monitoring_item_search_kind) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSearchKind>,
        item: SearchKindBean
    ) {
        holder.dataBinding?.let {
            it.bean = item
        }
    }
}
