/*
 * Holds a Resource wrapping T and feeds it from other LiveData. Both setResourceSource methods
 * first call removeAllSource and then observe one LiveData. They forward each value, transformed
 * or not, and detach that source once it reports SUCCESS or ERROR, so later emissions from it are
 * ignored. The add methods pass this object, their sources, a boolean flag and a transform to
 * LiveDataUtils, which does the wiring; the Emptiable variants pass true and the others pass
 * false.
 */
package com.solviza.argc.common.utils;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.http.Resource;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;

public class ResourceLiveData<T> extends ArgcMediatorLiveData<Resource<T>> {
    /**
     * Unwraps the current Resource, returning null both when no value is set and when the Resource
     * holds null data.
     */
    public T getData() {
        final Resource<T> resource = getValue();
        return resource == null ? null : resource.data;
    }

    public void setResourceSource(final LiveData<Resource<T>> liveData) {
        // Drops earlier sources so that this LiveData alone drives the value from now on.
        removeAllSource();
        addSource(liveData, resource -> {
            if (resource != null) {
                // SUCCESS and ERROR end observation, yet that final value is still set below. Any
                // other status keeps the source attached for further updates.
                switch (resource.status) {
                    case SUCCESS:
                    case ERROR:
                        removeSource(liveData);
                        break;
                }
            }

            // A null resource is passed on as is, so observers can receive null.
            setValue(resource);
        });
    }

    /**
     * Same flow as the one-argument form, but each Resource of U is mapped to a Resource of T
     * before it is set.
     */
    public <U> void setResourceSource(final LiveData<Resource<U>> liveData, Function<Resource<U>, Resource<T>> transform) {
        removeAllSource();
        addSource(liveData, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case ERROR:
                        removeSource(liveData);
                        break;
                }
            }

            // RxJava's Function.apply may throw; the exception is printed and the value stays
            // unchanged. On a terminal status the source is already detached, so nothing further
            // arrives from it.
            try {
                setValue(transform.apply(resource));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Differs from addResourceSource only in passing true instead of false to LiveDataUtils. The
     * transform maps the source's data to the LiveData that supplies this object's values.
     */
    public <U> void addEmptiableResourceSource(final LiveData<Resource<U>> liveData,
                                               final Function<U, LiveData<Resource<T>>> transform) {
        LiveDataUtils.addResourceSource(this, liveData, true, transform);
    }

    /**
     * Two-source form of the Emptiable variant; both sources' data go to the BiFunction, and true
     * is passed to LiveDataUtils.
     */
    public <U, V> void addEmptiableResourceSource2(final LiveData<Resource<U>> liveData1,
                                                   final LiveData<Resource<V>> liveData2,
                                                   final BiFunction<U, V, LiveData<Resource<T>>> transform) {
        LiveDataUtils.addResourceSource2(this, liveData1, liveData2, true, transform);
    }

    public <U, V, W> void addEmptiableResourceSource3(final LiveData<Resource<U>> liveData1,
                                                      final LiveData<Resource<V>> liveData2,
                                                      final LiveData<Resource<W>> liveData3,
                                                      final Function3<U, V, W, LiveData<Resource<T>>> transform) {
        LiveDataUtils.addResourceSource3(this, liveData1, liveData2, liveData3, true, transform);
    }

    public <U, V, W, X> void addEmptiableResourceSource4(final LiveData<Resource<U>> liveData1,
                                                         final LiveData<Resource<V>> liveData2,
                                                         final LiveData<Resource<W>> liveData3,
                                                         final LiveData<Resource<X>> liveData4,
                                                         final Function4<U, V, W, X, LiveData<Resource<T>>> transform) {
        LiveDataUtils.addResourceSource4(this, liveData1, liveData2, liveData3,
                liveData4, true, transform);
    }

    /**
     * Unlike the other add methods, this one takes a LocateResult LiveData and passes no boolean
     * flag.
     */
    public void addLocateSource(final LiveData<LocateResult> locateLiveData,
                                final Function<Object, LiveData<Resource<T>>> transform) {
        LiveDataUtils.addLocateSource(this, locateLiveData, transform);
    }

    /**
     * Passes false as the LiveDataUtils flag; the Emptiable variants are identical except that
     * they pass true.
     */
    public <U> void addResourceSource(final LiveData<Resource<U>> liveData,
                                      final Function<U, LiveData<Resource<T>>> transform) {
        LiveDataUtils.addResourceSource(this, liveData, false, transform);
    }

    public <U, V> void addResourceSource2(final LiveData<Resource<U>> liveData1,
                                          final LiveData<Resource<V>> liveData2,
                                          final BiFunction<U, V, LiveData<Resource<T>>> transform) {
        LiveDataUtils.addResourceSource2(this, liveData1, liveData2, false, transform);
    }

    public <U, V, W> void addResourceSource3(final LiveData<Resource<U>> liveData1,
                                             final LiveData<Resource<V>> liveData2,
                                             final LiveData<Resource<W>> liveData3,
                                             final Function3<U, V, W, LiveData<Resource<T>>> transform) {
        LiveDataUtils.addResourceSource3(this, liveData1, liveData2, liveData3, false, transform);
    }

    public <U, V, W, X> void addResourceSource4(final LiveData<Resource<U>> liveData1,
                                                final LiveData<Resource<V>> liveData2,
                                                final LiveData<Resource<W>> liveData3,
                                                final LiveData<Resource<X>> liveData4,
                                                final Function4<U, V, W, X, LiveData<Resource<T>>> transform) {
        LiveDataUtils.addResourceSource4(this, liveData1, liveData2, liveData3,
                liveData4, false, transform);
    }
}
