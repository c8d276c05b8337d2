/*
 * User input events from the camera screen. The object cases carry no data; the data classes carry
 * an extension id, a MeteringPoint to focus on, or a pinch scale factor.
 */
package com.solviza.argc.recognition.model

import androidx.camera.core.MeteringPoint

sealed class CameraUiAction {

    object RequestPermissionClick : CameraUiAction()

    object SwitchCameraClick : CameraUiAction()

    object ShutterButtonClick : CameraUiAction()

    object ClosePhotoPreviewClick : CameraUiAction()

    data class SelectCameraExtension(val extension: Int) : CameraUiAction()

    data class Focus(val meteringPoint: MeteringPoint) : CameraUiAction()

    data class Scale(val scaleFactor: Float) : CameraUiAction()

    object LinearZoom : CameraUiAction()
}
