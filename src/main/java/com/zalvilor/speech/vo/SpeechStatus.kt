package com.zalvilor.speech.vo

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * <p>
 * <h1>SpeechStatus</h1>
 *
 * 语音状态
 *
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class SpeechStatus
