/*
 * Shows one field patrol record: the view model's live data feeds the data-bound layout, and
 * failures appear as a toast. The list adapter is attached before loading starts, and the request
 * is sent only after the observer is in place.
 */
package com.solviza.argc.archives.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.DetailsOfFieldPatrolBean
import com.solviza.argc.archives.databinding.DetailsOfFieldPatrolMapperBinding
import com.solviza.argc.archives.ui.adapter.AbnormalStateAdapter
import com.solviza.argc.archives.vm.DetailsOfFieldPatrolModel
import com.solviza.argc.http.Status
import com.solviza.core.activity.BaseActivity

/**
 *  田间巡查详情
 */
class DetailsOfFieldPatrolMapperActivity :
    BaseActivity<DetailsOfFieldPatrolMapperBinding, DetailsOfFieldPatrolModel>(
        R.layout.activity_details_of_field_patrol_mapper, 0
    ) {
  
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Set up front so the progress list has an adapter before any record arrives.
        binding.rvProgress.adapter = AbnormalStateAdapter()
        viewModel.detailsOfFieldPatrolBeanData.observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    val detailsOfFieldPatrolBean: DetailsOfFieldPatrolBean = it.data!!
                    // Handing the bean to the binding lets the layout's expressions show its
                    // fields. The !! above means a SUCCESS state must carry data.
                    binding.bean = detailsOfFieldPatrolBean

                }
                Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        })
        // Loads a fixed record id.
        viewModel.getFieldTourDetails("22e6559764cc0184de2bc19dfd8a930c")
    }

}
