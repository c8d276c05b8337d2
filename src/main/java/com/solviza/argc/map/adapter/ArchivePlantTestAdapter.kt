/*
 * Binds planting-service records to compact rows showing field name, crop and creation time, and
 * marks a row selected from the record's isSelected flag. Its SelectedHandle methods pass this
 * adapter to SelectedUtils for clearing and updating the selection. Diffing matches records only
 * by id.
 */
package com.solviza.argc.map.adapter

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solviza.argc.common.adapter.BaseDataBindingAdapter
import com.solviza.argc.common.adapter.DataBindingViewHolder
import com.solviza.argc.map.R
import com.solviza.argc.map.bean.PlantingServicesResponse
import com.solviza.argc.map.databinding.ArchivePlantTestItemView
import com.solviza.util.DateUtil

open class ArchivePlantTestAdapter :
    BaseDataBindingAdapter<PlantingServicesResponse, ArchivePlantTestItemView>(R.layout.argclib_map_item_archive_plant_test),
    SelectedHandle {

    override fun convert(
        helper: DataBindingViewHolder<ArchivePlantTestItemView>,
        item: PlantingServicesResponse
    ) {
        helper.binding.tvFieldName.text = item.fieldName
        helper.binding.llItem.isSelected = item.isSelected
        helper.binding.tvOperateTime.text = DateUtil.NYDHMS_TO_NYDHM(item.createTime)
        helper.binding.tvCropName.text = item.cropName
    }

    override fun clearSelected(adapter: BaseQuickAdapter<*, *>) {
        SelectedUtils.clearSelected(this, adapter)
    }

    /**
     * This constant differs from the 512 that ArchiveLookFieldAdapter returns.
     */
    override fun getClusterType(): Int {
        return 256
    }

    override fun updateSelected(selected: Selected, adapter: BaseQuickAdapter<*, *>) {
        SelectedUtils.updateSelected(this, selected, adapter)
    }

    override fun getDataSource(): MutableList<PlantingServicesResponse> {
        return data
    }

    /**
     * Adds nothing to the base behaviour and only forwards the new list.
     */
    override fun setNewData(data: MutableList<PlantingServicesResponse>?) {
        super.setNewData(data)
    }

    override fun areItemsTheSame(
        oldItem: PlantingServicesResponse?,
        newItem: PlantingServicesResponse?
    ): Boolean {
        return ObjectUtils.equals(oldItem?.id, newItem?.id)
    }

    override fun areContentsTheSame(
        oldItem: PlantingServicesResponse?,
        newItem: PlantingServicesResponse?
    ): Boolean {
        // Contents are equal whenever the ids match. Changes to the name, crop, time or selection
        // of a same-id record do not, on their own, make a diff rebind it.
        return ObjectUtils.equals(oldItem?.id, newItem?.id)
    }
}
