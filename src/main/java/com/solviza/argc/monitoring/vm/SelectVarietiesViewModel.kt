/*
 * Fetches crop varieties, crop categories and crops from the monitoring task repository and
 * publishes each result into its own LiveData for the screen to observe. Each fetch runs through
 * BaseViewModel's launch with a loading indicator, and shows a failure's message as a short toast.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.monitoring.bean.Crop
import com.solviza.argc.monitoring.bean.CropCategory
import com.solviza.argc.monitoring.bean.Variety
import com.solviza.argc.monitoring.data.repository.MonitoringTaskRepository
import com.solviza.argc.monitoring.data.service.MonitoringTaskService
import com.solviza.core.viewmodel.BaseViewModel

class SelectVarietiesViewModel : BaseViewModel() {

    private val repository: MonitoringTaskService = MonitoringTaskRepository()

    /**
     * These are declared var, so assigning a new LiveData would leave observers of the old one
     * without updates.
     */
    var varietyList = MutableLiveData<List<Variety>>()
    var cropCategoryList = MutableLiveData<List<CropCategory>>()
    var cropList = MutableLiveData<List<Crop>>()

    /**
     * 根据作物品种获取品种列表
     * @param code 品种代码
     */
    fun findVarietyCodeList(code: String?) {
        // A null code is still put into the map under cropCode, because the map's value type
        // allows null.
        val queryMap = hashMapOf<String, Any?>(
            "cropCode" to code,
        )
        launch({
            repository.findVarietyCodeList(queryMap)
        }, {
            varietyList.value = it
        }, error = { _, message ->
            ToastUtils.showShort(message)
        }, showLoading = true)
    }

    fun findCropCategoryList() {
        launch({
            repository.queryAllCategory()
        }, {
            cropCategoryList.value = it
        }, error = { _, message ->
            ToastUtils.showShort(message)
        }, showLoading = true)
    }

    /**
     * categoryId is handed to queryAllCrop unchanged, including null.
     */
    fun findCropList(categoryId: String?) {
        launch({
            repository.queryAllCrop(categoryId)
        }, {
            cropList.value = it
        }, error = { _, message ->
            ToastUtils.showShort(message)
        }, showLoading = true)
    }
}
