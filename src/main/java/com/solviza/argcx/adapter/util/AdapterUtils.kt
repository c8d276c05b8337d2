/*
 * Inflates a layout resource using this ViewGroup as the parent for layout params, without
 * attaching the new view to it.
 */
package com.solviza.argcx.adapter.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View {
    val inflater: LayoutInflater = LayoutInflater.from(this.context)
    return inflater.inflate(layoutResId, this, false)
}
