/*
 * Shows each EarlyWarning as a row: title and description text, an icon chosen by the item, and
 * the row's index and list size for the layout.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.disaster.EarlyWarning
import com.solviza.argc.monitoring.databinding.ItemWeatherAlertBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class WeatherAlertAdapter : BaseQuickAdapter<EarlyWarning, BaseDataBindingHolder<ItemWeatherAlertBinding>>(R.layout.argclib_monitoring_view_item_weather_alert) {

    override fun convert(holder: BaseDataBindingHolder<ItemWeatherAlertBinding>, item: EarlyWarning) {
        holder.dataBinding?.let {
            it.count = itemCount
            // bindingAdapterPosition is the row's index within this adapter at bind time.
            it.position = holder.bindingAdapterPosition
            it.tvTitle.text = item.title
            it.tvContent.text = item.description
            // getDrawableId() picks the icon per item, and it is applied as a background, not as
            // the image source.
            it.ivImg.setBackgroundResource(item.getDrawableId())
        }
    }
}
