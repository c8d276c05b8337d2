/*
 * Interface for a source that receives a lifecycle callback object through onBinding.
 */
package com.solviza.helper;

import com.solviza.umeng.UMActivityLifeCycleCallBack;

public interface WhichExt {
    void onBinding(UMActivityLifeCycleCallBack cb);
}
