/*
 * Camera-screen navigation requests: history, album, or shooting tips from a nullable url.
 */
package com.solviza.argc.recognition.model

sealed class CameraNavigationAction {

    // 显示历史记录页面
    object History : CameraNavigationAction()

    // 显示相册页面
    object Album : CameraNavigationAction()

    // 显示拍照提示
    data class Tips(val url: String?) : CameraNavigationAction()
}
