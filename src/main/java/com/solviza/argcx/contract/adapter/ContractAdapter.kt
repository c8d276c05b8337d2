/*
 * Fills one row of the item_contract_list layout for each ContractBean, in one of two ways picked
 * by dataSouse. When dataSouse is "ds", the row shows the contract number, farm, payment type,
 * planting season and amount. It styles the state icon and state label from clientRefuse first,
 * then from contractState, and supplementNum decides whether a supplement badge replaces the plain
 * state icon. Any other item takes its fields from onlineSign and hides the payment row and
 * company name. It then maps onlineSign.type to a contract-type label and status to an icon and
 * colours.
 */
package com.solviza.argcx.contract.adapter

import android.annotation.SuppressLint
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.bean.ContractBean
import com.solviza.argcx.contract.databinding.ItemContractListBinding

class ContractAdapter :
    BaseQuickAdapter<ContractBean, BaseDataBindingHolder<ItemContractListBinding>>(R.layout.item_contract_list) {

    /**
     * Runs for each row being bound. Rows are recycled, so whatever one branch hides or sets, the
     * other branch must set again.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemContractListBinding>,
        item: ContractBean
    ) {
        // With no binding attached, nothing is written, and the row keeps what it showed for its
        // last item.
        val dataBinding = holder.dataBinding ?: return
        when {
            "ds" == item.dataSouse -> {
                dataBinding?.tvContractName?.text = item.contractNum
                dataBinding?.tvContractCompany?.text = item.farmName
                // Set back to VISIBLE because the non-"ds" branch sets the company view to GONE on
                // the same recycled row.
                dataBinding?.tvContractCompany?.visibility = View.VISIBLE
                dataBinding?.tvTimeContent?.text = item.createTime
                dataBinding?.tvPayment?.text = item.paymentTypeDesc
                // Shown again for the same reason: the other branch sets llPayment to GONE.
                dataBinding?.llPayment?.visibility = View.VISIBLE
                //种植季还是服务期
                dataBinding?.tvServiceOrPlanting?.text = "种植季"
                dataBinding?.tvPlanting?.text = item.plantSeason + "种植季"
                dataBinding?.tvContract?.text = item.contractTypeDesc
                // The amount is appended after the currency sign as it stands, with no formatting.
                dataBinding?.tvContractMoney?.text = "￥" + item.contractAmount
                dataBinding?.tvContractState?.text = item.statusName
                when {
                    // The refusal check comes before every contractState case. An item with
                    // clientRefuse 1 and contractState 170 gets refusal styling, not the 170
                    // styling.
                    item.clientRefuse != null && item.clientRefuse == 1 -> {
                        // A positive supplementNum swaps the state icon for the supplement
                        // background and writes the badge text into the same view. Zero or less
                        // shows the plain state icon instead.
                        if (item.supplementNum > 0) {
                            dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_supplement_wait_sign)
                            dataBinding?.imIcon?.setText("补")
                        } else {
                            // The badge text is cleared here because a recycled row may still hold
                            // "补" from a supplement item bound earlier.
                            dataBinding?.imIcon?.text = ""
                            holder.setText(R.id.im_icon, "")
                            dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_contract_state_2)
                        }
                        dataBinding?.tvContractState?.setTextColor(ColorUtils.getColor(R.color.color_FD6157))
                        dataBinding?.tvContractState?.setBackgroundResource(R.drawable.bg_contract_fd6157_45)
                    }

                    // The 170 state splits again on clientChange. A value of 1 takes the state_0
                    // icon and F4AA0B colours; anything else, including null, takes state_3 and
                    // the main colour.
                    item.contractState != null && item.contractState == 170 -> {
                        if (item.clientChange != null && item.clientChange == 1) {
                            if (item.supplementNum > 0) {
                                dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_supplement_wait_sign)
                                dataBinding?.imIcon?.setText("补")
                            } else {
                                holder.setText(R.id.im_icon, "")
                                dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_contract_state_0)
                            }
                            dataBinding?.tvContractState?.setTextColor(ColorUtils.getColor(R.color.color_F4AA0B))
                            dataBinding?.tvContractState?.setBackgroundResource(R.drawable.bg_contract_fa682c_45)

                        } else {
                            if (item.supplementNum > 0) {
                                dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_supplement_wait_sign)
                                dataBinding?.imIcon?.setText("补")
                            } else {
                                holder.setText(R.id.im_icon, "")
                                dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_contract_state_3)
                            }
                            dataBinding?.tvContractState?.setTextColor(ColorUtils.getColor(R.color.color_main))
                            dataBinding?.tvContractState?.setBackgroundResource(R.drawable.bg_contract_2794ec_45)
                        }
                    }

                    // The 150 state uses the same label colour and background as the 170 case with
                    // clientChange set, but its own state_1 icon.
                    item.contractState != null && item.contractState == 150 -> {
                        if (item.supplementNum > 0) {
                            dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_supplement_wait_sign)
                            dataBinding?.imIcon?.setText("补")
                        } else {
                            holder.setText(R.id.im_icon, "")
                            dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_contract_state_1)
                        }
                        dataBinding?.tvContractState?.setTextColor(ColorUtils.getColor(R.color.color_F4AA0B))
                        dataBinding?.tvContractState?.setBackgroundResource(R.drawable.bg_contract_fa682c_45)
                    }

                    // This is the only case whose supplement badge uses icon_supplement_chinging
                    // instead of icon_supplement_wait_sign.
                    item.contractState != null && item.contractState == 10000 -> {
                        if (item.supplementNum > 0) {
                            dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_supplement_chinging)
                            dataBinding?.imIcon?.setText("补")
                        } else {
                            holder.setText(R.id.im_icon, "")
                            dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_contract_state_4)
                        }
                        dataBinding?.tvContractState?.setTextColor(ColorUtils.getColor(R.color.color_main))
                        dataBinding?.tvContractState?.setBackgroundResource(R.drawable.bg_contract_13c26b_45)
                    }

                    // This uses the same state_4 icon as the final branch but the 6C768E colour
                    // and background.
                    item.contractState != null && item.contractState == 85 -> {
                        if (item.supplementNum > 0) {
                            dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_supplement_wait_sign)
                            dataBinding?.imIcon?.setText("补")
                        } else {
                            holder.setText(R.id.im_icon, "")
                            dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_contract_state_4)
                        }
                        dataBinding?.tvContractState?.setTextColor(ColorUtils.getColor(R.color.color_6C768E))
                        dataBinding?.tvContractState?.setBackgroundResource(R.drawable.bg_contract_6c768e_45)
                    }

                    else -> {
                        if (item.supplementNum > 0) {
                            dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_supplement_wait_sign)
                            dataBinding?.imIcon?.setText("补")
                        } else {
                            holder.setText(R.id.im_icon, "")
                            dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_contract_state_4)
                        }
                        dataBinding?.tvContractState?.setTextColor(ColorUtils.getColor(R.color.color_main))
                        dataBinding?.tvContractState?.setBackgroundResource(R.drawable.bg_contract_13c26b_45)
                    }
                }
            }

            else -> {
                // The non-"ds" path hides the payment row and company name and reuses the planting
                // view for the organisation name.
                dataBinding?.llPayment?.visibility = View.GONE
                dataBinding?.tvPlanting?.text = item.onlineSign.orgName
                dataBinding?.tvServiceOrPlanting?.text = "所属中心"
                dataBinding?.tvContractCompany?.visibility = View.GONE
                dataBinding?.tvContractName?.text = item.onlineSign.code
                dataBinding?.tvContractState?.text = item.statusName
                // If onlineSign has no twoPartyContract, the amount falls back to an empty string,
                // so only the currency sign appears.
                dataBinding?.tvContractMoney?.text = "￥" + (item.onlineSign?.twoPartyContract?.let {
                    it.amount.toString()
                } ?: "")
                dataBinding?.tvTimeContent?.text = item.onlineSign.createDate

                // Types other than "0", "1" and "2" clear the contract-type text rather than
                // keeping an old value.
                when (item.onlineSign.type) {
                    "0" -> dataBinding?.tvContract?.text = "标准二方合同"
                    "1" -> dataBinding?.tvContract?.text = "单品销售合同"
                    "2" -> dataBinding?.tvContract?.text = "简化版标准合同"
                    else -> dataBinding?.tvContract?.text = ""
                }
                // Only statuses "1" to "4" set the icon and state colours. "3" and "4" share the
                // state_3 styling, and any other status changes neither the icon nor the label
                // colours.
                when (item.status) {
                    "1" -> {
                        holder.setText(R.id.im_icon, "")
                        dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_contract_state_1)
                        dataBinding?.tvContractState?.setTextColor(ColorUtils.getColor(R.color.color_FA682C))
                        dataBinding?.tvContractState?.setBackgroundResource(R.drawable.bg_contract_fa682c_45)
                    }

                    "2" -> {
                        holder.setText(R.id.im_icon, "")
                        dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_contract_state_0)
                        dataBinding?.tvContractState?.setTextColor(ColorUtils.getColor(R.color.color_FF9E06))
                        dataBinding?.tvContractState?.setBackgroundResource(R.drawable.bg_contract_ff9e06_45)
                    }

                    "3", "4" -> {
                        holder.setText(R.id.im_icon, "")
                        dataBinding?.imIcon?.setBackgroundResource(R.mipmap.icon_contract_state_3)
                        dataBinding?.tvContractState?.setTextColor(ColorUtils.getColor(R.color.color_2794EC))
                        dataBinding?.tvContractState?.setBackgroundResource(R.drawable.bg_contract_2794ec_45)
                    }
                }
            }
        }

    }
}
