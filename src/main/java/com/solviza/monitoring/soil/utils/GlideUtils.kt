package com.solviza.monitoring.soil.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/****
 * 加载图片通过Glide，用作DataBinding
 * 形状：圆角
 */
@BindingAdapter(value = ["urlRes", "round"], requireAll = false)
fun withRound(imageView: ImageView, urlRes: Drawable?, round: Int) {
    // round is in dp and converted to pixels, so round 8 on a 3x-density screen gives 24 px
    // corners. An unset round binds as 0, and then no corners are cut.
    Glide.with(imageView.context)
        .load(urlRes)
        .apply(
            if (round > 0) RequestOptions.bitmapTransform(
                RoundedCorners(SizeUtils.dp2px(round.toFloat()))
            ) else RequestOptions()
        )
        .into(
            imageView
        )
}

/**
 * Unlike the adapter above, round goes to RoundedCorners unconverted, so it is in pixels;
 * placeholder shows while loading and on failure, including a null url.
 */
fun withRound(imageView: ImageView, url: String?, round: Int, placeholder: Int) {
    Glide.with(imageView.context)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(round)
            )
        )
        .into(imageView)
}
