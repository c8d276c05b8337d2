/*
 * Loading contract for screens: expose the indicator, try to show or hide the loading state, and
 * attach LiveData of Resource values as loading sources.
 */
package com.solviza.argcx.evvilor.sdk.base;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.Resource;
import com.solviza.argcx.evvilor.sdk.loading.EvvilorArgcxLoadingIndicator;

public interface IEvvilorLoading {


    EvvilorArgcxLoadingIndicator obtainTargetLoading();


    /**
     * 尝试显示loading效果
     */
    void tryShowLoading();

    /**
     * 仅隐藏加载loading效果
     */
    void tryHideLoading();

    void addSource(LiveData<? extends Resource<?>> object);
}
