/*
 * Builds the URLs of the IoT monitoring home page and the analysis report page, and opens the
 * report page in AnalyseReportWebFragment. Each URL takes its host from settings when one is set,
 * else the test or production host chosen by ApiCenter.debug. A fixed route is then added and the
 * query values are handed to appendWebUrl. Route constants at the end name further web paths.
 */
package com.solviza.argc.monitoring.ui.web

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.solviza.argc.common.AppConfigHolder
import com.solviza.argc.http.ApiCenter
import com.solviza.argc.monitoring.bean.MonitorTask
import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.core.utils.IntentManager
import com.solviza.jinnong.PropertyUtils
import com.solviza.monitoring.common.MonitorInitialize
import com.solviza.monitoring.webview.appendWebUrl

/**
 * The parameters mix the task's farm fields with the client key, secret and mobile number from
 * MonitorInitialize, plus a fixed list of equipment type ids.
 */
fun getIotUrl(body: MonitorTask): String {
    val params =
        hashMapOf(
            "businessType" to body.farmBusinessType,
            "clientKey" to MonitorInitialize.getClientKey(),
            "clientSecret" to MonitorInitialize.getClientSecret(),
            "farmType" to body.farmType,
            "extFarmId" to body.farmId,
            "equTypeIds" to listOf(1, 3, 4, 7, 98, 99),
            "mobile" to MonitorInitialize.getMobile(),
        )
    // The IoT pages' host of the app's settings (config/env_release.properties, key iotWebHost), else by the debug flag.
    val host = PropertyUtils.loadProperties(Utils.getApp(), "config/env_release.properties")?.getProperty("iotWebHost")
    return appendWebUrl("${if (!host.isNullOrEmpty()) host else if (ApiCenter.debug) UAT_IOT else FORMAL_IOT}monitor/#/home", params)
}

//拼接解析报告详情
fun getAnalyseReportDetailUrl(map:HashMap<String, Any?>):String{
    // The settings' rgmHost (argccfg/env_*.properties) when it names one, else by the debug flag.
    val rgmHost = AppConfigHolder.getInstance().config?.rgmHost
    return appendWebUrl("${if (!rgmHost.isNullOrEmpty()) rgmHost else if (ApiCenter.debug)UAT_RGM else FORMAL_RGM}airsdk/#/report/analysisReport",map)
}

//跳转解析报告详情
fun jumpAnalyseReportDetailWeb(map:HashMap<String, Any?>,report:PlantingReport){
    // Opens the fragment from whichever activity is on top, passing the built URL under url and
    // the report as a Parcelable under extra_data.
    IntentManager.goFragment(ActivityUtils.getTopActivity(),AnalyseReportWebFragment::class.java, bundleOf(
        "url" to getAnalyseReportDetailUrl(map)
    ).apply {
        putParcelable("extra_data",report)
    })
}

private const val FORMAL_RGM = "https://report.example/"

private const val UAT_RGM = "https://uat-report.example/"

private const val UAT_IOT = "https://uat-iot.example/"

private const val FORMAL_IOT = "https://iot.example/"

/**
 * Like the two routes below, this is a path with no host or leading slash, so it can follow a host
 * ending in '/'.
 */
const val COTTON_PEST_PREDICTION_DETAIL = "pestPrediction/detail"

//灾害策略的路由
const val DISASTER_PROGRAMME = "prediction/disasterProgramme"

//病虫害策略的路由
const val PEST_PROGRAMME = "prediction/pestProgramme"
