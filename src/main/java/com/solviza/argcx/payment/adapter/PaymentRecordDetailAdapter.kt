/*
 * Binds BatchBean payment batches into item_pay_time rows and treats the row at list position 0
 * differently from the rest. The first row gets the 1D2C51 colour on all four value texts and
 * shows the amounts as given. Later rows append 元 to the amounts and colour the waiting amount and
 * the state by whether money is still owed. Row backgrounds then alternate by position.
 */
package com.solviza.argcx.payment.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.databinding.ItemPayTimeBinding
import com.solviza.argcx.payment.bean.BatchBean

class PaymentRecordDetailAdapter :
    BaseQuickAdapter<BatchBean, BaseDataBindingHolder<ItemPayTimeBinding>>(R.layout.item_pay_time) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemPayTimeBinding>, item: BatchBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            dataBinding.tvPayNum.text = item.batchDesc
            dataBinding.tvPayType.text = item.paymentTypeDesc
            dataBinding.tvTobePayType.text = item.state
            if (getItemPosition(item) == 0) {
                dataBinding.tvNeedPay.setTextColor(ColorUtils.getColor(R.color.color_1D2C51))
                dataBinding.tvWaitPay.setTextColor(ColorUtils.getColor(R.color.color_1D2C51))
                dataBinding.tvTobePayType.setTextColor(ColorUtils.getColor(R.color.color_1D2C51))
                dataBinding.tvPayType.setTextColor(ColorUtils.getColor(R.color.color_1D2C51))

                dataBinding.tvNeedPay.text = item.needAmount
                dataBinding.tvWaitPay.text = item.waitAmount
            } else {
                // A null waitAmount counts as 0.0, so only a positive waiting amount is shown in
                // FF4B49; 0 uses the main colour.
                if (item.waitAmount?.toDouble() ?: 0.0 > 0.0) {
                    dataBinding.tvWaitPay.setTextColor(ColorUtils.getColor(R.color.color_FF4B49))
                } else {
                    dataBinding.tvWaitPay.setTextColor(ColorUtils.getColor(R.color.color_main))
                }
                dataBinding.tvNeedPay.text = item.needAmount + "元"
                dataBinding.tvWaitPay.text = item.waitAmount + "元"
                // isComplete is compared as the string "0"; null or any other value takes the main
                // colour.
                if ("0" == item.isComplete) {
                    dataBinding.tvTobePayType.setTextColor(ColorUtils.getColor(R.color.color_FF4B49))
                } else {
                    dataBinding.tvTobePayType.setTextColor(ColorUtils.getColor(R.color.color_main))
                }
            }
            // Even positions (0, 2, 4) get the rounded f1f5f8 drawable and odd positions get plain
            // white, giving alternating stripes.
            if (getItemPosition(item) % 2 == 0) {
                dataBinding.llContent.setBackgroundResource(R.drawable.bg_corner_f1f5f8_8)
            } else {
                dataBinding.llContent.setBackgroundResource(R.color.white)
            }
        }
    }
}
