/*
 * Shows a list of image URLs as banner pages. Each page inflates the item_image layout through
 * data binding, then loads its URL into the picture view with rounded corners and a fallback
 * drawable.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.ItemImageBinding
import com.solviza.argc.monitoring.ui.adapter.holder.DataBindingHolder
import com.solviza.argc.monitoring.utils.withRound
import com.youth.banner.adapter.BannerAdapter

/**
 * @desc banner轮播图的适配者
 */
class ImagePageAdapter(mDatas: List<String>, @DrawableRes private val placeholder: Int) :
    BannerAdapter<String, DataBindingHolder<ItemImageBinding>>(mDatas) {

    /**
     * Inflates without attaching to the parent (false), because the banner's RecyclerView attaches
     * holder views itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<ItemImageBinding> {
        return DataBindingHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.argclib_monitoring_item_image, parent, false)
        )
    }

    override fun onBindView(
        holder: DataBindingHolder<ItemImageBinding>,
        item: String,
        position: Int,
        size: Int,
    ) {
        // Hands the URL to withRound with a radius argument of 10 and the placeholder supplied to
        // the constructor.
        withRound(holder.dataBinding.imPicture, item, 10, placeholder)
    }
}
