package com.zalvilor.speech.core.tts

import androidx.annotation.IntDef

@Target(
    AnnotationTarget.FIELD, AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY
)
/**
 * The output streams of [TtsStartConfig] (phone, system, ring, music, alarm, notification); a lint
 * check only.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    TtsStartConfig.STREAM_TYPE_PHONE,
    TtsStartConfig.STREAM_TYPE_SYSTEM,
    TtsStartConfig.STREAM_TYPE_RING,
    TtsStartConfig.STREAM_TYPE_MUSIC,
    TtsStartConfig.STREAM_TYPE_CLOCK,
    TtsStartConfig.STREAM_TYPE_NOTIFICATION
)
annotation class MustBeStreamType
