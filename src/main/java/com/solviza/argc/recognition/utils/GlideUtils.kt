/*
 * Provides Glide helpers that load an image into an ImageView. Two of them are data binding
 * adapters for the url/round/placeholder and urlRes/round attributes. Rounding is applied only
 * through RequestOptions transforms, and nothing is cached here.
 */
package com.solviza.argc.recognition.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Unlike the binding overloads, this always adds RoundedCorners after the centre crop. It takes
 * the placeholder as a resource id, shown while loading and on error.
 */
fun withRound(imageView: ImageView, url: String?, round: Int, placeholder: Int) {
    val options = RequestOptions().transform(CenterCrop(), RoundedCorners(round))
    Glide.with(imageView.context).load(url).placeholder(placeholder).error(placeholder).apply(options).into(imageView)
}

/**
 * An unset "round" attribute binds as 0, and then only the centre crop is applied.
 */
@BindingAdapter(requireAll = false, value = ["url", "round", "placeholder"])
fun withRound(imageView: ImageView, url: String?, round: Int, placeholder: Drawable?) {
    // A negative radius is treated the same as 0.
    val options = if (round > 0) RequestOptions().transform(CenterCrop(), RoundedCorners(round)) else RequestOptions().transform(CenterCrop())
    // The same drawable, which may be null, is used as both the placeholder and the error image.
    Glide.with(imageView.context).load(url).placeholder(placeholder).error(placeholder).apply(options).into(imageView)
}

/**
 * Loads a drawable instead of a URL, with no centre crop and no placeholder.
 */
@BindingAdapter(requireAll = false, value = ["urlRes", "round"])
fun withRound(imageView: ImageView, urlRes: Drawable?, round: Int) {
    // If round is 0 or less, default options are used.
    val options = if (round > 0) RequestOptions.bitmapTransform(RoundedCorners(round)) else RequestOptions()
    Glide.with(imageView.context).load(urlRes).apply(options).into(imageView)
}
