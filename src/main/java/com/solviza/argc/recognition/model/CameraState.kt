/*
 * A two-value camera state, checked before capture is attempted.
 */
package com.solviza.argc.recognition.model

/**
 * 相机是否已就绪（已绑定用例，可以拍照）
 */
enum class CameraState {
    NOT_READY,
    READY
}
