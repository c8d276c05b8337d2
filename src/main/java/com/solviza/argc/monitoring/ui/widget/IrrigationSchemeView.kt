/*
 * Shows future water plans as a horizontal list: initView attaches a horizontal
 * LinearLayoutManager and an IrrigationSchemeAdapter, and setNewInstance passes the given list
 * straight to that adapter. The adapter is lateinit, so setNewInstance needs initView to have run
 * first.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.FuturePlanWater
import com.solviza.argc.monitoring.databinding.IrrigationSchemeBinding
import com.solviza.argc.monitoring.ui.adapter.IrrigationSchemeAdapter
import com.solviza.core.view.BaseCustomView

//未来水量方案
class IrrigationSchemeView(context: Context, attrs: AttributeSet?) :
    BaseCustomView<IrrigationSchemeBinding>(
        R.layout.argclib_monitoring_view_irrigation_scheme,
        context, attrs
    ) {
    private lateinit var adapter: IrrigationSchemeAdapter
    override fun initView(context: Context, attrs: AttributeSet?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        adapter = IrrigationSchemeAdapter()
        binding.recyclerView.adapter = adapter

    }

    /**
     * Replaces the whole list shown by the adapter with the given one.
     */
    fun setNewInstance(list: List<FuturePlanWater>){
        adapter.setNewInstance(list)
    }

}
