/*
 * Shows one disaster row per entry with its name, its count and an icon tinted with the entry's
 * colour.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.content.res.ColorStateList
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Disaster
import com.solviza.argc.monitoring.databinding.ItemHistoryDisasterBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class HistoryDisasteAdapter : BaseQuickAdapter<Disaster, BaseDataBindingHolder<ItemHistoryDisasterBinding>>(R.layout.argclib_monitoring_item_history_disaster) {
    override fun convert(holder: BaseDataBindingHolder<ItemHistoryDisasterBinding>, item: Disaster) {
        holder.dataBinding?.apply {
            // ColorUtils.getColor reads item.color as a colour resource id, and the icon's tint
            // becomes that single colour in every state.
            ivIcon.imageTintList = ColorStateList.valueOf(ColorUtils.getColor(item.color))
            tvName.text = item.name
            tvCount.text = item.count
        }
    }
}
