/*
 * Fetches an archive's crop list and its paged service records through ZnArchivesRepository, then
 * publishes the results in LiveData for observers. initData must run first, because both queries
 * read userId and archivesId from extra at call time. The caller sets mCrop before requesting a
 * page, and its alias narrows the page query to that crop. The crop LiveData starts with
 * znCropALlList, so observers get a value before any fetch completes.
 */
package com.solviza.argc.archives.vm

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.archives.data.body.ZnPlantingServicesQuery
import com.solviza.argc.archives.data.extra.ZNServiceExtra
import com.solviza.argc.archives.data.repository.ZnArchivesRepository
import com.solviza.argc.archives.data.service.response.ServRecordInfo
import com.solviza.argc.archives.data.service.response.ZnCropResponse
import com.solviza.argc.archives.utils.znCropALlList
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

class PlantingServiceViewModel : BaseViewModel() {

    var repository = ZnArchivesRepository()

    var extra: ZNServiceExtra? = null

    /**
     * Read at request time, so a page fetched after changing mCrop uses the new crop's alias.
     */
    var mCrop: ZnCropResponse? = null

    /**
     * 绿+产品服务数据
     */
    var serviceOrderLiveDate: MutableLiveData<Resource<PageBean<ServRecordInfo>>> =
        MutableLiveData()

    /**
     * 绿+服务作物
     */
    var cropListLiveDate: MutableLiveData<List<ZnCropResponse>> =
        MutableLiveData(znCropALlList)

    override fun initData() {
        super.initData()
        // Tries the intent extra first and falls back to the bundle; if neither holds
        // "extra_value", extra stays null and every query sends null ids.
        extra = argumentsIntent?.getParcelableExtra("extra_value")
            ?: getParcelableFromBundle(
                "extra_value"
            )
    }

    /**
     * 获取服务作物
     */
    fun getCropList() {
        // On success the znCropALlList entries are inserted at index 0, ahead of the fetched
        // crops. On error the list falls back to those entries alone, so observers always receive
        // a list.
        launch(
            block = {
                repository.getTechnicalServiceCropList(
                    ZnPlantingServicesQuery().apply {
                        znId = extra?.userId
                        archivesId = extra?.archivesId
                    }
                )
            },
            success = { cropList ->
                cropList.addAll(0, znCropALlList)
                cropListLiveDate.value = cropList
            },
            complete = {},
            error = { _, s ->
                cropListLiveDate.value = znCropALlList
                ToastUtils.showShort(s)
            }
        )
    }

    /**
     * 获取服务产品
     */
    fun getTechnicalServicePage(index: Int) {
        // On success the page is converted with conversionPageBean and wrapped in
        // Resource.success; on error Resource.error carries the message with null data, so
        // observers can tell a failure from an empty page.
        launch(
            block = {
                repository.getTechnicalServicePage(
                    ZnPlantingServicesQuery().apply {
                        archivesId = extra?.archivesId
                        page = index
                        // A null mCrop gives a null cropName, which is passed to the repository
                        // unchanged.
                        cropName = mCrop?.alias()
                    }
                )
            },
            success = { it ->
                serviceOrderLiveDate.value = Resource.success(it.conversionPageBean())
            },
            complete = {},
            error = { _, s ->
                serviceOrderLiveDate.value = Resource.error(s, null)
            }
        )
    }

}
