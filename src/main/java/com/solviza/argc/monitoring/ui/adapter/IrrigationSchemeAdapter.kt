/*
 * Binds each FuturePlanWater entry to an irrigation-scheme row. Text fields come from the
 * binding's bean variable, and the status icon is set by hand from the item's resource id.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.FuturePlanWater
import com.solviza.argc.monitoring.databinding.ItemIrrigationSchemeBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class IrrigationSchemeAdapter:
    BaseQuickAdapter<FuturePlanWater, BaseDataBindingHolder<ItemIrrigationSchemeBinding>>(R.layout.argclib_monitoring_item_irrigation_scheme) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemIrrigationSchemeBinding>,
        item: FuturePlanWater,
    ) {
        // If the holder has no binding, the row is left untouched.
        holder.dataBinding?.also {
            it.bean = item
            it.ivIcon.setImageResource(item.waterStatusIcon)
        }
    }
}
