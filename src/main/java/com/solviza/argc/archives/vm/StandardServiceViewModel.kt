/*
 * Supplies a crop filter and paged service orders for the user id that initData reads from the
 * bundle; initData must run first, or both requests send a null znId. cropListLiveDate starts as
 * znCropALlList and falls back to it on error, so the filter keeps its default entries.
 */
package com.solviza.argc.archives.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.archives.data.body.ZnPlantingServicesQuery
import com.solviza.argc.archives.data.repository.ZnArchivesRepository
import com.solviza.argc.archives.data.service.response.ServRecordInfo
import com.solviza.argc.archives.data.service.response.ZnCropResponse
import com.solviza.argc.archives.utils.znCropALlList
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

class StandardServiceViewModel : BaseViewModel() {
    private var userId: String? = null
    var repository = ZnArchivesRepository()
    var serviceOrderLiveDate = MutableLiveData<Resource<PageBean<ServRecordInfo>>>()

    var cropListLiveDate = MutableLiveData<List<ZnCropResponse>>(znCropALlList)
    var mCrop: ZnCropResponse? = null

    override fun initData() {
        super.initData()
        userId = getStringFromBundle("extra_id")
    }

    fun getCropList() {
        launch({
            repository.getTechnicalServiceCropList(ZnPlantingServicesQuery().apply {
                znId = userId
            })
        }, {
            // Inserts the default entries at the front of the returned list in place, so they stay
            // ahead of the fetched crops.
            it.addAll(0, znCropALlList)
            cropListLiveDate.value = it
        }, {

        }, { _, s ->
            cropListLiveDate.value = znCropALlList
            ToastUtils.showShort(s)
        })
    }

    fun getServiceOrderByZnId(index: Int) {
        launch({
            repository.getServiceOrderByZnId(ZnPlantingServicesQuery().apply {
                znId = userId
                page = index
                // With no crop chosen, cropName is sent as null.
                cropName = mCrop?.alias()
            })
        }, {
            // The raw result is turned into a PageBean by conversionPageBean before it is wrapped
            // as a success.
            serviceOrderLiveDate.value = Resource.success(it.conversionPageBean())
        }, null, { _, s ->
            serviceOrderLiveDate.value = Resource.error(s, null)
        })
    }


}
