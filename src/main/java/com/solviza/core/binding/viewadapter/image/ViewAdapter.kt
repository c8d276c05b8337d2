package com.solviza.core.binding.viewadapter.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solviza.core.app.GlobalConfig
import com.solviza.core.utils.CircleBorderCrop

/**
 * Loads the image at [url] into [imageView]. Without a placeholder or error drawable, the app-wide
 * ones of [GlobalConfig.ImageView] are used when set. With [isRound] true the image is cropped to
 * a circle with a border of [circleBorderWidth] in [circleBorderColor].
 */
fun setImageUri(
    imageView: ImageView,
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    isRound: Boolean?,
    circleBorderWidth: Float,
    circleBorderColor: Int
) {
    var options = RequestOptions()
    if (placeholder != null) {
        options = options.placeholder(placeholder)
    } else {
        GlobalConfig.ImageView.placeholderRes?.let { options = options.placeholder(it) }
    }
    if (error != null) {
        options = options.error(error)
    } else {
        GlobalConfig.ImageView.errorRes?.let { options = options.error(it) }
    }
    if (isRound == true) {
        options = options.transform(CircleBorderCrop(circleBorderWidth, circleBorderColor))
    }
    Glide.with(imageView.context)
        .load(url)
        .apply(options)
        .into(imageView)
}
