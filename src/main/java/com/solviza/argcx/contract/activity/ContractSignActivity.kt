/*
 * Hosts a ContractSignFragment inside this activity and asks for the camera permission while data
 * is being set up. start() launches the screen and puts the signing URL into the intent under
 * "extra_contract_url". The toolbar's back button posts a ContractChangeEvent on the default
 * EventBus and then closes the screen.
 */
package com.solviza.argcx.contract.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.solviza.argc.common.aop.annotation.CheckPermission
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.bean.ContractChangeEvent
import com.solviza.argcx.contract.databinding.ActivityContractSignBinding
import com.solviza.argcx.contract.fragment.ContractSignFragment
import com.solviza.argcx.contract.vm.ContractViewModel
import com.solviza.core.activity.BaseActivity
import org.greenrobot.eventbus.EventBus

/**
 * 签名sdk相关
 */
class ContractSignActivity : BaseActivity<ActivityContractSignBinding, ContractViewModel>(
    R.layout.activity_contract_sign
) {

    override fun initData() {
        super.initData()
        // The permission request happens through the annotation on initCamera, so this call is
        // what triggers it.
        initCamera()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.appbar.getToolBar().setNavigationOnClickListener {
            // The event is posted before finish(), so EventBus subscribers hear about the exit
            // even though this activity is going away.
            EventBus.getDefault().post(ContractChangeEvent())
            finish()
        }

        // The fragment is added into frag_container_layout once, when the view is built.
        FragmentUtils.add(
            supportFragmentManager, ContractSignFragment(),
            R.id.frag_container_layout, false
        )
    }

    // Only requests the camera permission; the body itself does nothing
    @CheckPermission(Manifest.permission.CAMERA)
    fun initCamera() {
    }

    companion object {
        /**
         * The URL goes only into the intent extra; nothing in this class reads it back.
         */
        fun start(context: Context, signUrl: String) {
            val intent = Intent(context, ContractSignActivity::class.java)
            intent.putExtra("extra_contract_url", signUrl)
            context.startActivity(intent)
        }
    }
}
