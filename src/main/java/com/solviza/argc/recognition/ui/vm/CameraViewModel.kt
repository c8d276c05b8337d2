/*
 * Runs a CameraX session for still photos. startCamera binds one preview and one capture use case
 * to a lifecycle; after that, focus, scale and switchLens act on the bound camera, and takePhoto
 * writes an image file through the capture repository. The camera field stays null until the first
 * successful bind, so the gesture methods do nothing before then. Progress goes out through a
 * state flow that starts as CaptureNotReady, becomes CaptureReady after a successful bind, and
 * then becomes CaptureFinished or CaptureFailed after each shot.
 */
package com.solviza.argc.recognition.ui.vm

import android.annotation.SuppressLint

import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.model.CaptureState
import com.solviza.argc.recognition.model.CaptureState.CaptureFailed
import com.solviza.argc.recognition.model.CaptureState.CaptureFinished
import com.solviza.argc.recognition.model.CaptureState.CaptureNotReady
import com.solviza.argc.recognition.model.CaptureState.CaptureReady
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.recognition.common.utils.ImageCaptureRepository

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

open class CameraViewModel : BaseViewModel() {

    private lateinit var cameraProvider: ProcessCameraProvider

    var camera: Camera? = null

    /**
     * Built once per view model and reused on every rebind, so each capture uses the 16:9 target
     * ratio and the quality-first mode.
     */
    private val imageCapture =
        ImageCapture.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()

    /**
     * 预览实例
     */
    private val preview = Preview.Builder()
        .setTargetAspectRatio(AspectRatio.RATIO_16_9)
        .build()

    /**
     * Created on the first takePhoto call; NONE mode does no locking, so it expects access from
     * one thread.
     */
    private val imageCaptureRepository by lazy(LazyThreadSafetyMode.NONE) {
        ImageCaptureRepository.create(Utils.getApp())
    }

    /**
     * Read only inside startCamera's listener, so a new value takes effect on the next startCamera
     * call.
     */
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * 1-后置，0-前置，参考[CameraSelector.LENS_FACING_FRONT]
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    private val _captureUiState = MutableStateFlow<CaptureState>(CaptureNotReady)

    val captureUiState: Flow<CaptureState> = _captureUiState

    fun focus(meteringPoint: MeteringPoint) {
        val camera = camera ?: return
        val focusMeteringAction = FocusMeteringAction.Builder(meteringPoint).build()
        camera.cameraControl.startFocusAndMetering(focusMeteringAction)
    }

    fun scale(scaleFactor: Float) {
        val camera = camera ?: return
        // Multiplies the current ratio, so at 2.0x a pinch factor of 1.1 requests 2.2x; if no zoom
        // state has been published yet, 1x is the base.
        val zoomRatio = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1f
        camera.cameraControl.setZoomRatio(zoomRatio * scaleFactor)
    }

    @SuppressLint("RestrictedApi")
    fun startCamera(lifecycleOwner: LifecycleOwner, previewView: PreviewView) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(Utils.getApp())
        // The listener runs on the main thread, where CameraX requires bindToLifecycle to be
        // called.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            try {
                // Clearing earlier bindings first lets a repeated startCamera rebind the same
                // preview and capture use cases.
                cameraProvider.unbindAll()
                camera =
                    cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture)
            } catch (e: Exception) {
                // On failure the camera field keeps its earlier value and no CaptureReady is
                // emitted.
                ToastUtils.showShort(R.string.use_binding_failed)
                return@addListener
            }
            launchUI {
                _captureUiState.emit(CaptureReady)
            }
        }, Dispatchers.Main.asExecutor())
    }

    fun switchLens() {
        val camera = camera ?: return
        val zoomState = camera.cameraInfo.zoomState.value
        zoomState?.let {
            // Toggles between two levels: any zoom above the minimum resets to linear 0, otherwise
            // it jumps to linear 0.5, halfway across the range. Nothing happens while no zoom
            // state is available.
            if (it.zoomRatio > it.minZoomRatio) {
                camera.cameraControl.setLinearZoom(0.0f)
            } else {
                camera.cameraControl.setLinearZoom(0.5f)
            }
        }
    }

    @SingleClick
    fun takePhoto() {
        // Each shot gets a new output file from the repository.
        val imageFile = imageCaptureRepository.createImageOutputFile()
        val metadata = ImageCapture.Metadata().apply {
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        val output = ImageCapture.OutputFileOptions.Builder(imageFile)
            .setMetadata(metadata)
            .build()
        // The callbacks run on a Default dispatcher thread, so each state change is launched in
        // viewModelScope rather than emitted directly.
        imageCapture.takePicture(output, Dispatchers.Default.asExecutor(),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Uses the URI that CameraX reports and falls back to the file's own URI when
                    // savedUri is null.
                    imageCaptureRepository.notifyImageCreated(
                        Utils.getApp(), outputFileResults.savedUri
                            ?: imageFile.toUri()
                    )
                    viewModelScope.launch {
                        _captureUiState.emit(CaptureFinished(outputFileResults))
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    viewModelScope.launch {
                        _captureUiState.emit(CaptureFailed(exception))
                    }
                }
            })
    }
}
