/*
 * Integer codes for the two audio formats, WAV and PCM, enumerated by MustBeAudioType.
 */
package com.zalvilor.speech

object AudioType {
    const val AUDIO_TYPE_WAV = 1
    const val AUDIO_TYPE_PCM = 2
}
