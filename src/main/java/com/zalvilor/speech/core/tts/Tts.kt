package com.zalvilor.speech.core.tts

import android.content.Context

import com.zalvilor.speech.MustBeEngineName
import com.zalvilor.speech.callback.TtsListener

/**
 * 文字转语音
 */
interface Tts {

    /**
     * 初始化合成会话.
     *
     * @param initConfig [TtsInitConfig]初始化配置，内部包含有语音合成引擎的类型，参见 [MustBeEngineType].
     * @param onInitialized [onInitialized]初始化结果回调.
     */
    fun init(initConfig: TtsInitConfig = TtsInitConfig(), onInitialized: (Int) -> Unit)

    /**
     * 开始播放.
     *
     * @param resource 需要合成的文字资源.
     * @param startConfig [TtsStartConfig] 开始合成前的配置信息.
     * @param ttsListener [TtsListener] 合成的回调.
     */
    fun startSpeak(resource: String, startConfig: TtsStartConfig, ttsListener: TtsListener?): Int

    /**
     * 取消播放
     */
    fun cancelSpeak()

    /**
     * 暂停播放：外部可调[resumeSpeak]，继续播放
     */
    fun pauseSpeak()

    /**
     * 继续播放：启动一下暂停的合成工作
     */
    fun resumeSpeak()

    /**
     * 销毁资源
     *
     * @return true: 销毁成功 ; false: 销毁失败
     */
    fun destroy(): Boolean

    /**
     * 是否初始化.
     *
     * @return true代表已初始化.
     */
    val isInitialized: Boolean

    /**
     * 服务是否可用.
     *
     * @return true代表可用.
     */
    val isEnabled: Boolean

    /**
     * 查看该语音合成服务是否被销毁
     */
    val isDestroyed: Boolean

    /**
     * 查看该语音合成服务是否在合成
     */
    val isSpeaking: Boolean

    /**
     *  查看是否已暂停
     */
    val isPaused: Boolean

    /**
     * 查看引擎类型.
     *
     * @return 语音合成的引擎名
     */
    @MustBeEngineName
    val engineName: String

    /**
     * 获取 [TtsInitConfig] 配置信息
     */
    val initConfig: TtsInitConfig

    /**
     * 获取 [TtsStartConfig] 配置信息
     */
    val startConfig: TtsStartConfig?

    /**
     * 获取 [Context] 实例
     */
    val context: Context
}
