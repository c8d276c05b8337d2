package com.zalvilor.speech.core.tts

import androidx.annotation.IntRange

import com.zalvilor.speech.MustBeSpeechLanguage

/**
 * The 0..100 ranges on speed, volume and pitch are only annotations; nothing here clamps the
 * values.
 */
open class TtsStartConfig(
    /**
     * 音频文件保存路径
     */
    open var audioPath: String? = null,

    /**
     * Sets the voicer for speech synthesis.
     */
    open var voicerGender: Int = 1,
    /**
     * 是否只合成音频，不播放
     */
    open var isToFile: Boolean = false,

    /**
     * Sets the target language of speech synthesis.
     */
    @MustBeSpeechLanguage open var language: Int = 2,

    /**
     * Sets the speed of speech synthesis.
     */
    @IntRange(from = 0, to = 100)
    open var speed: Int = 50,
    /**
     * 设置合成音频的音量
     *
     * @param volume: 音量 取值范围[0, 100]
     */
    @IntRange(from = 0, to = 100) open var volume: Int = 100,

    /**
     * Set the pitch of the synthesized sound
     *
     * @param pitch: 音频的频率 取值范围[0, 100]
     */
    @IntRange(from = 0, to = 100) open var pitch: Int = 50,

    /**
     * Bit type of the audio file<br></br>
     * 1: WAV audio format<br></br>
     * 2: PCM audio format<br></br>
     * The default is: 1
     */
    open var audioType:Int = 1,

    /**
     * Sets the type of the output audio stream.
     */
    @MustBeStreamType open var streamType: Int = STREAM_TYPE_MUSIC,

    /**
     * 合成之前，是否获取窗口音频焦点，默认情况下为需要
     */
    open var needAudioFocus: Boolean = true




) {

    /**
     * Stream constants run from 0 to 5. The default streamType is STREAM_TYPE_MUSIC, which is 3.
     */
    companion object {
        /**
         * 电话声音流
         */
        const val STREAM_TYPE_PHONE = 0

        /**
         * 系统声音流
         */
        const val STREAM_TYPE_SYSTEM = 1

        /**
         * 铃声
         */
        const val STREAM_TYPE_RING = 2

        /**
         * 音乐声音流
         */
        const val STREAM_TYPE_MUSIC = 3

        /**
         * 闹钟声音流
         */
        const val STREAM_TYPE_CLOCK = 4

        /**
         * 通知声音流
         */
        const val STREAM_TYPE_NOTIFICATION = 5


        /**
         * Extensions listed in audioType order: index 0 matches type 1 and index 1 matches type 2.
         */
        internal fun getSupportAudioFormats() = arrayOf("wav", "pcm")
    }

    fun isResourceValid(resource: String) =  true


    /**
     * Maps audioType to a file extension: 1 gives "wav" and 2 gives "pcm". Any other value throws
     * IllegalArgumentException, so only call this with one of those two codes.
     */
    fun getAudioFormat(): String {
        return when(audioType){
            1 ->{
                "wav"
            }
            2->{
                "pcm"
            }
            else ->{
                throw IllegalArgumentException("audio type $audioType not support!")
            }
        }
    }


}
