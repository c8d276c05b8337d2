/*
 * Binds Function items into grid tiles showing the name and a Glide-loaded icon.
 * RecognitionPlanAdapter uses it as the nested grid adapter. It has no selected styling.
 */
package com.solviza.argc.recognition.ui.adapter

import com.bumptech.glide.Glide
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.Function
import com.solviza.argc.recognition.databinding.ItemCropSelectPlanBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class PlanCropAdapter : BaseQuickAdapter<Function, BaseDataBindingHolder<ItemCropSelectPlanBinding>>(R.layout.ai_recognition_item_view_select_crop_plan) {

    override fun convert(holder: BaseDataBindingHolder<ItemCropSelectPlanBinding>, item: Function) {
        holder.dataBinding?.run {
            name.text = item.name
            // Using the current drawable as the placeholder keeps the recycled tile's previous
            // icon visible until the load finishes.
            Glide.with(context)
                .load(item.icon)
                .placeholder(img.drawable)
                .into(img)
        }
    }

}
