/*
 * Builds the web address for a land appraisal report and later fetches that report as a PDF for
 * download or sharing. initData reads the land body, phone, view-more flag and crop code from the
 * bundle. It then asks the repository to create a report and publishes a URL made from the report
 * id, the sub token and those values. generatePdf depends on the report stored by that create
 * step, so it does nothing until the create call has succeeded.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.auth.AuthManagerHelper
import com.solviza.argc.monitoring.bean.LandEvaluationBody
import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.argc.monitoring.data.repository.PlantingReportRepository
import com.solviza.argc.monitoring.utils.deletePdfFile
import com.solviza.core.http.HttpHandler
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.monitoring.webview.getWebUrl
import kotlinx.coroutines.launch

class LandEvaluationWebViewModel : BaseViewModel() {

    private var land: LandEvaluationBody? = null
    private var tel: String? = null
    var viewMore = 0
    private val repository = PlantingReportRepository()
    val urlLiveData = MutableLiveData<String>()
    var downLoad = MutableLiveData<PlantingReport>()
    var share = MutableLiveData<PlantingReport>()
    var report: PlantingReport? = null


    override fun initData() {
        super.initData()
        land = getParcelableFromBundle("extra_data")
        tel = getStringFromBundle("extra_phone")
        viewMore = getIntFromBundle("extra_key")

        initUrl()
    }

    private fun initUrl() {
        // With no land in the bundle, no report is created and urlLiveData never emits.
        val land = land ?: return
        viewModelScope.launch {
            try {
                val response = repository.createReport(land)
                // On a failed response the message is toasted and report stays null, so later
                // generatePdf calls return at once.
                if (!response.isSuccessful) {
                    ToastUtils.showShort(response.message)
                    return@launch
                }
                report = response.data
                urlLiveData.value = appendWebUrl(
                    getWebUrl("fieldReport/fieldAppraiseReport"),
                    hashMapOf(
                        "reportId" to response.data.id,
                        "code" to AuthManagerHelper.getInstance().subToken,
                        "tel" to tel,
                        "viewMore" to viewMore,
                        "cropCode" to getStringFromBundle(
                            "extra_crop"
                        )
                    )
                )
            } catch (e: Exception) {
                // Exceptions from the create call or from building the URL go to HttpHandler,
                // whose callback supplies the message shown.
                HttpHandler.handleException(e) { _, msg ->
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    /**
     * @param num 1 download; otherwise share
     */
    fun generatePdf(num: Int) {
        val report = report ?: return
        val reportName =
            report.reportName
        // The file named after the current report is deleted before the new download starts.
        deletePdfFile(reportName)
        launch({
            repository.downloadReport(report.id)
        }, {
            // The downloaded report replaces the stored one, so later calls use its id and name.
            this.report = it
            // Example: generatePdf(1) posts to downLoad, while generatePdf(2) or any other value
            // posts to share.
            if (num == 1 ){
                downLoad.value = it

            }else{
                share.value = it
            }
        }, error = { _, msg ->
            ToastUtils.showShort(msg)
        }, showLoading = true)
    }
}
