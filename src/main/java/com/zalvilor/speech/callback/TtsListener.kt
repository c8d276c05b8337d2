/*
 * Callbacks for a synthesis session, each with an empty default so implementers override only what
 * they need; FloatRange lets lint flag progress values outside 0 to 100.
 */
package com.zalvilor.speech.callback

import androidx.annotation.FloatRange

import com.zalvilor.speech.vo.SpeechError

interface TtsListener {
    /**
     * 合成开始回调
     */
    fun onSpeakBegin() {}

    /**
     * 合成完成
     */
    fun onCompleted() {}

    /**
     * 合成暂停
     */
    fun onSpeakPaused() {}

    /**
     * 合成恢复
     */
    fun onSpeakResumed() {}

    /**
     * 合成进度
     *
     * @param percent 已经获取到的音频相对于总音频的百分比
     */
    fun onSpeakProgress(@FloatRange(from = 0.0, to = 100.0) percent: Float) {}

    fun onError(speechError: SpeechError) {}
}
