/*
 * Fills detail table rows from SoilDetailTable entries. Symbol and name fall back to "--", the
 * score is formatted to two decimals, and the grade sets the rating bar. onBindViewHolder adds
 * alternating row colors after the base binding has run.
 */
package com.solviza.monitoring.soil.ui.adapter

import android.graphics.Color
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.monitoring.entity.SoilDetailTable
import com.solviza.monitoring.soil.R
import com.solviza.monitoring.soil.databinding.SoilDetailListItemBinding

class SoilFertilityDetailListAdapter :
    BaseQuickAdapter<SoilDetailTable, BaseDataBindingHolder<SoilDetailListItemBinding>>(R.layout.soil_info_detail_list_item_layout) {
    override fun convert(holder: BaseDataBindingHolder<SoilDetailListItemBinding>, item: SoilDetailTable) {
        holder.dataBinding?.let {
            it.tvNameSub.text = if (item.elementSymbol.isNullOrEmpty()) "--" else item.elementSymbol
            it.tvName.text = if (item.elementName.isNullOrEmpty()) "--" else item.elementName
            var score = "--"
            // A numeric score such as "3.5" shows as "3.50", with the device locale's decimal
            // separator; a non-numeric one shows "--".
            if (!item.score.isNullOrEmpty()){
                score = item.score?.toFloatOrNull()?.let { String.format("%.2f", it) } ?: "--"
            }
            it.tvScore.text = score
            var rating = 0f
            // A non-empty grade must be numeric text, because toFloat throws on anything else. For
            // example, "4" sets the rating to 4.0, and an empty or null grade gives 0.
            if (!item.grade.isNullOrEmpty())rating = item.grade!!.toFloat()
            it.ratingbar.rating = rating
        }

    }

    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<SoilDetailListItemBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base binding, which calls convert, runs first, so the stripe is applied on top of
        // the filled row.
        super.onBindViewHolder(holder, position, payloads)
        // Alternate row background colors
        holder.dataBinding?.let{
            // Position 0 is white, 1 is grey, 2 is white again. Both branches set a color, so a
            // recycled row never keeps a stripe from its previous position.
            if (position%2 != 0){
                it.detailItem.setBackgroundColor(Color.parseColor("#F1F5F8"))
            }else{
                it.detailItem.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }

    }
}
