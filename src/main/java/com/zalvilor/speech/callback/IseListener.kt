/*
 * Callbacks with empty default bodies; Ise's default option-list startEvaluate reports its failure
 * through onError here.
 */
package com.zalvilor.speech.callback

import com.zalvilor.speech.vo.IseResult
import com.zalvilor.speech.vo.SpeechError

interface IseListener {
    fun onBeginOfSpeech() {}

    fun onEndOfSpeech() {
    }

    fun onResult(result: IseResult) {}

    fun onError(speechError: SpeechError) {}

    fun onVolumeChanged(volume: Int) {}
}
