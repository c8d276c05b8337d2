/*
 * Builds a water-demand request from the cached location, parameters and monitor task, and sends
 * it through the repository via launch with a loading indicator. It publishes at most seven
 * results in waterDemandList. optimal holds the first result whose waterDeficientState is "A" or
 * "B". Both are reset to an empty list and null when the result is empty or the call reports an
 * error.
 */
package com.solviza.argc.monitoring.vm

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.monitoring.bean.FuturePlanWater
import com.solviza.argc.monitoring.bean.body.FuturePlanWaterBody

public class WaterDemandDiagnosisViewModel : BaseCacheViewModel() {

    @Bindable
    val waterDemandList = MutableLiveData<List<FuturePlanWater>>()
    val optimal = ObservableField<FuturePlanWater>()

    fun waterDemand() {
        // If location, params or monitorTask is missing, the method returns without a request, and
        // waterDemandList and optimal keep their old values.
        val latLng = location ?: return
        val paramsDataClass = params.value ?: return
        val task = monitorTask ?: return

        val body = FuturePlanWaterBody()
        body.fieldGisId = task.fieldGisId
        body.cropCode = task.cropCode
        body.lon = latLng.longitude
        body.lat = latLng.latitude
        body.historySowDate = task.sowingDate
        // A null plantType becomes "1", and "1" sends only the base fields; any other value also
        // adds device fields.
        body.plantType = paramsDataClass.plantType ?: "1"
        body.varietyName = task.varietypName
        if (body.plantType != "1") {
            // first chooses the parameter set: mainFlow, oneArea and wettingRatio with deviceType
            // "0", or else wettingRatio2 and the head fields with deviceType "1".
            if (paramsDataClass.first) {
                body.mainFlow = paramsDataClass.mainFlow
                body.oneArea = paramsDataClass.oneArea
                body.wettingRatio = paramsDataClass.wettingRatio
                body.deviceType = "0"
            } else {
                body.wettingRatio = paramsDataClass.wettingRatio2
                body.headFlow = paramsDataClass.headFlow
                body.headSpacing = paramsDataClass.headSpacing
                body.headLength = paramsDataClass.headLength
                body.deviceType = "1"
            }
        }
        launch(
            block = {
                repository.waterDemand(body)
            },
            success = {
                waterDemandList.value = it.take(7).toMutableList()
            },
            complete = {
                if (CollectionUtils.isEmpty(waterDemandList.value)) {
                    // isEmpty is also true for a null list, so observers always end up with a
                    // non-null list here.
                    waterDemandList.value = ArrayList()
                    optimal.set(null)
                } else {
                    // For example, states [C, B, A] pick the second entry, and a list with no A or
                    // B sets optimal to null.
                    optimal.set(waterDemandList.value?.firstOrNull { it.waterDeficientState == "A" || it.waterDeficientState == "B" })
                }
            },
            error = { code, msg ->
                waterDemandList.value = ArrayList()
                optimal.set(null)
                ToastUtils.showShort(msg)
            },
            showLoading = true,
        )
    }
}
