/*
 * Contract that maps a resource string plus an Ise, Tts or Iat start config to an audio file path.
 */
package com.zalvilor.speech

import com.zalvilor.speech.core.iat.IatStartConfig
import com.zalvilor.speech.core.ise.IseStartConfig
import com.zalvilor.speech.core.tts.TtsStartConfig

interface IPathGenerator {
    fun getIseAudioPath(resource: String, config: IseStartConfig): String
    fun getTtsAudioPath(resource: String, config: TtsStartConfig): String
    fun getIatAudioPath(resource: String, config: IatStartConfig): String
}
