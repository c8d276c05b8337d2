/*
 * Shows one planting plan per row, with a progress bar of confirmed cards against all cards and a
 * matching count label.
 */
package com.solviza.argc.archives.ui.adapter

import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.ServicePlanResponse
import com.solviza.argc.archives.databinding.ItemPlantingPlanBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class PlantingPlanAdapter :
    BaseQuickAdapter<ServicePlanResponse, BaseDataBindingHolder<ItemPlantingPlanBinding>>(R.layout.item_planting_plan) {

    override fun convert(holder: BaseDataBindingHolder<ItemPlantingPlanBinding>, item: ServicePlanResponse) {
        holder.dataBinding?.apply {
            tvName.text = item.schemesName
            tvTime.text = item.getTime()
            tvFarm.text = item.farmName
            // An empty or null crop clears the text. Otherwise the crop and its category are
            // joined by a space, and a null category is left blank.
            tvCrop.text =  if (item.crop.isNullOrEmpty()) null else  "${item.crop} ${item.cropCategoryName?:""}"
            tvUserName.text = item.creatorName
            tvPlantingSeasonTime.text = "种植季：${item.plantingSeasonStart} - ${item.plantingSeasonEnd}"

            // The total is confirmed plus unconfirmed cards. For example, 3 confirmed and 2
            // unconfirmed give max 5, progress 3 and the text 3/5.
            val count = item.confirmCardCount + item.unConfirmCardCount
            progressBar.max = count
            progressBar.progress = item.confirmCardCount

            tvProgress.text = "${item.confirmCardCount}/${count}"

        }
    }
}
