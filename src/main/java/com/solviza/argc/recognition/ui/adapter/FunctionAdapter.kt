/*
 * Binds each Function into a selectable tile with its name and an icon loaded by Glide. A selected
 * tile gets bold text and a highlighted background, and an unselected one gets normal text and a
 * transparent background.
 */
package com.solviza.argc.recognition.ui.adapter

import android.graphics.Typeface

import com.bumptech.glide.Glide
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.Function
import com.solviza.argc.recognition.databinding.ItemCropSelectBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class FunctionAdapter : BaseQuickAdapter<Function, BaseDataBindingHolder<ItemCropSelectBinding>>(R.layout.ai_recognition_item_view_select_crop) {


    override fun convert(holder: BaseDataBindingHolder<ItemCropSelectBinding>, item: Function) {
        holder.dataBinding?.run {
            name.text = item.name
            // The placeholder is the ImageView's current drawable, so a recycled tile keeps
            // showing its old icon until the new one loads.
            Glide.with(context)
                .load(item.icon)
                .placeholder(img.drawable)
                .into(img)
            // Both branches set the typeface and the background so that recycled tiles are reset.
            // The highlight comes only from item.isSelected, so changing the selection means
            // updating the flag and rebinding the item.
            if (item.isSelected) {
                name.setTypeface(null, Typeface.BOLD)
                layout_2.setBackgroundResource(R.drawable.aisdk_shape_rectangle_b340b240)
            } else {
                name.setTypeface(null, Typeface.NORMAL)
                layout_2.setBackgroundResource(R.drawable.aisdk_shape_rectangle_transparent)
            }
        }
    }

}
