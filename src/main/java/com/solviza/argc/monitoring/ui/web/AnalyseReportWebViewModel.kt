/*
 * Holds the state for a planting report web page, using the PlantingReport that initData reads
 * from the bundle under extra_data. regenerate asks the repository to download the report again.
 * It then posts AnalyseRefreshEvent, deletes the local PDF, replaces report with the result and
 * opens it. loadCode and getShareCode publish the sub token and the share parameters through
 * LiveData for the page to observe. Because report is lateinit, initData must run before
 * regenerate.
 */
package com.solviza.argc.monitoring.ui.web

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.auth.AuthManagerHelper
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.argc.monitoring.data.repository.AnalyseReportRepository
import com.solviza.argc.monitoring.event.AnalyseRefreshEvent
import com.solviza.argc.monitoring.ui.PreviewPdfActivity
import com.solviza.argc.monitoring.ui.PreviewTheFileActivity
import com.solviza.argc.monitoring.utils.UMManager
import com.solviza.argc.monitoring.utils.deletePdfFile
import com.solviza.argc.monitoring.utils.pdfExists
import com.solviza.core.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

class AnalyseReportWebViewModel : BaseViewModel() {
    lateinit var report: PlantingReport
    private val analyserRepository = AnalyseReportRepository()
    val code = MutableLiveData<String>()

    /**
     * 获取到的分享参数
     */
    val shareCode: MutableLiveData<String> = MutableLiveData()

    /**
     * 打开pdf
     */
    private fun openPdf() {
        // A local PDF with this report's name is previewed directly. Otherwise
        // PreviewTheFileActivity receives the whole report plus a title string resource id.
        if (pdfExists(report.reportName)) {
            PreviewPdfActivity.start(report.reportFileUrl, report.reportName)
        } else {
            ActivityUtils.startActivity(
                bundleOf(
                    "extra_data" to report,
                    "extra_title" to R.string.argclib_monitoring_planting_analyse_before_report,
                ), PreviewTheFileActivity::class.java
            )
        }
    }


    override fun initData() {
        super.initData()
        // The !! throws if the bundle has no extra_data, so this page cannot open without a
        // report.
        report = getParcelableFromBundle("extra_data")!!
    }

    /**
     * 重新下载或者生成报告
     */
    fun regenerate() {
        UMManager.onEvent("click_download_viewpage_toast")
        // In success, the PDF is deleted under the old reportName before report is reassigned, so
        // openPdf cannot show the stale file saved under that name.
        launch(
            block = { analyserRepository.downloadReport(report.id) },
            success = {
                EventBus.getDefault().post(AnalyseRefreshEvent())
                deletePdfFile(report.reportName)
                report = it
                openPdf()
            },
            error = { _, message ->
                ToastUtils.showShort(message)
            }, showLoading = true
        )
    }

    fun loadCode() {
        // value is set synchronously, so this must run on the main thread, whereas getShareCode
        // uses postValue from its success callback.
        code.value = AuthManagerHelper.getInstance().getSubToken()
    }

    /**
     * 获取分享链接参数
     */
    fun getShareCode(reportId: String) {
        launch(
            block = { analyserRepository.getShareParams(reportId) },
            success = {
                shareCode.postValue(it)
            },
            error = { _, message ->
                ToastUtils.showShort(message)
            }, showLoading = true
        )
    }
}
