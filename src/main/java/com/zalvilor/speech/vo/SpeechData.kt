/*
 * Models one speech event as an immutable value: a type constant naming which engine reported it,
 * a status constant naming what happened, and payload fields that only some statuses fill. The
 * companion factories pair each type with a status and the matching payload. The is-checks and
 * textualStatus then read those integers back.
 */
package com.zalvilor.speech.vo

/**
 * <p>
 * <h1>SpeechData</h1>
 *
 * 语音数据
 *
 */
data class SpeechData(
        val type: Int,
        val status: Int,
        val volume: Int = 0, //状态值[VOLUME_CHANGE]时使用
        val progress : Float = .0f,
        val iseResult: IseResult? = null, //状态值[SUCCESS]时使用
        val iatResult: IatResult? = null,
        val error: SpeechError? = null
) {
    companion object {

        @SpeechType
        internal const val TTS = 1

        @SpeechType
        internal const val ISE = 2

        @SpeechType
        internal const val IAT = 3

        @SpeechStatus
        internal const val REPLAY = 4

        @SpeechStatus
        internal const val RESULT = 4

        /**
         * 载入中
         */
        @SpeechStatus
        internal const val LOADING = 1

        @SpeechStatus
        internal const val START = 2

        /**
         * 音量异变
         */
        @SpeechStatus
        internal const val VOLUME_CHANGE = 3

        @SpeechStatus
        internal const val PROGRESS = 5

        @SpeechStatus
        internal const val RESUMED = 6

        /**
         * 暂停
         */
        @SpeechStatus
        internal const val PAUSED = 7

        /**
         * 成功
         */
        @SpeechStatus
        internal const val SUCCESS = 8

        @SpeechStatus
        internal const val ERROR = 9

        /**
         * With no argument this yields type TTS, status SUCCESS and no payload.
         */
        internal fun success(@SpeechType type: Int = TTS) = SpeechData(type, SUCCESS)

        /**
         * The overload fixes the type, so an IseResult always produces an ISE event and an
         * IatResult an IAT event.
         */
        internal fun success(result: IseResult) = SpeechData(ISE, SUCCESS, iseResult = result)

        internal fun success(result: IatResult) = SpeechData(IAT, SUCCESS, iatResult = result)

        internal fun error(@SpeechType type: Int, error: SpeechError) = SpeechData(type, ERROR, error = error)

        internal fun loading(@SpeechType type: Int) = SpeechData(type, LOADING)

        internal fun paused(@SpeechType type: Int) = SpeechData(type, PAUSED)

        internal fun progress(@SpeechType type: Int, progress : Float) = SpeechData(type, PROGRESS, progress = progress)

        internal fun result(result: IatResult) = SpeechData(IAT, RESULT, iatResult = result)

        internal fun resumed(@SpeechType type: Int) = SpeechData(type, RESUMED)

        internal fun start(@SpeechType type: Int) = SpeechData(type, START)

        /**
         * Volume is passed positionally as the third constructor argument, which is the volume
         * field.
         */
        internal fun volumeChange(@SpeechType type: Int, volume: Int) = SpeechData(type, VOLUME_CHANGE, volume)
    }

    /**
     * Active means any status below PAUSED, that is values 1 to 6. For example, PROGRESS (5)
     * counts, while PAUSED (7), SUCCESS (8) and ERROR (9) do not.
     */
    fun isEvaluating() = type == ISE && status < PAUSED

    fun isListening() = type == IAT && status < PAUSED

    fun isReplaying() = type == REPLAY && status < PAUSED

    fun isSpeaking() = type == TTS && status < PAUSED

    /**
     * Any status outside the listed constants, such as 0, maps to "NULL".
     */
    @SpeechStatus
    val textualStatus: String
        get() = when (status) {
            LOADING -> "LOADING"
            START -> "START"
            VOLUME_CHANGE -> "VOLUME_CHANGE"
            RESULT -> "RESULT"
            PROGRESS -> "PROGRESS"
            RESUMED -> "RESUMED"
            PAUSED -> "PAUSED"
            SUCCESS -> "SUCCESS"
            ERROR -> "ERROR"
            else -> "NULL"
        }
}
