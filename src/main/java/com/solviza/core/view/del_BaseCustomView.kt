/*
 * Base FrameLayout that inflates a data-binding layout attached to itself, then calls the subclass
 * initView hook unless shown in the layout editor.
 */
package com.solviza.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@Deprecated("废弃")
abstract class del_BaseCustomView<T : ViewDataBinding>(
    layoutId: Int,
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  abstract fun initView(context: Context, attrs: AttributeSet? = null)

  val binding: T =  DataBindingUtil.inflate<T>(LayoutInflater.from(context), layoutId, this, true)

  /**
   * Runs after binding is ready but before subclass property initializers.
   */
  init {
    if (!isInEditMode) {
      initView(context, attrs)
    }
  }
}
