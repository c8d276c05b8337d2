/*
 * Source-retained lint constraint limiting annotated fields or function results to the AudioType
 * codes.
 */
package com.zalvilor.speech

import androidx.annotation.IntDef

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@IntDef(AudioType.AUDIO_TYPE_PCM, AudioType.AUDIO_TYPE_WAV)
annotation class MustBeAudioType
