/*
 * Loads the first page of analysis reports for a farm into reportListLiveData, and polls every
 * five seconds while any report is unfinished. getReportList remembers the farm so that the timer
 * task and changePushStatus can reload the same farm. Each successful load either starts polling
 * or stops it.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.monitoring.bean.Farm
import com.solviza.argc.monitoring.bean.analyse.AnalyseReportBean
import com.solviza.argc.monitoring.constant.ANALYSE_REPORT_FINISH
import com.solviza.argc.monitoring.data.repository.AnalyseReportRepository
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel
import java.util.Timer
import java.util.TimerTask

class AnalyseBeforeListViewModel : BaseViewModel() {

    val repository = AnalyseReportRepository()
    val reportListLiveData = MutableLiveData<Resource<PageBean<AnalyseReportBean>>>()

    private var timer: Timer? = null
    private var timeTask: TimerTask? = null

    /**
     * The last farm passed to getReportList; the polling task and changePushStatus reload with it.
     */
    private var mFarm: Farm? = null

    fun getReportList(farm: Farm?, showLoading: Boolean) {
        mFarm = farm
        launch({
            HashMap<String, Any?>().apply {
                // Requests page 1 with up to 50 entries, so polling only watches these reports.
                put("size", 50)
                put("current", 1)
                put("farmId", mFarm?.farmId)
                put("reportType", 2)
                put("unifyFarmId", farm?.unifyFarmId)
            }.run {
                repository.analysisBeforeSowingList(this)
            }
        }, {
            reportListLiveData.value = Resource.success(it)
            // keep polling until every report has finished; no list counts as finished
            if (it.list?.all { bean -> bean.reportStatus == ANALYSE_REPORT_FINISH } != false) {
                stopIntervalTask()
            } else {
                startAnalyseStateInterval()
            }
        }, error = { code, message ->
            ToastUtils.showShort(message)
            reportListLiveData.value = Resource.error(message, null)
        }, showLoading = showLoading)
    }


    fun startAnalyseStateInterval() {
        // The null check keeps a second Timer from starting while one is scheduled.
        // stopIntervalTask clears timeTask so that a later call can start polling again.
        if (timeTask == null) {
            timer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread and reloads without the loading indicator.
                    getReportList(mFarm, false)
                }
            }
            timeTask = task
            timer?.run {
                // The first reload comes after 5 s, then every 5 s until stopped.
                schedule(task, 5000L, 5000L)
            }
        }
    }

    fun stopIntervalTask() {
        timer?.cancel()
        timeTask?.cancel()
        timeTask = null
    }

    /**
     * 改变推送状态
     */
    fun changePushStatus(reportId: Long?, pushFlag: Int) {
        launch({
            HashMap<String, Any?>().apply {
                put("reportId", reportId)
                put("pushFlag", pushFlag)
            }.run {
                repository.changePushStatus(this)
            }
        }, {
            if (it) {
                // A successful change reloads the list with loading shown, which starts or stops
                // polling again from the new statuses.
                getReportList(mFarm, true)
            } else {
                ToastUtils.showShort("操作失败")
            }
        }, error = { code, message ->
            ToastUtils.showShort(message)
            reportListLiveData.value = Resource.error(message, null)
        }, showLoading = true)
    }

}
