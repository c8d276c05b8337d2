/*
 * Fetches two kinds of detail record by id through ArchivesRepository and publishes each outcome
 * as a Resource on its own LiveData. Each method wraps the id in a one-entry map under the key
 * "id" and hands the repository call to launch, along with a success and an error callback. On
 * error it shows the message in a short toast and posts an error Resource.
 */
package com.solviza.argc.archives.vm

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.archives.data.repository.ArchivesRepository
import com.solviza.argc.archives.data.service.response.DetailsOfFieldPatrolBean
import com.solviza.argc.archives.data.service.response.ServiceHistoryContentBean
import com.solviza.argc.http.Resource
import com.solviza.core.viewmodel.BaseViewModel

class DetailsOfFieldPatrolModel : BaseViewModel() {
    private val repository = ArchivesRepository()
    var detailsOfFieldPatrolBeanData = MutableLiveData<Resource<DetailsOfFieldPatrolBean>>()
    var materialDeliveryDetailData = MutableLiveData<Resource<ServiceHistoryContentBean>>()


    //田间巡查
    fun getFieldTourDetails(id: String?) {
        val map: HashMap<String, Any?> = HashMap()
        // A null id is still stored under "id", so the repository gets the key with a null value.
        map["id"] = id
        launch({
            repository.getFieldTourDetails(map)
        }, {
            detailsOfFieldPatrolBeanData.value = Resource.success(it)

        }, error = { _, msg ->
            ToastUtils.showShort(msg)
            detailsOfFieldPatrolBeanData.value = Resource.error(msg, null)

        })
    }

    //物料配送
    fun getMaterialDeliveryDetail(id: String?) {
        val map: HashMap<String, Any?> = HashMap()
        map["id"] = id
        launch({
            repository.getMaterialDeliveryDetail(map)
        }, {
            materialDeliveryDetailData.value = Resource.success(it)

        }, error = { _, msg ->
            ToastUtils.showShort(msg)
            materialDeliveryDetailData.value = Resource.error(msg, null)

        })
    }
}
