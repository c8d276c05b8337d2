/*
 * Holds the service-center list and phone-number data. Each fetch hands the repository's result to
 * setResourceSource on a SingleResourceLiveData that observers read.
 */
package com.solviza.vm

import androidx.lifecycle.MutableLiveData

import com.solviza.bean.home.HomeCenterListBeanQuery
import com.solviza.bean.home.HomeServiceCenterBean
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.repository.ServiceCenterRepository
import com.solviza.util.SingleResourceLiveData

class ServiceCenterViewModel : BaseViewModel() {
    private val serviceCenterRepo = ServiceCenterRepository()
    val serviceCenterListSearchFilterLiveData = MutableLiveData<List<HomeServiceCenterBean>>()
    val serviceCenterListLiveData = SingleResourceLiveData<List<HomeServiceCenterBean>>()
    val iPhoneLivedata = SingleResourceLiveData<String>()

    fun getOrgCenterMobile(orgCode: String, id: String, resource: String) {
        iPhoneLivedata.setResourceSource(serviceCenterRepo.getOrgCenterMobile(orgCode, id, resource))
    }

    var iHttpJson: HomeCenterListBeanQuery? = null
    /**
     * Repeats the last query stored by the overload below, and does nothing if no query has been
     * made yet.
     */
    fun getServiceCenterListII() {
        iHttpJson?.run {
            getServiceCenterListII(this)
        }
    }

    fun getServiceCenterListII(json: HomeCenterListBeanQuery) {
        // The query is saved first so that the no-argument overload can run it again later.
        this.iHttpJson = json
        serviceCenterListLiveData.setResourceSource(serviceCenterRepo.getServiceCenterList(json))
    }
}
