/*
 * Runs a countdown as a flow launched in the caller's scope. It emits each value from total down
 * to 0, pausing after each one, and passes every value to onTick. The optional onStart and
 * onFinish callbacks run around the countdown, and onFinish also runs if the returned Job is
 * cancelled.
 */
package com.solviza.argc.monitoring.utils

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
        (total downTo 0).forEach {
            emit(it)
            // The pause follows every emit, including 0, so a total of 3 with a delay of 1000
            // takes about four seconds before onFinish runs.
            delay(delay)
        }
    }.flowOn(Dispatchers.Main)
        .onStart { onStart?.invoke() }
        .onCompletion { onFinish?.invoke() }
        .onEach { onTick(it) }
        .catch { }
        .launchIn(scope)
}
