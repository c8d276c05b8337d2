/*
 * A footer view that shows one line of text, read from android:text at setup and replaceable later
 * through setMessage.
 */
package com.solviza.monitoring.widget

import android.content.Context
import android.util.AttributeSet
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.widget.databinding.ViewFooterBinding

class ViewFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    BaseCustomView<ViewFooterBinding>(R.layout.widget_view_footer,context, attrs) {


    override fun initView(context: Context, attrs: AttributeSet?) {
        // Reuses the EmptyView styleable, so the footer accepts the same android:text attribute in
        // XML.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
        val msg = ta.getString(R.styleable.EmptyView_android_text)
        ta.recycle()
        setMessage(msg)
    }

    fun setMessage(msg: String?) {
        binding.tvMsg.text = msg
    }

}
