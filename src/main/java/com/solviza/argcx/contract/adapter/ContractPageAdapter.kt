package com.solviza.argcx.contract.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solviza.argcx.contract.activity.ContractFragment
import com.solviza.argcx.contract.bean.Menu

/**
 * One page per Menu entry, and page order follows the list order.
 */
class ContractPageAdapter(
    fragmentActivity: FragmentActivity,
    val list: List<Menu>
) : FragmentStateAdapter(fragmentActivity) {


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Tabs 2, 5 and 6 filter by client change, contract change and client refusal rather than status.
     * Reordering the menu list changes which tab gets which filter.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            2 -> {
                ContractFragment.newInstance(clientChange = "1")
            }
            5 -> {
                ContractFragment.newInstance(contractIsChange = "1")
            }

            6 -> {
                ContractFragment.newInstance(clientRefuse = "1")
            }

            else -> {
                ContractFragment.newInstance(status = list[position].status)
            }
        }
    }
}
