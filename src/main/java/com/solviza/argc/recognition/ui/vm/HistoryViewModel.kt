/*
 * Loads one page of identification history and exposes the request state as a Resource through
 * LiveData. Observers see loading first, then either success with the page or error with the
 * message.
 */
package com.solviza.argc.recognition.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solviza.argc.http.Resource
import com.solviza.argc.recognition.data.entity.IdentificationResultsBean
import com.solviza.argc.recognition.data.repository.RecognitionRepository
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

class HistoryViewModel : BaseViewModel() {

    private val repository = RecognitionRepository()

    private val _historyListData = MutableLiveData<Resource<PageBean<IdentificationResultsBean>>>()
    /**
     * Read-only view of the backing MutableLiveData.
     */
    var historyListData: LiveData<Resource<PageBean<IdentificationResultsBean>>> = _historyListData

    /**
     * 获得历史记录数据
     */
    fun getHistoryList(size: Int, current: Int) {
        // Set before the request starts, so observers see loading before any result.
        _historyListData.value = Resource.loading(null)
        // Argument order is swapped here: getHistoryList(20, 1) calls history(1, 20). The error
        // handler ignores its first argument and keeps only the message.
        launch(
            { repository.history(current, size) },
            { _historyListData.value = Resource.success(it) },
            error = { _, msg -> _historyListData.value = Resource.error(msg, null) })
    }
}
