/*
 * Init settings for speech synthesis: an optional audio path generator and an engine type that
 * defaults to 0.
 */
package com.zalvilor.speech.core.tts

import com.zalvilor.speech.IPathGenerator
import com.zalvilor.speech.MustBeEngineType

open class TtsInitConfig(
    /**
     * 用于产生合成或下载的补充音频文件的文件路径
     */
    var pathGenerator: IPathGenerator? = null,
    /**
     * 初始化合成引擎.
     */
    @MustBeEngineType var engineType: Int = 0


)
