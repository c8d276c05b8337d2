/*
 * Hosts QueryFieldLandFragment in landinfo_flm and forwards it the extra_farm_id and extra_data
 * strings from the launching intent. initView reads the fields filled by initParam, so that call
 * must come first, and missing extras reach the fragment as null values.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.FragmentUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.MonitorLandBinding
import com.solviza.argc.monitoring.ui.fragment.QueryFieldLandFragment
import com.solviza.argc.monitoring.vm.QueryFeildLandViewModel
import com.solviza.core.activity.BaseActivity

/**
 * 地块
 *
 */
class MonitorLandInfoListActivity: BaseActivity<MonitorLandBinding,QueryFeildLandViewModel>(
    R.layout.argclib_monitoring_actvity_land_info) {
    private var farmId: String? = null
    private var param: String? = null

    override fun initParam() {
        super.initParam()
        val intent = intent
        param = intent?.getStringExtra("extra_data")
        // The farm id arrives under extra_farm_id, while extra_data carries the other string
        // parameter.
        farmId = intent?.getStringExtra("extra_farm_id")
    }

    override fun initView(savedInstanceState: Bundle?) {
        FragmentUtils.add(
            this.supportFragmentManager, QueryFieldLandFragment.getInstance(
                bundleOf(
                    "extra_farm_id" to farmId,
                    "extra_data" to param
                )
            ), R.id.landinfo_flm
        )

    }

}
