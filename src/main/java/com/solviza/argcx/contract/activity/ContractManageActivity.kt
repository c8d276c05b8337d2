/*
 * Hosts the contract status tabs: one pager and one tab indicator, both built from the same
 * MenuFactory.contractStatusList() result, so a tab index and a page index refer to the same
 * status. The starting tab comes from the "extra_position" intent extra that launch() writes.
 * Tapping a tab reaches onItemSelected, which moves the pager. The app bar's right view opens the
 * help screen.
 */
package com.solviza.argcx.contract.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.adapter.ContractPageAdapter
import com.solviza.argcx.contract.bean.UserInfoBody
import com.solviza.argcx.contract.constant.MenuFactory
import com.solviza.argcx.contract.databinding.ActivityContractManageBinding
import com.solviza.argcx.contract.view.BaseNavigator
import com.solviza.argcx.contract.view.NavigatorBindViewPage
import com.solviza.argcx.contract.vm.ContractViewModel
import com.solviza.core.activity.BaseActivity

class ContractManageActivity : BaseActivity<ActivityContractManageBinding, ContractViewModel>(R.layout.activity_contract_manage), BaseNavigator.ItemChangeCallback {
    /**
     * Starting tab index; initParam sets it and initView applies it to the pager.
     */
    private var position: Int = 0
    /**
     * This one list backs both the pager adapter and the navigator, which keeps their order
     * matched.
     */
    private var menuList = MenuFactory.contractStatusList()
    companion object{
        @JvmStatic
        fun launch(info: UserInfoBody,position: Int){
            ActivityUtils.startActivity(
                bundleOf(
                    "extra_user_info" to info,
                    "extra_position" to position
                ),
                ContractManageActivity::class.java
            )
        }
    }

    override fun initParam() {
        super.initParam()
        // Reads the key that launch() writes; an out-of-range index is passed to the pager
        // unchanged.
        position = getIntFromBundle("extra_position")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Keeps one page on each side of the current one alive while swiping.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = ContractPageAdapter(this,menuList)
        val navigator = BaseNavigator(
            this,
            menuList,
            false
        ).setItemChangeCallback(this)
        binding.magicIndicator.navigator = navigator
        // Built only to link the pager and the indicator; the instance is not stored.
        NavigatorBindViewPage(
            binding.viewPager,
            binding.magicIndicator
        )
        // Set after the adapter and indicator are in place so the chosen start page is also shown
        // in the indicator.
        binding.viewPager.currentItem = position

        val rightView = binding.appbarTitle.rightView
        rightView.text = "帮助"
        rightView.setOnClickListener {
            ActivityUtils.startActivity(ContractHelpActivity::class.java)
        }
    }

    override fun onItemSelected(position: Int) {
        // Called through setItemChangeCallback(this) when a tab is chosen in the navigator.
        binding.viewPager.currentItem = position
    }
}
