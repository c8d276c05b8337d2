package com.solviza.argc.monitoring.ui.adapter

import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.disaster.DisasterPrediction
import com.solviza.argc.monitoring.databinding.ItemDisasterBinding
import com.solviza.argc.monitoring.utils.withRound
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class DisasterPredictionAdapter :
    BaseQuickAdapter<DisasterPrediction, BaseDataBindingHolder<ItemDisasterBinding>>(
        R.layout.argclib_monitoring_view_item_pests
    ) {

    /**
     * Binds a disaster prediction row: a rounded thumbnail from the first image, name, feature
     * text and, when known, a level and plan label.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemDisasterBinding>, item: DisasterPrediction) {
        holder.dataBinding?.let {
            // Position and total count go to the binding so the layout can style rows by where
            // they sit in the list.
            it.position = holder.bindingAdapterPosition
            it.count = itemCount

            // Only the first image is used; a null or empty list gives null, and withRound gets
            // the fallback drawable for that case.
            val image = item.imageList?.firstOrNull()

            withRound(it.ivImg, image, 8, R.drawable.argclib_monitoring_icon_disaster_prediction)

            it.tvTitle.text = item.disasterName
            it.tvContent.text = item.feature

            // Level and plan label are set only when forecast, level and name are all non-null.
            // Otherwise this branch leaves both views unchanged.
            item.agrometeoDisasterForecast?.disasterLevel?.name?.let { levelName ->
                it.disasterLevelView.setProbability(levelName)
                it.tvProgram.text = StringUtils.getString(R.string.argclib_monitoring_disaster_prevention_plan)
            }
        }
    }
}
