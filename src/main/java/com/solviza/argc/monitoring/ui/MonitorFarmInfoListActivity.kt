/*
 * Hosts QueryFarmListFragment in farminfo_flm and forwards it the extra_id and extra_data strings
 * read from the launching intent. initView uses the fields set in initParam, so it depends on
 * initParam having run first, and missing extras are passed on as null.
 */
package com.solviza.argc.monitoring.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.FragmentUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.MonitorFarmListBinding
import com.solviza.argc.monitoring.ui.fragment.QueryFarmListFragment
import com.solviza.argc.monitoring.vm.QueryFeildFarmViewModel
import com.solviza.core.activity.BaseActivity

/**
 * 田块的列表信息
 */
@Deprecated(message = "废弃")
class MonitorFarmInfoListActivity: BaseActivity<MonitorFarmListBinding,QueryFeildFarmViewModel>(
    R.layout.argclib_monitoring_actvity_farm_info
) {
    private var userId: String? = null
    private var clientFlag: String? = null

    override fun initParam() {
        super.initParam()
        val intent: Intent? = intent
        userId = intent?.getStringExtra("extra_id")
        clientFlag = intent?.getStringExtra("extra_data")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is added on every call, so each call places another instance in the
        // container.
        FragmentUtils.add(supportFragmentManager,QueryFarmListFragment.getInstance(bundleOf("extra_id" to userId,"extra_data" to clientFlag)),R.id.farminfo_flm)
    }
}
