/*
 * Shows one service confirmation per row. The layout's itemBean variable carries most fields, the
 * contract company line lists farm names, and the icon is chosen by comparing the status with
 * ServiceConfirmationStatusEnum types.
 */
package com.solviza.argc.archives.ui.adapter

import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.ServiceConfirmResponse
import com.solviza.argc.archives.databinding.ItemServiceConfirmationListBinding
import com.solviza.argc.archives.entity.ServiceConfirmationStatusEnum
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class ServiceConfirmationAdapter :
    BaseQuickAdapter<ServiceConfirmResponse, BaseDataBindingHolder<ItemServiceConfirmationListBinding>>(
        R.layout.item_service_confirmation_list) {


    override fun convert(holder: BaseDataBindingHolder<ItemServiceConfirmationListBinding>,
                         item: ServiceConfirmResponse) {
        holder.dataBinding?.apply {
            itemBean = item
        }
        // Farm names are joined with commas and no spaces, so two names give A,B. A null list
        // leaves the text null.
        holder.dataBinding?.tvContractCompany?.text = item.farmNameList?.joinToString(",")
        // WAIT_CONFIRM, YET_FINISH and YET_FINISHII share one icon. A status that matches no
        // listed type sets no background, so the icon view keeps the one it had before.
        when (item.status) {
            ServiceConfirmationStatusEnum.YET_PUSH.type -> {
                holder.setBackgroundResource(R.id.im_icon, R.mipmap.icon_confirm_wait_confirm)
            }
            ServiceConfirmationStatusEnum.WAIT_CONFIRM.type, ServiceConfirmationStatusEnum.YET_FINISH.type,
            ServiceConfirmationStatusEnum.YET_FINISHII.type -> {
                holder.setBackgroundResource(R.id.im_icon, R.mipmap.icon_contract_state_4)
            }
            ServiceConfirmationStatusEnum.YET_REFUSE.type -> {
                holder.setBackgroundResource(R.id.im_icon, R.mipmap.icon_confirm_refuse)
            }
            ServiceConfirmationStatusEnum.YET_CANCELLATION.type -> {
                holder.setBackgroundResource(R.id.im_icon, R.mipmap.icon_confirm_zuofei)
            }
        }
    }
}
