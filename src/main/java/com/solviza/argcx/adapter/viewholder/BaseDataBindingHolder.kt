/*
 * A view holder that binds its item view through DataBindingUtil once at construction and keeps
 * the generated binding for item setup.
 */
package com.solviza.argcx.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseDataBindingHolder<out BD : ViewDataBinding>(view: View) :
    BaseViewHolder(view) {
    val dataBinding: BD? = view?.let { DataBindingUtil.bind(it) }
}
