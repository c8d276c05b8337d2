/*
 * Fills pest encyclopedia rows. Each row gets a rounded image with a pest icon fallback, name,
 * feature text, probability level and a fixed prevention-plan caption. It also receives its own
 * position and the list size.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.disaster.PestDetail
import com.solviza.argc.monitoring.databinding.ItemDisasterBinding
import com.solviza.argc.monitoring.utils.withRound
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

/**
 * @des 虫情百科适配器
 */

class PestsAdapter :
    BaseQuickAdapter<PestDetail, BaseDataBindingHolder<ItemDisasterBinding>>(R.layout.argclib_monitoring_view_item_pests) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDisasterBinding>,
        item: PestDetail,
    ) {
        holder.dataBinding?.also {
            // The position and the item count are both read at bind time. Rows bound earlier keep
            // the old count until they are rebound.
            it.position = holder.bindingAdapterPosition
            it.count = itemCount
            // A radius argument of 8 is passed to withRound, and the pest icon is used as the
            // fallback image.
            withRound(it.ivImg, item.image, 8, R.drawable.argclib_monitoring_icon_pests)
            it.tvTitle.text = item.pestName
            it.tvContent.text = item.feature
            it.disasterLevelView.setProbability(item.probability)
            it.tvProgram.text = StringUtils.getString(R.string.argclib_monitoring_prevention_plan)
        }
    }
}
