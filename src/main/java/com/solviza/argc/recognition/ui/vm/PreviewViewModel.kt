/*
 * Uploads a captured image for the recognition function selected on the current navigation entry,
 * then routes the outcome. upLoad is the entry point: it stores the file, finds the selected
 * function in the database, and picks one of two paths. Pest-and-disease recognition goes through
 * the repository and is emitted on articleListData. Every other type calls OldService directly
 * and, on success, opens a count, count-type or web screen and then finishes. Failures on either
 * path are written to errorMsg.
 */
package com.solviza.argc.recognition.ui.vm

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.ApiCenter
import com.solviza.argc.http.ResponseErrorProxy
import com.solviza.argc.recognition.startCountActivity
import com.solviza.argc.recognition.startCountTypeActivity
import com.solviza.argc.recognition.startWebActivity
import com.solviza.argc.recognition.data.entity.AIType
import com.solviza.argc.recognition.data.entity.AisdkIdentificationResultsBean
import com.solviza.argc.recognition.data.entity.DiseasesResultsBean
import com.solviza.argc.recognition.data.entity.Function
import com.solviza.argc.recognition.data.repository.RecognitionRepository
import com.solviza.argc.recognition.data.service.OldService
import com.solviza.argc.recognition.db.RecognitionDatabase
import com.solviza.recognition.common.utils.Storage
import com.solviza.recognition.common.utils.asImageMultipartBody

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PreviewViewModel : ConfigViewModel() {
    private val repository = RecognitionRepository()
    var file: File? = null
    private val api: OldService = ApiCenter.getInstance().getServiceByKey(OldService::class.java, "MapAISDK", "MapAISDK")
    /**
     * This flow has no replay, so a result emitted while nothing is collecting is lost; collectors
     * must subscribe before an upload completes.
     */
    private val _articleListData = MutableSharedFlow<DiseasesResultsBean>()
    var articleListData: Flow<DiseasesResultsBean> = _articleListData
    /**
     * As a StateFlow, this drops a repeated identical message, so the same error set twice is
     * observed only once unless it is cleared to null in between.
     */
    private val _errorMsg = MutableStateFlow<String?>(null)
    val errorMsg: Flow<String?> = _errorMsg

    /**
     * A null result only shows a toast; errorMsg is left unchanged and the screen stays open.
     */
    private fun applyResult(function: Function, result: AisdkIdentificationResultsBean?) {
        if (result == null) {
            ToastUtils.showShort("识别异常")
            return
        }
        //柑橘
        when {
            function.type == AIType.COUNT_THE_FRUITS.type -> {
                // Fruit counting shows the local file path, which is why upLoad must set file
                // before this runs. The seed counts below use the server image in imgUrlNew
                // instead.
                startCountActivity(function.type, file?.absolutePath, result.result)
            }
            //棉花计数 语义分割
            function.type == AIType.SEED_COUNT.type -> {
                startCountActivity(function.type, result.imgUrlNew, result.count)
            }
            //棉花种子/籽棉 语义分割
            function.type == AIType.SEED_COUNT_TYPE.type -> {
                startCountTypeActivity(function.type, result.imgUrlNew, result.seedTypeResultList)
            }
            else -> {
                // Any other type, such as pest count or grape phenology, opens result.result in
                // the web screen.
                startWebActivity(result.result, false)
            }
        }
        // A successful result clears any earlier error before the screen closes.
        _errorMsg.value = null
        finish()
    }

    fun oldApi(file: File, location: String, function: Function) {
        // The multipart body is built on the calling thread, before the coroutine starts.
        val mFile = file.asImageMultipartBody()
        viewModelScope.launch {
            try {
                // A type with no branch here gives null, which ends the coroutine with no error
                // and no navigation.
                val result = when (function.type) {
                    AIType.COUNT_THE_FRUITS.type -> {
                        api.postUpLoadTangerine(Storage.userId, location, mFile)
                    }
                    AIType.PEST_COUNT.type -> api.postUpLoadPestCount(Storage.userId, location, mFile)
                    AIType.SEED_COUNT.type -> {
                        api.postUpLoadSeedCount(Storage.userId, location, mFile)
                    }
                    AIType.IDENTIFICATION_OF_GRAPE_PHENOLOGY.type -> api.postUpLoadGrape(Storage.userId, location, mFile)
                    AIType.SEED_COUNT_TYPE.type -> api.postUpLoadSeedTypeCount(Storage.userId, location, mFile)
                    else -> null
                } ?: return@launch
                // On a failed response, the server message goes to errorMsg and nothing is opened.
                if (!result.isSuccessful) {
                    _errorMsg.value = result.message
                    return@launch
                }
                applyResult(function, result.data)
            } catch (e: Exception) {
                // Any thrown exception is turned into a non-null message for errorMsg.
                _errorMsg.value = ResponseErrorProxy.errorToNoNullMessage(e)
            }
        }
    }

    fun upLoad(file: File, location: String) {
        this.file = file
        viewModelScope.launch {
            val navigationDao = RecognitionDatabase.getInstance().navigationDao()
            // A missing navigation entry, function list or matching function ends the upload
            // silently.
            val navigation = navigationDao.queryData(Storage.navigationId) ?: return@launch
            val list = navigation.function ?: return@launch
            val selectedFunction = Storage.getNavigationSelectedFunction(Storage.navigationId)
            // find returns the first function whose functionNumber matches, so with duplicates
            // only the first one is used.
            val function = list.find {
                it.functionNumber == selectedFunction
            }
            function ?: return@launch

            if (function.type == AIType.PESTS_AND_DISEASES.type) {
                // The function's cropType is passed to the repository as the crop id.
                pestsAndDiseasesIdentify(file, location, function.cropType)
            } else {
                oldApi(file, location, function)
            }
        }
    }

    /***
     * 病虫害识别
     */
    private fun pestsAndDiseasesIdentify(file: File, location: String, cropId: String?) {
        // The first lambda performs the upload, and the success lambda emits the returned bean.
        // The error lambda keeps only the message and ignores code.
        launch({
            val multipartBody = file.asImageMultipartBody()
            repository.uploadImageAndIdentify(multipartBody, location, cropId)
        }, { bean ->
            launchUI {
                _articleListData.emit(bean)
            }
        }, error = { code, msg ->
            _errorMsg.value = msg
        })
    }

}
