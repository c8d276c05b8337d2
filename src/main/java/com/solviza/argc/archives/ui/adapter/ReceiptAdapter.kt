/*
 * Shows one receipt per row through the layout's itemBean variable and picks its status icon.
 */
package com.solviza.argc.archives.ui.adapter

import com.solviza.argc.archives.R
import com.solviza.argc.archives.databinding.ItemReceiptListBinding
import com.solviza.argc.archives.entity.ReceiptListItemBean
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class ReceiptAdapter : BaseQuickAdapter<ReceiptListItemBean, BaseDataBindingHolder<ItemReceiptListBinding>>(
    R.layout.item_receipt_list) {


    override fun convert(holder: BaseDataBindingHolder<ItemReceiptListBinding>, item: ReceiptListItemBean) {
        holder.dataBinding?.apply {
            itemBean = item
            // Statuses 10 and 20 get the waiting-to-sign icon, and every other value gets the
            // signed icon. For example, status 30 shows signed.
            imIcon.setBackgroundResource(
                if(item.status != 10 && item.status != 20){
                    R.mipmap.icon_confirmation_signed
                }else{
                    R.mipmap.icon_confirmation_wait_sign
                }
            )
        }
    }
}
