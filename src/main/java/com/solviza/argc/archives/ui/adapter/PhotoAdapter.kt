/*
 * Shows up to four images or videos from a list in a grid. setNewInstance keeps the full list and
 * a count of the hidden entries, then hands only the first four to the base adapter. convert puts
 * that count as "+N" on the fourth cell, and a click opens a viewer over the full list.
 */
package com.solviza.argc.archives.ui.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solviza.argc.archives.R
import com.solviza.argc.archives.databinding.ItemPhotoBinding
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.video.imgvideo.ShowImgVideoActivity
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class PhotoAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemPhotoBinding>>(R.layout.item_photo),
    OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    private var originalList: List<String>? = null

    private var remaindSize = 0

    val MAX_SIZE = 4
    val VIDEO_POSTFIX = "mp4"

    /**
     * For example, six URLs give remaindSize 2, so four cells show and the fourth reads +2. Three
     * URLs give -1, so no count appears. The count is only recomputed for a non-empty list.
     */
    override fun setNewInstance(list: MutableList<String>?) {
        originalList = list
        list?.let {
            if (it.isNotEmpty()) {
                remaindSize = it.size - MAX_SIZE
            }
        }
        // The literal 4 matches MAX_SIZE. Because a prefix is kept, each shown position is also
        // the index of the same entry in originalList.
        val tempList = list?.take(4)?.toMutableList()
        super.setNewInstance(tempList)
    }


    override fun convert(holder: BaseDataBindingHolder<ItemPhotoBinding>, item: String) {
        holder.dataBinding?.apply {
            // Any URL ending in mp4 counts as a video and shows the overlay view.
            val isVideo = item.endsWith(VIDEO_POSTFIX)
            imageView2.visibility = if (isVideo) View.VISIBLE else View.GONE
            Glide.with(context)
                .load(item)
                .apply(
                    RequestOptions().error(R.mipmap.archives_default_img)
                        .placeholder(R.mipmap.archives_default_img)
                )
                .into(imageView)
            val tvNum = tvNum
            if (holder.absoluteAdapterPosition == MAX_SIZE - 1) {
                if (remaindSize > 0) {
                    tvNum.visibility = View.VISIBLE
                    tvNum.text = "+${remaindSize}"
                } else {
                    tvNum.visibility = View.GONE
                }
            } else {
                tvNum.visibility = View.GONE
            }
        }
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The full list is passed with the clicked position, so the viewer can also page through
        // the hidden entries. Nothing opens before a list has been set.
        val array = originalList?.toTypedArray()
        if (array != null) {
            ShowImgVideoActivity.start(
                true, position,
                *array
            )
        }
    }
}
