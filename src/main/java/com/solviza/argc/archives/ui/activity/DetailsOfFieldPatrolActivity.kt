/*
 * Loads one field patrol record through the view model and shows the error message as a toast if
 * loading fails.
 */
package com.solviza.argc.archives.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.DetailsOfFieldPatrolBean
import com.solviza.argc.archives.databinding.DetailsOfFieldPatrolBinding
import com.solviza.argc.archives.vm.DetailsOfFieldPatrolModel
import com.solviza.argc.http.Status
import com.solviza.core.activity.BaseActivity

class DetailsOfFieldPatrolActivity :
    BaseActivity<DetailsOfFieldPatrolBinding, DetailsOfFieldPatrolModel>(
        R.layout.activity_details_of_field_patrol, 0
    ) {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // The observer is registered before the request at the end of this method, so the result
        // is not missed. A SUCCESS state must carry data, because it is unwrapped with !!.
        viewModel.detailsOfFieldPatrolBeanData.observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    val detailsOfFieldPatrolBean: DetailsOfFieldPatrolBean = it.data!!
                }
                Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        })
        // Requests the record by a fixed id.
        viewModel.getFieldTourDetails("108")
    }
}
