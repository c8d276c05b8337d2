package com.zalvilor.speech.vo

/**
 * <p>
 * <h1>SpeechError</h1>
 *
 * 语音错误封装类
 *
 */
data class SpeechError(
        var errorCode: Int = 0,
        var error: Throwable? = null
)
