/*
 * Binds planting-service records to cards showing field, subdivision, crop, creation and
 * last-update times, exception types, remark and a cover photo, and hides optional rows whose text
 * is empty. Each record's isSelected flag drives the card's selected state and the cover's
 * padding. The SelectedHandle methods pass this adapter to SelectedUtils, which does the clearing
 * and updating, and getDataSource gives it the adapter's own data list. Diffing compares records
 * only by id.
 */
package com.solviza.argc.map.adapter

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solviza.argc.common.adapter.BaseDataBindingAdapter
import com.solviza.argc.common.adapter.DataBindingViewHolder
import com.solviza.argc.map.R
import com.solviza.argc.map.bean.PlantingServicesResponse
import com.solviza.argc.map.databinding.ArchiveLookFieldItemView
import com.solviza.util.DateUtil

open class ArchiveLookFieldAdapter :
    BaseDataBindingAdapter<PlantingServicesResponse, ArchiveLookFieldItemView>(R.layout.argclib_map_item_archive_look_fieldii),
    SelectedHandle {

    override fun convert(
        helper: DataBindingViewHolder<ArchiveLookFieldItemView>,
        item: PlantingServicesResponse
    ) {
        // A new photo adapter is built on every bind, only to reuse its loadImage.
        val adapter = MpGrowerAttachmentPhotoAdapter()
        helper.binding.llItem.setSelected(item.isSelected)
        if (item.isSelected) {
            // A selected card insets its cover by 1dp at the top and right.
            helper.binding.iCover.setPadding(0, SizeUtils.dp2px(1f), SizeUtils.dp2px(1f), 0)
        } else {
            helper.binding.iCover.setPadding(0, 0, 0, 0)
        }
        helper.binding.tvFiledName.text = item.fieldName
        helper.binding.tvTypeName.text = item.subdivideName
        helper.binding.tvCrop.text = item.cropName
        helper.binding.tvTime.text = DateUtil.NYDHMS_TO_NYDHM(item.createTime).toString()
        helper.binding.tvUpdateTime.text = DateUtil.NYDHMS_TO_NYDHM(item.pfFieldTourSolveLastUpdateTime)
        helper.binding.tvRemark.text = item.remark
        if (TextUtils.isEmpty(item.subdivideName)) {
            helper.binding.tvTypeName.visibility = View.GONE
        } else {
            helper.binding.tvTypeName.visibility = View.VISIBLE
        }
        // A non-empty exception list is joined with '、' and shown in the alert colour; a null or
        // empty list shows fixed text in the normal colour.
        if (ObjectUtils.isNotEmpty(item.exceptionTypeList)) {
            helper.binding.tvExceptionType.setTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_ff4b49))
            helper.binding.tvExceptionType.text = item.exceptionTypeList?.joinToString("、")
        } else {
            helper.binding.tvExceptionType.setTextColor(ColorUtils.getColor(R.color.argclib_common_color_ff1d2c51))
            helper.binding.tvExceptionType.text = "未见异常"
        }
        // When there is no update time, the whole update-time row is hidden, not only its text.
        if (TextUtils.isEmpty(item.pfFieldTourSolveLastUpdateTime)) {
            helper.binding.llUpdateTime.visibility = View.GONE
        } else {
            helper.binding.llUpdateTime.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item.remark)) {
            helper.binding.tvRemark.visibility = View.GONE
        } else {
            helper.binding.tvRemark.visibility = View.VISIBLE
        }

        // A null or empty URL list shows the error image. Otherwise only the first URL is loaded,
        // and a null entry is passed as an empty string.
        if (ObjectUtils.isEmpty(item.fileUrl)) {
            helper.binding.iv.setImageResource(R.drawable.argclib_map_error_img)
        } else {
            adapter.loadImage(helper.binding.iv, item.fileUrl!![0].orEmpty())
        }
    }

    override fun clearSelected(adapter: BaseQuickAdapter<*, *>) {
        SelectedUtils.clearSelected(this, adapter)
    }

    /**
     * This constant differs from the 256 that ArchivePlantTestAdapter returns.
     */
    override fun getClusterType(): Int {
        return 512
    }

    override fun updateSelected(selected: Selected, adapter: BaseQuickAdapter<*, *>) {
        SelectedUtils.updateSelected(this, selected, adapter)
    }

    override fun getDataSource(): MutableList<PlantingServicesResponse> {
        return data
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
        // Contents count as equal whenever the ids match. A diff therefore treats a same-id record
        // as unchanged, even when its selection or text differs.
        return ObjectUtils.equals(oldItem?.id, newItem?.id)
    }
}
