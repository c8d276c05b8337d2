/*
 * Draws status filter chips, giving the chip whose entity is marked selected a different
 * background and text colour from the others.
 */
package com.solviza.argc.archives.ui.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.archives.R
import com.solviza.argc.archives.databinding.ItemStatusBinding
import com.solviza.argc.archives.entity.StatusEntity
import com.solviza.argc.archives.utils.themeColor
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

/**
 * 状态筛选标签（如 全部 / 待签收 / 已签收）：选中的标签为绿色描边与主题色文字，其余为灰色。
 */
class StatusAdapter :
    BaseQuickAdapter<StatusEntity, BaseDataBindingHolder<ItemStatusBinding>>(R.layout.monitor_item_status) {

    override fun convert(holder: BaseDataBindingHolder<ItemStatusBinding>, item: StatusEntity) {
        // Rows whose layout lacks the tv_table view are left untouched.
        val tvTable = holder.getViewOrNull<TextView>(R.id.tv_table) ?: return
        // Both branches set the background and the colour because rows are recycled. Setting only
        // the selected case would let a chip keep the previous item's look.
        if (item.select) {
            tvTable.setBackgroundResource(R.drawable.shape_green_r15)
            tvTable.setTextColor(themeColor)
        } else {
            tvTable.setBackgroundResource(R.drawable.shape_gray_r15)
            tvTable.setTextColor(ColorUtils.getColor(R.color.archives_font_secondary_color))
        }
        tvTable.text = item.name
    }
}
