/*
 * String names for four speech engines, the values MustBeEngineName accepts.
 */
package com.zalvilor.speech

object EngineName {
    const val SYSTTS = "systts"
    const val IFLYTEK = "iflytek"
    const val BAIDU = "baidu"
    const val SSOUND = "singsound"
}
