/*
 * Callback interface whose single method signals that video playback is prepared.
 */
package com.map.base.camera.listener

interface OnVideoPlayPrepareListener {
    fun onPrepared()
}
