/*
 * Binds each NutrientItem to one list row. Every text field falls back to "--" when it is null or
 * empty. The value is shown with two decimals, and proportion and color drive the row's progress
 * bar.
 */
package com.solviza.monitoring.widget.adapter

import android.graphics.Color
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.monitoring.entity.NutrientItem
import com.solviza.monitoring.widget.R
import com.solviza.monitoring.widget.databinding.SoilListItemBinding

/**
 * 填充养分含量评级的适配器
 */
class NutrientListAdapter :
    BaseQuickAdapter<NutrientItem, BaseDataBindingHolder<SoilListItemBinding>>(R.layout.widget_info_list_item_layout) {

    override fun convert(holder: BaseDataBindingHolder<SoilListItemBinding>, item: NutrientItem) {
        val dataBinding: SoilListItemBinding? = holder.dataBinding
        // Rows whose holder has no data binding are left unbound.
        if (dataBinding != null) {
            dataBinding.tvNameSub.text = if (item.symbol.isNullOrEmpty()) "--" else item.symbol
            dataBinding.tvName.text = if (item.name.isNullOrEmpty()) "--" else item.name
            // For example, a value of "3.14159" displays as "3.14". String.format uses the default
            // locale, so the decimal separator can differ between devices.
            dataBinding.tvTestValue.text = if (item.value.isNullOrEmpty()) "--" else String.format("%.2f", item.value?.toFloat())
            dataBinding.tvUnit.text = if (item.unit.isNullOrEmpty()) "--" else item.unit
            // An empty proportion gives progress 0, and "45.5" becomes 45.5f.
            dataBinding.progressBar.progress = (if (item.proportion.isNullOrEmpty()) 0.0 else item.proportion?.toDouble()!!).toFloat()
            // Color.parseColor throws on a malformed color string, and the catch then applies the
            // same default color used for an empty one.
            try {
                dataBinding.progressBar.setProgressColor(
                    if (item.color.isNullOrEmpty()) Color.parseColor("#81E216") else Color.parseColor(
                        item.color
                    )
                )
            } catch (e: Exception) {
                dataBinding.progressBar.setProgressColor(Color.parseColor("#81E216"))
            }
            dataBinding.tvScore.text = if (item.evaluation.isNullOrEmpty()) "--" else item.evaluation
        }
    }
}
