/*
 * Looks up soil fertility for one point and posts the returned list to landSoilFertility.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.solviza.argc.monitoring.data.repository.MonitoringTaskRepository
import com.solviza.argc.monitoring.data.service.MonitoringTaskService
import com.solviza.argc.weather.bean.LatLngBean
import com.solviza.core.viewmodel.BaseViewModel

class SoilViewModel : BaseViewModel() {
    private val repository: MonitoringTaskService = MonitoringTaskRepository()
    val landSoilFertility = MutableLiveData<List<JSONObject>>()

    fun querySoilFertilityByLocation(lat: String, lng: String) {
        val map = HashMap<String, Any>()
        // The query takes a list of coordinates under lonLatList, and here that list holds exactly
        // one LatLngBean.
        map["lonLatList"] = listOf(LatLngBean(lat, lng))
        // No error handler or loading flag is passed, so launch's defaults apply.
        launch({
            repository.querySoilFertilityByLocation(map)
        }, {
            // postValue lets the result be set from any thread.
            landSoilFertility.postValue(it)
        })
    }
}
