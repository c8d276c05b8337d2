/*
 * Tracks at most one Resource source at a time. Adding a new one first removes the previous one,
 * and a source is dropped once it emits SUCCESS or ERROR, after its observer still receives that
 * value. When the tracked source is itself a SingleResourceLiveData, removal first clears that
 * source's own tracked source, down the chain.
 */
package com.solviza.argc.common.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.solviza.argc.http.Resource;

public class SingleResourceLiveData<T> extends MediatorLiveData<Resource<T>> {
    private LiveData<?> mLastSource;

    public <S> void addResourceSource(@NonNull final LiveData<Resource<S>> liveData, @NonNull Observer<? super Resource<S>> onChanged) {
        removeLastSource();
        mLastSource = liveData;
        addSource(liveData, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case ERROR:
                        removeSource(liveData);
                        break;
                }
            }

            onChanged.onChanged(resource);
        });
    }

    public void removeLastSource() {
        if (mLastSource != null) {
            if (mLastSource instanceof SingleResourceLiveData) {
                ((SingleResourceLiveData) mLastSource).removeLastSource();
            }

            removeSource(mLastSource);
        }
    }

    /**
     * Keeps mLastSource consistent whichever path removes the tracked source, whether replacement,
     * a terminal status or an outside call.
     */
    @Override
    public <S> void removeSource(@NonNull LiveData<S> source) {
        super.removeSource(source);
        if (source == mLastSource) {
            mLastSource = null;
        }
    }

    public void setResourceSource(@NonNull final LiveData<Resource<T>> liveData) {
        addResourceSource(liveData, this::setValue);
    }
}
