/*
 * Shows image URLs as Glide-loaded thumbnails and opens the full set in ShowImgVideoActivity when
 * one is tapped. setNewInstance splits the data: originalList keeps every URL for the viewer,
 * while the adapter itself renders only the first nine.
 */
package com.solviza.argc.archives.ui.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.solviza.argc.archives.R
import com.solviza.argc.archives.databinding.ItemImageBinding
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.video.imgvideo.ShowImgVideoActivity
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class ImageAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemImageBinding>>(R.layout.item_imgage),
    OnItemClickListener {
    private var originalList: List<String>? = null

    init {
        // The adapter is its own click listener, so taps land in onItemClick below.
        setOnItemClickListener(this)
    }

    // Keeps the full list for the viewer but shows at most 9 thumbnails
    override fun setNewInstance(list: MutableList<String>?) {
        originalList = list
        // For 12 URLs, 9 thumbnails show and originalList keeps all 12; a null list reaches both
        // as null.
        super.setNewInstance(list?.take(9)?.toMutableList())
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemImageBinding>,
        item: String
    ) {
        holder.dataBinding?.imageView?.let {
            // The same default image stands in while loading and when a load fails.
            Glide.with(it.context)
                .load(item)
                .placeholder(R.mipmap.archives_default_img)
                .error(R.mipmap.archives_default_img)
                .into(it)
        }
    }

    @SingleClick
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The shown items are the first nine of originalList, so a tapped position points at the
        // same image in the full list; for example, position 3 opens on the fourth URL. With no
        // list set, nothing opens.
        originalList?.toTypedArray()?.let {
            ShowImgVideoActivity.start(true, position, *it)
        }
    }
}
