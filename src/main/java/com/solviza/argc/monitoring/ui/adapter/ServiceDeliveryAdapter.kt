/*
 * Lists patrol records for service delivery, binding each Patrol to its row layout, which does the
 * display work.
 */
package com.solviza.argc.monitoring.ui.adapter

import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Patrol
import com.solviza.argc.monitoring.databinding.ItemServiceDeliveryChildNodeThreeBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class ServiceDeliveryAdapter : BaseQuickAdapter<Patrol, BaseDataBindingHolder<ItemServiceDeliveryChildNodeThreeBinding>>(R.layout.argclib_monitoring_item_service_delivery_child_three) {
    /**
     * Taps on the date area, the delete icon and the image are reported through the item child
     * click listener, which this adapter does not set itself.
     */
    init{
        addChildClickViewIds(R.id.cl_date,R.id.iv_del,R.id.iv_img)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemServiceDeliveryChildNodeThreeBinding>,
        item: Patrol
    ) {
        holder.dataBinding?.let {
            it.bean = item
        }
    }
}
