/*
 * Binds each payment instalment from a CashBean list into an expandable item_payment_details row.
 * The isCash flag is fixed at construction and decides whether the interest row and its divider
 * appear. convert derives a one-based instalment number from the item's list position, converts it
 * with ConvertUtil.getChineseFromArabic and feeds it into the string-resource labels. It then
 * fills the dates, amount, proportion and paid or unpaid state from the bean. Every bind first
 * resets the row to its expanded state, so a collapse done through the arrow lasts only until that
 * holder is bound again.
 */
package com.solviza.argcx.payment.adapter

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.databinding.ItemPaymentDetailsBinding
import com.solviza.util.hn.ConvertUtil
import com.solviza.argcx.payment.bean.CashBean

/**
 * 支付详情
 */
class PaymentDetailsAdapter(private val isCash: Boolean) :
    BaseQuickAdapter<CashBean, BaseDataBindingHolder<ItemPaymentDetailsBinding>>(
        R.layout.item_payment_details,
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemPaymentDetailsBinding>,
        item: CashBean,
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            // Position 0 becomes instalment 1 and position 2 becomes 3; the converted value is the
            // argument for the payment_num, payment_time, payment_money and payment_proportion
            // formats below.
            val paymentNum = ConvertUtil.getChineseFromArabic(getItemPosition(item) + 1)
            // Resetting the icon and visibility on every bind keeps a recycled holder from showing
            // the collapsed state of the item it displayed before.
            dataBinding.imExpansion.setImageResource(R.mipmap.icon_expansion2)
            dataBinding.llPayment.visibility = View.VISIBLE
            // The click reads the panel's current visibility and toggles between expanded
            // (icon_expansion2, panel visible) and collapsed (icon_expansion1, panel gone).
            dataBinding.imExpansion.setOnClickListener { v ->
                if (dataBinding.llPayment.visibility == View.GONE) {
                    dataBinding.imExpansion.setImageResource(R.mipmap.icon_expansion2)
                    dataBinding.llPayment.visibility = View.VISIBLE
                } else {
                    dataBinding.imExpansion.setImageResource(R.mipmap.icon_expansion1)
                    dataBinding.llPayment.visibility = View.GONE
                }
            }

            if (isCash) {
                dataBinding.rlInterest.visibility = View.GONE
                dataBinding.viewDivider.visibility = View.GONE
            } else {
                dataBinding.rlInterest.visibility = View.VISIBLE
                dataBinding.viewDivider.visibility = View.VISIBLE
            }

            dataBinding.tvPaymentNum.text =
                StringUtils.getString(R.string.payment_num, paymentNum)
            dataBinding.tvPaymentTimeLabel.text =
                StringUtils.getString(R.string.payment_time, paymentNum)
            dataBinding.tvInterestTimeLabel.text = "开始计息时间"
            dataBinding.tvPaymentMoneyLabel.text =
                StringUtils.getString(R.string.payment_money, paymentNum)
            dataBinding.tvPaymentProportionLabel.text =
                StringUtils.getString(R.string.payment_proportion, paymentNum)
            dataBinding.tvPaymentTypeLabel.text = "支付状态"

            // Keeps the first ten characters of paymentTime; a value shorter than ten characters
            // makes substring throw.
            dataBinding.tvPaymentTimeValue.text = item.paymentTime.substring(0, 10)
            dataBinding.tvInterestTimeValue.text = item.paymentInterestTime

            dataBinding.tvPaymentMoneyValue.text = "￥${item.needAmount}元"
            dataBinding.tvPaymentMoneyValue.setTextColor(ColorUtils.getColor(R.color.color_main))

            dataBinding.tvPaymentProportionValue.text = "${item.paymentProportion}%"

            // Only isComplete values 0 and 1 set the status texts, colours and badge background: 0
            // uses the FF4B49 colour with the fd6157 badge, and 1 uses the main colour with the
            // 13c26b badge.
            when (item.isComplete) {
                0 -> {
                    dataBinding.tvPaymentTypeValue.text = "未付清"
                    dataBinding.tvPaymentTypeValue.setTextColor(ColorUtils.getColor(R.color.color_FF4B49))

                    dataBinding.tvState.text = "未付清"
                    dataBinding.tvState.setTextColor(ColorUtils.getColor(R.color.color_FF4B49))
                    holder.setBackgroundResource(
                        R.id.tv_state,
                        R.drawable.bg_contract_fd6157_45,
                    )
                }
                1 -> {
                    dataBinding.tvPaymentTypeValue.text = "已付清"
                    dataBinding.tvPaymentTypeValue.setTextColor(ColorUtils.getColor(R.color.color_main))

                    dataBinding.tvState.text = "已付清"
                    dataBinding.tvState.setTextColor(ColorUtils.getColor(R.color.color_main))
                    holder.setBackgroundResource(
                        R.id.tv_state,
                        R.drawable.bg_contract_13c26b_45,
                    )
                }
            }
        }
    }
}
