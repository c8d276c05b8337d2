/*
 * Shows phenology stage entries as banner pages. Each page is inflated from a data-binding layout
 * and bound with the entry, its position and the page count. Its name and date text are then
 * tinted by the entry's current and before flags. The class is marked deprecated.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.PhenologyData
import com.solviza.argc.monitoring.databinding.ItemPhenologyDataBinding
import com.solviza.argc.monitoring.ui.adapter.holder.DataBindingHolder
import com.youth.banner.adapter.BannerAdapter

/**
 * 已过期,即将删除
 *
 * 物候期数据page adapter
 */
@Deprecated("过期,即将删除")
class PhenologyDataPageAdapter(
    mDatas: List<PhenologyData.PhenologyDataChild>
) : BannerAdapter<PhenologyData.PhenologyDataChild,
        DataBindingHolder<ItemPhenologyDataBinding>>(mDatas) {

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemPhenologyDataBinding> {
        // The view is inflated with attachToParent false, because the banner's RecyclerView
        // attaches item views itself; the holder wraps the resulting binding.
        return DataBindingHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.argclib_monitoring_view_item_phenologydata,
                parent,
                false
            )
        )
    }

    override fun onBindView(
        holder: DataBindingHolder<ItemPhenologyDataBinding>,
        item: PhenologyData.PhenologyDataChild,
        position: Int,
        size: Int
    ) {
        // This dark color is the tint kept by entries whose current and before flags are both
        // false.
        var itemColor = ColorUtils.getColor(R.color.argclib_monitoring_color_14151D)

        // current is checked first, so an entry with both flags set is tinted green, not gray.
        if (item.current){
            itemColor = ColorUtils.getColor(R.color.argclib_monitoring_color_green)
        }else if (item.before){
            itemColor = ColorUtils.getColor(R.color.argclib_monitoring_color_c6cad3)
        }

        // A holder without a binding is left unbound, and its text keeps whatever color it had.
        holder.dataBinding?.let {
            it.setPosition(position)
            it.setCount(size)
            it.setBean(item)
            it.tvName.setTextColor(itemColor)
            it.tvDate.setTextColor(itemColor)
        }
    }

}
