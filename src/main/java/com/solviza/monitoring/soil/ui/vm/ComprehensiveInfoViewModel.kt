/*
 * Fetches soil and fertility details for one TestSoilBody through SoilRepository and publishes
 * them in querySoilInfoRlt, which ComprehensiveSoilInfoFragment observes.
 */
package com.solviza.monitoring.soil.ui.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.monitoring.entity.ComprehensiveInfo
import com.solviza.monitoring.soil.bean.body.TestSoilBody
import com.solviza.monitoring.soil.data.repository.SoilRepository

class ComprehensiveInfoViewModel : BaseViewModel() {
    private val repository: SoilRepository = SoilRepository()

    var querySoilInfoRlt = MutableLiveData<ComprehensiveInfo>()
    fun querySoilInfoByLandInfo(reqParams: TestSoilBody) {
        launch(
            {
                repository.querySoilInfoByLandInfo(reqParams)
            }, {
                // postValue works from any thread; if several values are posted before the main
                // thread runs, only the last one is delivered.
                querySoilInfoRlt.postValue(it)
            }, complete = {

            }, error = { error, code ->
                ToastUtils.showShort(code)
            }, true
        )
    }

}
