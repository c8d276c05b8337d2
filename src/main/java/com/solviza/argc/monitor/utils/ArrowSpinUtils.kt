/*
 * Toggles an arrow and the view it controls. Expanded turns the arrow to 180 degrees and shows the
 * view; collapsed turns it back to 0 and sets the view to GONE. With isAnimate the turn runs over
 * 100 ms with deceleration; otherwise it is set at once. Visibility changes immediately in both
 * cases.
 */
package com.solviza.argc.monitor.utils

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat

const val NUM180F = 180F

fun setArrowSpin(imageView: ImageView, listView: View, isExpanded: Boolean, isAnimate: Boolean) {
    if (isExpanded) {
        if (isAnimate) {
            ViewCompat.animate(imageView)
                .setDuration(100)
                .setInterpolator(DecelerateInterpolator())
                .rotation(NUM180F).start()
        } else {
            imageView.rotation = NUM180F
        }
        listView.visibility = View.VISIBLE
    } else {
        if (isAnimate) {
            ViewCompat.animate(imageView)
                .setDuration(100)
                .setInterpolator(DecelerateInterpolator())
                .rotation(0f).start()
        } else {
            imageView.rotation = 0f
        }
        listView.visibility = View.GONE
    }
}
