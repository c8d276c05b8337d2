/*
 * Static hook for binding a WhichExt source to a lifecycle callback; its body is empty, so calling
 * it has no effect.
 */
package com.solviza.helper;

import com.solviza.umeng.UMActivityLifeCycleCallBack;

public final class LifecycleBindingHelper {

    /**
     * 绑定钩子，默认不做任何事
     */
    public static void bindLifecycle(WhichExt src, UMActivityLifeCycleCallBack callback) {
    }
}
