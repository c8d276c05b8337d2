/*
 * Wraps the default EventBus so register and unregister are skipped when the object is already in
 * that state.
 */
package com.solviza.core.utils

import org.greenrobot.eventbus.EventBus

/**
 * 以EventBus为核心进行包装
 */
object EventBusUtils {

    /**
     * 注册EventBus
     */
    fun register(obj: Any) {
        if (!EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().register(obj)
        }
    }

    /**
     * 反注册EventBus
     */
    fun unregister(obj: Any) {
        if (EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().unregister(obj)
        }
    }

}
