/*
 * A single stateless ARouter NavigationCallback whose hooks are all empty. Because a callback is
 * supplied, a missing route reaches the empty onLost rather than ARouter's global degrade service.
 */
package com.solviza.argcx.contract.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

object CommonNaviCallback : NavigationCallback{
    override fun onLost(postcard: Postcard?) {
    }

    override fun onFound(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
    }
}
