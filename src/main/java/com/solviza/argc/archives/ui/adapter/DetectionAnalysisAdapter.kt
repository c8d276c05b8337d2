/*
 * Fills one data-binding row per soil detection record. convert copies the record's strings into
 * the row's text views. For five of the fields it also shows the enclosing layout only when the
 * value is non-empty.
 */
package com.solviza.argc.archives.ui.adapter

import androidx.core.view.isVisible
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.DetectionAnalysisBean
import com.solviza.argc.archives.databinding.ItemDetectionAnalysisBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

/**
 * 检测分析列表：每行一份检测记录（检测类型、采样时间、农场、地块、作物、样品编号、检测机构、采样人），
 * 空字段所在的行隐藏。
 */
class DetectionAnalysisAdapter :
    BaseQuickAdapter<DetectionAnalysisBean.SoilVoDTO.SoilVoListDTO, BaseDataBindingHolder<ItemDetectionAnalysisBinding>>(R.layout.item_detection_analysis) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDetectionAnalysisBinding>,
        item: DetectionAnalysisBean.SoilVoDTO.SoilVoListDTO
    ) {
        // When the holder has no binding, the apply block is skipped and nothing is bound for this
        // item.
        holder.dataBinding?.apply {
            tvTitle.text = item.typeName
            tvTime.text = item.samplingTime
            tvFarmName.text = item.farmName
            // Visibility is set both ways on every bind because holders are reused, so a row
            // hidden for an earlier item with no farm name is shown again for the next item that
            // has one.
            llFarmName.isVisible = !item.farmName.isNullOrEmpty()
            tvLandName.text = item.landName
            llLandName.isVisible = !item.landName.isNullOrEmpty()
            tvCropName.text = item.cropName
            llCropName.isVisible = !item.cropName.isNullOrEmpty()
            tvSamplenumber.text = item.detectionNum
            llSamplenumber.isVisible = !item.detectionNum.isNullOrEmpty()
            // The org name row has no visibility rule here, so it keeps its layout visibility even
            // when orgName is empty, as do the title and time rows.
            tvServiceCenter.text = item.orgName
            tvPeopleName.text = item.createName
            llPeopleName.isVisible = !item.createName.isNullOrEmpty()
        }
    }
}
