/*
 * Builds a fertilizer-plan request from the bundled FertilizerBody's k and p values, the current
 * location, the task's crop code and the target yield entered in yield. It sends the request
 * through the repository and publishes the returned list and a loading state for observers.
 * initData must run first so fertilizerbody is loaded from the bundle.
 */
package com.solviza.argc.monitoring.vm

import android.text.TextUtils

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.monitoring.bean.body.FertilizerBody
import com.solviza.argc.monitoring.bean.fertilizer.FertilizerBean

class DiagnosisOfFatNeedsViewModel : BaseCacheViewModel() {

    val yield: ObservableField<String> = ObservableField()

    var fertilizerbody: FertilizerBody? = null

    @Bindable
    val fertilizerList: MutableLiveData<List<FertilizerBean>> = MutableLiveData()

    var loadingStatus: MediatorLiveData<Resource<*>> = MediatorLiveData()

    fun calcPlanFertilizer() {
        // calcPlanFertilizer does nothing when yield is empty or when fertilizerbody, location or
        // monitorTask is null, and no loading state is set in that case.
        if (!TextUtils.isEmpty(yield.get())) {
            fertilizerbody?.let { body ->
                location?.let { location ->
                    monitorTask?.let { task ->
                        val calcParam = FertilizerBody()
                        calcParam.setkValue(body.getkValue())
                        calcParam.setpValue(body.getpValue())
                        calcParam.lat = location.latitude
                        calcParam.lon = location.longitude
                        calcParam.cropCode = task.cropCode
                        calcParam.destYield = yield.get()
                        // Loading is posted before the request starts, so the UI can show progress
                        // until the success or error lambda replaces it.
                        loadingStatus.value = Resource.loading(null)
                        launch({ repository.calcPlanFertilizer(calcParam) }, { data ->
                            fertilizerList.value = data
                        }, {
                            // CollectionUtils.isEmpty is true for both null and an empty list, so
                            // observers end up with a non-null list even when no result arrived.
                            if (CollectionUtils.isEmpty(fertilizerList.value)) {
                                fertilizerList.value = arrayListOf()
                            }
                            loadingStatus.value = Resource.success(null)
                        }, { _, error ->
                            loadingStatus.value = Resource.error(null, null)
                            // On error the list is reset to empty, so results from an earlier
                            // calculation are not left on screen.
                            fertilizerList.value = arrayListOf()
                            ToastUtils.showShort(error)
                        })
                    }
                }
            }
        }
    }

    /**
     * Null whenever monitorTask is null.
     */
    val cropCode: String?
        get() = monitorTask?.cropCode


    override fun initData() {
        super.initData()
        fertilizerbody = getParcelableFromBundle("extra_fertilizer_body") as FertilizerBody?
    }
}
