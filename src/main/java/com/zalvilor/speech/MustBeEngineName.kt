/*
 * Lint constraint, kept at runtime, limiting annotated parameters, fields, properties and function
 * results to the four EngineName strings.
 */
package com.zalvilor.speech

import androidx.annotation.StringDef

@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.RUNTIME)
@StringDef(
    EngineName.SYSTTS,
    EngineName.IFLYTEK,
    EngineName.BAIDU,
    EngineName.SSOUND
)
annotation class MustBeEngineName
