/*
 * Binds each ResultItem into a row with an image loaded from item.url, its name and a percentage
 * rate. Glide shows a loading placeholder until the cropped, rounded image arrives.
 */
package com.solviza.argc.recognition.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.ResultItem
import com.solviza.argc.recognition.databinding.ItemDiseasesResultsBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class DiseasesResultsAdapter : BaseQuickAdapter<ResultItem, BaseDataBindingHolder<ItemDiseasesResultsBinding>>(R.layout.ai_recognition_item_diseases_type_reslut) {

    override fun convert(holder: BaseDataBindingHolder<ItemDiseasesResultsBinding>, item: ResultItem) {
        holder.dataBinding?.run {

            // RoundedCorners(6) is in raw pixels, not dp. CenterCrop is listed first, so the
            // corners are cut from the already cropped image.
            val options = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(6))
            Glide.with(context)
                .load(item.url)
                .placeholder(R.mipmap.icon_image_loading)
                .apply(options)
                .into(ivImage)

            tvName.text = item.name
            // A null rate renders as just "%"; a rate of 87 renders as "87%".
            tvRate.text = "${item.rate ?: ""}%"

        }
    }

}
