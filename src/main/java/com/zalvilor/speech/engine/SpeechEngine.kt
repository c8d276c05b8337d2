/*
 * Single entry point that hands out recognition and synthesis engine builders for a given Context,
 * plus a global debug flag that defaults to on.
 */
package com.zalvilor.speech.engine

import android.content.Context

import com.zalvilor.speech.engine.ise.IseEngineBuilder
import com.zalvilor.speech.engine.tts.TtsEngineBuilder

object SpeechEngine {

    /**
     * 初始化语音转文字引擎, 准备开始语音转文字
     */
    fun iseEngineBuilder(context: Context) = IseEngineBuilder(context)

    /**
     * 初始化文字转语音引擎
     */
    fun ttsEngineBuilder(context: Context) = TtsEngineBuilder(context)

    var isDebugMode: Boolean = true

}
