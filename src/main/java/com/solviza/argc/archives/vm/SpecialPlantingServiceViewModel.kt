/*
 * Backs a planting-service list screen: init posts a fixed type menu, initData reads client ids
 * and loads the crop, farm and land lists, and plantingServicesList fetches one page filtered by
 * the current type, farm, crop and field. Both results and errors go out through
 * plantingServiceLiveDate as a Resource wrapping a PageBean.
 */
package com.solviza.argc.archives.vm

import androidx.lifecycle.MutableLiveData
import com.solviza.argc.archives.NONGSHIRENWU
import com.solviza.argc.archives.SHENGYUQIDIAOCHA
import com.solviza.argc.archives.SHENGZHANGDIAOCHAZHIBIAO
import com.solviza.argc.archives.data.body.PlantingServicesBody
import com.solviza.argc.archives.data.service.response.PlantingServicesResponse
import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean

class SpecialPlantingServiceViewModel : CropViewModel() {
    var typePlantingServiceListLiveDate = MutableLiveData<List<Menu>>()
    var plantingServiceLiveDate = MutableLiveData<Resource<PageBean<PlantingServicesResponse>>>()

    init {
        val mutableListOf = mutableListOf<Menu>()
        // The first entry carries a null value, so no single type is selected.
        mutableListOf.add(Menu("全部类型", null))
        mutableListOf.add(Menu("农事记录", NONGSHIRENWU))
        mutableListOf.add(Menu("巡田调查", SHENGZHANGDIAOCHAZHIBIAO))
        mutableListOf.add(Menu("生育期调查", SHENGYUQIDIAOCHA))
        typePlantingServiceListLiveDate.postValue(mutableListOf)
    }


    override fun initData() {
        super.initData()
        // The intent extra wins; the bundle is read only when the intent is null or has no such
        // list.
        clientId = argumentsIntent?.getStringArrayListExtra("extra_id") ?: bundle?.getStringArrayList("extra_id")
        getCropList()
        getFarmList()
        getLandList()
    }


    fun plantingServicesList(index: Int) {
        launch({
            repository.plantingServicesList(PlantingServicesBody().apply {
                // A null mType sends all three type constants, the same ones the typed menu
                // entries carry.
                type = mType ?: mutableListOf(NONGSHIRENWU, SHENGZHANGDIAOCHAZHIBIAO, SHENGYUQIDIAOCHA)
                farmId = mFarmId
                cropId = mCropId
                fieldId = mFieldId
                clientIds = clientId
                pageNum = index
            })
        }, {
            // The rows arrive in records; copying them into list lets observers read the page from
            // one field.
            it.list = it.records
            plantingServiceLiveDate.value = Resource.success(it)

        }, {
            // If nothing has been shown yet, an empty success page is posted so observers still
            // get a non-null list; a page already shown is left as is.
            if (plantingServiceLiveDate.value?.data?.list.isNullOrEmpty()) {
                plantingServiceLiveDate.value = Resource.success(PageBean<PlantingServicesResponse>().apply {
                    list = ArrayList()
                })
            }
        }, { _, s ->
            plantingServiceLiveDate.value = Resource.error(s, null)
        })
    }


}
