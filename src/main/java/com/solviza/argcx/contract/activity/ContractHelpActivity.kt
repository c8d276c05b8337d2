/*
 * Help screen for contracts that offers logout and phone number change. A logout button tap and
 * every emission of the view model's logOutLiveData both post a LogOutEvent on the default
 * EventBus. The logout itself is left to whatever subscribes to that event.
 */
package com.solviza.argcx.contract.activity

import android.os.Bundle
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.bean.LogOutEvent
import com.solviza.argcx.contract.databinding.ActivityContractHelpBinding
import com.solviza.argcx.contract.router.routing
import com.solviza.argcx.contract.vm.ContractViewModel
import com.solviza.core.activity.BaseActivity
import org.greenrobot.eventbus.EventBus

class ContractHelpActivity : BaseActivity<ActivityContractHelpBinding, ContractViewModel>(R.layout.activity_contract_help) {
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvLogout.setOnClickListener {
            EventBus.getDefault().post(LogOutEvent())
        }
        binding.tvEditPhone.setOnClickListener {
            // Navigates by route path, so the target screen is resolved at runtime by the router.
            routing("/app/activity/my/ChangeMobileFirstActivity")
        }
    }

    override fun initData() {
        super.initData()
        viewModel.logOutLiveData.observe(this){
            EventBus.getDefault().post(LogOutEvent())
        }
    }
}
