/*
 * Callbacks with empty default bodies, so implementers override only the events they need;
 * onResult also receives an end flag, and volume updates carry audio bytes.
 */
package com.zalvilor.speech.callback

import com.zalvilor.speech.vo.IatResult
import com.zalvilor.speech.vo.SpeechError

interface IatListener {
    fun onBeginOfSpeech() {}

    fun onEndOfSpeech() {
    }

    fun onResult(result: IatResult, end: Boolean) {}

    fun onError(speechError: SpeechError) {}

    fun onVolumeChanged(volume: Int, bytes: ByteArray) {}
}
