/*
 * Holds engine setup options (engine type, VAD flag, language, optional path generator) and
 * validates resource text against a pattern chosen by language.
 */
package com.zalvilor.speech.core.ise

import com.zalvilor.speech.EngineType
import com.zalvilor.speech.IPathGenerator
import com.zalvilor.speech.MustBeEngineType
import com.zalvilor.speech.MustBeSpeechLanguage
import com.zalvilor.speech.SpeechLanguage

open class IseInitConfig {
    @MustBeEngineType
    var engineType: Int = EngineType.AUTO
    var vadEnable = true

    @MustBeSpeechLanguage
    var language: Int = SpeechLanguage.LANGUAGE_EN

    var pathGenerator: IPathGenerator? = null

    /**
     * Trims first; the whole string must match, and both patterns need at least one character, so
     * a blank resource fails.
     */
    fun isResourceValid(resource: String): Boolean {
        return resource.trim().matches(Regex(resourcePattern))
    }

    /**
     * Rebuilt on every call; the CH pattern accepts only one Unicode character range, so spaces
     * fail, and any other language throws UnsupportedOperationException from isResourceValid.
     */
    private val resourcePattern: String
        get() = when (language) {
            SpeechLanguage.LANGUAGE_EN -> "^[a-zA-Z0-9\\x21-\\x2f\\x3a-\\x40\\x5b-\\x60\\x7B-\\x7F ]+$"
            SpeechLanguage.LANGUAGE_CH -> "^[\\u4e00-\\u9fa5]+$"
            else -> throw UnsupportedOperationException("Language $language not support in current version!")
        }
}
