package com.solviza.map.locate.interfaces;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.amap.api.location.AMapLocation;
import com.solviza.map.locate.option.BaseLocateOption;

import java.util.concurrent.ExecutionException;

/**
 * 定位过滤器
 *
 */
public interface ILocateFilter {

    /**
     * 开始过滤
     */
    @Nullable
    @WorkerThread
    AMapLocation filter(AMapLocation location, BaseLocateOption option) throws InterruptedException, ExecutionException;

    /**
     * 是否终止过滤器，即直接返回结果，不再进行后续的过滤
     * @return boolean
     */
    boolean isTerminal();
}
