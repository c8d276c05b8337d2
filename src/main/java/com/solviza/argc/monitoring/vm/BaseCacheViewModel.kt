/*
 * Loads and saves cached irrigation-equipment dialog parameters for one field, keyed by the
 * monitor task's fieldGisId. initData reads the task and location from the bundle, takes fieldId
 * from the task and calls getCache right away. getCache fills params from the stored JSON. It
 * falls back to a new empty param object when the string is empty, when parsing returns null or
 * when the request fails, so params receives a non-null value in every case. setCache serializes
 * the current params back under the same fieldId.
 */
package com.solviza.argc.monitoring.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.amap.api.maps.model.LatLng
import com.solviza.argc.monitoring.bean.FieldCache
import com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam
import com.solviza.argc.monitoring.bean.MonitorTask
import com.solviza.argc.monitoring.data.repository.MonitoringTaskRepository
import com.solviza.argc.monitoring.data.service.MonitoringTaskService
import com.solviza.core.viewmodel.BaseViewModel

open class BaseCacheViewModel : BaseViewModel() {
    protected val repository: MonitoringTaskService = MonitoringTaskRepository()
    protected var fieldId: String? = null
    protected var location: LatLng? = null
    protected var monitorTask: MonitorTask? = null
    val params: MutableLiveData<IrrigationEquipmentDialogParam> = MutableLiveData()
    override fun initData() {
        super.initData()
        // If the bundle has no task, fieldId stays null and getCache is still called with it.
        monitorTask = getSerializableFromBundle("extra_monitor_task") as MonitorTask?
        location = getParcelableFromBundle<LatLng?>("extra_location")
        fieldId = monitorTask?.fieldGisId
        getCache()
    }
    fun setCache() {
        // Saving is skipped while params has no value, so nothing is written before getCache has
        // set one.
        if (params.value == null) return
        launch({
            val cache = FieldCache()
            cache.fieldGisId = fieldId
            cache.jsonStr = JSON.toJSONString(params.value)
            repository.setClientFieldGisId(cache)
        }, {

        })
    }
    fun getCache() {
        launch({
            repository.getClientFieldGisId(fieldId)
        }, {
            if (!TextUtils.isEmpty(it.jsonStr)) {
                params.value = JSON.parseObject(it.jsonStr, IrrigationEquipmentDialogParam::class.java)
                    ?: IrrigationEquipmentDialogParam()
            } else
                params.value = IrrigationEquipmentDialogParam()
        }, null, { code, msg ->
            params.value = IrrigationEquipmentDialogParam()
        })
    }
}
