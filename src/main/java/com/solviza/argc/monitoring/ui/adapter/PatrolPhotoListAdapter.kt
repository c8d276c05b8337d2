/*
 * Binds Patrol entries to photo rows through the bean variable. It also registers the choice icon
 * for child-click events.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Patrol
import com.solviza.argc.monitoring.databinding.ItemPatrolPhotoImgBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class PatrolPhotoListAdapter : BaseQuickAdapter<Patrol, BaseDataBindingHolder<ItemPatrolPhotoImgBinding>>(R.layout.argclib_monitoring_item_patrol_photo_img) {
    init {
        // Registered once in init, so the adapter's child-click listener receives taps on
        // iv_choice in every row.
        addChildClickViewIds(R.id.iv_choice)
    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemPatrolPhotoImgBinding>,
        item: Patrol
    ) {
        holder.dataBinding?.also {
            it.bean = item
        }
    }
}
