/*
 * Runs the camera screen: it starts the preview, turns flows from the view model and from
 * CameraExtensionsScreen into UI reactions, and opens the preview screen after a capture or an
 * album pick. cameraExtensionsScreen is lateinit and is only assigned in initView, so every
 * collector in initViewObservable that reads it needs initView to have run first. Shutter, zoom,
 * focus and scale events from the screen are forwarded to the view model, and capture results come
 * back through captureUiState. Album picks go out with request code 1000 and come back in
 * onActivityResult, where a size check decides whether to open the preview. Storage is cleared
 * when the activity is destroyed.
 */
package com.solviza.argc.recognition.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.solviza.argc.common.aop.annotation.CheckPermission
import com.solviza.argc.common.bean.PermissionResult
import com.solviza.argc.common.utils.ImageLoaderUtils
import com.solviza.argc.recognition.BR
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.Function
import com.solviza.argc.recognition.databinding.CameraBinding
import com.solviza.argc.recognition.cameraLensesHeight
import com.solviza.argc.recognition.model.CameraNavigationAction
import com.solviza.argc.recognition.model.CameraState
import com.solviza.argc.recognition.model.CameraUiAction
import com.solviza.argc.recognition.model.CaptureState
import com.solviza.argc.recognition.ui.fragment.HistoryFragment
import com.solviza.argc.recognition.ui.fragment.RecognitionPlanFragmentDialog
import com.solviza.argc.recognition.ui.vm.ArticleViewModel
import com.solviza.argc.recognition.ui.widget.CameraExtensionsScreen
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.core.utils.IntentManager
import com.solviza.recognition.common.cropimage.GlideEngine
import com.solviza.recognition.common.utils.Storage
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class CameraActivity : BaseActivityHilt<CameraBinding, ArticleViewModel>(), OnItemClickListener {

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var cameraExtensionsScreen: CameraExtensionsScreen

    /**
     * Holds only the most recently shown dialog, so onItemClick can dismiss it. Each tap on
     * ivDialog replaces it.
     */
    private var recognitionPlanFragmentDialog: RecognitionPlanFragmentDialog? = null

    /**
     * Takes the first userConfig emission, finds the navigation whose navigationNumber matches the
     * tapped item, then finds the function inside it with the same functionNumber. It stores that
     * pair, selects the navigation's page and switches the screen to it. A miss at any level skips
     * all of this without notice.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Throws ClassCastException if the adapter holds anything other than Function.
        val item = adapter.data[position] as Function
        lifecycleScope.launch {
            // firstOrNull suspends until userConfig emits or completes, so the selection can
            // happen after a delay.
            val configList = viewModel.userConfig.firstOrNull()
            if (configList != null) {
                val navigationList = configList.navigationList
                if (navigationList != null) {
                    // 一级导航名称
                    val targetNavigation = navigationList.firstOrNull {
                        it.navigationNumber == item.navigationNumber
                    }
                    if (targetNavigation != null) {
                        val function = targetNavigation.function
                        if (function != null) {
                            // 二级导航名称
                            val targetFunction = function.firstOrNull {
                                it.functionNumber == item.functionNumber
                            }
                            if (targetFunction != null) {
                                // This is the position of the matched navigation in the list, used
                                // as the page index. For example, the third navigation gives 2.
                                val i = navigationList.indexOf(targetNavigation)
                                if (i != -1) {
                                    Storage.setNavigationSelectedFunction(
                                        targetNavigation.navigationNumber,
                                        targetFunction.functionNumber
                                    )
                                    cameraExtensionsScreen.fragmentContainerHelper.handlePageSelected(i)
                                    cameraExtensionsScreen.changeFunction(targetNavigation)
                                }
                            }
                        }
                    }
                }
            }
            // This sits outside the nested checks, so the dialog closes even when no match was
            // found.
            recognitionPlanFragmentDialog?.dismiss()
        }
    }

    /**
     * The url is stored under "extra_url" even when it is null.
     */
    fun startTipsActivity(url: String?) {
        val bundle = Bundle()
        bundle.putString("extra_url", url)
        ActivityUtils.startActivity(bundle, TipsActivity::class.java)
    }

    /**
     * 尝试打开相册
     */
    private fun tryOpenAlbum() {
        // Deletes the entries directly inside cacheDir before each pick. A null listing skips this
        // step, and a directory that is not empty survives, because File.delete fails on it.
        cacheDir.listFiles()?.forEach {
            it.delete()
        }
        // Opens a single-image picker without crop, compression or in-picker camera. Request code
        // 1000 must match the branch in onActivityResult.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(1) //单选
            .isCompress(false) //不压缩
            .isPreviewImage(true) //预览
            .isCamera(false)
            .isEnableCrop(false)
            .videoMinSecond(2)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(1000)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Created before startCamera, so the screen wrapper exists before any camera state reaches
        // its collectors.
        cameraExtensionsScreen = CameraExtensionsScreen(binding)
        startCamera()
        binding.csmIv.cameraLensView.setCameraLensTopMargin(cameraLensesHeight)
        binding.ivDialog.setOnClickListener {
            val data = viewModel.menuList
            // A null or empty menu list makes the tap do nothing.
            if (data.isNullOrEmpty()) return@setOnClickListener
            val dialog = RecognitionPlanFragmentDialog()
            dialog.listener = this
            val bundle = bundleOf(
                "extra_data" to viewModel.menuList
            )
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, null)
            dialog.setDragEnable(false)
            dialog.setRadius(false)
            recognitionPlanFragmentDialog = dialog
        }
    }

    override fun isViewModelNeedStartAndFinish(): Boolean = true

    override fun layoutId(): Int {
        return R.layout.ai_recognition_camera_activity
    }

    override fun variableId(): Int {
        return BR.viewModel
    }

    override fun statusBarIsDark(): Boolean {
        return false
    }

    override fun initViewObservable() {
        super.initViewObservable()
        lifecycleScope.launchWhenCreated {
            // Null messages are dropped, so clearing the error emits no toast.
            viewModel.errorMsg
                .filterNot {
                    it == null
                }.collect {
                    ToastUtils.showShort(it)
                }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.userConfig.collect {
                cameraExtensionsScreen.setConfig(it)
            }
        }
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on start, so navigation
            // actions emitted while it is stopped are not handled by this collector.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigationActions.collectLatest {
                        when (it) {
                            CameraNavigationAction.Album -> openAlbum()
                            CameraNavigationAction.History -> {
                                IntentManager.goFragment(this@CameraActivity, HistoryFragment::class.java, null)
                            }
                            is CameraNavigationAction.Tips -> {
                                startTipsActivity(it.url)
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            // With collectLatest, a new state cancels handling of the previous one.
            viewModel.captureUiState.collectLatest {
                when (it) {
                    CaptureState.CaptureReady -> {
                    }
                    is CaptureState.CaptureFailed -> {
                        ToastUtils.showShort(R.string.take_failed)
                    }
                    is CaptureState.CaptureFinished -> {
                        // A finished capture with no saved URI opens nothing. uri.path!! throws if
                        // the URI has no path.
                        val uri = it.outputResults.savedUri
                        if (uri != null) {
                            PreviewGalleryActivity.jumpPreViewActivity(
                                uri, uri.path!!, false
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            cameraExtensionsScreen.action.collectLatest {
                when (it) {
                    // A shutter click requests a photo, and the LinearZoom action switches the
                    // lens rather than zooming.
                    CameraUiAction.ShutterButtonClick -> {
                        viewModel.takePhoto()
                    }
                    CameraUiAction.LinearZoom -> {
                        viewModel.switchLens()
                    }
                    is CameraUiAction.Focus -> {
                        viewModel.focus(it.meteringPoint)
                    }
                    is CameraUiAction.Scale -> {
                        viewModel.scale(it.scaleFactor)
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            cameraExtensionsScreen.cameraStateAction.collect {
                // Every state other than READY disables photo taking.
                viewModel.setCanTakePhotos(it == CameraState.READY)
            }
        }
        viewModel.navigation.observe(this) {
            // A null navigation sets the title to null.
            viewModel.pageTitle.set(it?.name)
        }
    }

    //扫描相册
    fun openAlbum() {
        // Goes through the annotated method so its CheckPermission annotation is applied to the
        // album opening.
        openAlbumApi32()
    }

    @CheckPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    private fun openAlbumApi32() {
        tryOpenAlbum()
    }

    @SuppressLint("RestrictedApi")
    @CheckPermission(Manifest.permission.CAMERA, onDenied = "onCameraPermissionDenied")
    fun startCamera() {
        viewModel
            .startCamera(this, binding.preview)
    }

    @Keep
    fun onCameraPermissionDenied(result: PermissionResult) {
        // Fills the string's placeholder with "相机", then finishes the activity, because the screen
        // cannot work without the camera.
        ToastUtils.showShort(R.string.lack_of_permissions, "相机")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, and results without data, are ignored.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    // Only the first selected item is used, which matches the single-selection
                    // picker.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList != null && selectList.isNotEmpty()) {
                        val media = selectList[0]
                        val path = ImageLoaderUtils.cvtLocalMediaToPath(media)
                        // A missing cropConfig or selectSize gives 20, a configured 0 also gives
                        // 20, and a configured 5 stays 5.
                        val selectSize = Storage.cropConfig?.selectSize ?: 20
                        // a configured size of 0 falls back to the default limit
                        val size = if (selectSize != 0) selectSize else 20
                        // Integer division rounds down. For example, 25,165,824 bytes becomes 24,
                        // which is above 20 and shows the toast, while 21,000,000 bytes becomes 20
                        // and is accepted, so files just under size+1 MB pass.
                        if (media.size / 1024 / 1024 > size) {
                            ToastUtils.showShort(
                                StringUtils.getString(
                                    R.string.images_exceeding_20_mb_are_currently_not_supported,
                                    size
                                )
                            )
                        } else {
                            // On Android Q and later the picker's path string is parsed as a URI.
                            // On older versions a file URI is built from the converted local path.
                            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                Uri.parse(media.path)
                            } else {
                                Uri.fromFile(File(path))
                            }
                            PreviewGalleryActivity.jumpPreViewActivity(uri, path, true)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and clears Storage, which also drops the navigation selection
        // saved in onItemClick.
        Storage.clear()
    }
}
