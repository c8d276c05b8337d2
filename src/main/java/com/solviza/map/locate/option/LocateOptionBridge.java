/*
 * Entry builder that obtains a typed locate option through the inherited map call: useContinuous
 * yields a ContinuousLocateOption, and useOnce yields a OnceLocateOption.
 */
package com.solviza.map.locate.option;

import android.content.Context;

import androidx.annotation.NonNull;

public class LocateOptionBridge extends Option {
    public LocateOptionBridge(@NonNull Context context) {
        super(context);
    }

    /**
     * 创建连续定位任务
     * @return 定位配置
     */
    public ContinuousLocateOption useContinuous() {
        return map(ContinuousLocateOption.class);
    }

    /**
     * 创建单次定位任务
     * @return 定位配置
     */
    public OnceLocateOption useOnce() {
        return map(OnceLocateOption.class);
    }
}
