/*
 * Collects a lifecycle owner, an init config and an engine name through chainable setters, then
 * build reads them at that moment. It picks a Tts class by name, creates it by reflection with the
 * application context, wraps it in a LifecycleAwareTtsEngine and starts initialization, reporting
 * the result code through the callback.
 */
package com.zalvilor.speech.engine.tts

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.zalvilor.speech.MustBeEngineName
import com.zalvilor.speech.core.tts.Tts
import com.zalvilor.speech.core.tts.TtsInitConfig
import com.zalvilor.speech.systts.SysTts
import com.zalvilor.speech.util.PathGenerator

/**
 * [TtsEngine] 构建器
 *
 */
class TtsEngineBuilder(context: Context) {

    private val mContext: Context = context.applicationContext
    private var mLifecycleOwner: LifecycleOwner? = null
    private var mInitConfig: TtsInitConfig? = null
    private var mEngineName: String = "iflytek"

    /**
     * A context that is itself a LifecycleOwner is bound automatically; a later bindLifecycle call
     * replaces it.
     */
    init {
        if (context is LifecycleOwner)
            bindLifecycle(context)
    }

    /**
     * 构建并返回 [TtsEngine] 对象.
     *
     * 初始化结果将通过 [onInitialized] 传入的回调提供.
     */
    fun build(onInitialized: ((TtsEngine, Int) -> Unit)? = null): TtsEngine {
        // Names match exactly; any unknown name throws IllegalArgumentException.
        val targetEngineClass = when (mEngineName) {
            // loaded by name, the engine lives in a separate module
            "iflytek" -> Class.forName("com.zalvilor.speech.iflytek.IflytekTts")
            "baidu" -> TODO()
            "singsound" -> TODO()
            "systts" -> SysTts::class.java
            else -> throw IllegalArgumentException("No such engine found: $mEngineName !")
        }
        // The class needs a public constructor taking one Context and must implement Tts, or
        // reflection or the cast throws.
        val tts = targetEngineClass.getConstructor(Context::class.java)
                .newInstance(mContext) as Tts
        val engine = LifecycleAwareTtsEngine(tts, mLifecycleOwner)
        // With no config or no pathGenerator, a PathGenerator over the cache directory is used; a
        // supplied config object is modified in place.
        val pathGenerator = mInitConfig?.pathGenerator ?: PathGenerator(mContext.cacheDir)
        (mInitConfig ?: TtsInitConfig()).apply {
            this.pathGenerator = pathGenerator
        }.let { initConfig ->
            tts.init(initConfig) { code -> onInitialized?.invoke(engine, code) }
        }
        // Returned before initialization finishes.
        return engine
    }

    /**
     * 绑定生命周期所有者.
     *
     * 绑定后，其将守护返回的 [TtsEngine] 对象.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner): TtsEngineBuilder {
        mLifecycleOwner = lifecycleOwner
        return this
    }

    /**
     * 使用指定配置初始化合成器实例.
     */
    fun initConfig(initConfig: TtsInitConfig): TtsEngineBuilder {
        mInitConfig = initConfig
        return this
    }

    /**
     * 使用指定的合成引擎实例.
     *
     * @param engineName [MustBeEngineName]
     */
    fun useEngine(@MustBeEngineName engineName: String): TtsEngineBuilder {
        mEngineName = engineName
        return this
    }
}
