/*
 * Chains a location fix into a network request on a MediatorLiveData. When the locate LiveData
 * emits one of four listed statuses, the transform turns the location into a request LiveData.
 * That request is added as a further source, and its values are forwarded to the mediator until a
 * SUCCESS or ERROR arrives. The instance method passes itself as the mediator, which compiles only
 * because ResourceLiveData<T> is a MediatorLiveData of Resource<T>.
 */
package com.solviza.vm;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.amap.api.location.AMapLocation;
import com.solviza.Debug;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;

import io.reactivex.functions.Function;

public class ResourceLiveDataCompat<T> extends ResourceLiveData<T> {

    /**
     * 增加定位资源结果并启动下一步骤. 该方法会在位置信息可用后发起
     * 网络请求返回请求结果
     */
    public void addLocateSource2(LiveData<LocateResult> locateResultLiveData,
                                 Function<Object, LiveData<Resource<T>>> transform) {
        addLocateSource2(this, locateResultLiveData, transform);
    }

    public static <T> void addLocateSource2(
            final MediatorLiveData<Resource<T>> mediator,
            LiveData<LocateResult> locateResultLiveData,
            Function<Object, LiveData<Resource<T>>> transform) {
        // With a null input nothing is registered, so the mediator never emits from this call.
        if (locateResultLiveData == null || mediator == null) {
            return;
        }
        // MediatorLiveData rejects the same source added again with a different observer, and each
        // call creates a new lambda, so a given locate LiveData can be registered on a mediator
        // only once.
        mediator.addSource(locateResultLiveData, locateResult -> {
            if (locateResult == null) return;
            // Any status other than the four listed falls through and is ignored, so the mediator
            // keeps its current value.
            switch (locateResult.status) {
                case 6:
                case 12:
                case 5:
                case 4: {
                    // A missing location (none, or the error of a failed locate) is replaced by an
                    // empty AMapLocation, so transform always gets an AMapLocation.
                    if (!(locateResult.obj instanceof AMapLocation)) {
                        locateResult.obj = new AMapLocation("");
                    }
                    // An RxJava Function may throw checked exceptions; any exception is logged and
                    // no request source is added.
                    try {
                        LiveData<Resource<T>> resourceLiveData = transform.apply(locateResult.obj);
                        if (Debug.debug()) {
                            Log.i("看门狗", "定位[定位状态]" + locateResult.status);
                        }
                        // A null request LiveData lets transform stop the chain, and nothing is
                        // emitted.
                        if (resourceLiveData == null) {
                            if (Debug.debug()) {
                                Log.i("看门狗", "定位[任务中断]--->>");
                            }
                            return;
                        }
                        // Each matching locate emission adds a fresh request source, so repeated
                        // fixes can start several requests, and all of their results reach the
                        // mediator.
                        mediator.addSource(resourceLiveData, resource -> {
                            final boolean done = resource != null && (resource.status == Status.SUCCESS
                                    || resource.status == Status.ERROR);
                            // Detaching on a terminal status stops later values of this request
                            // from reaching the mediator; the terminal value is still forwarded by
                            // the next line, as are LOADING and null values before it.
                            if (done) {
                                mediator.removeSource(resourceLiveData);
                            }
                            mediator.setValue(resource);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (Debug.debug()) {
                            Log.i("看门狗", "定位[定位状态异常]" + e.getMessage());
                        }
                    }
                }
                break;
            }
        });
    }
}
