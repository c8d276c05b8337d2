/*
 * Loads disaster-monitoring data for a field task and publishes each result through its own
 * LiveData field. initData reads the task's coordinates and crop data, then requests the district,
 * disaster predictions and pest probabilities through the base class's launch helper, whose second
 * lambda receives the response. The district result then triggers a weather-alert lookup by
 * district code. Pest probabilities are turned into scores, de-duplicated, and each pest's detail
 * is fetched and filtered using the isCotton flag that initData sets.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.monitoring.KeyValue
import com.solviza.argc.monitoring.bean.FieldTask
import com.solviza.argc.monitoring.bean.disaster.DisasterPrediction
import com.solviza.argc.monitoring.bean.disaster.EarlyWarning
import com.solviza.argc.monitoring.bean.disaster.PestDetail
import com.solviza.argc.monitoring.bean.disaster.PestProbability
import com.solviza.argc.monitoring.data.repository.DisasterRepository
import com.solviza.argc.monitoring.data.service.DisasterService
import com.solviza.argc.weather.bean.DistrictLocal
import com.solviza.core.http.HttpHandler
import com.solviza.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisasterViewModel : BaseViewModel() {
    private val repository: DisasterService = DisasterRepository()
    val weatherAlertList = MutableLiveData<List<EarlyWarning>>()
    val disasterPrediction = MutableLiveData<List<DisasterPrediction>>()
    val cropPestProbabilityList = MutableLiveData<List<PestProbability>>()
    val cropPestDetailList = MutableLiveData<List<PestDetail>>()
    val districtLocal = MutableLiveData<DistrictLocal>()
    /**
     * When true, pest details whose category is "pest" are left out of cropPestDetailList.
     */
    private var isCotton = false
    val msg = MutableLiveData<String>()

    fun isCotton() = isCotton

    fun setCotton(cotton: Boolean) {
        this.isCotton = cotton
    }

    fun disasterList(startTime: String?, endTime: String, lat: LatLng) {
        val eMap = hashMapOf<String, Any?>()
        eMap["startTime"] = startTime
        eMap["endTime"] = endTime
        eMap["lat"] = lat.latitude
        eMap["lon"] = lat.longitude
        // The result lambda is empty, so this response updates no LiveData.
        launch({ repository.disasterList(eMap) }, {})
    }

    fun initData(task: FieldTask) {
        // A task without a monitorTask loads nothing and leaves isCotton unchanged.
        val monitorTask = task.monitorTask ?: return
        isCotton = task.isCotton()
        viewModelScope.launch(Dispatchers.IO) {
            val eMap = hashMapOf<String, Any?>()
            eMap["lat"] = task.lat
            eMap["lon"] = task.lon
            // One map is passed to all three requests, and it gains keys between calls: district
            // gets lat/lon, prediction adds cropCode and categoryId, and the pest request adds
            // seedingTime as well.
            districtByLocation(eMap)
            eMap["cropCode"] = monitorTask.cropCode
            eMap["categoryId"] = monitorTask.categoryId
            disasterPrediction(eMap)
            eMap["seedingTime"] = monitorTask.sowingDate
            cropPestProbabilityList(eMap)
        }
    }

    fun disasterPrediction(eMap: HashMap<String, Any?>) {
        this.launch({ repository.disasterPrediction(eMap) }, {
            disasterPrediction.postValue(it)
        })
    }

    fun districtByLocation(eMap: HashMap<String, Any?>) {
        this.launch({ repository.districtByLocation(eMap) }, {
            districtLocal.postValue(it)
            // Weather alerts are requested only when the district has a non-null code.
            it.code?.let { code -> this.getWeatherAlertList(code) }
        })
    }

    fun cropPestProbabilityList(eMap: HashMap<String, Any?>) {
        this.launch({ repository.cropPestProbabilityList(eMap) }, {
            val pestProList = arrayListOf<PestProbability>()
            // Tiers map to fixed scores of 100, 60 and 40. High is appended first, so a pest
            // listed in the high and low tiers keeps 100 after distinctBy, which keeps the first
            // entry per pestCode.
            it.pestDescriptionHigh?.forEach { p ->
                pestProList.addAll(appendCropPestProbabilityList(p.pestList, 100))
            }
            it.pestDescriptionMiddle?.forEach { p ->
                pestProList.addAll(appendCropPestProbabilityList(p.pestList, 60))
            }
            it.pestDescriptionLow?.forEach { p ->
                pestProList.addAll(appendCropPestProbabilityList(p.pestList, 40))
            }
            val distinctPests = pestProList.distinctBy { it.pestCode }.toMutableList()
            // Details are fetched one pest at a time. An exception stops the remaining fetches,
            // but the details already gathered are still published below.
            viewModelScope.launch {
                val details = arrayListOf<PestDetail>()
                try {
                    distinctPests.forEach {
                        val response = repository.cropPestDetailByCode(it.pestCode)
                        if (response.isSuccessful()) {
                            val detail = response.data
                            // For cotton, "pest" entries are skipped and every other category
                            // keeps its tier score.
                            if (isCotton && detail.category == "pest") {
                                //当前是棉花作物的话，过滤掉 pest 类型
                            } else {
                                detail.probability = it.probability
                                details.add(detail)
                            }
                        }
                    }
                } catch (e: Exception) {
                    HttpHandler.handleException(e)
                }
                try {
                    // Sorts highest score first, so 100 entries come before 60 and 40 entries.
                    if (details.size > 1) {
                        details.sortByDescending { it.probability }
                    }
                    // Direct assignment is used because viewModelScope.launch runs on the main
                    // dispatcher by default.
                    cropPestDetailList.value = details
                } catch (e: Exception) {
                    return@launch
                }
            }
        }, error = { _, errorMsg -> ToastUtils.showShort(errorMsg) }, showLoading = true)
    }

    fun cropPestDetailByCode(pestCode: String?, onResult: (PestDetail) -> Unit) {
        this.launch({ repository.cropPestDetailByCode(pestCode) }, onResult)
    }

    /**
     * Gives each key in the list a PestProbability carrying the same score. A null or empty list
     * returns an empty list.
     */
    fun appendCropPestProbabilityList(
        pestList: List<KeyValue>?,
        probability: Int
    ): List<PestProbability> {
        val pestProList = arrayListOf<PestProbability>()
        pestList?.forEach {
            val pest = PestProbability()
            pest.pestCode = it.key
            pest.probability = probability
            pestProList.add(pest)
        }
        return pestProList
    }

    fun getWeatherAlertList(code: String) {
        this.launch({
            repository.getWeatherAlertList(code)
        }, {
            weatherAlertList.postValue(it)
            // Each alert overwrites msg, so it ends holding the last alert's title. An empty list
            // leaves msg unchanged.
            it.forEach { d ->
                msg.value = d.title
            }
        })
    }
}
