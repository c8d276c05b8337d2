/*
 * Opens the comprehensive fertility query screen from whichever activity is on top. Both launchers
 * put the client flag code under extra_key.
 */
package com.solviza.monitoring.soil

import androidx.core.os.bundleOf

import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.core.utils.IntentManager
import com.solviza.monitoring.common.MonitorInitialize
import com.solviza.monitoring.soil.ui.activity.ComprehensiveFertilityQueryActivity

/**启动综合肥力的检索界面 */
fun startComprehensiveFertilityQueryActivity(){
    IntentManager.goFragment(
        ActivityUtils.getTopActivity(), ComprehensiveFertilityQueryActivity::class.java,
        bundleOf("extra_key" to MonitorInitialize.getClientFlag().code),false)
}

/**启动综合肥力的检索界面 */
fun startComprehensiveFertilitySetDataActivity(list :List<LatLng>){
    // Same target screen, but the same bundle also carries the given coordinate list under
    // extra_data.
    IntentManager.goFragment(
        ActivityUtils.getTopActivity(), ComprehensiveFertilityQueryActivity::class.java,
        bundleOf("extra_data" to list,"extra_key" to MonitorInitialize.getClientFlag().code),false)
}
