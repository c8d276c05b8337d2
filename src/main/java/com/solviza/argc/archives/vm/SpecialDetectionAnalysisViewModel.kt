/*
 * Supplies a screen with a fixed type-filter menu and loads pages of planting-service records
 * filtered by type, farm, crop, field and client ids. The filter fields from CropViewModel are
 * read each time a page request is built, so they should be set before detectionAnalysisList is
 * called. Successes, errors and empty results are all published through detectionAnalysisLiveDate.
 */
package com.solviza.argc.archives.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.archives.GUOPINLIHUAFENXI
import com.solviza.argc.archives.QUTUJIANCE
import com.solviza.argc.archives.R
import com.solviza.argc.archives.YEBINGJIANCE
import com.solviza.argc.archives.YEPIANJIANCE
import com.solviza.argc.archives.data.body.PlantingServicesBody
import com.solviza.argc.archives.data.service.response.PlantingServicesResponse
import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean

class SpecialDetectionAnalysisViewModel : CropViewModel() {

    /**
     * Options for the type selector, holding four detection codes plus an all-types entry whose
     * code is null.
     */
    var typeDetectionAnalysisListLiveDate = MutableLiveData<List<Menu>>()

    //检测分析列表结果
    var detectionAnalysisLiveDate = MutableLiveData<Resource<PageBean<PlantingServicesResponse>>>()

    init {
        // postValue queues the menu for delivery on the main thread instead of setting it
        // synchronously.
        typeDetectionAnalysisListLiveDate.postValue(
            mutableListOf(
                Menu(
                    "全部类型",
                    null
                ),
                Menu(
                    StringUtils.getString(R.string.archives_plant_detection),
                    YEBINGJIANCE
                ),
                Menu(
                    "叶片检测",
                    YEPIANJIANCE
                ),
                Menu(
                    "果品理化分析",
                    GUOPINLIHUAFENXI
                ),
                Menu(
                    "土壤检测",
                    QUTUJIANCE
                )
            )
        )
    }

    override fun initData() {
        super.initData()
        // Client ids come from the launching intent first and fall back to the bundle under the
        // same key, so clientId can still end up null.
        clientId = argumentsIntent?.getStringArrayListExtra("extra_id")
        if (clientId == null) {
            clientId = bundle?.getStringArrayList("extra_id")
        }
        // These loads run only after clientId has been resolved.
        getCropList()
        getFarmList()
    }


    //分页加载检测分析列表
    fun detectionAnalysisList(pageNum: Int) {
        launch(
            block = {
                repository.plantingServicesList(
                    PlantingServicesBody().apply {
                        // When mType is null, all four detection codes are sent.
                        type = mType ?: mutableListOf(
                            YEBINGJIANCE,
                            YEPIANJIANCE,
                            GUOPINLIHUAFENXI,
                            QUTUJIANCE
                        )
                        farmId = mFarmId
                        cropId = mCropId
                        fieldId = mFieldId
                        clientIds = clientId
                        // The this qualifier is needed because the parameter shadows the body's
                        // own pageNum.
                        this.pageNum = pageNum
                    }
                )
            },
            success = {
                it.list = it.records
                detectionAnalysisLiveDate.value = Resource.success(it)
            },
            complete = {
                val value = detectionAnalysisLiveDate.value
                val data = value?.data
                if (data?.list.isNullOrEmpty()) {
                    // A null or empty list is replaced by a page with an empty list, so observers
                    // get an empty list instead of null data.
                    detectionAnalysisLiveDate.value = Resource.success(
                        PageBean<PlantingServicesResponse>().apply {
                            list = arrayListOf()
                        })
                }
            },
            error = { _, msg ->
                detectionAnalysisLiveDate.value = Resource.error(msg, null)
            }
        )
    }
}
