/*
 * Holds the state behind a camera screen that reads a LauncherConfig from the launch bundle,
 * stores the user and client credentials in Storage, and then requests the SDK config and the
 * crop-image config. The SDK config result sets menuList and TempUtils.defaultConfig and is
 * replayed to userConfig collectors. Click handlers turn into CameraNavigationAction values that
 * the view reads from navigationActions. openTips depends on getConfig having finished, because
 * its fallback text and image come from TempUtils.defaultConfig and are null until then.
 */
package com.solviza.argc.recognition.ui.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.http.ApiCenter
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.config.LauncherConfig
import com.solviza.argc.recognition.data.entity.Navigation
import com.solviza.argc.recognition.data.entity.NavigationConfig
import com.solviza.argc.recognition.data.repository.RecognitionRepository
import com.solviza.argc.recognition.db.RecognitionDatabase
import com.solviza.argc.recognition.model.CameraNavigationAction
import com.solviza.argc.recognition.model.FeedEventListener
import com.solviza.argc.recognition.tryOffer
import com.solviza.argc.recognition.utils.TempUtils
import com.solviza.recognition.common.utils.Storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class ArticleViewModel : CameraViewModel(),
    FeedEventListener {
    private val repository: RecognitionRepository by lazy(LazyThreadSafetyMode.NONE) {
        RecognitionRepository()
    }
    var menuList: List<Navigation>? = null
    private val _errorMsg = MutableStateFlow<String?>(null)
    val errorMsg: StateFlow<String?> = _errorMsg
    /**
     * CONFLATED keeps only the newest unread action, so if two clicks come before the view
     * collects, only the later action is delivered.
     */
    private val _navigationActions = Channel<CameraNavigationAction>(Channel.CONFLATED)
    val navigationActions = _navigationActions.receiveAsFlow()
    /**
     * A replay of 1 means a collector that subscribes after the config arrives still receives the
     * last NavigationConfig.
     */
    private val _userConfig = MutableSharedFlow<NavigationConfig>(1)
    val userConfig: SharedFlow<NavigationConfig> = _userConfig
    val pageTitle = ObservableField<String>()
    val canTakePhotos = ObservableField<Boolean>(false)
    /**
     * Lazily starts the database query on the first subscriber and emits null until the first row
     * is read.
     */
    val navigation = RecognitionDatabase.getInstance().navigationDao().queryFirstDataFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, null).asLiveData()

    override fun initData() {
        super.initData()
        // Without the extra_data config, setup stops silently and the screen stays open; a config
        // with no userId instead shows a toast and finishes.
        val config = getParcelableFromBundle<LauncherConfig>("extra_data") ?: return
        val userId = config.userId ?: run {
            ToastUtils.showShort(R.string.userid_notempty)
            finish()
            return
        }
        // The base URL and credentials are set before the two config requests are started below.
        val baseUrl = getStringFromBundle("BASE_URL")
        ApiCenter.getInstance().configUrl("MapAISDK", baseUrl)
        Storage.userId = userId
        Storage.clientId = config.clientId
        Storage.clientSecret = config.clientSecret
        Storage.baseUrl = baseUrl
        getConfig()
        getCropImageConfig()
    }

    private fun getConfig() {
        launch({
            repository.getSdkConfig()
        }, {
            menuList = it.menuList
            // openTips reads this default config for its fallback tip and guide image.
            TempUtils.defaultConfig = it.defaultConf
            // The emit runs in its own coroutine on the IO dispatcher, so the callback does not
            // wait on it.
            viewModelScope.launch(Dispatchers.IO) {
                _userConfig.emit(it)
            }
        }, error = { _, msg ->
            _errorMsg.value = msg
        })
    }

    private fun getCropImageConfig() {
        launch({
            repository.getSdkImagesConfig()
        }, {
            Storage.cropConfig = it
        })
    }

    @SingleClick
    override fun openAlbum() {
        _navigationActions.tryOffer(CameraNavigationAction.Album)
    }

    @SingleClick
    override fun openHistory() {
        _navigationActions.tryOffer(CameraNavigationAction.History)
    }

    @SingleClick
    override fun openTips() {
        viewModelScope.launch {
            // If no function is selected, the tip shows the default photoTip, which is null if
            // getConfig has not finished yet.
            val selectedFunction =
                Storage.getNavigationSelectedFunction(Storage.navigationId)
            if (selectedFunction == null) {
                _navigationActions.tryOffer(CameraNavigationAction.Tips(
                        TempUtils.defaultConfig?.photoTip
                    )
                )
                return@launch
            }
            val navigationDao =
                RecognitionDatabase.getInstance().navigationDao()
            val navigation =
                navigationDao.queryData(Storage.navigationId)
            if (navigation == null) {
                ToastUtils.showShort("暂无拍照指南")
                return@launch
            }
            // The guide comes from the stored navigation entry whose function number matches the
            // selection; a missing entry or a missing function gives the same toast.
            val function = navigation.function.find { it.functionNumber == selectedFunction }
            if (function == null) {
                ToastUtils.showShort("暂无拍照指南")
                return@launch
            }
            // Use the default guide image when the selected function has none
            val url = if (TextUtils.isEmpty(function.guideImg)) {
                TempUtils.defaultConfig?.guideImg
            } else {
                function.guideImg
            }
            _navigationActions.tryOffer(CameraNavigationAction.Tips(
                    url
                )
            )
        }
    }

    /**
     * Sets the observable field directly, which notifies any view bound to canTakePhotos.
     */
    fun setCanTakePhotos(enable: Boolean) {
        canTakePhotos.set(enable)
    }

}
