/*
 * Loads a detection analysis for the archive and user carried in a ZNServiceExtra, and publishes
 * the outcome as a Resource in znDetectionAnalysisLiveDate. Call initData before
 * getZnDetectionAnalysis, because until initData runs, extra is null and both ids are sent as
 * null.
 */
package com.solviza.argc.archives.vm

import androidx.lifecycle.MutableLiveData

import com.solviza.argc.archives.data.extra.ZNServiceExtra
import com.solviza.argc.archives.data.repository.ZnArchivesRepository
import com.solviza.argc.archives.data.service.response.DetectionAnalysisBean
import com.solviza.argc.http.Resource
import com.solviza.core.viewmodel.BaseViewModel

class ZnDetectionAnalysisViewModel : BaseViewModel() {

    var repository = ZnArchivesRepository()
    var znDetectionAnalysisLiveDate = MutableLiveData<Resource<DetectionAnalysisBean>>()
    var extra: ZNServiceExtra? = null

    override fun initData() {
        super.initData()
        // The launching intent's extra is checked first, and the arguments bundle under the same
        // key is only the fallback.
        extra = argumentsIntent?.getParcelableExtra("extra_value")
        if (extra == null) {
            extra = getParcelableFromBundle("extra_value")
        }

    }

    fun getZnDetectionAnalysis() {
        launch(block = {
            repository.getZnDetectionAnalysis(extra?.archivesId, extra?.userId)
        }, success = {
            znDetectionAnalysisLiveDate.value = Resource.success(it)
        }, complete = {
        }, error = { _, message ->
            znDetectionAnalysisLiveDate.value = Resource.error(message, null)
        })

    }
}
