/*
 * Source-retained lint constraint limiting annotated fields or function results to the three
 * IseStartConfig audio-source codes.
 */
package com.zalvilor.speech.core.ise

import androidx.annotation.IntDef

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    IseStartConfig.AUDIO_SOURCE_FILE,
    IseStartConfig.AUDIO_SOURCE_WRITE_AUDIO,
    IseStartConfig.AUDIO_SOURCE_MIC
)
annotation class MustBeAudioSource
