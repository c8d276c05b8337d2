/*
 * Reads the screen's ZNServiceExtra, then loads the crop filter list and paged planting service
 * plans for it. initData has to run before the loaders, because both read extra.
 * getPlantingSchemesPage also reads mCrop, which callers set to narrow results to a crop. The crop
 * list always begins with the znCropALlList entries, whether the request succeeds or fails.
 */
package com.solviza.argc.archives.vm

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.archives.data.body.ZnPlantingServicesQuery
import com.solviza.argc.archives.data.extra.ZNServiceExtra
import com.solviza.argc.archives.data.repository.ZnArchivesRepository
import com.solviza.argc.archives.data.service.response.ServicePlanResponse
import com.solviza.argc.archives.data.service.response.ZnCropResponse
import com.solviza.argc.archives.utils.znCropALlList
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

class PlantingPlanViewModel : BaseViewModel() {
    var extra: ZNServiceExtra? = null
    var repository: ZnArchivesRepository = ZnArchivesRepository()
    /**
     * Seeded with znCropALlList so observers get a non-empty list before the request finishes.
     */
    var cropListLiveDate = MutableLiveData<List<ZnCropResponse>>(znCropALlList)
    var mCrop: ZnCropResponse? = null
    var servicePlanLiveDate = MutableLiveData<Resource<PageBean<ServicePlanResponse>>>()
    override fun initData() {
        super.initData()
        extra = argumentsIntent?.getParcelableExtra<ZNServiceExtra>("extra_value")
        if (extra == null) {
            // Falls back to the bundle only when the intent lacks "extra_value", so the intent
            // copy wins when both are present.
            extra = getParcelableFromBundle<ZNServiceExtra>("extra_value")
        }

    }

    fun getCropList() {

        // On success the znCropALlList entries are inserted at index 0 of the returned list. On
        // error, only znCropALlList is posted.
        launch({
            repository.getPlantingSchemesCropList(
                extra?.userId
            )
        }, success = {
            it.addAll(0, znCropALlList)
            cropListLiveDate.value = it
        }, complete = {}, error = { code, msg ->
            cropListLiveDate.value = znCropALlList
            ToastUtils.showShort(msg)
        })


    }

    fun getPlantingSchemesPage(index: Int) {
        launch({
            val plantingServicePlanQuery = ZnPlantingServicesQuery()
            plantingServicePlanQuery.archivesId = extra?.archivesId
            // archivesId takes precedence over user id. For example, an archivesId of "" leaves
            // archivesId empty and sets znId to extra's userId.
            if (plantingServicePlanQuery.archivesId.isNullOrEmpty()) {
                plantingServicePlanQuery.znId = extra?.userId
            }
            plantingServicePlanQuery.page = index
            // With no mCrop, both crop fields stay null.
            plantingServicePlanQuery.cropType = mCrop?.cropType
            plantingServicePlanQuery.cropCode = mCrop?.crop
            repository.getPlantingSchemesPage(
                plantingServicePlanQuery
            )
        }, success = {
            servicePlanLiveDate.value = Resource.success(it.conversionPageBean())
        }, complete = {}, error = { code, msg ->
            servicePlanLiveDate.value = Resource.error(msg, null)
        })

    }
}
