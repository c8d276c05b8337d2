/*
 * Connects a BaseViewModel's UI events to an activity through LiveDataBus. The finish, set-result,
 * start-activity and start-with-extras events each get an observer that acts on the activity, and
 * setResult is shared by the finish and set-result observers.
 */
package com.solviza.core.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.core.bus.LiveDataBus
import com.solviza.core.viewmodel.BaseViewModel

/**
 * 简易的 [LiveDataBus] 通知感应：Activity。
 * 订阅 Activity 相关事件，包括：页面打开函数、销毁函数、页面传参和返回。
 * @param viewModel BaseViewModel
 * @param activity FragmentActivity
 * @param registrants Any?
 * - 注册对象，默认为 [activity]。
 */
fun liveDataBusObserve(
        viewModel: BaseViewModel,
        activity: FragmentActivity,
        registrants: Any? = null
) {
    val target = registrants ?: activity
    // Must run before the !! reads below, since any of those fields still null there throws
    // NullPointerException.
    viewModel.mUiChangeLiveData.initStartAndFinishEvent()
    viewModel.mUiChangeLiveData.finishEvent!!.let {
        // The result is set before finish so the caller receives it.
        LiveDataBus.observe(target, it, { rs -> setResult(rs, activity); activity.finish() }, true)
    }
    viewModel.mUiChangeLiveData.setResultEvent!!.let {
        LiveDataBus.observe(target, it, { rs -> setResult(rs, activity) }, true)
    }
    viewModel.mUiChangeLiveData.startActivityEvent!!.let {
        LiveDataBus.observe(target, it, { c -> ActivityUtils.startActivity(c) }, true)
    }
    viewModel.mUiChangeLiveData.startActivityEventWithBundle!!.let {
        LiveDataBus.observe(target, it, { rs -> ActivityUtils.startActivity(rs.second, rs.first) }, true)
    }
}

/**
 * set result for target.
 */
fun setResult(rs: Pair<Int?, Intent?>, activity: FragmentActivity) {
    val resultCode = rs.first
    // A null result code leaves the result untouched, and a null Intent sets the code alone.
    if (null != resultCode) {
        val data = rs.second
        if (null == data) {
            activity.setResult(resultCode)
        } else {
            activity.setResult(resultCode, data)
        }
    }
}
