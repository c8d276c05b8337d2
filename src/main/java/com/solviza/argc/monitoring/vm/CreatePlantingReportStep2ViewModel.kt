/*
 * Runs the second step of a planting report: it keeps the service-delivery, abnormal-condition,
 * problem and suggestion lists in LiveData for the screen, uploads photos, and saves everything
 * through PlantingReportRepository. initData must run first. It sets id and either loads the saved
 * records and suggestions for that id or seeds empty lists plus one blank problem and suggestion
 * row. commit checks the lists, sends them as one PlantInfoReport and, once that succeeds, hands
 * off to the parent's autoGenerateReport.
 */
package com.solviza.argc.monitoring.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.solviza.argc.monitoring.bean.Patrol
import com.solviza.argc.monitoring.bean.PlantingPlanDataBean
import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.argc.monitoring.bean.PlantingReportTypeBean
import com.solviza.argc.monitoring.bean.Problem
import com.solviza.argc.monitoring.bean.body.PlantInfoReport
import com.solviza.argc.monitoring.data.repository.PlantingReportRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class CreatePlantingReportStep2ViewModel : AutoGenerateReportViewModel() {

    private val repository = PlantingReportRepository()
    /**
     * Set in initData; upload, commit and the loaders all read it, so calling them before initData
     * throws for an uninitialised lateinit property.
     */
    lateinit var id: String

    val plantingPlanList = MutableLiveData<List<PlantingReportTypeBean<PlantingPlanDataBean>>>()
    val serviceDeliveryList = MutableLiveData<List<Patrol>>()
    val abnormalConditionsList = MutableLiveData<List<Patrol>>()
    /**
     * Pairs the dataFlag the photo was sent with and the Patrol the server returns, so the
     * observer can tell which list the result belongs to.
     */
    val upLoadResult = MutableLiveData<Pair<String, Patrol>>()
    val problemList = MutableLiveData<List<Problem>>()
    val suggestionsList = MutableLiveData<List<Problem>>()

    /**
     * Keeps at least one editable row. A null or empty problem or suggestion list becomes a list
     * with a single blank Problem, and non-empty lists are left unchanged.
     */
    private fun transformationProblemData() {
        if (CollectionUtils.isEmpty(problemList.value)) {
            problemList.value = mutableListOf(Problem())
        }
        if (CollectionUtils.isEmpty(suggestionsList.value)) {
            suggestionsList.value = mutableListOf(Problem())
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string, which selects the new-report branch below.
        id = getStringFromBundle("extra_id", "") ?: ""
        if (!TextUtils.isEmpty(id)) {
            getRecords()
            suggestionList()
        } else {
            serviceDeliveryList.value = arrayListOf()
            abnormalConditionsList.value = arrayListOf()
            problemList.value = mutableListOf(Problem())
            suggestionsList.value = mutableListOf(Problem())
        }
    }

    fun upload(localMedia: LocalMedia, type: String) {
        // The Android Q path is used when present; compressPath is used only when it is null.
        val substring = localMedia.androidQToPath ?: localMedia.compressPath

        val file = File(substring)
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在")
            return
        }
        val reqFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("image", file.name, reqFile)
        // The report id and type go as plain text parts next to the image part, and type is echoed
        // back in upLoadResult.
        val param = mapOf(
            "reportId" to RequestBody.create(null, id),
            "dataFlag" to RequestBody.create(null, type)
        )
        launch(
            { repository.uploadImage(param, body) },
            { upLoadResult.value = Pair(type, it) },
            error = { code, message ->
                ToastUtils.showShort(message)
            },
            showLoading = true

        )
    }

    private fun getPlansFromBd(id: String) {
        launch(
            { repository.getPlansFromBd(id) },
            {

            },
            error = { code, message ->
                ToastUtils.showShort(message)
            },
            showLoading = true
        )

    }

    private fun getRecords() {
        launch(
            { repository.getRecords(id) },
            {
                serviceDeliveryList.value = it.patrol ?: arrayListOf()
                abnormalConditionsList.value = it.anomalous ?: arrayListOf()
            },
            error = { code, message ->
                ToastUtils.showShort(message)
            },
            showLoading = true
        )
    }

    private fun suggestionList() {
        launch(
            { repository.suggestionList(id) },
            {
                problemList.value = it.problems
                suggestionsList.value = it.suggestions
            },
            {
                transformationProblemData()
            },
            { code, message ->
                ToastUtils.showShort(message)
            },
            showLoading = true
        )
    }

    fun commit() {
        // Any service-delivery row without a contentDate stops the commit with a toast before
        // anything is sent; a null list passes this check.
        if (serviceDeliveryList.value?.firstOrNull { TextUtils.isEmpty(it.contentDate) } != null) {
            ToastUtils.showShort("服务交付有日期未填")
            return
        }

        if (abnormalConditionsList.value?.firstOrNull { TextUtils.isEmpty(it.contentDate) } != null) {
            ToastUtils.showShort("异常情况有日期未填")
            return
        }
        // Rows with empty content are dropped. For example, a blank row plus one row with text is
        // sent as just the row with text.
        val mProblemList = problemList.value?.filter { !TextUtils.isEmpty(it.content) }
        val mSuggestionsList = suggestionsList.value?.filter { !TextUtils.isEmpty(it.content) }

        val body = PlantInfoReport()

        body.id = id
        body.suggestions = mSuggestionsList
        body.problems = mProblemList
        body.patrol = serviceDeliveryList.value
        body.anomalous = abnormalConditionsList.value


        launch(
            { repository.updateReport(body) },
            {
                // Generation runs in a new coroutine after a 100 ms pause, with a PlantingReport
                // that holds only the id.
                viewModelScope.launch {
                    delay(100)
                    val report = PlantingReport()
                    report.id = id
                    autoGenerateReport(report)
                }
            },
            showLoading = true,
            error = { code, message ->
                ToastUtils.showShort(message)
            },
        )
    }

}
