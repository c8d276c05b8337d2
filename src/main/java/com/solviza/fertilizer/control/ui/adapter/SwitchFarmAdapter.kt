/*
 * Lists farms to switch between and highlights the farm whose extFarmId matches the farmId given
 * at construction.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.FarmBean
import com.solviza.fertilizer.control.databinding.ItemHomeSwitchFarmBinding

class SwitchFarmAdapter(private val farmId: String?) : BaseQuickAdapter<FarmBean, BaseDataBindingHolder<ItemHomeSwitchFarmBinding>>(R.layout.control_item_home_switch_farm) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeSwitchFarmBinding>, item: FarmBean) {
        holder.dataBinding?.let {
            it.tvTitle.text = item.farmName

            // Both branches set the background, so recycled rows lose a highlight left from an
            // earlier farm. farmId is a private val, so a different current farm needs a new
            // adapter.
            if (item.extFarmId.equals(farmId)) {
                it.tvTitle.setBackgroundColor(ColorUtils.getColor(R.color.control_color_f7f7f7))
            } else {
                it.tvTitle.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
