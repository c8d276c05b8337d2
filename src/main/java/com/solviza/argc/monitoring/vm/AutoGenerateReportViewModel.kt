/*
 * Starts generation of a new planting report, then polls its status until the report is ready and
 * opens it. autoGenerateReport shows a loading dialog, stores the report in body and requests
 * generation. On success it waits 2000 ms and calls startJob, which runs a repeating countdown in
 * viewModelScope that calls countdownJob on each tick. The isActive flag lets only one status
 * query run at a time. When the status is "2", polling is cancelled, a refresh event is posted,
 * the screen is finished and the report is opened.
 */
package com.solviza.argc.monitoring.vm

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.argc.monitoring.data.repository.PlantingReportRepository
import com.solviza.argc.monitoring.event.PlantingReportRefreshEvent
import com.solviza.argc.monitoring.ui.PreviewPdfActivity
import com.solviza.argc.monitoring.ui.PreviewTheFileActivity
import com.solviza.argc.monitoring.utils.countDownCoroutines
import com.solviza.argc.monitoring.utils.pdfExists
import com.solviza.core.bean.ApiResponse
import com.solviza.core.http.HttpHandler
import com.solviza.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class AutoGenerateReportViewModel : BaseViewModel() {
    /**
     * Report being generated. It is set by autoGenerateReport and read on each tick; a tick does
     * nothing while it is null.
     */
    var body: PlantingReport? = null
    private var job: Job? = null
    private val repository = PlantingReportRepository()

    // Skips a poll while the previous status query is still running
    @Volatile
    private var isActive = true
    /**
     * Queries the status with the "old" argument. Every exit path sets isActive back to true,
     * including null data, an unfinished report and exceptions, so the next tick can query again.
     */
    private fun countdownJob(body: PlantingReport) {
        if (!isActive) {
            return
        }
        isActive = false
        viewModelScope.launch {
            try {
                val result = repository.queryReportGenerateStatus(body.id, "old")
                val reportItem = result.data ?: run {
                    isActive = true
                    return@launch
                }
                // Report status "2" means the report has been generated
                if (result.isSuccessful && reportItem.reportStatus == "2") {
                    job?.cancel()
                    EventBus.getDefault().post(PlantingReportRefreshEvent())
                    finish()
                    openPdf(reportItem)
                }
                isActive = true
            } catch (e: Exception) {
                isActive = true
                HttpHandler.handleException(e)
            }
        }
    }
    /**
     * Checks status "2" again. If pdfExists reports a local file for reportName, the PDF preview
     * opens with the URL and name; otherwise the whole report goes to PreviewTheFileActivity under
     * "extra_data".
     */
    private fun openPdf(item: PlantingReport) {
        if (!TextUtils.equals(item.reportStatus, "2")) {
            ToastUtils.showShort("报告还未生成")
            return
        }
        val filename = item.reportName
        if (pdfExists(filename)) {
            PreviewPdfActivity.start(item.reportFileUrl,item.reportName)
            return
        }
        ActivityUtils.startActivity(bundleOf("extra_data" to item), PreviewTheFileActivity::class.java)
    }

    internal fun startJob() {
        // An Int.MAX_VALUE count with a 5000 ms step keeps polling until the job is cancelled
        // after success or the scope is cleared. The second callback resets isActive and the third
        // dismisses the loading dialog.
        job = countDownCoroutines(Int.MAX_VALUE, 5000L, viewModelScope, {
            body?.let { countdownJob(it) }
        }, {
            isActive = true
        }, {
            dismissLoadingDialog()
        })
        job?.start()
    }

    fun autoGenerateReport(body: PlantingReport) {
        showLoadingDialog()
        this.body = body
        // On failure the error is shown in a toast and the dialog is dismissed. On success the
        // dialog stays open, and polling starts 2000 ms later.
        launch({ repository.generateNewReportAsync(hashMapOf("reportId" to body.id)) }, {}, {
            launchUI {
                delay(2000)
                startJob()
            }
        }, { _, error ->
            ToastUtils.showShort(error)
            dismissLoadingDialog()
        }, false)
    }


}
