/*
 * Runs two independent land queries, all land and error land, through the repository and the
 * inherited launch, each with its own LiveData, loading flag and new-data flag. On failure the
 * all-land query posts an error Resource, while the error-land query shows the message as a toast
 * and posts an empty list. Every outcome of either query sets its new-data flag to true.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.monitoring.bean.body.QueryLandInfoBody
import com.solviza.argc.monitoring.bean.body.QueryLandInfoBodyErr
import com.solviza.argc.monitoring.bean.monitorinfo.MonitorDiagnosisLandInfo
import com.solviza.argc.monitoring.data.repository.MonitoringTaskRepository
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

class QueryFeildLandViewModel : BaseViewModel() {

    val repository = MonitoringTaskRepository()
    var landInfoList = MutableLiveData<Resource<PageBean<MonitorDiagnosisLandInfo>>>()
    var landInfoCacheList: MutableList<MonitorDiagnosisLandInfo> = ArrayList()
    var errLandInfoList = MutableLiveData<List<MonitorDiagnosisLandInfo>>()
    var errLandCacheList: MutableList<MonitorDiagnosisLandInfo> = ArrayList()
    var isLoading = true
    /**
     * Each loading flag is read when its query calls launch, so it passes true until that query's
     * third block has run.
     */
    var isErrLoading = true
    var addNewDataToAllLandList = false
    var addNewDataToErrLandList = false

    fun queryErrLand(body: QueryLandInfoBodyErr) {

        launch({
            repository.queryErrLandInfoList(body)
        }, {
            errLandInfoList.value = it
            addNewDataToErrLandList = true
        }, {
            isErrLoading = false
        }, { code, msg ->
            ToastUtils.showShort(msg)
            // An empty list rather than null, so observers still receive a list after a failure.
            errLandInfoList.value = ArrayList()
            addNewDataToErrLandList = true
        },isErrLoading)

    }

    fun queryLand(body: QueryLandInfoBody) {
        launch({
            repository.queryLandInfoList(body)
        }, {
            landInfoList.value = Resource.success(it)
            addNewDataToAllLandList = true
        }, {
            isLoading = false
        }, { code, msg ->
            landInfoList.value = Resource.error(msg, null)
            addNewDataToAllLandList = true
        },isLoading)

    }
}
