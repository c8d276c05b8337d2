package com.zalvilor.speech

import androidx.annotation.IntDef

@Target(
    AnnotationTarget.FIELD, AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY
)
/**
 * The engine types of [EngineType] (auto, on-device, cloud); a lint check only.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(EngineType.AUTO, EngineType.NATIVE, EngineType.CLOUD)
annotation class MustBeEngineType
