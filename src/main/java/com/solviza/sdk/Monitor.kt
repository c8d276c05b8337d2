/*
 * Starts MonitorEarlyWarningActivity for one monitor task, passing the task, the index and the
 * soil display value as bundle extras.
 */
package com.solviza.sdk

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.ui.activity.MonitorEarlyWarningActivity
import com.solviza.argc.monitor.ui.view.SoilAbundanceAndDeficiencyView

object Monitor {
    /**
     * If the caller passes nothing else, the soil view value is VISIBLE's value and the index is
     * -1.
     */
    fun startMonitor(
        monitorTask: MonitorTaskResponse,
        displayingSoil: Int = SoilAbundanceAndDeficiencyView.Visibility.VISIBLE.value,
        index: Int = -1,
    ) {
        ActivityUtils.startActivity(
            bundleOf(
                "extra_data" to monitorTask,
                "extra_index" to index,
                "extra_status" to displayingSoil
            ),
            MonitorEarlyWarningActivity::class.java
        )
    }
}
