/*
 * Top-level entry points that open the monitoring screens and keep no state, so each call stands
 * alone. Fragment screens open through IntentManager.goFragment, hosted on the activity currently
 * on top, with their arguments packed into a Bundle under string keys the target fragment reads.
 * Activity screens start through ActivityUtils or through the activity's own launch helper. The
 * two web pages open with jumpWeb on a URL that getWebUrl builds from a relative path. Every call
 * needs an activity to be on top to start from.
 */
package com.solviza.argc.monitoring

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.monitoring.bean.Farm
import com.solviza.argc.monitoring.bean.LandEvaluationBody
import com.solviza.argc.monitoring.bean.analyse.MapMasterParamers
import com.solviza.argc.monitoring.bean.body.TaskBody
import com.solviza.argc.monitoring.ui.MonitoringDetailsActivity
import com.solviza.argc.monitoring.ui.MonitoringEditActivity
import com.solviza.argc.monitoring.ui.SchemeQueryActivity
import com.solviza.argc.monitoring.ui.ToolBoxActivity
import com.solviza.argc.monitoring.ui.fragment.FarmListFragment
import com.solviza.argc.monitoring.ui.fragment.PesticidesListFragment
import com.solviza.argc.monitoring.ui.fragment.PlantingReportListFragment
import com.solviza.argc.monitoring.ui.fragment.QueryFarmListFragment
import com.solviza.argc.monitoring.ui.fragment.QueryFieldLandFragment
import com.solviza.argc.monitoring.ui.fragment.SearchKindListFragment
import com.solviza.argc.monitoring.ui.web.LandEvaluationWebFragment
import com.solviza.core.utils.IntentManager
import com.solviza.monitoring.common.MonitorInitialize
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.monitoring.webview.getWebUrl
import com.solviza.monitoring.webview.jumpWeb

/**
 * @param userId 用户id
 */
fun startFarmList(
    userId: String
) {
    // extra_data carries the client flag's code, not user data; the user id goes under extra_id.
    IntentManager.goFragment(
        ActivityUtils.getTopActivity(), QueryFarmListFragment::class.java, bundleOf(
            "extra_data" to MonitorInitialize.getClientFlag().code,
            "extra_id" to userId
        )
    )
}

/**
 * @param farmId 农场id
 */
fun startLandList(farmId: String, unifyFarmId: String?) {
    // unifyFarmId may be null and is still stored under extra_key.
    IntentManager.goFragment(
        ActivityUtils.getTopActivity(),
        QueryFieldLandFragment::class.java,
        bundleOf(
            "extra_data" to MonitorInitialize.getClientFlag().code,
            "extra_farm_id" to farmId,
            "extra_key" to unifyFarmId
        )
    )
}

fun startMapMasterPlantingReportList(bean: MapMasterParamers) {

    // The bean is passed whole under extra_data; bundleOf throws IllegalArgumentException if its
    // type cannot be stored in a Bundle.
    IntentManager.goFragment(
        ActivityUtils.getTopActivity(), FarmListFragment::class.java, bundleOf(
            "extra_data" to bean
        )
    )
}

fun startPesticidesList() {
    // No arguments are passed, so the fragment receives a null bundle.
    IntentManager.goFragment(
        ActivityUtils.getTopActivity(),
        PesticidesListFragment::class.java,
        null
    )
}

fun startPlantingReportList(farm: Farm) {
    IntentManager.goFragment(
        ActivityUtils.getTopActivity(),
        PlantingReportListFragment::class.java, bundleOf(
            "extra_data" to farm
        )
    )
}

fun startPlotValueReport(
    bean: LandEvaluationBody, tel: String, viewMore: Boolean = false,
    cropCode: String?
) {
    // viewMore is stored as an Int, 1 for true and 0 for false, so the reader must use getInt
    // rather than getBoolean.
    IntentManager.goFragment(
        ActivityUtils.getTopActivity(),
        LandEvaluationWebFragment::class.java,
        bundleOf(
            "extra_data" to bean, "extra_phone" to tel,
            "extra_key" to if (viewMore) 1 else 0,
            "extra_crop" to cropCode
        )
    )
}

fun startSearchKindList() {
    IntentManager.goFragment(
        ActivityUtils.getTopActivity(),
        SearchKindListFragment::class.java,
        null
    )
}

fun startSelectDataAll(userId:String?,belongsOrgId:String?,belongsOrgName:String?){
    // These keys are plain field names, unlike the extra_ prefixed keys used for the fragment
    // screens.
    ActivityUtils.startActivity(bundleOf("userId" to userId,"belongsOrgId" to belongsOrgId,"belongsOrgName" to belongsOrgName), ToolBoxActivity::class.java)
}

/**
 * 苹果花期倒春寒预测
 */
fun startAppleFloweringLateSpringCold() {
    // Only the page path is given here; getWebUrl turns it into the full address.
    jumpWeb(getWebUrl("apple/florescenceCalculate"), showAppBar = true, urlTitle = "苹果花期倒春寒预测")
}

fun startMonitoringCreate(task: TaskBody) {
    // The first argument true marks creation; startMonitoringEdit passes false to the same
    // activity.
    MonitoringEditActivity.launch(true, task)
}

fun startMonitoringDetails(task: TaskBody) {
    MonitoringDetailsActivity.launch(task)
}

fun startMonitoringEdit(task: TaskBody) {
    MonitoringEditActivity.launch(false, task)
}

/**
 * 小麦赤霉病病害预测 PlantProtectionAreaWarning
 */
fun startPlantProtectionAreaWarning(map: Map<String, Any?>) {
    // The map is copied into a HashMap, the type appendWebUrl takes, and its entries are added to
    // the wheat scab page URL.
    jumpWeb(
        url = appendWebUrl(getWebUrl("wheatScab/index"), HashMap(map)),
        showAppBar = true,
        urlTitle = "植保区域预警"
    )
}

fun startSchemeQueryFragment(){
    ActivityUtils.startActivity(SchemeQueryActivity::class.java)
}
