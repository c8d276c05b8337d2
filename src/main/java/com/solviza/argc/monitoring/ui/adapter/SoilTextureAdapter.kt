/*
 * Binds each SoilNutrition item into a soil fertilizer row: the item becomes the layout's bean,
 * and its progress and color drive the row's progress bar.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.soil.SoilNutrition
import com.solviza.argc.monitoring.databinding.SoilFertilizerBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class SoilTextureAdapter : BaseQuickAdapter<SoilNutrition, BaseDataBindingHolder<SoilFertilizerBinding>>(R.layout.argclib_monitoring_view_item_soil_fertilizer) {
    override fun convert(holder: BaseDataBindingHolder<SoilFertilizerBinding>, item: SoilNutrition) {
        holder.dataBinding?.let {
            it.bean = item
            // The bar takes a float, so the progress value is converted. The color is set in code,
            // not through the binding.
            it.progressBar.progress = item.progress.toFloat()
            it.progressBar.setProgressColor(item.color)
        }
    }
}
