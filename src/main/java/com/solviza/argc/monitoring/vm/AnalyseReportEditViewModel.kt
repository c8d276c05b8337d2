/*
 * ViewModel for an analysis report edit screen. getReportDetail loads a report, keeps it in
 * detailBean and publishes it through reportDetailLiveData. getFarmdetail publishes farm info
 * through farmDetailLiveData. saveReport sends the held bean back through the repository, so it
 * does nothing until getReportDetail has succeeded. Every request shows loading and toasts the
 * error message on failure.
 */
package com.solviza.argc.monitoring.vm

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.monitoring.bean.analyse.EditDetailConfigBean
import com.solviza.argc.monitoring.bean.analyse.FarmDetail
import com.solviza.argc.monitoring.data.repository.AnalyseReportRepository
import com.solviza.argc.monitoring.event.AnalyseRefreshEvent
import com.solviza.argc.monitoring.ui.fragment.AnalyseBeforeListFragment
import com.solviza.core.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

class AnalyseReportEditViewModel : BaseViewModel() {
    val repository = AnalyseReportRepository()

    val reportDetailLiveData = MutableLiveData<EditDetailConfigBean>()
    val farmDetailLiveData = MutableLiveData<FarmDetail>()

    var detailBean: EditDetailConfigBean? = null

    /**
     * 保存报告
     */
    fun saveReport() {
        // A null detailBean makes the elvis return end saveReport silently; the return inside run
        // is non-local and also leaves saveReport.
        val bean = detailBean?.run {
            // Analysis text is required only when moduleConfig.overallAnalysis equals 1; a null
            // moduleConfig, null value or any other number skips the check.
            val binary = moduleConfig?.run {
                this.overallAnalysis != null && this.overallAnalysis == 1
            } ?: false
            if (binary && TextUtils.isEmpty(this.overallAnalysis)) {
                ToastUtils.showShort("分析内容为必填")
                return
            }
            this
        } ?: return
        launch({
            repository.saveReport(bean)
        }, {
            if (it) {
                EventBus.getDefault().post(AnalyseRefreshEvent())
                // setResult runs before finish so that RESULT_OK reaches the calling screen.
                ActivityUtils.getTopActivity()?.run {
                    setResult(Activity.RESULT_OK)
                }
                ActivityUtils.getTopActivity()?.finish()
                AnalyseBeforeListFragment.deleteCurrentItemPDFCache()
            } else {
                ToastUtils.showShort("保存失败")
            }
        }, error = { _, msg ->
            ToastUtils.showShort(msg)
        }, showLoading = true)
    }

    fun getFarmdetail(farmId: String) {
        launch({
            repository.getFarmInfo(farmId)
        }, {
            farmDetailLiveData.value = it
        }, error = { _, msg ->
            ToastUtils.showShort(msg)
        }, showLoading = true)
    }

    fun getReportDetail(reportId: String) {
        launch({
            repository.getReportDetail(reportId)
        }, {
            // detailBean is stored first so saveReport later sends the same object that observers
            // received.
            detailBean = it
            reportDetailLiveData.value = it
        }, error = { _, msg ->
            ToastUtils.showShort(msg)
        }, showLoading = true)
    }
}
