/*
 * Shows irrigation groups, each as a labelled card holding its own nested list of strategy
 * entries. onCreateViewHolder builds the nested RecyclerView and its IrrigationStrategyItemAdapter
 * once per holder, and convert only swaps that adapter's list, so convert depends on that setup
 * having run first. Clicks inside a nested list are mapped back to their owning group and sent to
 * the single listener.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.center.widget.R
import com.solviza.center.widget.form.data.IData
import com.solviza.fertilizer.control.databinding.ControlItemIrrigationGroupBinding

class WheelGroupAdapter :
    BaseQuickAdapter<IData, BaseDataBindingHolder<ControlItemIrrigationGroupBinding>>(com.solviza.fertilizer.control.R.layout.control_item_irrigation_group) {
    private var onSubItemClickListener: OnSubItemClickListener? = null
    override fun convert(holder: BaseDataBindingHolder<ControlItemIrrigationGroupBinding>, item: IData) {
        holder.dataBinding?.let {
            it.tvLabel.text = item.label
            // INVISIBLE rather than GONE keeps the required marker's space, so labels line up
            // whether or not a group is required.
            it.viewLabel.visibility = if (item.required) View.VISIBLE else View.INVISIBLE
            (it.recyclerView.adapter as IrrigationStrategyItemAdapter).setList(item.list)
            // The apply-all control shows only on the first group and only when there are at least
            // two groups. For example, three groups show it on row 0 alone, and a single group
            // shows it nowhere.
            if (data.size > 1 && getItemPosition(item) == 0) {
                it.llApplyAll.visibility = View.VISIBLE
            } else {
                it.llApplyAll.visibility = View.GONE
            }
            it.executePendingBindings()
        }
    }

    /**
     * Decoration, layout manager and sub-adapter are set here once per holder, so rebinding never
     * stacks extra dividers.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ControlItemIrrigationGroupBinding> {
        val baseDataBindingHolder = super.onCreateViewHolder(parent, viewType)
        baseDataBindingHolder.dataBinding?.let {
            it.recyclerView.run {
                addItemDecoration(
                    DividerItemDecoration(context, RecyclerView.VERTICAL, R.drawable.widget_shape_space_0_5)
                        .setPaddingLeft(SizeUtils.dp2px(12f))
                        .setPaddingRight((SizeUtils.dp2px(12f)))
                )
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val subAdapter = IrrigationStrategyItemAdapter()
                adapter = subAdapter
                subAdapter.setOnItemClickListener { _, _, position ->
                    if (!subAdapter.data[position].isSelect) {
                        return@setOnItemClickListener
                    }
                    // find the group whose sub list contains the clicked entry
                    val item: IData? = data.firstOrNull {
                        val result = it.list?.contains(subAdapter.data[position]) == true
                        result
                    }
                    if (item != null) {
                        onSubItemClickListener?.onSubItemClick(getItemPosition(item), item, position, subAdapter.data[position])
                    }
                }
            }
        }
        return baseDataBindingHolder
    }

    /**
     * Replaces any earlier listener; until one is set, sub-item clicks are dropped.
     */
    fun onSubItemClickListener(listener: OnSubItemClickListener) {
        this.onSubItemClickListener = listener
    }

}
