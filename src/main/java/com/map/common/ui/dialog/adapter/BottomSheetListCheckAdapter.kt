/*
 * Binds selectable bottom-sheet rows for any ListCheck subtype. Each row shows the item's title,
 * and a selected row also shows a check icon and the highlight text colour. Selection state is
 * read from the item on every bind, so the adapter keeps no selection of its own.
 */
package com.map.common.ui.dialog.adapter

import android.view.View
import com.map.common.ui.R
import com.map.common.ui.databinding.ItemBottomSheetListCheck
import com.map.common.ui.dialog.entity.ListCheck
import com.map.common.ui.utils.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class BottomSheetListCheckAdapter<T : ListCheck> :
    BaseQuickAdapter<T, BaseDataBindingHolder<ItemBottomSheetListCheck>>(R.layout.ui_item_bottom_sheet_list_check) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBottomSheetListCheck>,
        item: T,
    ) {
        // Rows without a created binding are left untouched.
        val binding = holder.dataBinding ?: return
        // Unselected rows keep the check icon's space
        binding.imageView.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
        binding.tvTitle.text = item.title()
        // Selected rows use ui_label_universal and the rest use ui_text, both resolved through
        // ColorUtils.
        binding.tvTitle.setTextColor(if (item.isSelect) ColorUtils.getColor(R.color.ui_label_universal) else ColorUtils.getColor(
            R.color.ui_text
        ))
    }
}
