/*
 * Shows each Land as a row with its name, and highlights the row whose fieldId matches the one
 * selection kept in this adapter. setSelectLand and setSelectedLand both only replace that
 * selection and do not redraw any rows, so callers must notify the adapter themselves.
 */
package com.solviza.argc.map.adapter

import com.solviza.argc.common.adapter.BaseDataBindingAdapter
import com.solviza.argc.common.adapter.DataBindingViewHolder
import com.solviza.argc.land.creator.bean.Land
import com.solviza.argc.map.R
import com.solviza.argc.map.databinding.ArchiveLandListItemView

class ArchiveLandListAdapter :
    BaseDataBindingAdapter<Land, ArchiveLandListItemView>(R.layout.argclib_map_item_archive_land_list) {
    private var selectedLand: Land? = null

    override fun convert(helper: DataBindingViewHolder<ArchiveLandListItemView>, item: Land?) {
        helper.binding?.tvName?.text = item?.landName
        // Rows match the selection by fieldId, not by instance, so a fresh Land object with the
        // same fieldId still highlights.
        helper.binding?.tvName?.isSelected = selectedLand != null && selectedLand?.fieldId == item!!.fieldId
    }

    fun getSelectedLand(): Land? {
        return selectedLand
    }

    fun setSelectLand(selectedLand: Land?) {
        this.selectedLand = selectedLand

    }

    fun setSelectedLand(selectedLand: Land?) {
        this.selectedLand = selectedLand

    }

}
