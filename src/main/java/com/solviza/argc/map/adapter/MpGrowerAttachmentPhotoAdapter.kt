/*
 * Shows each attachment URL as a rounded thumbnail, and tapping a thumbnail opens the image
 * viewer. convert hands the item's photo view and URL to loadImage. loadImage uses Glide to load a
 * bitmap, crops it to the view's size, rounds its corners and shows an error drawable when the
 * load fails.
 */
package com.solviza.argc.map.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestOptions
import com.solviza.argc.map.R
import com.solviza.argc.video.imgvideo.ShowImgVideoActivity
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseViewHolder

/**
 * 种植主档案 - 附件 适配器
 */
class MpGrowerAttachmentPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.argclib_map_item_photo) {

    /**
     * The value returned by error() is not reassigned; the call changes the unlocked
     * RequestOptions in place, so the result is deliberately ignored.
     */
    @SuppressLint("CheckResult")
    fun loadImage(view: ImageView, item: String) {
        val requestOptions = RequestOptions()
        // 8 dp is converted to pixels, so on a screen with density 2 the corners round by 16 px.
        val radius = SizeUtils.dp2px(8F)
        requestOptions.apply {
            error(R.drawable.argclib_map_error_img)
        }
        Glide.with(view)
            .asBitmap()
            .load(item)
            .transform(object : CenterCrop() {
                override fun transform(
                    pool: BitmapPool,
                    toTransform: Bitmap,
                    outWidth: Int,
                    outHeight: Int
                ): Bitmap {
                    // Cropping happens first, so the corners are rounded on the final sized bitmap
                    // and stay visible after cropping.
                    return TransformationUtils.roundedCorners(
                        pool,
                        super.transform(pool, toTransform, outWidth, outHeight),
                        radius
                    )
                }
            })
            .apply(requestOptions).into(view)
        // The click listener is set again on every bind, so a recycled view opens its current URL,
        // not the one it showed before.
        view.setOnClickListener {
            ShowImgVideoActivity.start(false, 0, item)
        }
    }


    override fun convert(holder: BaseViewHolder, item: String) {
        loadImage(holder.getView(R.id.photo_scene), item)
    }
}
