/*
 * Backs the monitoring-task details screen: it loads a field task by the field GIS id passed in at
 * start, publishes it and derived data through LiveData and ObservableField properties, and opens
 * the related weather, fertilizer, water and editing screens. initData must run first, because the
 * other loaders read taskBody or the fieldTask it fills and return early while those are null.
 * Soil moisture follows a fallback chain: the first moisture meter's reading for the day, and when
 * there is no meter, no record or an error, mixed data found by the field's coordinates. Requests
 * go through BaseViewModel.launch with success and error callbacks, except phenology, which uses
 * viewModelScope and catches errors itself.
 */
package com.solviza.argc.monitoring.vm

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Device
import com.solviza.argc.monitoring.bean.FieldTask
import com.solviza.argc.monitoring.bean.FuturePlanWater
import com.solviza.argc.monitoring.bean.InsectSituationPrediction
import com.solviza.argc.monitoring.bean.PhenologyData
import com.solviza.argc.monitoring.bean.SolutionInfo
import com.solviza.argc.monitoring.bean.analyse.ImageListExplain
import com.solviza.argc.monitoring.bean.body.FertilizerBody
import com.solviza.argc.monitoring.bean.body.FuturePlanWaterBody
import com.solviza.argc.monitoring.bean.body.HarvestDateBody
import com.solviza.argc.monitoring.bean.body.TaskBody
import com.solviza.argc.monitoring.bean.soil.Soil
import com.solviza.argc.monitoring.bean.soil.SoilItem
import com.solviza.argc.monitoring.bean.soil.SoilNutrition
import com.solviza.argc.monitoring.bean.soil.SoilValue
import com.solviza.argc.monitoring.data.repository.MonitoringTaskRepository
import com.solviza.argc.monitoring.data.service.MonitoringTaskService
import com.solviza.argc.monitoring.ui.DiagnosisOfFatNeedsActivity
import com.solviza.argc.monitoring.ui.MonitoringDetailsActivity
import com.solviza.argc.monitoring.ui.MonitoringEditActivity
import com.solviza.argc.monitoring.ui.WaterDemandDiagnosisActivity
import com.solviza.argc.monitoring.utils.startTimeWeek
import com.solviza.argc.monitoring.utils.thatDay
import com.solviza.argc.monitoring.utils.theDayBeforeYesterday
import com.solviza.argc.weather.TempRainActivity
import com.solviza.argc.weather.WeatherActivity
import com.solviza.argc.weather.WeatherIntent
import com.solviza.argc.weather.bean.LatLngBean
import com.solviza.argc.weather.temperature.TempRainIntent
import com.solviza.core.utils.HttpUtils
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.monitoring.common.MonitorInitialize
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.text.ParseException
import java.util.HashMap

class MonitoringDetailsViewModel : BaseViewModel(), View.OnClickListener {

    /**
     * The single data source for every request made in this class.
     */
    private val repository: MonitoringTaskService = MonitoringTaskRepository()

    @get:Bindable
    val fieldTask = MutableLiveData<FieldTask>()

    //监测地土壤信息
    val soil: ObservableField<Soil?> = ObservableField(Soil())

    //物候期数据
    val phenologyData = MutableLiveData<PhenologyData>()

    //摄像头数据
    val cameraList = MutableLiveData<List<Device>>()

    //水分仪数据
    val moistureMeterList = MutableLiveData<List<Device>>()

    //当日墒情数据
    val soilList = MutableLiveData<List<SoilItem>>()

    //历史墒情、水、质
    @get:Bindable
    val historySoilList = MutableLiveData<List<SoilValue>>()

    //全程解决方案项目
    @get:Bindable
    val solutionInfoList = MutableLiveData<List<SolutionInfo>>()

    /**
     * Nutrient list paired with the response's dataType; an error publishes an empty list with a
     * null type. startDiagnosisOfFatNeedsActivity reads its P and K values from this list.
     */
    val soilTextureList = MutableLiveData<Pair<List<SoilNutrition>, String?>>()

    /**
     * Starts false and is switched to true only by waterDemand, when that request returns at least
     * one plan.
     */
    val waterDemandDiagnosisDemonstration = ObservableField<Boolean?>(false)

    val waterDemand = MutableLiveData<FuturePlanWater>()

    val proportionData = MutableLiveData<List<ImageListExplain.ProportionDataDTO>>()

    /**
     * The prediction result paired with the request's fields as a map plus fieldGisId, as built in
     * queryPrediction.
     */
    val insectSituationPrediction = MutableLiveData<Pair<InsectSituationPrediction, HashMap<String, Any?>>>()

    /**
     * Read from the "extra_data" bundle entry in initData; while it is null, fieldTaskDetail and
     * goEditTask return without doing anything.
     */
    var taskBody: TaskBody? = null

    /**
     * True when the task has no farm business type or no farm id; stays unset until the detail
     * request succeeds with a task.
     */
    val iotHide: ObservableField<Boolean?> = ObservableField()

    private fun fieldTaskDetail() {
        // Without a field GIS id nothing is requested, so fieldTask stays empty and every loader
        // that depends on it also returns early.
        val fieldGisId: String = taskBody?.fieldGisId ?: return

        val requestParams = hashMapOf<String, String?>(
            "fieldGisId" to fieldGisId,
            "clientFlag" to MonitorInitialize.getClientFlag().code
        )
        // Added only when present, so a null unifyFarmId is left out of the request instead of
        // being sent as null.
        taskBody?.unifyFarmId?.let { unifyFarmId -> requestParams["unifyFarmId"] = unifyFarmId }
        // A response without monitorTask means the field has no task yet: goEditTask(true) opens
        // the editor in create mode and closes this screen.
        launch(block = {
            repository.fieldTaskDetail(requestParams)
        }, success = {
            it.monitorTask?.let { task ->
                fieldTask.value = it
                notifyPropertyChanged(BR.fieldTask)
                iotHide.set(task.farmBusinessType.isNullOrEmpty() || task.farmId.isNullOrEmpty())

                // For a task the backend created on its own, the crop and variety names are copied
                // into taskBody and the updated body is posted on the default EventBus so that
                // subscribers receive them.
                if (task.autoCreated) {
                    taskBody?.let { body ->
                        body.cropName = task.cropName
                        body.varietypName = task.varietypName
                        EventBus.getDefault().post(body)
                    }
                }
            } ?: goEditTask(true)
        }, error = { code, msg ->
            ToastUtils.showShort(msg)
        }, showLoading = true)
    }

    /**
     * Fetches phenology phases for the task's location, crop, sowing date, method and variety at
     * level 2, then fills each phase's tempRain with accumulated temperature from the first to the
     * last phase start, with 10 as the biologicalZero value.
     */
    private fun findCompletePhenologyData(data: FieldTask) {
        val monitorTask = data.monitorTask ?: return
        val requestParams = hashMapOf<String, Any?>(
            "lat" to data.lat,
            "lon" to data.lon,
            "cropCode" to monitorTask.cropCode,
            "seedingTime" to monitorTask.sowingDate,
            "seedingType" to monitorTask.sowingMethod,
            "varietyName" to monitorTask.varietypName,
            "phenologyLevel" to 2
        )
        viewModelScope.launch {
            val phenologyResponse = try {
                repository.findCompletePhenologyData(requestParams)
            } catch (e: Exception) {
                null
            }
            // Stops without publishing anything if the request throws, returns a non-zero status,
            // or has no data or no phases. A failure in the second request still publishes
            // phenology, just without filled tempRain values.
            if (phenologyResponse == null || phenologyResponse.status != 0) return@launch
            val phenology = phenologyResponse.data ?: return@launch
            val phenologyList = phenology.phenologyList
            if (phenologyList.isNullOrEmpty()) return@launch
            val accuTemperatureRequest = hashMapOf<String, Any?>(
                "biologicalZero" to 10,
                "lat" to data.lat,
                "lon" to data.lon,
                "startTime" to phenologyList.first().phenophaseStart,
                "endTime" to phenologyList.last().phenophaseStart
            )
            val response = try {
                repository.accuTemperatureList(accuTemperatureRequest)
            } catch (e: Exception) {
                null
            }
            // Each phase takes the value whose date equals its start; a phase without a match
            // keeps the previous phase's value, and the first one falls back to 0. For phases A,
            // B, C with values only for A = 120 and C = 300, tempRain becomes 120, 120, 300.
            response?.let { accuTemperatureListResult ->
                var temp = 0.0f
                for (phenologyPoint in phenologyList) {
                    phenologyPoint.tempRain = accuTemperatureListResult.data.firstOrNull {
                        it.date == phenologyPoint.phenophaseStart
                    }?.value?.toFloat() ?: temp
                    temp = phenologyPoint.tempRain
                }
            }
            // viewModelScope runs on the main dispatcher, so the value is set directly rather than
            // posted.
            phenologyData.value = phenology
        }
    }

    /**
     * Loads every reading from startTimeWeek() up to theDayBeforeYesterday() in a single page,
     * since pageSize is Int.MAX_VALUE.
     */
    private fun getHistoryMoistureData(uuid: String?) {
        val requestParams = hashMapOf<String, Any?>(
            "uuid" to uuid,
            "startDate" to startTimeWeek(),
            "endDate" to theDayBeforeYesterday(),
            "pageNum" to 1,
            "pageSize" to Int.MAX_VALUE
        )
        launch(block = {
            repository.historyData(requestParams)
        }, success = {
            it.list.apply {
                // reverse() flips the returned list in place, so historySoilList gets the records
                // in the opposite order to the response; this needs list to be a mutable list.
                reverse()
                historySoilList.value = it.list
            }
        })
    }

    /**
     * Last step of the moisture fallback chain: soil data by the field's coordinates. Its error
     * path publishes an empty list so observers still receive a value.
     */
    private fun mixData() {
        val value = fieldTask.value ?: return
        launch(block = {
            val requestParams = hashMapOf<String, Any?>(
                "lat" to value.lat,
                "lon" to value.lon
            )
            repository.mixData(
                requestParams
            )
        }, success = {
            soilList.value = it.convertSoilItem()
        }, error = { _, _ ->
            soilList.value = arrayListOf()
        })
    }

    @SingleClick
    override fun onClick(v: View) {
        // Only the weather view's id is handled; clicks from any other view do nothing.
        when (v.id) {
            R.id.weatherSimpleView -> startWeatherActivity()
        }
    }


    /**
     * Requests equipment of type "7" for the field; an error posts an empty list, so cameraList
     * gets a value on both paths once the task is loaded.
     */
    fun getCameraListApi() {
        val monitorTask = fieldTask.value?.monitorTask ?: return
        launch(block = {
            repository.getEquipmentByType(monitorTask.fieldGisId, "7")
        }, success = {
            cameraList.postValue(it)
        }, error = { _, _ ->
            cameraList.postValue(arrayListOf())
        })
    }

    /**
     * Requests type "4" equipment; the first device's iotUuid drives both the day reading and the
     * history, and an empty list or an error falls back to mixData. waterDemand returns early
     * until this list is non-empty.
     */
    fun getMoistureMeterListApi() {
        val monitorTask = fieldTask.value?.monitorTask ?: return
        launch(block = {
            repository.getEquipmentByType(monitorTask.fieldGisId, "4")
        }, success = {
            moistureMeterList.postValue(it)
            if (it.isNotEmpty()) {
                it[0].iotUuid.let { uuid ->
                    getTheDayMoistureData(uuid)
                    getHistoryMoistureData(uuid)
                }
            } else
                mixData()
        }, error = { _, _ ->
            mixData()
        })
    }

    /**
     * Asks for a single record (pageSize 1) dated thatDay(); an empty page or an error falls back
     * to mixData, so soilList is published on every path.
     */
    fun getTheDayMoistureData(uuid: String?) {
        val that = thatDay()
        val requestParams = hashMapOf<String, Any?>(
            "uuid" to uuid,
            "startDate" to that,
            "endDate" to that,
            "pageNum" to 1,
            "pageSize" to 1
        )//当天的先取最近的
        launch(block = {
            repository.historyData(requestParams)
        }, success = {
            if (it.list.isEmpty())
                mixData()
            else
                soilList.value = it.list[0].convertSoilItem()
        }, error = { _, _ ->
            mixData()
        })
    }

    /**
     * With isCreate the editor opens in create mode and this details screen is finished; otherwise
     * the task's current sowing, crop, variety and field values are copied into taskBody before
     * the editor opens in edit mode. Both paths change the same taskBody held by this view model.
     */
    fun goEditTask(isCreate: Boolean) {
        val taskBody = this.taskBody ?: return
        if (isCreate) {
            MonitoringEditActivity.launch(true, taskBody)
            ActivityUtils.finishActivity(MonitoringDetailsActivity::class.java)
        } else {
            val monitorTask = fieldTask.value?.monitorTask ?: return
            taskBody.sowingMethod = monitorTask.sowingMethod
            taskBody.sowingDate = monitorTask.sowingDate
            taskBody.endDate = monitorTask.endDate
            taskBody.categoryId = monitorTask.categoryId
            taskBody.categoryName = monitorTask.categoryName
            taskBody.cropCode = monitorTask.cropCode
            taskBody.cropName = monitorTask.cropName
            taskBody.varietypId = monitorTask.varietypId
            taskBody.varietypName = monitorTask.varietypName
            taskBody.varietypCode = monitorTask.varietypCode
            taskBody.fieldName = monitorTask.fieldName
            taskBody.fieldArea = monitorTask.fieldArea
            taskBody.id = monitorTask.id
            taskBody.unifyFarmId = this.taskBody?.unifyFarmId
            MonitoringEditActivity.launch(false, taskBody)
        }
    }

    /**
     * Must run before the other loaders: it reads taskBody and starts the detail request that
     * fills fieldTask.
     */
    override fun initData() {
        super.initData()
        taskBody = getParcelableFromBundle("extra_data")
        fieldTaskDetail()
    }

    /**
     * Sends a JSON body for this one field with single-element code lists and the field area; time
     * is passed on as imageDate unchanged, null included. On success proportionData gets the
     * proportion list; errors only show a toast.
     */
    fun preparedImageListExplain(time: String?) {
        val value = fieldTask.value ?: return
        val monitorTask = value.monitorTask ?: return

        val paramsSource = JSONObject()
        paramsSource["fieldIdList"] = listOf(monitorTask.fieldGisId)
        paramsSource["thematicCodeList"] = listOf("03")
        paramsSource["satelliteCodeList"] = listOf("01")
        paramsSource["area"] = monitorTask.fieldArea
        paramsSource["imageDate"] = time

        launch(block = {
            val requestBody = HttpUtils.createBody(paramsSource)
            repository.preparedImageListExplain(requestBody)
        }, success = {
            proportionData.value = it.proportionData
        }, error = { code, msg ->
            ToastUtils.showShort(msg)
        })
    }

    /**
     * Runs only when fieldTask exists and isCotton() is true; the request carries the field's
     * coordinates and crop code.
     */
    fun queryPrediction() {
        val value = fieldTask.value ?: return
        if (!value.isCotton()) return
        val monitorTask = value.monitorTask
        val paramsSource = HarvestDateBody()
        paramsSource.lat = value.lat
        paramsSource.lon = value.lon
        paramsSource.cropCode = monitorTask?.cropCode

        // On success the request body is serialised with fastjson and read back as a HashMap of
        // its JSON fields, fieldGisId is added, and that map is published paired with the
        // prediction.
        launch(block = {
            repository.queryPrediction(paramsSource)
        }, success = {
            val cornQueryPrediction = JSON.parseObject(
                JSON.toJSONString(paramsSource),
                object : TypeReference<HashMap<String, Any?>>() {}
            ) as HashMap<String, Any?>
            cornQueryPrediction["fieldGisId"] = value.monitorTask?.fieldGisId
            insectSituationPrediction.setValue(it to cornQueryPrediction)
        }, error = { code, msg ->
            ToastUtils.showShort(msg)
        })
    }

    /**
     * Opens the fertilizer diagnosis screen with the task, location and a body whose P and K
     * values come from soilTextureList; if soilFertilityByLocation has not filled that list, both
     * stay unset. Nothing opens when monitorTask is null.
     */
    fun startDiagnosisOfFatNeedsActivity() {
        val value = fieldTask.value ?: return
        val monitorTask = value.monitorTask
        if (monitorTask != null) {
            val fertilizerBody = FertilizerBody()
            fertilizerBody.lat = value.lat
            fertilizerBody.lon = value.lon
            soilTextureList.value?.first?.run {
                for (soilNutrition in this) {
                    // Only the abbreviations "P" and "K" are copied, from sourceValue; any other
                    // nutrient is skipped.
                    when (soilNutrition.abridge) {
                        "P" -> {
                            fertilizerBody.setpValue(soilNutrition.sourceValue)
                        }
                        "K" -> {
                            fertilizerBody.setkValue(soilNutrition.sourceValue)
                        }
                        else -> {
                        }
                    }
                }
            }
            ActivityUtils.startActivity(
                bundleOf(
                    "extra_monitor_task" to monitorTask,
                    "extra_location" to LatLng(value.lat, value.lon),
                    "extra_fertilizer_body" to fertilizerBody
                ), DiagnosisOfFatNeedsActivity::class.java
            )
        }
    }

    /**
     * Returns without opening anything when the task or its sowing date is missing; an unparsable
     * sowingDate makes parse throw ParseException.
     */
    @Throws(ParseException::class)
    fun startTempRainActivity() {
        val value = fieldTask.value ?: return
        val monitorFieldEntity = value.monitorTask ?: return
        if (monitorFieldEntity.sowingDate == null) return

        val tempRainIntent = TempRainIntent()
            .setFromTemp(true)
            .setLat(value.lat)
            .setLng(value.lon)
            .setMapper(false)
        val dateSowDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            .parse(monitorFieldEntity.sowingDate)
        // A start time is set only for a sowing date before today: today's date parses to
        // midnight, which is already earlier than now, so the isToday check is what excludes it.
        // Sowing yesterday sets the start time; sowing today or later leaves it unset.
        if (!TimeUtils.isToday(dateSowDate!!) && dateSowDate.getTime() < TimeUtils.getNowMills()) {
            tempRainIntent.setStartTime(monitorFieldEntity.sowingDate)
        }
        TempRainActivity.start(null, tempRainIntent)
    }

    /**
     * Passes the task and its location; unlike the fertilizer screen, no soil values are added.
     */
    fun startWaterDemandDiagnosisActivity() {
        val value = fieldTask.value ?: return
        val monitorTask = value.monitorTask ?: return
        ActivityUtils.startActivity(
            bundleOf(
                "extra_monitor_task" to monitorTask,
                "extra_location" to LatLng(value.lat, value.lon)
            ), WaterDemandDiagnosisActivity::class.java
        )
    }

    /**
     * Opens the weather screen at the field's location with the tempRain option turned off.
     */
    fun startWeatherActivity() {
        val value = fieldTask.value ?: return
        WeatherActivity.start(
            WeatherIntent().setLatLng(LatLng(value.lat, value.lon))
                .setEnableTempRain(false)
        )
    }

    /**
     * Needs the moisture meter list to be loaded and non-empty, so it only proceeds after
     * getMoistureMeterListApi has found a meter. plantType is sent as "1".
     */
    fun waterDemand() {
        if (CollectionUtils.isEmpty(moistureMeterList.value)) return
        val value = fieldTask.value ?: return
        val monitorTask = value.monitorTask ?: return
        val waterNeweedBody = FuturePlanWaterBody()
        waterNeweedBody.fieldGisId = monitorTask.fieldGisId
        waterNeweedBody.cropCode = monitorTask.cropCode
        waterNeweedBody.lon = value.lon
        waterNeweedBody.lat = value.lat
        waterNeweedBody.historySowDate = monitorTask.sowingDate
        waterNeweedBody.plantType = "1"
        waterNeweedBody.varietyName = monitorTask.varietypName
        launch(block = {
            repository.waterDemand(
                waterNeweedBody
            )
        }, success = {
            if (it.isNotEmpty()) {
                // Only the first returned plan is used; an empty result leaves waterDemand and the
                // demonstration flag unchanged.
                waterDemand.value = it[0]
                waterDemandDiagnosisDemonstration.set(true)
            }
        })
    }

    /**
     * Requests solutions for the task's crop, location and sowing type; an error posts an empty
     * list.
     */
    fun wholeFarmingSolutionProject() {
        val value = fieldTask.value ?: return
        val monitorTask = value.monitorTask ?: return
        val requestParams = HashMap<String, Any?>().apply {
            this["cropCode"] = monitorTask.cropCode
            this["lon"] = value.lon
            this["lat"] = value.lat
            this["sowingType"] = monitorTask.sowingMethod
        }

        launch(block = {
            repository.wholeFarmingSolutionProject(requestParams)
        }, success = {
            solutionInfoList.postValue(it.solutionInfoList)
        }, {}, error = { _, _ ->
            solutionInfoList.postValue(arrayListOf())
        })
    }

    /**
     * 根据地块ID获取土壤信息
     */
    private fun soilInfoByFieldId(fieldId: String) {
        // On error only a toast is shown and soil keeps its previous value, which starts as an
        // empty Soil.
        launch(block = {
            repository.soilInfoByFieldId(fieldId)
        }, success = {
            soil.set(it)
        }, error = { _, msg ->
            ToastUtils.showShort(msg)
        })
    }

    /**
     * Sends latitude and longitude as strings in a JSON body; the result is converted to a
     * nutrition list paired with its dataType.
     */
    fun soilFertilityByLocation(lat: LatLng) {
        launch(block = {
            val latLonBody = LatLngBean(lat.latitude.toString(), lat.longitude.toString())
            repository.soilFertilityByLocation(HttpUtils.createBody(latLonBody))
        }, success = {
            soilTextureList.value = it.convertSoilNutritionList() to it.dataType
        }, error = { code, msg ->
            soilTextureList.value = arrayListOf<SoilNutrition>() to null
        })
    }
}
