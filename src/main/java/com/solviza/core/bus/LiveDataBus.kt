package com.solviza.core.bus

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Connects pages to the event LiveData of their view models and keeps, per registrant, what it
 * observes, so that a page can drop all of it when it goes away.
 *
 * A registrant that is a [LifecycleOwner] observes within its lifecycle; any other registrant
 * observes until it is removed with [removeStickyObserver]. A sticky observer also receives the
 * value the LiveData already holds when it subscribes; a plain one only the values set after.
 * Main thread only, like LiveData itself.
 */
object LiveDataBus {

    private class Registration(
        val liveData: LiveData<*>,
        val observer: Observer<*>,
        val owner: LifecycleOwner?,
        val sticky: Boolean
    ) {
        var active = true
    }

    private val registrations = IdentityHashMap<Any, MutableList<Registration>>()

    private val watchedOwners = Collections.newSetFromMap(IdentityHashMap<LifecycleOwner, Boolean>())

    @MainThread
    fun <T> observe(
        registrants: Any,
        liveData: LiveData<T>,
        onChanged: (T) -> Unit,
        isSticky: Boolean = false
    ) {
        val owner = registrants as? LifecycleOwner
        if (owner != null && owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // A plain observer skips the value that is already there when it subscribes.
        val hadValue = !isSticky && liveData.isInitialized
        val current = liveData.value
        var first = true
        lateinit var registration: Registration
        val observer = Observer<T> { value ->
            if (!registration.active) {
                return@Observer
            }
            if (first) {
                first = false
                if (hadValue && value === current) {
                    return@Observer
                }
            }
            onChanged(value)
        }
        registration = Registration(liveData, observer, owner, isSticky)
        registrations.getOrPut(registrants) { mutableListOf() }.add(registration)
        if (owner != null && watchedOwners.add(owner)) {
            // The records of a lifecycle owner are dropped with it.
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        watchedOwners.remove(owner)
                        remove(owner) { true }
                    }
                }
            })
        }
        if (owner != null) {
            liveData.observe(owner, observer)
        } else {
            liveData.observeForever(observer)
        }
    }

    /**
     * Stops everything [owner] observes within its lifecycle.
     */
    @MainThread
    fun removeObserve(owner: LifecycleOwner) {
        remove(owner) { it.owner != null }
    }

    /**
     * Stops everything [registrants] observes, the observers kept until removal included.
     */
    @MainThread
    fun removeStickyObserver(registrants: Any) {
        remove(registrants) { true }
    }

    private fun remove(registrants: Any, which: (Registration) -> Boolean) {
        val list = registrations[registrants] ?: return
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next()
            if (!which(registration)) {
                continue
            }
            iterator.remove()
            registration.active = false
            detach(registration)
        }
        if (list.isEmpty()) {
            registrations.remove(registrants)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun detach(registration: Registration) {
        val liveData = registration.liveData as LiveData<Any?>
        val owner = registration.owner
        if (owner != null) {
            // A LiveData may wrap the observer it is given (SingleLiveEvent does), so the owner's
            // observers are removed as a whole.
            liveData.removeObservers(owner)
        } else {
            liveData.removeObserver(registration.observer as Observer<Any?>)
        }
    }
}
