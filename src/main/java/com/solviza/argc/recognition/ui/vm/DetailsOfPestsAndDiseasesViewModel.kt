/*
 * Takes the ResultItem passed under "extra_data", requests its pest and disease details from the
 * repository, and publishes the reply. The reply goes both to an observable field for data binding
 * and to a shared flow for collectors.
 */
package com.solviza.argc.recognition.ui.vm

import androidx.databinding.ObservableField
import com.solviza.argc.recognition.data.entity.DetailsOfPestsAndDiseases
import com.solviza.argc.recognition.data.entity.ResultItem
import com.solviza.argc.recognition.data.repository.RecognitionRepository
import com.solviza.core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class DetailsOfPestsAndDiseasesViewModel : BaseViewModel() {

    /**
     * Created on first use; the lazy mode assumes single-threaded access.
     */
    private val repository by lazy(LazyThreadSafetyMode.NONE) { RecognitionRepository() }

    /**
     * 标题数据
     */
    val pageTitle = ObservableField<String>()

    /**
     * 详情数据
     */
    val pageResult = ObservableField<DetailsOfPestsAndDiseases>()

    /**
     * 返回的结果
     */
    private val _result = MutableSharedFlow<DetailsOfPestsAndDiseases>()

    /**
     * 返回的结果
     */
    val result: Flow<DetailsOfPestsAndDiseases> = _result

    override fun initData() {
        super.initData()
        // If the bundle has no such item, no detail request is made.
        var data = getParcelableFromBundle<ResultItem>("extra_data")
        data?.apply {
            // The item's code is sent as the id argument.
            detail(code, wisdomId)
        }
    }

    /**
     * 获得病虫害详情数据
     */
    private fun detail(id: String, wisdomId: String) {
        // The first lambda performs the request, and the second receives its result as it.
        launch({ repository.detail(id, wisdomId) }, {
            launchUI {
                pageResult.set(it)
                // emit is a suspend function, so it is called inside the launchUI block.
                _result.emit(it)
            }
        })

    }
}
