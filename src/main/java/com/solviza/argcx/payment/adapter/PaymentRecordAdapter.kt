/*
 * Binds PayRecordBean items into item_pay_record rows. The bean goes to the layout as recordBean,
 * the amount and remaining amount are shown with a ￥ prefix, and the status text comes from
 * statusDesc.
 */
package com.solviza.argcx.payment.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.databinding.ItemPayRecordBinding
import com.solviza.argcx.payment.bean.PayRecordBean

class PaymentRecordAdapter :
    BaseQuickAdapter<PayRecordBean, BaseDataBindingHolder<ItemPayRecordBinding>>(R.layout.item_pay_record) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemPayRecordBinding>,
        item: PayRecordBean,
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            dataBinding.recordBean = item
            dataBinding.tvAccout.text = "￥${item.amount}"
            dataBinding.tvRemain.text = "￥${item.remainingAmount}"
            dataBinding.tvStatus.text = item.statusDesc
            // Status 10 colours the status text FFA520 and status 20 uses the main colour; any
            // other status falls back to 6C768E.
            when (item.status) {
                10 -> {
                    dataBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_FFA520))
                }
                20 -> {
                    dataBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_main))
                }
                else -> {
                    dataBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_6C768E))
                }
            }
        }
    }
}
