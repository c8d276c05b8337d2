/*
 * Builds a farm-list request body from its arguments and passes a repository call plus three
 * handlers to the inherited launch. A successful result is posted to farmInfoList as a success
 * Resource; a failure posts an error Resource carrying only msg, with the code ignored.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import com.solviza.argc.http.Resource
import com.solviza.argc.monitoring.bean.body.QueryFarmInfoListBody
import com.solviza.argc.monitoring.bean.monitorinfo.FarmDashboardBean
import com.solviza.argc.monitoring.data.repository.MonitoringTaskRepository
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

class QueryFeildFarmViewModel : BaseViewModel() {

    private val repository = MonitoringTaskRepository()

    val farmInfoList = MutableLiveData<Resource<PageBean<FarmDashboardBean>>>()

    /**
     * This flag is read when launch is called, so the first query passes true, and any query made
     * after the third block has run passes false.
     */
    var isLoading = true

    fun queryFarmInfoList(userId: String, keyword: String, pageNum: Int, pageSize: Int, clientFlag: String) {
        val body = QueryFarmInfoListBody()
        body.userId = userId
        body.keyword = keyword
        body.pageNum = pageNum
        body.pageSize = pageSize
        body.clientFlag = clientFlag
        launch({
            repository.queryFarmInfoList(body)
        }, {
            farmInfoList.value = Resource.success(it)
        }, {
            isLoading = false
        }, { code, msg ->
            farmInfoList.value = Resource.error(msg, null)
        },isLoading)

    }
}
