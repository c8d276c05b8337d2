/*
 * Lists disaster groups as expandable headers, each holding a nested list of child items bound by
 * AgriculturalGasDisastersAdapter. createBaseViewHolder gives each holder its inner list once.
 * convert fills that list with item.child and applies the stored isExpanded state, and tapping
 * iv_icon flips the flag and applies it again. The flag lives on the item, so it survives holder
 * recycling.
 */
package com.solviza.argc.monitor.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.DisasterItemsDTO
import com.solviza.argc.monitor.databinding.ItemAgriculturalGasDisastersHeaderBinding
import com.solviza.argc.monitor.utils.createDotDrawable
import com.solviza.argc.monitor.utils.setArrowSpin
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class AgriculturalGasDisastersExhibitionAdapter :
    BaseQuickAdapter<DisasterItemsDTO, BaseDataBindingHolder<ItemAgriculturalGasDisastersHeaderBinding>>(
        R.layout.monitor_item_agricultural_gas_disasters_header
    ),
    OnItemChildClickListener {

    init {
        addChildClickViewIds(R.id.iv_icon)
        setOnItemChildClickListener(this)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAgriculturalGasDisastersHeaderBinding>,
        item: DisasterItemsDTO
    ) {
        holder.dataBinding?.run {
            tvName.text = item.disasterName
            // Type 2 clears both the text and the dot, so a reused holder keeps no level from its
            // previous item.
            if (item.type == "2") {
                tvLevel.text = null
                tvLevel.background = null
            } else {
                tvLevel.text = item.level
                tvLevel.background = createDotDrawable(item.color)
            }
            (listView.adapter as AgriculturalGasDisastersAdapter).setNewInstance(item.child)
            setArrowSpin(ivIcon, listView, item.isExpanded, false)
            // A single item has no toggle arrow, but keeps its space
            ivIcon.isInvisible = data.size == 1 && holder.absoluteAdapterPosition == 0
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getItem(position)
        // Toggled on the item first, so a later rebind shows the same state.
        item.isExpanded = !item.isExpanded
        val recyclerView = adapter.getViewByPosition(position, R.id.listView) as RecyclerView
        val imageView = adapter.getViewByPosition(position, R.id.iv_icon) as ImageView
        setArrowSpin(imageView, recyclerView, item.isExpanded, true)
    }

    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<ItemAgriculturalGasDisastersHeaderBinding> {
        val baseViewHolder = super.createBaseViewHolder(view)
        baseViewHolder.dataBinding?.run {
            listView?.let {
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer one.
                it.isNestedScrollingEnabled = false
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = AgriculturalGasDisastersAdapter()
            }
        }
        return baseViewHolder
    }
}
