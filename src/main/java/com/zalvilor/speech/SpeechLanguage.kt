/*
 * Integer language codes; IseInitConfig uses them to choose its resource-validation pattern.
 */
package com.zalvilor.speech

object SpeechLanguage {
    const val LANGUAGE_EN = 1
    const val LANGUAGE_CH = 2
}
