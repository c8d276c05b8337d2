/*
 * Wraps the core empty layout and lets callers replace the message text shown in it.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.solviza.core.R
import com.solviza.core.databinding.EmptyBinding
import com.solviza.core.view.BaseCustomView

/**
 * 空布局
 */

class EmptyView(context: Context, attrs: AttributeSet?) : BaseCustomView<EmptyBinding>(
    R.layout.core_layout_empty,
    context,
    attrs
){

    override fun initView(context: Context, attrs: AttributeSet?) {

    }

    fun setMessage(msg : String){
        binding.tvEmpty.text = msg
    }
}
