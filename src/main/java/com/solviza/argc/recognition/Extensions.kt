/*
 * Shared values and extensions for the recognition screens. They cover bar heights in pixels,
 * null-safe job cancelling, fragment transactions, layout inflation, LiveData mapping and
 * deduplicated updates, Parcel boolean compatibility, channel sends that do not throw, and a
 * coroutine launcher tied to a view's lifecycle.
 */
package com.solviza.argc.recognition

import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.os.ParcelCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map as lifecycleMap
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Computed once, when the file's class is first initialised: 44dp plus the status bar height of
 * whichever activity is on top at that moment.
 */
val appBarHeight = SizeUtils.dp2px(44f) +
        ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity())

/**
 * Adds two 30dp bands to the app bar height, 104dp in all plus the status bar.
 */
val cameraLensesHeight = appBarHeight + SizeUtils.dp2px(30f) * 2

inline fun Job?.cancelIfActive() {
    // A null job or one that has already finished is ignored.
    if (this?.isActive == true) {
        cancel()
    }
}

/**
 * Runs f and then returns true, for handlers that must report an event as handled.
 */
inline fun consume(f: () -> Unit): Boolean {
    f()
    return true
}

@Suppress("unused")
inline val <T> T.checkAllMatched: T get() = this

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // func must return the transaction it built on, because commit is called on whatever it
    // returns.
    beginTransaction().func().commit()
}

/**
 *  LayoutInflater.from(context).inflate(layout, this, attachToRoot)
 * @param layout Int
 * @receiver ViewGroup
 * @return View
 */
fun ViewGroup.inflate(
    @LayoutRes layout: Int,
    attachToRoot: Boolean = false,
): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

inline fun <X, Y> LiveData<X>.map(crossinline body: (X) -> Y): LiveData<Y> {
    return this.lifecycleMap { body(it) }
}

fun Parcel.readBooleanUsingCompat(): Boolean {
    return ParcelCompat.readBoolean(this)
}

fun Parcel.writeBooleanUsingCompat(value: Boolean) {
    ParcelCompat.writeBoolean(this, value)
}

fun <T> MutableLiveData<T>.setValueIfNew(newValue: T) {
    // The comparison uses equals, so an equal value causes no assignment and no observer
    // notification.
    if (value != newValue) value = newValue
}

/**
 * trySend reports a full or closed channel as a failure instead of suspending, and any exception
 * thrown also maps to false.
 */
fun <E> SendChannel<E>.tryOffer(element: E): Boolean {
    return try {
        trySend(element).isSuccess
    } catch (e: Throwable) {
        false
    }
}

fun viewScope(root: View, block: suspend CoroutineScope.() -> Unit) {
    // If the view tree has no lifecycle owner, block never runs; otherwise it is cancelled when
    // that owner's lifecycle is destroyed.
    val coroutineScope = root.findViewTreeLifecycleOwner()?.lifecycleScope
    coroutineScope?.launch {
        block()
    }
}
