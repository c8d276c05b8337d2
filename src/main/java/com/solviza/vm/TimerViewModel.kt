/*
 * Runs either a finite countdown or an endless count-up and posts each value to mTimerLiveData
 * from viewModelScope. Both share mJob, so a start call is ignored while a timer is active, and
 * cancel() clears the job to allow a restart. The count-up keeps mCount across cancels unless
 * setCount changes it.
 */
package com.solviza.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class TimerViewModel : ViewModel() {
    val mTimerLiveData = MutableLiveData<Int>()

    private var mJob: Job? = null

    private var mCount = 0
    var mUpMills = 1000L
    var mDownMills = 60L

    /**
     * 取消当前执行的任务。
     */
    fun cancel() {
        mJob?.run {
            cancel()
            mJob = null
        }
    }

    /**
     * 设置更新时间。
     */
    fun setUpMills(mills: Long) {
        // Non-positive intervals fall back to 1000 ms.
        if (mills <= 0) {
            mUpMills = 1000L
        } else {
            mUpMills = mills
        }
    }

    /**
     * 开始一个倒计时，每隔[mills]毫秒，count就会递减一次。
     *
     * @param count 初始值，默认60，会从59开始以递减1的方式更新。
     * @param mills 每隔[mills]毫秒调用一次更新。
     */
    fun timerDown(count: Int = 60, mills: Long = 1000L) {
        // Stored even when the call returns early below.
        mDownMills = mills
        mJob?.run {
            if (isActive) return
        }
        // Shown at once, e.g. count 3 gives 3, then 2, 1, 0 one interval apart.
        mTimerLiveData.value = count
        mJob = viewModelScope.launch {
            flow {
                (count - 1).downTo(0).forEach {
                    delay(mills)
                    emit(it)
                }
            }.flowOn(Dispatchers.Default).onCompletion {
            }.collect {
                mTimerLiveData.value = it
            }
        }
    }

    /**
     * 开始一个定时器，每隔[mills]毫秒，count就会递增一次。
     *
     * @param mills 每隔[mills]毫秒调用一次更新。
     * @param isJustEmit 如果不需要间隔[mills]毫秒再调用，就传true。
     */
    @JvmOverloads
    fun timerUp(mills: Long = 1000L, isJustEmit : Boolean = false) {
        mUpMills = mills
        // By this point mUpMills is already replaced, so a running loop picks up the new interval
        // on its next delay.
        mJob?.run {
            if (isActive) return
        }
        // 第一次需要立即发射一个值。
        if (isJustEmit) {
            mTimerLiveData.value = ++mCount
        }
        mJob = viewModelScope.launch {
            // Without isJustEmit, the first increment appears only after one interval.
            delay(mUpMills)
            while (true) {
                mTimerLiveData.value = ++mCount
                delay(mUpMills)
            }
        }
    }

    /**
     * Takes effect on the next increment of a running or later count-up.
     */
    fun setCount(count: Int) {
        mCount = count
    }
}
