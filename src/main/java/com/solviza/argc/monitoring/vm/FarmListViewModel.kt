/*
 * Requests one page of farms from the master service and turns the paged response into a PageBean
 * for the UI. The request is filtered by the agronomist's phone, employee id, post code and an
 * optional keyword. Each call posts either a success Resource holding the page or an error
 * Resource after showing a toast.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.monitoring.bean.analyse.FarmItemBean
import com.solviza.argc.monitoring.bean.analyse.MapMasterParamers
import com.solviza.argc.monitoring.data.repository.AnalyseReportRepository
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

import java.util.HashMap

class FarmListViewModel : BaseViewModel() {

    val repository = AnalyseReportRepository()

    val framListLiveData = MutableLiveData<Resource<PageBean<FarmItemBean>>>()

    fun getFarmList(key: String?, index: String, mapMasterParamers: MapMasterParamers?) {
        launch({
            // When mapMasterParamers is null, the phone, employeeId and postCode keys are still
            // sent, with null values.
            val params = HashMap<String, Any?>().apply {
                put("phone", mapMasterParamers?.agronomistMobile)
                put("employeeId", mapMasterParamers?.employeeId)
                put("postCode", mapMasterParamers?.postCode)
                put("pageNum", index)
                // The page size is fixed at 20, and index is passed through unchanged as pageNum.
                put("pageSize", "20")
                put("keyWord", key)
            }
            repository.queryFarmsFromMaster(params)
        }, {
            // Copies the response's records, current page, size and total into the PageBean shape
            // that the list screen reads.
            val farmPageBean = PageBean<FarmItemBean>()
            farmPageBean.list = it.records
            farmPageBean.pageNum = it.current
            farmPageBean.pageSize = it.size
            farmPageBean.size = it.pages
            farmPageBean.total = it.total
            framListLiveData.value = Resource.success(farmPageBean)
        }, error = { _, error ->
            ToastUtils.showShort(error)
            framListLiveData.value = Resource.error(error, null)
        }, showLoading = true)
    }
}
