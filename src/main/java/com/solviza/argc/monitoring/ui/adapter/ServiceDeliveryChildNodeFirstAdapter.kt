/*
 * Works like PlantingPlanChildNodeFirstAdapter, but for patrol records. Each group row binds the
 * menu for its type and hosts a nested ServiceDeliveryAdapter list. A tap on the row root flips
 * the bean's isExpanded flag and calls setArrowSpin with true; convert reapplies the stored state
 * by calling it with false. A newly created nested adapter also gets an empty-state layout. The
 * class is marked deprecated with no message.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Patrol
import com.solviza.argc.monitoring.bean.PlantingReportTypeBean
import com.solviza.argc.monitoring.bean.constant.PlantingReportMenu
import com.solviza.argc.monitoring.databinding.ItemPlantingPlanChildNodeOneBinding
import com.solviza.argc.monitoring.utils.setArrowSpin
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

@Deprecated("")
class ServiceDeliveryChildNodeFirstAdapter :
    BaseQuickAdapter<PlantingReportTypeBean<Patrol>, BaseDataBindingHolder<ItemPlantingPlanChildNodeOneBinding>>(
        R.layout.argclib_monitoring_item_planting_plan_child
    ) ,OnItemChildClickListener{

    /**
     * root_view must be registered as a child click view before this adapter's own
     * onItemChildClick receives taps on it.
     */
    init {
        addChildClickViewIds(R.id.root_view)
        setOnItemChildClickListener (this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The flag is stored on the bean so the next convert for this position restores the same
        // expanded or collapsed state.
        val bean = getItem(position) as PlantingReportTypeBean<Patrol>
        bean.isExpanded = !bean.isExpanded

        // The casts require listView to be a RecyclerView and iv_icon an ImageView in the shared
        // planting plan row layout.
        val listView = adapter.getViewByPosition(position, R.id.listView) as RecyclerView
        val imgView = adapter.getViewByPosition(position, R.id.iv_icon) as ImageView
        setArrowSpin(imgView, listView, bean.isExpanded, true)

    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemPlantingPlanChildNodeOneBinding>,
        item: PlantingReportTypeBean<Patrol>
    ) {
        holder.dataBinding?.let {
            it.menu = PlantingReportMenu.findPlantingReportMenu(item.type)

            // Nested scrolling is turned off on the inner RecyclerView so it does not scroll on
            // its own inside the outer list.
            it.listView.isNestedScrollingEnabled = false
            setArrowSpin(it.ivIcon, it.listView, item.isExpanded, false)

            // With no tag, the nested list gets a vertical LinearLayoutManager and a new
            // ServiceDeliveryAdapter; a non-null tag is cast to ServiceDeliveryAdapter and used
            // instead.
            val childNodeAdapter =
                if (it.listView.tag == null) {
                    it.listView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    val adapter = ServiceDeliveryAdapter()
                    // The minimal empty layout is shown for groups with no patrol records.
                    adapter.setEmptyView(R.layout.core_layout_empty_min)
                    it.listView.adapter = adapter
                    adapter
                } else {
                    it.listView.tag as ServiceDeliveryAdapter
                }
            // The child list is replaced with this group's patrols on every bind, so a reused row
            // shows only the current group.
            childNodeAdapter.setNewInstance(item.data)
        }

    }
}
