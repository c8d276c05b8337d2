/*
 * Tells RecyclerView's DiffUtil how to compare irrigation strategy detail beans, so list updates
 * touch only rows that were added, removed or changed.
 */
package com.solviza.fertilizer.control.ui.diff

import androidx.recyclerview.widget.DiffUtil
import com.solviza.fertilizer.control.bean.IrrigationStrategyDetailBean

class IrrigationStrategyDetailDiff : DiffUtil.ItemCallback<IrrigationStrategyDetailBean>() {
    override fun areItemsTheSame(oldItem: IrrigationStrategyDetailBean, newItem: IrrigationStrategyDetailBean): Boolean {
        // Rows match by strategy id, and whole-bean equality then decides whether a matched row
        // must rebind.
        return oldItem.irrigationStrategyId == newItem.irrigationStrategyId
    }

    override fun areContentsTheSame(oldItem: IrrigationStrategyDetailBean, newItem: IrrigationStrategyDetailBean): Boolean {
        return oldItem == newItem
    }
}
