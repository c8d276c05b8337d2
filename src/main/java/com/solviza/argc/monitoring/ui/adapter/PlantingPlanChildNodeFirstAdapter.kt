/*
 * Shows planting report groups as collapsible sections. Each row binds the menu found for the
 * group's type and hosts a nested list of planting plan records drawn by
 * PlantingPlanChildNodeEndAdapter. The adapter listens to its own child clicks: a tap on the row
 * root flips the group's isExpanded flag and passes the arrow and nested list to setArrowSpin with
 * its last argument true. convert calls setArrowSpin with false to reapply the stored state
 * whenever a row is bound.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.PlantingPlanDataBean
import com.solviza.argc.monitoring.bean.PlantingReportTypeBean
import com.solviza.argc.monitoring.bean.constant.PlantingReportMenu
import com.solviza.argc.monitoring.databinding.ItemPlantingPlanChildNodeOneBinding
import com.solviza.argc.monitoring.utils.setArrowSpin
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class PlantingPlanChildNodeFirstAdapter : BaseQuickAdapter<PlantingReportTypeBean<PlantingPlanDataBean>,
        BaseDataBindingHolder<ItemPlantingPlanChildNodeOneBinding>>(
    R.layout.argclib_monitoring_item_planting_plan_child
) ,OnItemChildClickListener{

    /**
     * root_view must be registered as a child click view, or onItemChildClick is never called for
     * taps on it.
     */
    init {
        addChildClickViewIds(R.id.root_view)
        setOnItemChildClickListener (this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Expansion state is kept on the bean rather than on the view, so convert can restore it
        // when the row is rebound.
        val bean = getItem(position) as PlantingReportTypeBean<PlantingPlanDataBean>
        bean.isExpanded = !bean.isExpanded

        // The casts require listView to be a RecyclerView and iv_icon an ImageView in the row
        // layout.
        val listView = adapter.getViewByPosition(position, R.id.listView) as RecyclerView
        val imgView = adapter.getViewByPosition(position, R.id.iv_icon) as ImageView
        setArrowSpin(imgView, listView, bean.isExpanded, true)

    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemPlantingPlanChildNodeOneBinding>,
        item: PlantingReportTypeBean<PlantingPlanDataBean>
    ) {
        holder.dataBinding?.let {


            it.menu = PlantingReportMenu.findPlantingReportMenu(item.type)

            // Nested scrolling is turned off on the inner RecyclerView so it does not scroll on
            // its own inside the outer list.
            it.listView.isNestedScrollingEnabled = false
            // Reapplies the stored expansion state, passing false where the click handler passes
            // true.
            setArrowSpin(it.ivIcon, it.listView, item.isExpanded, false)

            // With no tag, the nested list gets a vertical LinearLayoutManager and a new
            // PlantingPlanChildNodeEndAdapter. A non-null tag is cast to that adapter type and
            // used instead.
            val childNodeAdapter =
                if (it.listView.tag == null) {
                    it.listView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    val adapter = PlantingPlanChildNodeEndAdapter()
                    it.listView.adapter = adapter
                    adapter
                } else {
                    it.listView.tag as PlantingPlanChildNodeEndAdapter
                }
            // The child list is replaced with this group's records on every bind, so a reused row
            // shows only the current group.
            childNodeAdapter.setNewInstance(item.data)
        }

    }
}
