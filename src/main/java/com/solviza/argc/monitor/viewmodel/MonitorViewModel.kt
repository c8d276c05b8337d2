/*
 * Holds the monitoring screen's state as LiveData and fills it by calling MonitorRepository
 * through the base class's launch helper. createTask fetches the monitoring task and stores it in
 * monitorTaskResponseLiveData. disaster, diseaseWarning, pestWarning, phenologyFeedback,
 * preparedImageListExplain and updatePlantingTime read that stored task and return silently when
 * it is absent, so they do nothing until a createTask call has succeeded. Each request's result
 * goes to its own LiveData, and most failures dismiss the loading dialog and show the message as a
 * short toast.
 */
package com.solviza.argc.monitor.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.monitor.data.repository.MonitorRepository
import com.solviza.argc.monitor.data.service.body.PhenologyFeedbackBody
import com.solviza.argc.monitor.data.service.body.Task
import com.solviza.argc.monitor.data.service.response.AccumulatedTemperatureAndRain
import com.solviza.argc.monitor.data.service.response.ComprehensiveInfo
import com.solviza.argc.monitor.data.service.response.Disaster
import com.solviza.argc.monitor.data.service.response.DisasterItemsDTO
import com.solviza.argc.monitor.data.service.response.ImageListExplain
import com.solviza.argc.monitor.data.service.response.MixData
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.ui.view.SoilAbundanceAndDeficiencyView
import com.solviza.core.utils.HttpUtils
import com.solviza.core.viewmodel.BaseViewModel

class MonitorViewModel : BaseViewModel() {
    internal val monitorRepository = MonitorRepository()

    /**
     * Shared source of the current task: most requests below take its id, fields or dashboard from
     * here, and updatePlantingTime replaces it with the server's response.
     */
    val monitorTaskResponseLiveData = MutableLiveData<MonitorTaskResponse>()
    val mixDataLiveData = MutableLiveData<MixData>()
    val accumulatedTemperatureAndRainLiveData = MutableLiveData<AccumulatedTemperatureAndRain>()
    val proportionData = MutableLiveData<ImageListExplain>()
    var plotAnalysis = MutableLiveData<ComprehensiveInfo>()
    var disasterLiveData = MutableLiveData<List<DisasterItemsDTO>>()
    var disasterWarningLiveData = MutableLiveData<Disaster>()
    var pestWarningLiveData = MutableLiveData<Disaster>()
    val anchorPointLiveData = MutableLiveData<Int>()

    var displayingSoil = MutableLiveData<SoilAbundanceAndDeficiencyView.Visibility>()
    /**
     * Read when createTask runs, not when it is called; its valueName is copied onto the request,
     * or null is sent if no status is set.
     */
    var uiStatus: SoilAbundanceAndDeficiencyView.Visibility? = null
    /**
     * Goes through loading, then success or error, for each createTask call only; the other
     * requests do not touch it.
     */
    var uiTaskStatus = MediatorLiveData<Resource<*>>()
    var hideCropGrowthList: ArrayList<String>? = null

    /**
     * 监测
     */
    fun createTask(body: MonitorTaskResponse, isLoading: Boolean) {
        // Posted before the request starts, so observers see loading even if the coroutine fails
        // at once.
        uiTaskStatus.postValue(Resource.loading(null))
        launch({
            body.soilModuleControl = uiStatus?.valueName
            monitorRepository.getTask(body)
        }, {
            // Uses postValue, which is valid from any thread, whereas most handlers below assign
            // value, which LiveData only accepts on the main thread.
            monitorTaskResponseLiveData.postValue(it)
            uiTaskStatus.postValue(Resource.success(it))
        }, error = { _, msg ->
            dismissLoadingDialog()
            ToastUtils.showShort(msg)
            uiTaskStatus.postValue(Resource.error(msg, null))
        }, showLoading = isLoading)
    }

    /**
     * 灾害预警
     */
    fun disaster() {
        // Sends imgFlag -1 with the stored task's id; diseaseWarning and pestWarning build the
        // same Task for their own endpoints.
        val body = monitorTaskResponseLiveData.value ?: return
        val task = Task()
        task.imgFlag = -1
        task.taskId = body.id
        launch({ monitorRepository.disaster(task) }, {
            // On error the list is set to empty, so observers still get a value and can leave
            // their waiting state.
            disasterLiveData.value = it.disasterItems
        }, {

        }, error = { _, msg ->
            disasterLiveData.value = mutableListOf()
            dismissLoadingDialog()
            ToastUtils.showShort(msg)
        }, showLoading = false)
    }

    /**
     * 病害预警
     */
    fun diseaseWarning() {
        val body = monitorTaskResponseLiveData.value ?: return
        val task = Task()
        task.imgFlag = -1
        task.taskId = body.id
        launch({ monitorRepository.diseaseWarning(task) }, {
            disasterWarningLiveData.value = it
        }, {

        }, error = { _, msg ->
            dismissLoadingDialog()
            ToastUtils.showShort(msg)
        }, showLoading = false)
    }

    /**
     * Takes the task as an argument instead of reading the stored one, so it can run before
     * monitorTaskResponseLiveData is set.
     */
    fun mixData(body: MonitorTaskResponse) {
        val task = Task()
        task.taskId = body.id
        launch({ monitorRepository.mixData(task) }, {
            mixDataLiveData.value = it
        }, {
            // Fills in an empty MixData only if nothing has been stored yet, so observers get a
            // non-null value without a real result being overwritten.
            if (mixDataLiveData.value == null) {
                mixDataLiveData.value = MixData()
            }
        }, error = { _, msg ->
            dismissLoadingDialog()
            ToastUtils.showShort(msg)
        }, showLoading = false)
    }

    /**
     * 虫害预警
     */
    fun pestWarning() {
        val body = monitorTaskResponseLiveData.value ?: return
        val task = Task()
        task.imgFlag = -1
        task.taskId = body.id
        launch({ monitorRepository.pestWarning(task) }, {
            pestWarningLiveData.value = it
        }, {

        }, error = { _, msg ->
            dismissLoadingDialog()
            ToastUtils.showShort(msg)
        }, showLoading = false)
    }

    /**
     * 物候期反馈
     */
    fun phenologyFeedback(time: String?) {
        // Sends nothing if there is no task, no dashboard or no phenological stages.
        val body = monitorTaskResponseLiveData.value ?: return
        val dashboard = body.dashboard ?: return
        val phenological = dashboard.phenological
        if (phenological.isNullOrEmpty()) return
        val feedbackBody = PhenologyFeedbackBody()
        // Uses the stage marked select == true, or the first stage otherwise; for stages [A
        // unselected, B selected] it sends B, and if none is selected it sends A.
        val dto = phenological.firstOrNull { it.select == true }
        if (dto == null) {
            feedbackBody.phenologyCode = dashboard.phenological.get(0).code
            feedbackBody.phenologyName = dashboard.phenological.get(0).name
        } else {
            feedbackBody.phenologyCode = dto.code
            feedbackBody.phenologyName = dto.name
        }
        feedbackBody.farmerMobile = body.farmerMobile
        feedbackBody.lat = body.farmLat
        feedbackBody.lon = body.farmLon
        feedbackBody.cropName = dashboard.cropName
        feedbackBody.cropCode = dashboard.cropCode
        feedbackBody.date = time
        // showLoading is left at launch's default here, unlike the other requests, and the success
        // handler toasts according to the Boolean result.
        launch({ monitorRepository.phenologyFeedback(feedbackBody) }, success ={
            if (it)ToastUtils.showShort("反馈成功") else ToastUtils.showShort("反馈失败")
        }, error = {_,msg->
            ToastUtils.showShort(msg)
        })
    }

    /**
     * 影像占比
     */
    fun preparedImageListExplain() {
        val body = monitorTaskResponseLiveData.value ?: return
        val json = JSONObject()
        // Becomes null when the task has no field list, rather than an empty list.
        json["fieldIdList"] = body.fieldList?.let { list ->
            return@let list.map { it.fieldId }
        }
        /**
         * 专题code
         */
        json["thematicCodeList"] = listOf("03")
        /**
         * 卫星code
         */
        json["satelliteCodeList"] = listOf("01")
        // The JSON is turned into a request body inside the coroutine block, so any failure in
        // createBody reaches the error handler.
        json["area"] = body.farmArea
        launch({
            val create = HttpUtils.createBody(json)
            monitorRepository.preparedImageListExplain(create)
        }, {
            proportionData.value = it
        }, error = { _, msg ->
            dismissLoadingDialog()
            ToastUtils.showShort(msg)
        }, showLoading = false)
    }

    fun updatePlantingTime(time: String?) {
        val body = monitorTaskResponseLiveData.value ?: return
        val task = Task()
        // Uses task.id rather than taskId, and resends the current field list with the new
        // planting time.
        task.id = body.id
        task.farmPlantingTime = time
        task.fieldList = body.fieldList
        launch({ monitorRepository.updatePlantingTime(task) }, {
            // Replaces the stored task, so requests made after this one use the updated data.
            monitorTaskResponseLiveData.value = it
        }, {

        }, error = { _, msg ->
            ToastUtils.showShort(msg)
        }, showLoading = false)
    }

    /**
     * Like mixData, it needs the task passed in and posts the result, so it can be called from any
     * thread.
     */
    fun getAccumulatedTemperatureAndRain(body: MonitorTaskResponse) {
        launch({
            monitorRepository.getAccumulatedTemperatureAndRain(body.id, false)
        }, {
            accumulatedTemperatureAndRainLiveData.postValue(it)
        }, error = { _, msg ->
            dismissLoadingDialog()
            ToastUtils.showShort(msg)
        }, showLoading = false)

    }

    /**
     * The map is forwarded to the repository as it is, and the result is stored in plotAnalysis.
     */
    fun soilFertility(body: HashMap<String, Any?>) {
        launch({
            monitorRepository.soilFertility(body)
        }, {
            plotAnalysis.value = it
        }, {

        }, error = { _, msg ->
            dismissLoadingDialog()
            ToastUtils.showShort(msg)
        }, showLoading = false)
    }
}
