/*
 * Reads a history flag and a results object from the screen's arguments when initData runs, and
 * exposes both as state flows. The result flow stays null until the launched emit runs.
 */
package com.solviza.argc.recognition.ui.vm

import androidx.lifecycle.viewModelScope
import com.solviza.argc.recognition.data.entity.DiseasesResultsBean
import com.solviza.core.base.IArgumentsFromBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ResultViewModel : ConfigViewModel() {

    private val _isHistory = MutableStateFlow(false)
    val isHistory: StateFlow<Boolean> = _isHistory
    private val _result = MutableStateFlow<DiseasesResultsBean?>(null)
    val result: Flow<DiseasesResultsBean?> = _result

    override fun initData() {
        super.initData()
        // A missing or null flag counts as false.
        _isHistory.value = getBooleanFromBundle("isHistory") == true
        // A null value passes this nullable cast, but a value of any other type throws
        // ClassCastException.
        val parcelableFromBundle = getParcelableFromBundle("extra_data") as DiseasesResultsBean?
        viewModelScope.launch {
            _result.emit(parcelableFromBundle)
        }
    }
}
