/*
 * Fetches soil details and a plot evaluation through SoilRepository and publishes each result in
 * its own LiveData for the screen to observe. Both requests run through BaseViewModel's launch
 * with showLoading set. A failed soil query only shows the error message as a toast, while a
 * failed evaluation still publishes an empty LandAnalysis.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.monitoring.bean.analyse.LandAnalysis
import com.solviza.argc.monitoring.data.repository.SoilRepository
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.monitoring.entity.ComprehensiveInfo
import com.solviza.monitoring.soil.bean.body.TestSoilBody

class ComprehensiveInfoViewModel: BaseViewModel() {

    private val repository = SoilRepository()

    var querySoilInfoRlt = MutableLiveData<ComprehensiveInfo>()

    fun querySoilInfoByLandInfo(body: TestSoilBody) {
        // The result goes out with postValue, so it reaches observers on the main thread after a
        // short delay, even when success runs on another thread.
        launch(
            block = { repository.querySoilInfoByLandInfo(body) },
            success = { querySoilInfoRlt.postValue(it) },
            {},
            error = { code, msg ->
                ToastUtils.showShort(msg)
            },
            showLoading = true
        )
    }

    var plotAnalysis = MutableLiveData<LandAnalysis>()

    fun getFieldEvaluation4Monitor(body: HashMap<String, String?>) {
        // Setting value directly means success and error must run on the main thread. Publishing
        // an empty LandAnalysis on error lets observers respond to a failure as well as to a
        // success.
        launch(
            block = { repository.getFieldEvaluation4Monitor(body) },
            success = { plotAnalysis.value = it },
            {},
            error = {code, msg ->
                plotAnalysis.value = LandAnalysis()
            },
            showLoading = true
        )
    }

}
