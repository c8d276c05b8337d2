/*
 * Drives the first step of creating a planting report. It loads the crop code list, fills the
 * report's farm fields from the launch bundle, and checks the sowing and harvest dates before
 * sending the report. After a successful create it opens step two with the new id, posts a refresh
 * event and finishes.
 */
package com.solviza.argc.monitoring.vm

import androidx.core.os.bundleOf
import androidx.databinding.Bindable
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.CreatePlantingReport
import com.solviza.argc.monitoring.bean.Crop
import com.solviza.argc.monitoring.bean.Farm
import com.solviza.argc.monitoring.data.repository.PlantingReportRepository
import com.solviza.argc.monitoring.event.PlantingReportRefreshEvent
import com.solviza.argc.monitoring.ui.CreatePlantingReportStep2Activity
import com.solviza.core.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

class CreatePlantingReportStep1ViewModel: BaseViewModel() {

    private val repository  = PlantingReportRepository()

    val selectList = mutableListOf<Crop>()
    /**
     * Stays null until findCropCodeList succeeds, and keeps its old value if that request fails.
     */
    var cropList:List<Crop>? = null

    override fun initData() {
        super.initData()
        findCropCodeList()

        // If no Farm arrives under "extra_data", the report keeps its default farm id, farm name
        // and unified farm id.
        val farm = getParcelableFromBundle<Farm>("extra_data")
        farm?.let {
            task.apply {
                farmId = farm.farmId
                farmName = farm.farmName
                unifyFarmId = farm.unifyFarmId
            }
        }
    }

    private fun findCropCodeList() {
        launch(
            block = { repository.findCropCodeList() },
            success = { cropList = it },
            showLoading = true
        )
    }

    /**
     * The same object that the form binds to is sent unchanged to createPlantReport.
     */
    @Bindable
    val task = CreatePlantingReport()

    fun create() {
        val sowedDateTime = TimeUtils.string2Millis(task.sowedDate,"yyyy-MM-dd")
        val harvestDateTime = TimeUtils.string2Millis(task.harvestDate,"yyyy-MM-dd")
        // The check uses greater-than-or-equal, so a harvest on the sowing day is refused as well
        // as an earlier one.
        if (sowedDateTime >= harvestDateTime) {
            ToastUtils.showShort(R.string.argclib_monitoring_harvest_date_must_be_later_than_sowing_date)
            return
        }

        //时间间隔大于1年
        if (TimeUtils.getTimeSpan(harvestDateTime, sowedDateTime, TimeConstants.DAY) > 365) {
            // The span is harvest minus sowing, counted in whole days. A harvest 365 days after
            // sowing passes, but 366 days is refused.
            ToastUtils.showShort(R.string.argclib_monitoring_time_interval_greater_than_one_year)
            return
        }

        // This runs only after both date checks pass. The refresh event lets subscribers reload
        // their report lists, and finish closes this step once step two has been started.
        launch(
            block = { repository.createPlantReport(task) },
            success = {
                // 跳转 第二步
                ActivityUtils.startActivity(bundleOf("extra_id" to it.id),CreatePlantingReportStep2Activity::class.java)
                //发送事件
                EventBus.getDefault().post(PlantingReportRefreshEvent())

                finish()
            },
            error = { code, msg ->  ToastUtils.showShort(msg) },
            showLoading = true
        )
    }







}
