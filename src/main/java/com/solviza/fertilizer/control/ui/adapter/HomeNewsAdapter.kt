/*
 * Binds each home news item to its row through the layout's bean variable and picks the row's icon
 * by the item's type.
 */
package com.solviza.fertilizer.control.ui.adapter

import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.HomeNew
import com.solviza.fertilizer.control.databinding.ItemHomeNewsBinding

class HomeNewsAdapter :
    BaseQuickAdapter<HomeNew, BaseDataBindingHolder<ItemHomeNewsBinding>>(
        R.layout.control_item_home_control_news
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeNewsBinding>, item: HomeNew) {
        holder.dataBinding?.let {
            it.bean = item
            // Error-type items get control_news_icon and all others get control_news_icon_task.
            // Because every row sets one of the two, a recycled row never keeps the previous
            // item's icon.
            if (item.isErrorType) {
                it.imgNewsRead.setImageResource(R.drawable.control_news_icon)
            } else {
                it.imgNewsRead.setImageResource(R.drawable.control_news_icon_task)
            }
        }
    }

}
