/*
 * Declares the callbacks that the top-level monitorListener variable in MonitorLauncher can hold
 * and forward events through.
 */
package com.solviza.argc.monitor

import com.solviza.argc.monitor.data.service.response.Crop
import com.solviza.argc.monitor.data.service.response.Dashboard

/**
 * 三个功能 1、点击地块 、2、切换物候期、3、切换作物
 */
interface MonitorListener {
    fun clickFun(index: Int)
    fun clickPhenologicalPeriod(phenologicalDTO: Dashboard.PhenologicalDTO)
    fun switchCrop(crop: Crop)
}
