/*
 * Capture lifecycle from not ready through started to finished. CaptureFinished holds
 * ImageCapture's saved-file results, and CaptureFailed holds the exception.
 */
package com.solviza.argc.recognition.model

import androidx.camera.core.ImageCapture

sealed class CaptureState {

    object CaptureNotReady : CaptureState()

    object CaptureReady : CaptureState()

    object CaptureStarted : CaptureState()

    // 拍摄完成
    data class CaptureFinished(val outputResults: ImageCapture.OutputFileResults) : CaptureState()

    data class CaptureFailed(val exception: Exception) : CaptureState()
}
