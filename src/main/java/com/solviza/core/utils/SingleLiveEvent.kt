/*
 * A MutableLiveData that delivers each set value at most once: setValue raises a pending flag, and
 * the wrapping observer passes the value on only if it clears that flag itself.
 */
package com.solviza.core.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 *  只有一个观察者，并且观察者只会被通知一次
 */
class SingleLiveEvent<T>: MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val mPending = AtomicBoolean(false)


    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only the first wrapper to clear the flag gets the value, so any second observer misses
        // it.
        if (hasActiveObservers()) {
            LogUtils.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, Observer {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * 手动触发
     */
    @MainThread
    fun call() {
        // Sends null to the observer as a bare signal.
        value = null
    }

}
