/*
 * Lists planting reports, binding each report to its row. The delete icon is shown only when the
 * adapter was built with through set to true.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.view.View

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.argc.monitoring.databinding.ItemPlantingReport
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class PlantingReportAdapter(private val through: Boolean) :
    BaseQuickAdapter<PlantingReport, BaseDataBindingHolder<ItemPlantingReport>>(R.layout.argclib_monitoring_item_planting_report) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPlantingReport>,
        item: PlantingReport
    ) {
        holder.dataBinding?.let {
            it.bean = item
            // Visibility is set in both cases, so a recycled row always follows the flag; GONE
            // also removes the icon's space from the layout.
            it.ivDel.visibility = if (through) View.VISIBLE else View.GONE
        }
    }
}
