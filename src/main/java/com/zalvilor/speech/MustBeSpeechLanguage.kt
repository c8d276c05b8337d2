package com.zalvilor.speech

import androidx.annotation.IntDef

@Target(
    AnnotationTarget.FIELD, AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY
)
/**
 * The languages of [SpeechLanguage]; a lint check only.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(SpeechLanguage.LANGUAGE_EN, SpeechLanguage.LANGUAGE_CH)
annotation class MustBeSpeechLanguage
