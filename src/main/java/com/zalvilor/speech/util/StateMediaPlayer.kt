/*
 * Wraps MediaPlayer to record which of start, pause, stop or release was called last, so callers
 * can query that state instead of asking the native player.
 */
package com.zalvilor.speech.util

import android.media.MediaPlayer
import android.os.Build
import androidx.annotation.IntRange
import androidx.annotation.RequiresApi

class StateMediaPlayer : MediaPlayer() {
    /**
     * Stays 0 until one of those calls is made, and is set only after the superclass call returns.
     */
    var status: Int = 0
        private set

    override fun pause() {
        super.pause()
        status = STATUS_PAUSED
    }

    override fun release() {
        super.release()
        status = STATUS_RELEASED
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setPitch(@IntRange(from = 0, to = 100) pitch: Int) {
        // Maps 0..100 to 0.0..2.0, so 50 gives the normal 1.0.
        playbackParams = playbackParams.setPitch(0.02f * pitch)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setSpeed(@IntRange(from = 0, to = 100) speed: Int) {
        playbackParams = playbackParams.setSpeed(0.02f * speed)
    }

    override fun start() {
        super.start()
        status = STATUS_PLAYING
    }

    override fun stop() {
        super.stop()
        status = STATUS_STOP
    }

    /**
     * Checks the recorded state first, so a released player answers false without touching the
     * native player.
     */
    override fun isPlaying() = status != STATUS_RELEASED && super.isPlaying()

    val isPaused: Boolean get() = status == STATUS_PAUSED

    fun isReleased() = status == STATUS_RELEASED

    fun isStopped() = status == STATUS_STOP

    companion object {
        const val STATUS_PLAYING = 0x01
        const val STATUS_PAUSED = 0x02
        const val STATUS_STOP = 0x03
        const val STATUS_RELEASED = 0x04
    }
}
