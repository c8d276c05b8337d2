/*
 * Fluent builder whose setters record the engine name, init config, path generator, lifecycle
 * owner and restart expiry in any order. build() then loads the recognizer by reflection, wraps it
 * in a lifecycle-aware engine and starts init. The init result code reaches the optional callback
 * together with the built engine.
 */
package com.zalvilor.speech.engine.ise

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.zalvilor.speech.IPathGenerator
import com.zalvilor.speech.MustBeEngineName
import com.zalvilor.speech.core.ise.Ise
import com.zalvilor.speech.core.ise.IseInitConfig
import com.zalvilor.speech.util.PathGenerator

class IseEngineBuilder(context: Context) {

    /**
     * The recognizer gets the application context, and the original context is kept only if it is
     * a LifecycleOwner.
     */
    private val mContext: Context = context.applicationContext
    private var mLifecycleOwner: LifecycleOwner? = null
    /**
     * 引擎名称, 默认是 Singsound!
     */
    private var mEngineName: String = "singsound"
    private var mInitConfig:IseInitConfig? = null
    /**
     * Read on each access, and only needed when no path generator was supplied.
     */
    private val cacheDir get() = mContext.cacheDir
    private var mPathGenerator: IPathGenerator? = null
    /**
     * 自动重启的过期时间
     */
    private var mRestartExpires = 60000

    init {
        if (context is LifecycleOwner) {
            mLifecycleOwner = context
        }
    }

    fun useEngine(@MustBeEngineName engineName: String): IseEngineBuilder {
        mEngineName = engineName
        return this
    }

    fun initConfig(initConfig:IseInitConfig):IseEngineBuilder{
        mInitConfig = initConfig
        return this
    }

    fun pathGenerator(pathGenerator: IPathGenerator) {
        mPathGenerator = pathGenerator
    }

    /**
     * Overrides any owner taken from the context in init.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner): IseEngineBuilder {
        mLifecycleOwner = lifecycleOwner
        return this
    }

    /**
     * 自动重启的过期时间
     */
    fun autoRestart(expiresMs: Int = 60000): IseEngineBuilder {
        mRestartExpires = expiresMs
        return this
    }

    fun build(onInitialized: ((IseEngine, Int) -> Unit)? = null): IseEngine {
        val engine: IseEngine

        // Only the default name builds an engine. Two other recognized names throw
        // NotImplementedError, and any other name throws IllegalArgumentException.
        when (mEngineName) {
            "singsound" -> {
              // 引擎实现类通过反射加载
              val  iseEngine = Class.forName("com.zalvilor.speech.ssound.SSoundIse")
                  .getConstructor(Context::class.java)
                  .newInstance(mContext) as Ise

                // The restart expiry is copied onto the wrapper before init starts. engine is
                // assigned here so the init callback below can pass it even if that callback fires
                // synchronously.
                engine =
                    LifecycleAwareIseEngine(iseEngine, mLifecycleOwner)
                        .let { it.apply { it.mRestartExpires = this@IseEngineBuilder.mRestartExpires } }
                var iseConfig = mInitConfig
                if( iseConfig == null){
                    iseConfig =  IseInitConfig()

                }

                /**
                 * 如果上层没有配置录音文件的存储路径， 则使用默认配置
                 */
                var pathFactory =mPathGenerator ?: iseConfig.pathGenerator
               if( pathFactory == null){
                   pathFactory = PathGenerator(cacheDir)
               }
                // A builder generator takes precedence over one already set on the supplied config.
                // Without either generator, files go under the cache directory.
                iseConfig.pathGenerator = pathFactory
                iseEngine.init(iseConfig) {onInitialized?.invoke(engine, it)}


            }
            "iflytek" -> throw NotImplementedError()
            "baidu" -> throw NotImplementedError()
            else -> {
                throw IllegalArgumentException("No such engine found: $mEngineName !")
            }
        }

        return engine
    }

}
