package com.solviza.core.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.http.base.IResponse
import com.solviza.core.app.GlobalConfig
import com.solviza.core.base.IArgumentsFromBundle
import com.solviza.core.base.ILoading
import com.solviza.core.http.HttpHandler
import com.solviza.core.http.msgEntityNullable
import com.solviza.core.utils.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model of the core pages (BaseActivityHilt, BaseFragmentHilt): observable for data binding,
 * reads the page's arguments, runs requests in [viewModelScope] and talks back to its page through
 * [viewStatus] (loading dialog, error message) and [mUiChangeLiveData] (finish, result, start).
 */
open class BaseViewModel : ViewModel(), Observable, IArgumentsFromBundle, ILoading {

    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    /**
     * The state the page shows: LOADING opens its loading dialog, SUCCESS closes it, ERROR closes
     * it and shows the message.
     */
    val viewStatus = MutableLiveData<Resource<*>>()

    /**
     * Whether [initData] has run for this instance (pages set it, so that it runs once).
     */
    var isInitData = false

    /**
     * The intent of the page's activity.
     */
    var mIntent: Intent? = null

    /**
     * The page's arguments: the activity's extras or the fragment's arguments.
     */
    var mBundle: Bundle? = null

    val mUiChangeLiveData = UIChangeLiveData()

    override val bundle: Bundle?
        get() = mBundle

    val argumentsIntent: Intent?
        get() = mIntent

    /**
     * Called by the page once the intent and bundle are set.
     */
    open fun initData() {
    }

    /**
     * Runs [block] (a request answered with a server envelope) in [viewModelScope], on the main
     * thread. When the envelope reports success, [success] gets its data (only when there is data);
     * when it reports a failure, or the request throws, [error] gets the code and the message (-101
     * and a message for the user when no envelope came back). Without [error] the message is shown
     * as a toast. A cancelled request reports nothing. [complete] runs last in every case,
     * cancellation included. With [showLoading] the page's loading dialog is open while it runs.
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> IResponse<T>?,
        success: (T) -> Unit,
        complete: (() -> Unit)? = null,
        error: ((code: Int, msg: String?) -> Unit)? = null,
        showLoading: Boolean = GlobalConfig.LoadingDialog.gIsNeedLoadingDialog
    ): Job {
        if (showLoading) {
            showLoadingDialog()
        }
        val onFailed: (code: Int, msg: String?) -> Unit = error ?: { _, msg ->
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showShort(msg)
            }
        }
        return viewModelScope.launch {
            try {
                val response = block()
                if (response == null) {
                    onFailed(-101, msgEntityNullable)
                } else {
                    HttpHandler.handleResult(response, null, success, onFailed)
                }
            } catch (e: Exception) {
                HttpHandler.handleException(e, onFailed)
            } finally {
                if (showLoading) {
                    dismissLoadingDialog()
                }
                complete?.invoke()
            }
        }
    }

    /**
     * Runs [block] in [viewModelScope] on the main thread. An exception it throws is shown as a
     * toast (a cancellation is not).
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                HttpHandler.handleException(e)
            }
        }
    }

    override fun showLoadingDialog() {
        setStatus(Resource.loading(null))
    }

    override fun dismissLoadingDialog() {
        setStatus(Resource.success(null))
    }

    private fun setStatus(status: Resource<*>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            viewStatus.value = status
        } else {
            viewStatus.postValue(status)
        }
    }

    /**
     * Lets the page of [activity] carry out this view model's finish, result and start events.
     */
    fun liveDataBusObserve(activity: FragmentActivity) {
        com.solviza.core.utils.liveDataBusObserve(this, activity)
    }

    /**
     * Closes the page, after setting its result when [resultCode] is given.
     */
    fun finish(resultCode: Int? = null, data: Intent? = null) {
        mUiChangeLiveData.initStartAndFinishEvent()
        send(mUiChangeLiveData.finishEvent, Pair(resultCode, data))
    }

    /**
     * Sets the result the page returns to the one that started it.
     */
    fun setResult(resultCode: Int, data: Intent? = null) {
        mUiChangeLiveData.initStartAndFinishEvent()
        send(mUiChangeLiveData.setResultEvent, Pair(resultCode, data))
    }

    private fun <E> send(event: MutableLiveData<E>?, value: E) {
        if (event == null) {
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.value = value
        } else {
            event.postValue(value)
        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    /**
     * Tells the bindings that every property changed.
     */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Tells the bindings that the property with this BR id changed.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    /**
     * The one-shot events a page carries out for its view model. They exist only once
     * [initStartAndFinishEvent] has run (the page calls it when it observes them).
     */
    class UIChangeLiveData {
        /** Finish the page; the pair is the result code and data to set first (code null: none). */
        var finishEvent: SingleLiveEvent<Pair<Int?, Intent?>>? = null
            private set

        /** Set the page's result: result code (null: none) and data. */
        var setResultEvent: SingleLiveEvent<Pair<Int?, Intent?>>? = null
            private set

        /** Start the activity of this class. */
        var startActivityEvent: SingleLiveEvent<Class<out Activity>>? = null
            private set

        /** Start the activity of this class with these extras. */
        var startActivityEventWithBundle: SingleLiveEvent<Pair<Class<out Activity>, Bundle>>? = null
            private set

        fun initStartAndFinishEvent() {
            if (finishEvent == null) {
                finishEvent = SingleLiveEvent()
            }
            if (setResultEvent == null) {
                setResultEvent = SingleLiveEvent()
            }
            if (startActivityEvent == null) {
                startActivityEvent = SingleLiveEvent()
            }
            if (startActivityEventWithBundle == null) {
                startActivityEventWithBundle = SingleLiveEvent()
            }
        }
    }
}
