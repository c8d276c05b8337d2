/*
 * Source-retained lint constraint restricting annotated values to the VoicerGender codes, MALE (1)
 * or FEMALE (0).
 */
package com.zalvilor.speech

import androidx.annotation.IntDef

@Target(
    AnnotationTarget.FIELD, AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY
)
@Retention(AnnotationRetention.SOURCE)
@IntDef(VoicerGender.MALE, VoicerGender.FEMALE)
annotation class MustBeVoicerGender
