/*
 * Inflates the map control layout, forwards its click listener into the binding, and can hide the
 * remote-sensing control together with its line.
 */
package com.solviza.argc.monitoring.ui.widget.map

import android.content.Context
import android.util.AttributeSet

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.MapControlBinding
import com.solviza.core.view.BaseCustomView

class MapControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    BaseCustomView<MapControlBinding>(R.layout.argclib_monitoring_view_map_control, context, attrs) {
    fun setRemoteSensingGone() {
        binding.remoteSensing.visibility = GONE
        binding.line.visibility = GONE
    }

    override fun initView(context: Context, attrs: AttributeSet?) {}

    /**
     * The listener is handed to the binding instead of super, so this view itself keeps no click
     * listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.setOnClick(l)
    }
}
