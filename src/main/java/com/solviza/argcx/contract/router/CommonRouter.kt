/*
 * Extension helpers that build an ARouter postcard for a path, attach a Bundle of extras and
 * navigate with CommonNaviCallback, from a Context, Activity or Fragment. @JvmOverloads gives Java
 * callers overloads for the defaults.
 */
package com.solviza.argcx.contract.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

@JvmOverloads
fun Context.routing(path: String, params: Bundle = bundleOf(), finishSelf: Boolean = false) {
    ARouter.getInstance().build(path)
        .with(params)
        .navigation(this, CommonNaviCallback)
    // Only an Activity context is finished. Any other Context still navigates but is left running.
    if (finishSelf) {
        (this as? Activity)?.finish()
    }
}

@JvmOverloads
fun Activity.routingForResult(path: String, requestCode: Int, params: Bundle = bundleOf()) {
    ARouter.getInstance().build(path)
        .with(params)
        .navigation(this, requestCode, CommonNaviCallback)
}

@JvmOverloads
fun Fragment.routingForResult(path: String, requestCode: Int, params: Bundle = bundleOf()) {
    // If the fragment is detached, activity is null and the call silently does nothing.
    activity?.let {
        ARouter.getInstance().build(path)
            .with(params)
            .navigation(it, requestCode, CommonNaviCallback)
    }
}

@JvmOverloads
fun Fragment.routing(path: String, params: Bundle = bundleOf(), finishSelf: Boolean = false) {
    activity?.let {
        ARouter.getInstance().build(path).with(params).navigation(it, CommonNaviCallback)
        if (finishSelf) it.finish()
    }
}
