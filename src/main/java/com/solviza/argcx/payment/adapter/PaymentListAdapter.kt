/*
 * Binds ContractListBean items into item_payment_list rows and chooses between an unpaid layout
 * and a settled layout from the unpaid amount. The bean is handed to the layout through
 * contractBean. convert then overrides the state text, status icon, badge colours and which of the
 * detail, settle and last-time sections are visible. A paymentState of 10000 overrides the icon
 * and badge in both layouts. A final isOverdue check switches the day counter between
 * remaining-day and overdue-day styling.
 */
package com.solviza.argcx.payment.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.bean.ContractListBean
import com.solviza.argcx.contract.databinding.ItemPaymentListBinding

/**
 * 付款列表
 */
class PaymentListAdapter :
    BaseQuickAdapter<ContractListBean, BaseDataBindingHolder<ItemPaymentListBinding>>(
        R.layout.item_payment_list,
    ) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(
        holder: BaseDataBindingHolder<ItemPaymentListBinding>,
        item: ContractListBean,
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            dataBinding.contractBean = item
            dataBinding.tvContractState.text = item.paymentStateDesc
            // A null unpaidAmount counts as 0.0, so only a positive amount takes the unpaid
            // branch; for example, 0 or null falls through to the settled layout.
            if (item.unpaidAmount?.toDouble() ?: 0.0 > 0.0) {
                // The icon is picked from isSupplement first and then replaced when paymentState
                // is 10000, so that state wins over the supplement flag.
                if (item.isSupplement == 1) {
                    dataBinding.imIcon.setBackgroundResource(R.mipmap.icon_supplement_pay_chinging)
                } else {
                    dataBinding.imIcon.setBackgroundResource(R.mipmap.icon_contract_state_2)
                }
                if (item.paymentState == 10000) {
                    dataBinding.imIcon.setBackgroundResource(R.mipmap.icon_supplement_pay_chinging)
                    dataBinding.tvContractState.setTextColor(ColorUtils.getColor(R.color.color_A54EFF))
                    dataBinding.tvContractState.setBackgroundResource(R.drawable.bg_contract_a54eff_45)
                } else {
                    dataBinding.tvContractState.setTextColor(
                        ColorUtils.getColor(
                            R.color.color_FF4E4E,
                        ),
                    )
                    dataBinding.tvContractState.setBackgroundResource(
                        R.drawable.bg_contract_fd6157_45,
                    )
                }

                // Unpaid rows show the detail section and the last-time row and hide the settle
                // section; the settled branch does the reverse.
                dataBinding.clSettle.visibility = View.GONE
                dataBinding.clDetail.visibility = View.VISIBLE

                dataBinding.llLastTime.visibility = View.VISIBLE
            } else {
                if (item.isSupplement == 1) {
                    dataBinding.imIcon.setBackgroundResource(R.mipmap.icon_supplement_pay_chinging)
                } else {
                    dataBinding.imIcon.setBackgroundResource(R.mipmap.icon_contract_state_4)
                }
                if (item.paymentState == 10000) {
                    dataBinding.imIcon.setBackgroundResource(R.mipmap.icon_supplement_pay_chinging)
                    holder.setTextColor(R.id.tv_contract_state, Color.parseColor("#A54EFF"))
                    dataBinding.tvContractState.setBackgroundResource(R.drawable.bg_contract_a54eff_45)
                } else {
                    // Settled rows whose paymentState is not 10000 replace the paymentStateDesc
                    // text set above with a fixed label and a green colour parsed from a hex
                    // string.
                    holder.setText(R.id.tv_contract_state, "已结清")
                    holder.setTextColor(R.id.tv_contract_state, Color.parseColor("#4baf4f"))
                    dataBinding.tvContractState.setBackgroundResource(R.drawable.bg_contract_13c26b_45)
                }
                dataBinding.clDetail.visibility = View.GONE
                dataBinding.clSettle.visibility = View.VISIBLE
                // The contract amount is built as one spanned text: an 11sp dark label followed by
                // the ￥-prefixed total at 16sp in the main colour. Each setFontSize and
                // setForegroundColor call applies to the span appended just before it.
                val sb = SpanUtils()
                    .append("合同金额")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .setFontSize(11, true)
                    .append("￥${item.contractTotalAmount}")
                    .setFontSize(16, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_main))
                    .create()
                dataBinding.tvContractMoney.text = sb
                dataBinding.llLastTime.visibility = View.GONE
            }

            // An isOverdue of 0 gives the remaining-days label in dark text with a main-colour
            // count. A value of 1 gives the overdue-days label with both texts in FF4E4E. Other
            // values change neither text nor colours.
            if (item.isOverdue == 0) {
                dataBinding.tvLeftDayType.text = "剩余天数"
                dataBinding.tvLeftDayType.setTextColor(ColorUtils.getColor(R.color.color_333333))
                dataBinding.tvLeftDay.setTextColor(ColorUtils.getColor(R.color.color_main))
            } else if (item.isOverdue == 1) {
                dataBinding.tvLeftDayType.text = "逾期天数"
                dataBinding.tvLeftDayType.setTextColor(ColorUtils.getColor(R.color.color_FF4E4E))
                dataBinding.tvLeftDay.setTextColor(ColorUtils.getColor(R.color.color_FF4E4E))
            }
        }
    }
}
