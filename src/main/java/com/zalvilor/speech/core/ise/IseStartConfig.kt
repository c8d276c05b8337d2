/*
 * Per-session Ise options, each open, mutable and defaulted (word category, WAV from the
 * microphone, vadBos 4000, vadEos 2500); audioFormat maps audioType to a format string, and the
 * companion defines the category and audio-source codes.
 */
package com.zalvilor.speech.core.ise

import androidx.annotation.IntDef
import androidx.annotation.IntRange

import com.zalvilor.speech.AudioType
import com.zalvilor.speech.MustBeAudioType

open class IseStartConfig(
    open var category: Int = CAT_EN_WORD,
    open var resultRefer: String = "",
    open var audioPath: String? = null,
    @MustBeAudioType open var audioType: Int = AudioType.AUDIO_TYPE_WAV,
    @IntRange(from = 0) open var vadBos: Int = 4000,
    @IntRange(from = 0) open var vadEos: Int = 2500,
    @MustBeAudioSource open var audioSource: Int = AUDIO_SOURCE_MIC,
    open var speechTimeout: Int = -1,//识别录音超时时间
    open var needAudioFocus: Boolean = true
) {
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        CAT_EN_WORD,
        CAT_EN_SENT,
        CAT_EN_PRED,
        CAT_EN_ALFA,
        CAT_EN_PCHA,
        CAT_EN_CHOC,
        CAT_EN_PCHE,
        CAT_EN_PQAN,
        CAT_EN_RETL
    )
    /**
     * Source-retained constraint listing all nine CAT_EN codes, 0 through 8.
     */
    annotation class MustBeIseCategory

    /**
     * Because audioType is a plain mutable Int, any value besides WAV or PCM, such as 3, throws
     * IllegalArgumentException here.
     */
    val audioFormat: String
        get() {
            return when (audioType) {
                AudioType.AUDIO_TYPE_WAV -> "wav"
                AudioType.AUDIO_TYPE_PCM -> "pcm"
                else -> throw IllegalArgumentException("audio type $audioType not support!")
            }
        }

    companion object {

        /**
         * Builds a fresh array on each access, listing the same two strings audioFormat can
         * return.
         */
        internal val supportAudioFormats: Array<String>
            get() = arrayOf("wav", "pcm")

        const val CAT_EN_SENT = 0x1
        const val CAT_EN_ALFA = 0x3
        const val CAT_EN_WORD = 0x0
        const val CAT_EN_PRED = 0x2
        const val CAT_EN_PCHA = 0x4
        const val CAT_EN_CHOC = 0x5
        const val CAT_EN_PCHE = 0x6
        const val CAT_EN_PQAN = 0x7
        const val CAT_EN_RETL = 0x8


        /**
         * File and written-audio sources are negative codes; the microphone is positive one.
         */
        const val AUDIO_SOURCE_FILE = -2
        const val AUDIO_SOURCE_WRITE_AUDIO = -1
        const val AUDIO_SOURCE_MIC = 0x1
    }
}
