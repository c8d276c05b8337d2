/*
 * Turns an arrow to 180 degrees and shows listView when expanded, or back to 0 and GONE when
 * collapsed. With isAnimate the turn runs over 100 ms with deceleration, while the visibility
 * changes at once.
 */
package com.solviza.argc.monitoring.utils

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat

const val NUM180F = 180.0f
fun setArrowSpin(imageView:ImageView, listView:View, isExpanded: Boolean, isAnimate: Boolean) {
    if (isExpanded) {
        if (isAnimate)
            ViewCompat.animate(imageView).setDuration(100).setInterpolator(
                DecelerateInterpolator()
            ).rotation(NUM180F).start()
        else
            imageView.rotation = NUM180F
        listView.visibility = View.VISIBLE
    } else {
        if (isAnimate)
            ViewCompat.animate(imageView).setDuration(100).setInterpolator(
                DecelerateInterpolator()
            ).rotation(0.0f).start()
        else
            imageView.rotation = 0.0f
        listView.visibility = View.GONE
    }
}
