package com.zalvilor.speech.engine.tts

import androidx.lifecycle.LiveData
import com.zalvilor.speech.callback.TtsListener
import com.zalvilor.speech.core.tts.Tts
import com.zalvilor.speech.core.tts.TtsInitConfig
import com.zalvilor.speech.core.tts.TtsStartConfig
import com.zalvilor.speech.vo.SpeechData

/**
 * Base class that hands every state query and control call to the wrapped Tts. The state
 * properties read the Tts live on each access and hold no cached value. cancel acts only while
 * speaking or paused, and pause only while speaking; otherwise both return Unit and leave the Tts
 * alone. resume and destroy always call through. Subclasses supply both startSpeak overloads.
 */
abstract class TtsEngine constructor(internal open val tts: Tts) {

    /**
     * 获取语音合成器初始化配置.
     */
    open val initConfig: TtsInitConfig get() = tts.initConfig

    /**
     * 获取语音合成器开始时使用的配置.
     */
    open val startConfig: TtsStartConfig? get() = tts.startConfig

    /**
     * 语音合成器是否已销毁.
     */
    open val isDestroyed: Boolean get() = tts.isDestroyed

    /**
     * 语音合成器是否可用.
     */
    open val isEnabled: Boolean get() = tts.isEnabled

    /**
     * 语音合成器是否已初始化.
     */
    open val isInitialized: Boolean get() = tts.isInitialized

    /**
     * 语音合成器是否暂停合成播放.
     */
    open val isPaused: Boolean get() = tts.isPaused

    /**
     * 语音合成器是否正在合成播放.
     */
    open val isSpeaking: Boolean get() = tts.isSpeaking

    /** 开始文本转语音发音.
     *
     * **警告:**
     *
     * 多次调用该方法将停止上一语音合成，并开始下一语音合成.
     * 在 [TtsEngine] 对象销毁时，将会自动停止语音合成.
     *
     * @param resource 要合成发音的文本.
     *
     * @param config 本次语音合成的配置数据; 不同的配置项构成了一次实际的语音合成任务;
     * 使用与本对象上一次合成同样的 _true_ 的配置数据，将直接播放缓存的语音; 默认值不能作为缓存查询的依据.
     *
     * @return 合成任务的 [LiveData] 状态监听器实例; 必须通过该实例获取任务状态;
     * 如不使用 [LiveData] 状态监听器，建议调用另一个重载方法并传入 [TtsListener] 实例作为回调;
     * 如果由于某些原因使用 [LiveData] 状态监听器将导致发声出现耗时差异，建议构造一个自己封装的 [LiveData],
     * 使其在收到 [ONSTART] ~ [ONERROR] ~ [ONPAUSE] ~ [ONCANCEL] ~ [ONCOMPELETE]
     * 之类的状态值时其 [LiveData.hasActiveObservers] 方法返回 false. 只有这样，才能保证
     * onStart 总是最先回调.
     *
     * @see [TtsListener]
     */
    abstract fun startSpeak(
            resource: String,
            config: TtsStartConfig = TtsStartConfig()
    ): LiveData<SpeechData>

    /** 开始文本转语音发音.
     *
     * 多次调用该方法将停止上一语音合成，并开始下一语音合成.
     *
     * @param resource 要合成发音的文本.
     *
     * @param config 本次语音合成的配置数据; 不同的配置项构成了一次实际的语音合成任务;
     * 使用与本对象上一次合成同样的 _true_ 的配置数据，将直接播放缓存的语音; 默认值不能作为缓存查询的依据.
     *
     * @param ttsListener 合成状态改变回调.
     *
     * @see [TtsListener]
     */
    abstract fun startSpeak(
            resource: String,
            config: TtsStartConfig = TtsStartConfig(),
            ttsListener: TtsListener?
    )

    /**
     * 如当前正在播放合成语音或暂停了合成语音的播放，则取消.
     */
    open fun cancel() = if (isSpeaking || isPaused) tts.cancelSpeak() else Unit

    /**
     * 如当前正在播放合成语音，则暂停.
     */
    open fun pause() = if (isSpeaking) tts.pauseSpeak() else Unit

    /**
     * 销毁合成器.
     */
    open fun destroy() = tts.destroy()

    /**
     * 如之前使用 [pause] 方法或执行到 [TtsStartConfig.resumable] 断点，则恢复合成语音的播放.
     */
    open fun resume() = tts.resumeSpeak()
}
