/*
 * Abstract recognizer facade that forwards control calls and state queries to the wrapped Ise.
 * Subclasses supply the two start paths: one returns LiveData results and the other reports
 * through a listener.
 */
package com.zalvilor.speech.engine.ise

import androidx.lifecycle.LiveData

import com.zalvilor.speech.callback.IseListener
import com.zalvilor.speech.core.ise.Ise
import com.zalvilor.speech.core.ise.IseInitConfig
import com.zalvilor.speech.core.ise.IseStartConfig
import com.zalvilor.speech.vo.SpeechData

/**
 * 语音转文字助手
 */
abstract class IseEngine internal constructor(
        internal open val ise: Ise
) {

    /**
     * 启动录音
     */
    abstract fun startEvaluate(resource:String ,iseStartConfig: IseStartConfig): LiveData<SpeechData>

    abstract fun startEvaluate(resource: String, config: IseStartConfig, iseListener: IseListener?)


    /**
     * Cancel and stop do nothing unless the wrapped Ise reports that it is evaluating, while
     * destroy always forwards.
     */
    open fun cancel() {
        if (isEvaluating)
            ise.cancel()
    }

    /**
     * 停止录音
     */
    open fun stop() {
        if (isEvaluating)
            ise.stopEvaluating()
    }

    /**
     * 销毁语音识别引擎
     */
    open fun destroy() {
        ise.destroy()
    }

    open val initConfig: IseInitConfig get() = ise.initConfig

    open val startConfig: IseStartConfig? get() = ise.startConfig

    open val isDestroyed: Boolean get() = ise.isDestroyed


    /**
     * An engine that was initialized and later destroyed reports false here.
     */
    open val isEnabled: Boolean get() = isInitialized && !isDestroyed

    open val isEvaluating: Boolean get() = ise.isEvaluating


    open val isInitialized: Boolean get() = ise.isInitialized


}
