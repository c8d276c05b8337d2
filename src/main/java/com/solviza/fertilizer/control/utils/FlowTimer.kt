/*
 * Runs a countdown as a flow launched in the given scope, calling onTick with each value from
 * total down to 0; the returned Job stops it when cancelled.
 */
package com.solviza.fertilizer.control.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun countDownCoroutines(
    total: Int,
    delay: Long,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    return flow {
        // With total 3 the ticks are 3, 2, 1, 0, and a last delay follows 0 before onFinish runs;
        // onFinish also runs on cancellation, and catch swallows errors from the emitter or
        // onTick.
        for (i in total downTo 0) {
            emit(i)
            delay(delay)
        }
    }.flowOn(Dispatchers.Main).onStart { onStart?.invoke() }.onCompletion { onFinish?.invoke() }
        .onEach { onTick(it) }.catch { }.launchIn(scope)
}
