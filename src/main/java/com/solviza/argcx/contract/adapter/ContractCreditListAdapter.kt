/*
 * Fills each item_credit row by handing the ContractCreditBean to the binding and writing a
 * numbered heading that names the credit contract type.
 */
package com.solviza.argcx.contract.adapter

import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.bean.ContractCreditBean
import com.solviza.argcx.contract.databinding.CreditListItem

class ContractCreditListAdapter :
    BaseQuickAdapter<ContractCreditBean, BaseDataBindingHolder<CreditListItem>>(R.layout.item_credit) {

    override fun convert(
        holder: BaseDataBindingHolder<CreditListItem>,
        item: ContractCreditBean
    ) {
        holder.dataBinding?.setCredit(item)
        // The number is the item's position plus one. For example, the third item with type 43
        // shows "3." followed by the 43 label.
        holder.setText(R.id.tv_contract_type,
            "${getItemPosition(item) + 1}." + getTypeString(item.type))
    }

    /**
     * Types outside 42 to 45 map to an empty label, so the heading shows only the number.
     */
    private fun getTypeString(type: Int) = when (type) {
        42 -> "抵押合同"
        43 -> "质押合同"
        44 -> "保证合同"
        45 -> "让与合同"
        else -> ""
    }
}
