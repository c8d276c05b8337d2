/*
 * Placeholder view with a message and an image, read from the android:text and android:src XML
 * attributes when inflated and changeable later through setMessage and setSrc.
 */
package com.solviza.argc.monitor.ui.view

import android.content.Context
import android.util.AttributeSet

import com.solviza.argc.monitor.databinding.EmptyView2Binding
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.widget.R

class EmptyView : BaseCustomView<EmptyView2Binding>  {

    constructor(context: Context, attrs: AttributeSet?) : super(
        com.solviza.argc.monitor.R.layout.monitor_layout_empty_min_new,
        context,
        attrs
    )

    override fun initView(context: Context, attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, com.solviza.monitoring.widget.R.styleable.EmptyView)
        val message = typeArray.getString(com.solviza.monitoring.widget.R.styleable.EmptyView_android_text)
        // 0 is the default when no src is given; setSrc treats 0 as no image and leaves the
        // layout's own image in place.
        val imageId = typeArray.getResourceId(com.solviza.monitoring.widget.R.styleable.EmptyView_android_src, 0)
        typeArray.recycle()
        setMessage(message)
        setSrc(imageId)
    }

    fun setMessage(msg: String?) {
        binding.tvEmpty.text = msg
    }

    fun setSrc(msg: Int) {
        if (msg == 0) return
        binding.ivEmpty.setImageResource(msg)
    }
}
