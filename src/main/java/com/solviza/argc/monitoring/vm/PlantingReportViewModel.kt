/*
 * Backs the planting report screen for one farm: it loads paged report lists, deletes reports,
 * toggles a report's push flag and regenerates a report. Regeneration stores the report in body,
 * waits two seconds, then starts a repeating 5-second timer whose ticks each query the generation
 * status. The isActive flag keeps a tick from starting a query while the previous one is still
 * running. Once the server reports status "2", the timer is cancelled, the report's file fields
 * are copied in, updateLive is set and the preview screen is opened. Results reach the UI through
 * LiveData and an EventBus event.
 */
package com.solviza.argc.monitoring.vm

import android.text.format.DateUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.monitoring.bean.Farm
import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.argc.monitoring.bean.body.PlantReportBody
import com.solviza.argc.monitoring.data.repository.PlantingReportRepository
import com.solviza.argc.monitoring.event.PlantingReportRefreshItemEvent
import com.solviza.argc.monitoring.ui.PreviewTheFileActivity
import com.solviza.argc.monitoring.utils.countDownCoroutines
import com.solviza.argc.monitoring.utils.deletePdfFile
import com.solviza.core.bean.PageBean
import com.solviza.core.http.HttpHandler
import com.solviza.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PlantingReportViewModel : BaseViewModel() {

    private val repository = PlantingReportRepository()
    /**
     * Holds the latest page result, or an error resource with null data when loading fails.
     */
    val plantingReportList = MutableLiveData<Resource<PageBean<PlantingReport>>>()

    /**
     * Must be set before getPlantingReport, which does nothing while it is null; isSpecial and
     * isThrough also read it.
     */
    var farm: Farm? = null

    val deleteLive = MutableLiveData<Boolean>()
    /**
     * Set to the regenerated report once its status reaches "2", so the list can redraw that item.
     */
    val updateLive = MutableLiveData<PlantingReport>()

    /**
     * False while a status query is in flight; the null-data, normal and exception paths all set
     * it back to true.
     */
    @Volatile
    private var isActive = true
    private var job: Job? = null
    /**
     * The report that each timer tick polls; replaced on each autoGenerateReport call.
     */
    var body: PlantingReport? = null

    // Polls the generation status once; opens the preview when the report is ready
    private fun countdownJob(body: PlantingReport) {
        if (!isActive) return
        isActive = false
        viewModelScope.launch {
            try {
                val response = repository.queryReportGenerateStatus(body.id, "old")
                val data = response.data
                // No data means this tick is skipped, and the next tick queries again.
                if (null == data) {
                    isActive = true
                    return@launch
                }
                if (response.isSuccessful && "2" == data.reportStatus) {
                    job?.cancel()
                    // Passes the old name to deletePdfFile only when the file name changed, so a
                    // file still under the same name is kept.
                    if (body.reportName != data.reportName) {
                        deletePdfFile(body.reportName)
                    }
                    body.reportName = data.reportName
                    body.reportFileSize = data.reportFileSize
                    body.reportFileUrl = data.reportFileUrl
                    body.reportStatus = data.reportStatus
                    updateLive.value = body
                    ActivityUtils.startActivity(
                        bundleOf("extra_data" to body),
                        PreviewTheFileActivity::class.java
                    )
                }
                isActive = true
            } catch (e: Exception) {
                isActive = true
                HttpHandler.handleException(e)
            }
        }
    }

    private fun startJob() {
        // Cancels any earlier timer so two pollers never run side by side.
        job?.cancel()
        // With Int.MAX_VALUE ticks 5000 ms apart, the loop in practice ends through the cancel in
        // countdownJob rather than by running out of ticks.
        job = countDownCoroutines(Int.MAX_VALUE,
            5 * DateUtils.SECOND_IN_MILLIS,
            viewModelScope,
            onTick = {
                body?.let { countdownJob(it) }
            },
            onStart = {
                isActive = true
            }, onFinish = {
                dismissLoadingDialog()
            })
        job?.start()
    }

    fun autoGenerateReport(body: PlantingReport) {
        showLoadingDialog()
        this.body = body
        launch(
            block = {
                repository.generateNewReportAsync(hashMapOf("reportId" to body.id))
            }, success = {

            }, complete = {
                launchUI {
                    // Waits 2 s after the generate request before the first poll.
                    delay(2_000)
                    startJob()
                }
            }, error = { _, message ->
                ToastUtils.showShort(message)
                dismissLoadingDialog()
            }, showLoading = false
        )
    }

    fun changePushStatus(body: PlantingReport) {
        // Flips "1" to "0"; any other value, including null, becomes "1".
        val status = if ("1" == body.pushFlag) "0" else "1"
        launch(block = {
            repository.changePushStatus(hashMapOf("reportId" to body.id, "pushFlag" to status))
        }, success = {
            if (it) {
                // The local item changes only after the server confirms, and is then posted so the
                // list redraws it.
                body.pushFlag = status
                ToastUtils.showShort("成功")
                EventBus.getDefault().post(PlantingReportRefreshItemEvent().apply { item = body })
            } else {
                ToastUtils.showShort("失败")
            }
        }, error = { _, message ->
            ToastUtils.showShort(message)
            dismissLoadingDialog()
        }, showLoading = false)
    }

    fun getPlantingReport(page: Int) {
        // Copied to a local so the block works with one non-null farm.
        val farm = farm ?: return
        launch(
            block = {
                val body = PlantReportBody()
                body.current = page
                body.farmId = farm.farmId
                body.cropType = farm.type
                body.unifyFarmId = farm.unifyFarmId
                return@launch repository.plantReportList(body)
            },
            success = {
                plantingReportList.value = Resource.success(it)
            },
            error = { _, message ->
                ToastUtils.showShort(message)
                plantingReportList.value = Resource.error(message, null)
            },
            showLoading = true
        )
    }

    fun delete(body: PlantingReport?) {
        // The delete answer carries no data (ApiResponse<Void>), so success never runs; the
        // answer's own status tells whether the report is gone.
        var deleted = false
        // Only a successful answer posts true; a failed answer leaves deleteLive untouched, and an
        // error just shows its message.
        launch(
            block = {
                val map = mutableMapOf("reportId" to body?.id)
                return@launch repository.delete(map).also { deleted = it.isSuccessful() }
            },
            success = {

            },
            complete = {
                if (deleted) {
                    deleteLive.value = true
                }
            },
            error = { _, message ->
                ToastUtils.showShort(message)
            },
            showLoading = true
        )
    }

    /**
     * Returns false when farm is null, because the null check short-circuits before the type is
     * compared.
     */
    fun isSpecial(): Boolean = farm != null && 2 == farm?.type

    fun isThrough(): Boolean = farm != null && 1 == farm?.type

}
