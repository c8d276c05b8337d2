/*
 * Binds each DisasterItemsDTO into a card with a description, factors, a row of forecast entries,
 * an explanation and a dashboard image. convert rebuilds the forecast row on every bind through
 * getDisasterForecastsView, which sits in the companion so one entry can be built from a Context
 * alone.
 */
package com.solviza.argc.monitor.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.DisasterItemsDTO
import com.solviza.argc.monitor.databinding.AgriculturalGasDisastersDateBinding
import com.solviza.argc.monitor.databinding.ItemAgriculturalGasDisasters
import com.solviza.argc.monitor.utils.appendUnscramble
import com.solviza.argc.monitor.utils.mainTextColor
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class AgriculturalGasDisastersAdapter :
    BaseQuickAdapter<DisasterItemsDTO, BaseDataBindingHolder<ItemAgriculturalGasDisasters>>(R.layout.monitor_item_agricultural_gas_disasters),
    OnItemChildClickListener {
    init {
        setOnItemChildClickListener(this)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAgriculturalGasDisasters>,
        item: DisasterItemsDTO
    ) {
        holder.dataBinding?.run {
            // A null or empty feature shows the placeholder text.
            tvDescription.text = item.feature.orEmpty().ifEmpty { "暂无描述内容" }
            tvFactors.text = item.factor
            // Holders are reused, so old entries must be removed before new ones are added; a null
            // forecast list leaves the row empty.
            diagnosisLayout.removeAllViews()
            item.disasterForecasts?.forEach {
                diagnosisLayout.addView(getDisasterForecastsView(context, it).root)
            }
            appendUnscramble(collapsedTextView, item.disasterExplain)
            Glide.with(imageView4.context).load(item.dashboardImg).into(imageView4)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    companion object {
        fun getDisasterForecastsView(
            context: Context,
            disaster: DisasterItemsDTO.DisasterForecastsDTO
        ): AgriculturalGasDisastersDateBinding {
            // A weight of 1 lets entries share a horizontal parent's width evenly.
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                )
            // Inflated without a parent, so the root loses its XML layout params; they are set by
            // hand on the next line.
            val binding = AgriculturalGasDisastersDateBinding.inflate(
                LayoutInflater.from(context)
            )
            binding.root.layoutParams = params
            binding.tvDate.text = disaster.label
            // A null level leaves the label blank.
            binding.tvLevel.text = disaster.disasterLevel?.name
            // Only null falls back to mainTextColor; any other text must be a format
            // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
            if (disaster.color != null) {
                binding.tvLevel.setTextColor(Color.parseColor(disaster.color))
            } else {
                binding.tvLevel.setTextColor(mainTextColor)
            }
            return binding
        }
    }
}
