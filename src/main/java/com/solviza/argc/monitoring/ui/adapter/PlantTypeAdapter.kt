/*
 * Lists plant varieties as text chips. Each variety is bound to its item layout, and the chip
 * background is switched between a green and a gray rounded shape by the variety's checked flag.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Variety
import com.solviza.argc.monitoring.databinding.PlantTypeItem
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class PlantTypeAdapter : BaseQuickAdapter<Variety, BaseDataBindingHolder<PlantTypeItem>>(R.layout.argclib_monitoring_item_plant_type_text) {

    override fun convert(holder: BaseDataBindingHolder<PlantTypeItem>, variety: Variety) {
        holder.dataBinding?.let {
            it.item = variety
            // Both branches set a background on every bind, so a recycled chip never keeps the
            // previous variety's highlight.
            if (variety.checked){
                holder.dataBinding!!.tvTable.setBackgroundResource(R.drawable.argclib_monitoring_shape_green_r14)
            }else{
                holder.dataBinding!!.tvTable.setBackgroundResource(R.drawable.argclib_monitoring_shape_gray_r14)
            }
        }
    }

}
