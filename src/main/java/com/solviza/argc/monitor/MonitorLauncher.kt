/*
 * Opens MonitorEarlyWarningActivity with a monitor task, an index and a soil display state packed
 * into a Bundle. It also holds a top-level, nullable listener that any caller in the module can
 * set or read.
 */
package com.solviza.argc.monitor

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.ui.activity.MonitorEarlyWarningActivity
import com.solviza.argc.monitor.ui.view.SoilAbundanceAndDeficiencyView

var monitorListener: MonitorListener? = null

fun startMonitor(
    monitorTask: MonitorTaskResponse,
    displayingSoil: Int = SoilAbundanceAndDeficiencyView.Visibility.VISIBLE.value,
    index: Int = -1
) {
    // The started activity receives these values only under these three keys, so a renamed key
    // must be renamed where they are read. Index defaults to -1 and displayingSoil to the VISIBLE
    // value.
    ActivityUtils.startActivity(
        bundleOf(
            "extra_data" to monitorTask,
            "extra_index" to index,
            "extra_status" to displayingSoil
        ), MonitorEarlyWarningActivity::class.java
    )
}
