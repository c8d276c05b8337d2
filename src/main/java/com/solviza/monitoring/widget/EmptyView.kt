/*
 * Shows an empty-state message and an optional image, both read from the android:text and
 * android:src XML attributes when the view is set up, and both changeable later through the two
 * setters.
 */
package com.solviza.monitoring.widget

import android.content.Context
import android.util.AttributeSet
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.widget.databinding.EmptyView2Binding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    BaseCustomView<EmptyView2Binding>(R.layout.widget_layout_empty_min_new,context, attrs) {


    override fun initView(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
        val msg = ta.getString(R.styleable.EmptyView_android_text)
        val src = ta.getResourceId(R.styleable.EmptyView_android_src,0)
        ta.recycle()
        setMessage(msg)
        setSrc(src)
    }

    fun setMessage(msg: String?) {
        binding.tvEmpty.text = msg
    }

    fun setSrc(msg: Int) {
        // A resource id of 0 means no src was given, so the layout's existing image is kept.
        if(msg==0){
            return
        }
        binding.ivEmpty.setImageResource(msg)
    }


}
