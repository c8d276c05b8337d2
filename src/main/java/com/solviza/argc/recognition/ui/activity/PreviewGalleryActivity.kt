/*
 * Shows an image in a crop view. When the user taps recognize, it asks for location permission,
 * gets the device location, crops and saves the image with the resulting address, and uploads it
 * through the view model. jumpPreViewActivity starts the screen with a crop options bundle plus an
 * isAlbum flag, which shapes the layout. Location results come back through LocationAspect into
 * requestLocationBody, and the BitmapCropped action from PreviewScreen triggers the upload. An
 * articleListData result opens ResultActivity, while an errorMsg opens a dialog whose dismissal
 * closes the screen.
 */
package com.solviza.argc.recognition.ui.activity

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.CheckPermission
import com.solviza.argc.common.aop.annotation.RequestLocation
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.common.aop.aspect.LocationAspect
import com.solviza.argc.recognition.BR
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.databinding.ImagePreviewBinding
import com.solviza.argc.recognition.cameraLensesHeight
import com.solviza.argc.recognition.ui.dialog.AiDialog
import com.solviza.argc.recognition.ui.dialog.LoadingDialog
import com.solviza.argc.recognition.ui.vm.PreviewViewModel
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.map.locate.interfaces.Task
import com.solviza.recognition.common.utils.CropImageUtils
import com.solviza.recognition.widget.PreviewAction
import com.solviza.recognition.widget.PreviewScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

class PreviewGalleryActivity :
    BaseActivityHilt<ImagePreviewBinding, PreviewViewModel>(),
    View.OnClickListener {
    /**
     * Built in initiateRootViews during initView, so location results and clicks rely on initView
     * having run.
     */
    private lateinit var previewScreen: PreviewScreen
    private var myDialog: AiDialog? = null
    /**
     * Shown once permission is granted and dismissed by loadingComplete.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this@PreviewGalleryActivity) }
    /**
     * Holds the last task passed to requestLocationBody, so a repeated requestLocation() and
     * onDestroy can cancel it.
     */
    private var mLocateTask: Task? = null
    override fun layoutId(): Int = R.layout.ai_recognition_scanning_image_view_activity
    override fun variableId(): Int = BR.viewModel
    override fun statusBarIsDark(): Boolean = false
    /**
     * Comes from the "isAlbum" extra that jumpPreViewActivity copies from
     * useSourceImageAspectRatio, and is false when the extra is absent.
     */
    private var isAlbum = false


    @CheckPermission(
        value = [
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ]
    )
    /**
     * Cancels any earlier locate task, then calls the annotated overload with no task, type 0 and
     * no payload.
     */
    fun requestLocation() {
        mLocateTask?.cancel()
        requestLocation(null, 0, null)
    }

    /**
     * Reads its own RequestLocation annotation by reflection and passes it, along with a closure
     * over the current arguments, to LocationAspect.request.
     */
    @RequestLocation(accuracy = 1500f, action = 2, retryTimes = 0)
    fun requestLocation(task: Task?, type: Int, obj: Any?) {
        // Handed to LocationAspect as ajc weaves it: the aspect runs the body below with each locate result.
        val state = arrayOf(this, task, type, obj, Factory.makeJP(ajcTjp1, this, this, arrayOf(task, type, obj)))
        // Slot 0 of the state array is the activity, so run takes slots 1 to 3 as task, type and
        // payload and sends them to requestLocationBody.
        LocationAspect.aspectOf().request(object : AroundClosure(state) {
            override fun run(args: Array<Any?>): Any? = requestLocationBody(args[1] as Task?, args[2] as Int, args[3])
        }.linkClosureAndJoinPoint(69648), PreviewGalleryActivity::class.java.getDeclaredMethod("requestLocation",
            Task::class.java, Int::class.javaPrimitiveType, Any::class.java).getAnnotation(RequestLocation::class.java))
    }

    /**
     * The task is stored for every result, so results with any type other than 4 or 5 only change
     * what onDestroy cancels.
     */
    private fun requestLocationBody(task: Task?, type: Int, obj: Any?) {
        mLocateTask = task
        when (type) {
            // 5：定位成功
            5 -> {
                val iLocationBean = obj as AMapLocation
                // Cropping waits until a location is known, so the saved crop is paired with the
                // located address.
                previewScreen.cropAndSaveImage(iLocationBean.address)
            }
            // 4：定位失败
            4 -> {
                ToastUtils.showLong("定位失败,请稍后再试")
                finish()
            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity is started.
     */
    private val launcherPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
            //有权限
            if (permission[Manifest.permission.ACCESS_FINE_LOCATION]!!
                && permission[Manifest.permission.ACCESS_COARSE_LOCATION]!!
            ) {
                // Hiding both buttons while locating and uploading blocks a second tap, and
                // loadingComplete shows them again.
                binding.startToRecognizeIv.visibility = View.GONE
                binding.remakeFuncIv.visibility = View.GONE
                loadingDialog.show()
                requestLocation()
            } else {
                // If either permission is denied, only a toast appears and the buttons stay
                // visible, so the user can try again.
                ToastUtils.showShort(R.string.lack_of_permissions, "定位")
            }
        }

    /**
     * Album images get 15dp padding on every side of the overlay and crop view, plus a 150dp
     * spacer. Camera images pad only the overlay, with cameraLensesHeight at the top and 150dp at
     * the bottom.
     */
    private fun initiateRootViews() {
        binding.ucrop.apply {
            val clipSpace: Int = SizeUtils.dp2px(15f)
            val clipSlidingDis: Int = SizeUtils.dp2px(150f)
            if (isAlbum) {
                binding.appBar.visibility = View.INVISIBLE
                overlayView.setPadding(clipSpace, clipSpace, clipSpace, clipSpace)
                cropImageView.setPadding(clipSpace, clipSpace, clipSpace, clipSpace)
                binding.view.layoutParams =
                    binding.view.layoutParams.apply { height = clipSlidingDis }
            } else {
                binding.appBar.visibility = View.GONE
                val userCameraLensesHeight = cameraLensesHeight
                overlayView.setPadding(
                    clipSpace,
                    userCameraLensesHeight,
                    clipSpace,
                    clipSlidingDis
                )
            }
        }
        previewScreen = PreviewScreen(
            mUCropView = binding.ucrop,
            mGestureCropImageView = binding.ucrop.cropImageView,
            mOverlayView = binding.ucrop.overlayView,
            intent = intent
        )
        // Finish closes the screen. BitmapCropped turns the result Uri into a File, and toFile
        // accepts only file-scheme Uris, before uploading the file with its address.
        lifecycleScope.launch {
            previewScreen.action.collect {
                when (it) {
                    PreviewAction.Finish -> {
                        finish()
                    }
                    is PreviewAction.BitmapCropped -> {
                        viewModel.upLoad(it.resultUri.toFile(), it.address)
                    }
                }
            }
        }
    }

    /**
     * Both view-model collectors call this, so a result or an error always removes the spinner and
     * restores the buttons.
     */
    internal fun loadingComplete() {
        loadingDialog.dismiss()
        binding.startToRecognizeIv.visibility = View.VISIBLE
        binding.remakeFuncIv.visibility = View.VISIBLE
    }

    /**
     * However the dialog closes, confirm button included, its dismiss listener finishes the
     * activity.
     */
    internal fun showFailView(msg: String) {
        myDialog = AiDialog(this@PreviewGalleryActivity, R.style.MyDialog).also { dialog ->
            dialog.setYesOnclickListener(getString(R.string.confrim)) {
                dialog.dismiss()
            }
            dialog.setOnDismissListener {
                finish()
            }
            dialog.setTitle(msg)
            dialog.show()
        }
    }

    override fun isViewModelNeedStartAndFinish(): Boolean {
        return true
    }

    /**
     * isAlbum has to be read before initiateRootViews because the layout branches on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        isAlbum = intent.getBooleanExtra("isAlbum", false)
        binding.remakeFuncIv.setOnClickListener(this)
        binding.startToRecognizeIv.setOnClickListener(this)
        initiateRootViews()
    }

    override fun initViewObservable() {
        lifecycleScope.launch {
            // Each result leaves for ResultActivity with the uploaded file's path, then closes
            // this screen.
            viewModel.articleListData.collect {
                loadingComplete()
                ResultActivity.jumpResultActivity(it, viewModel.file?.absolutePath)
                finish()
            }
        }
        lifecycleScope.launch {
            // A null message still clears the loading state but shows no dialog.
            viewModel.errorMsg.collectLatest {
                loadingComplete()
                if (it != null) {
                    showFailView(it)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocateTask?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Stops crop view animations while the screen is not visible.
        binding.ucrop.cropImageView.cancelAllAnimations()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_to_recognize_iv -> {
                previewScreen.clickable(isClickable = true)
                launcherPermissions.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ))
            }
            R.id.remake_func_iv -> {
                // Goes through the dispatcher, so any registered back callbacks run before the
                // default back handling.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * The join-point descriptor for requestLocation is built once per class, and each call
         * combines it with its own arguments in Factory.makeJP.
         */
        private val ajcTjp1 = Factory("PreviewGalleryActivity.kt", PreviewGalleryActivity::class.java).makeSJP(
            "method-execution", "11", "requestLocation", "com.solviza.argc.recognition.ui.activity.PreviewGalleryActivity",
            "com.solviza.map.locate.interfaces.Task:int:java.lang.Object", "task:type:obj", "", "void", 65)

        @JvmStatic
        fun jumpPreViewActivity(savedUri: Uri, realPath: String, useSourceImageAspectRatio: Boolean) {
            CropImageUtils.getCrop(
                CropImageUtils.CropImageOption(
                    savedUri,
                    realPath,
                    true,
                    StringUtils.getString(R.string.ai_camera_lens_width_weight),
                    StringUtils.getString(R.string.ai_camera_lens_width_height),
                    useSourceImageAspectRatio
                )
            ).cropOptionsBundle.apply {
                putBoolean("isAlbum", useSourceImageAspectRatio)
            }.let { ActivityUtils.startActivity(it, PreviewGalleryActivity::class.java) }
        }
    }
}
