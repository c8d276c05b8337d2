/*
 * Outer list adapter: each DisasterItemsDTO becomes a header with a name, an optional level dot
 * and a nested RecyclerView that lists item.child through a DiseaseWarningAdapter.
 * createBaseViewHolder gives each holder its own inner adapter once. convert reuses it, copies
 * isCotton onto it and replaces its data. Tapping iv_icon flips item.isExpanded and updates the
 * arrow and the nested list through setArrowSpin.
 */
package com.solviza.argc.monitor.ui.adapter

import android.view.View
import android.widget.ImageView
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

internal class DiseaseWarningExhibitionAdapter :
    BaseQuickAdapter<DisasterItemsDTO, BaseDataBindingHolder<ItemAgriculturalGasDisastersHeaderBinding>>(R.layout.monitor_item_agricultural_gas_disasters_header),
    OnItemChildClickListener {

    var isCotton = false

    init {
        // Only iv_icon is registered, so only taps on the arrow reach onItemChildClick.
        addChildClickViewIds(R.id.iv_icon)
        setOnItemChildClickListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getItem(position)
        // The expanded state is stored on the data item, so it survives recycling. convert
        // reapplies it, passing false as the last setArrowSpin argument where this handler passes
        // true.
        item.isExpanded = !item.isExpanded
        val listView = adapter.getViewByPosition(position, R.id.listView) as RecyclerView
        val icon = adapter.getViewByPosition(position, R.id.iv_icon) as ImageView
        setArrowSpin(icon, listView, item.isExpanded, true)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAgriculturalGasDisastersHeaderBinding>,
        item: DisasterItemsDTO
    ) {
        holder.dataBinding?.apply {
            tvName.text = item.disasterName
            // Items whose type is "2" show no level text and no dot.
            if (item.type == "2") {
                tvLevel.text = null
                tvLevel.background = null
            } else {
                tvLevel.text = item.level
                tvLevel.background = createDotDrawable(item.color)
            }
            (listView.adapter as DiseaseWarningAdapter).apply {
                // The inner adapter keeps the isCotton value the outer adapter had when the holder
                // was created. Copying it here, before setNewInstance, lets the inner convert see
                // the current value.
                isCotton = this@DiseaseWarningExhibitionAdapter.isCotton
            }.setNewInstance(item.child)
            setArrowSpin(ivIcon, listView, item.isExpanded, false)
            // INVISIBLE keeps the arrow's space. Example: with one item, position 0 hides the
            // arrow; with two items, both arrows show.
            ivIcon.visibility = if (data.size == 1 && holder.absoluteAdapterPosition == 0) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
    }

    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<ItemAgriculturalGasDisastersHeaderBinding> {
        return super.createBaseViewHolder(view).apply {
            dataBinding?.listView?.apply {
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer list.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@DiseaseWarningExhibitionAdapter.context)
                adapter = DiseaseWarningAdapter().apply {
                    isCotton = this@DiseaseWarningExhibitionAdapter.isCotton
                }
            }

        }
    }

}
