/*
 * Lets a Handler run a Kotlin lambda after a millisecond delay.
 */
package com.zalvilor.speech.util

import android.os.Handler

fun Handler.postAfter(delayMills: Long, runnable: () -> Unit) {
    postDelayed({ runnable.invoke() }, delayMills)
}
