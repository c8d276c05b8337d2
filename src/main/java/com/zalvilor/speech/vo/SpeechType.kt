package com.zalvilor.speech.vo

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * <p>
 * <h1>SpeechType</h1>
 *
 * 语音类型
 *
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class SpeechType
