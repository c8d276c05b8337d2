/*
 * Fetches accumulated temperature and rain data for a monitor task and publishes it to observers.
 * The repository call runs through the base class's launch helper, and its success callback posts
 * the result into the LiveData.
 */
package com.solviza.argc.monitor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.solviza.argc.monitor.data.repository.MonitorRepository
import com.solviza.argc.monitor.data.service.response.AccumulatedTemperatureAndRain
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.core.viewmodel.BaseViewModel

class AccumulatedTemperatureViewModel : BaseViewModel() {

    private val monitorRepository = MonitorRepository()

    val accumulatedTemperatureAndRainLiveData = MutableLiveData<AccumulatedTemperatureAndRain>()

    fun getAccumulatedTemperatureAndRain(body: MonitorTaskResponse) {
        // Only the task's id is sent, along with a fixed false flag. postValue works from any
        // thread, so the callback's thread does not matter.
        launch({ monitorRepository.getAccumulatedTemperatureAndRain(body.id, false) }, {
            accumulatedTemperatureAndRainLiveData.postValue(it)
        })
    }

}
