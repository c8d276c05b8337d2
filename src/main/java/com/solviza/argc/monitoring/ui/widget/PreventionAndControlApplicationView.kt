package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncodeUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.pesticides.Pesticides
import com.solviza.argc.monitoring.databinding.ItemPreventionAndControlApplicationBinding
import com.solviza.argc.monitoring.databinding.PreventionAndControlApplicationBinding
import com.solviza.core.view.BaseCustomView

class PreventionAndControlApplicationView(context: Context, attrs: AttributeSet?) :
    BaseCustomView<PreventionAndControlApplicationBinding>(
        R.layout.argclib_monitoring_layout_prevention_and_control_application,
        context,
        attrs
    ) {

    override fun initView(context: Context, attrs: AttributeSet?) {
    }

    /**
     * Applies the same body text colour to each view passed in.
     */
    private fun setColor(list: List<TextView>) {
        for (view in list) {
            view.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51))
        }
    }

    fun bindingData(key: String, list: MutableList<Pesticides.CropPlaceGuideVOListBean>?) {
        // Clearing first makes each call replace the previous table, so a null list leaves it
        // empty, header included.
        binding.listView.removeAllViews()
        // The key is URL-decoded before it is shown as the name.
        binding.name = EncodeUtils.urlDecode(key)
        if (list == null) return
        // A default bean goes before the caller's rows as the header row; the caller's list is
        // left as it is.
        (listOf(Pesticides.CropPlaceGuideVOListBean.getDefault()) + list).forEachIndexed { index, it ->
            val headLayoutRow = DataBindingUtil.inflate<ItemPreventionAndControlApplicationBinding>(
                LayoutInflater.from(context),
                R.layout.argclib_monitoring_item_prevention_and_control_application,
                null,
                false
            )
            // Row 0 is the header and keeps the layout's colours, while every later data row is
            // recoloured to the body colour.
            if (index > 0) {
                setColor(arrayListOf(
                    headLayoutRow.t1,
                    headLayoutRow.t2,
                    headLayoutRow.t3,
                    headLayoutRow.t4,
                    headLayoutRow.t5
                ))
            }
            headLayoutRow.bean = it
            binding.listView.addView(headLayoutRow.root)
        }
    }
}
