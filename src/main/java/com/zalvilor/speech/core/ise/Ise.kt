/*
 * Contract for a speech engine session: callers init it with an IseInitConfig and a callback
 * taking a code, start with a resource string or option list plus an IseStartConfig, receive
 * events through an optional IseListener, and can cancel, stop or destroy it.
 */
package com.zalvilor.speech.core.ise

import android.content.Context

import com.zalvilor.speech.MustBeEngineName
import com.zalvilor.speech.callback.IseListener
import com.zalvilor.speech.vo.SpeechError

interface Ise {
    @MustBeEngineName
    val engineName: String

    val initConfig: IseInitConfig

    val context: Context

    val isInitialized: Boolean

    val startConfig: IseStartConfig?

    val isDestroyed: Boolean

    val isEvaluating: Boolean

    fun init(initConfig: IseInitConfig = IseInitConfig(), onInitialized: (code: Int) -> Unit)

    fun destroy(): Boolean

    fun startEvaluate(
        resource: String,
        startConfig: IseStartConfig,
        iseListener: IseListener?
    ): Int

    /**
     * Default for the option-list form: reports SpeechError code -1 wrapping
     * UnsupportedOperationException naming the implementing class, then returns -1; engines must
     * override it to accept lists.
     */
    fun startEvaluate(
        options: List<String>,
        startConfig: IseStartConfig,
        iseListener: IseListener?
    ): Int {
        val err = "startEvaluate is not support for engine: ${javaClass.simpleName}!"
        iseListener?.onError(SpeechError(-1, UnsupportedOperationException(err)))
        return -1
    }

    fun cancel()

    fun stopEvaluating()
}
