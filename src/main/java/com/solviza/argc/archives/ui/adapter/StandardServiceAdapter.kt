/*
 * Binds one service record per row: six text fields, then a nested four-column grid of addresses
 * built from the record's comma-separated photo and video fields.
 */
package com.solviza.argc.archives.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.ServRecordInfo
import com.solviza.argc.archives.databinding.ItemPlantingServiceBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

/**
 * 服务记录列表：服务类型、作物、生育期、服务人、完成时间、单号，以及整体效果、细节效果与补充的照片
 * （以逗号分隔的地址，最多显示四张，点击可全部浏览）。
 */
class StandardServiceAdapter :
    BaseQuickAdapter<ServRecordInfo, BaseDataBindingHolder<ItemPlantingServiceBinding>>(R.layout.item_planting_service) {

    override fun convert(holder: BaseDataBindingHolder<ItemPlantingServiceBinding>, item: ServRecordInfo) {
        holder.dataBinding?.apply {
            tvService.text = item.serviceType
            tvCrop.text = item.cropName
            tvChildbearingPeriod.text = item.growthName
            tvName.text = item.mapperName
            tvTime.text = item.time
            tvDc.text = item.dcNum
            // The nested adapter and layout manager are created only the first time a row view is
            // bound. Recycled rows reuse them and just receive a new list.
            if (listview.adapter == null) {
                listview.adapter = PhotoAdapter()
                listview.layoutManager = GridLayoutManager(context, 4)
            }
            // Null fields count as empty, each piece is trimmed and blank pieces are dropped. For
            // example, "a.jpg, ,b.jpg" plus three nulls gives [a.jpg, b.jpg], kept in field order.
            val photos = listOf(item.overallEffectPhotos, item.microEffectPhotos, item.supplementPhotos, item.supplementVideos)
                .flatMap { it.orEmpty().split(",") }
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            (listview.adapter as PhotoAdapter).setNewInstance(photos.toMutableList())
        }
    }
}
