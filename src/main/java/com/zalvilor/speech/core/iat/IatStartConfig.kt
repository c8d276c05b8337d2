package com.zalvilor.speech.core.iat

import com.zalvilor.speech.AudioType
import com.zalvilor.speech.MustBeAudioType
import com.zalvilor.speech.MustBeSpeechLanguage
import com.zalvilor.speech.SpeechLanguage

/**
 * Settings of one dictation session: the language spoken and the format the recording is kept in.
 */
open class IatStartConfig(
    @MustBeSpeechLanguage open var language: Int = SpeechLanguage.LANGUAGE_CH,
    @MustBeAudioType open var audioType: Int = AudioType.AUDIO_TYPE_WAV,
    open var audioPath: String? = null
) {
    /** File extension of the recording: "wav" or "pcm". */
    val audioFormat: String
        get() = when (audioType) {
            AudioType.AUDIO_TYPE_WAV -> "wav"
            AudioType.AUDIO_TYPE_PCM -> "pcm"
            else -> throw IllegalArgumentException("audio type $audioType not support!")
        }
}
