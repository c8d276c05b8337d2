/*
 * Lets one source at a time feed this MediatorLiveData. setSource removes the previous source
 * before adding the new one with super.addSource, and first clears that source's own source when
 * it is a SingleSourceLiveData.
 */
package com.solviza.argc.common.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceLiveData<T> extends MediatorLiveData<T> {
    private LiveData<?> mLastSource;

    private void removeLastSource() {
        if (mLastSource != null) {
            if (mLastSource instanceof SingleSourceLiveData) {
                ((SingleSourceLiveData) mLastSource).removeLastSource();
            }

            removeSource(mLastSource);
        }
    }

    @Override
    public <S> void removeSource(@NonNull LiveData<S> source) {
        super.removeSource(source);

        if (source == mLastSource) {
            mLastSource = null;
        }
    }

    public <S> void setSource(@NonNull final LiveData<S> liveData, @NonNull Observer<? super S> onChanged) {
        removeLastSource();
        mLastSource = liveData;
        super.addSource(liveData, onChanged);
    }

    public void setSource(@NonNull final LiveData<T> liveData) {
        setSource(liveData, this::setValue);
    }

    /**
     * Routing through setSource keeps the one-source rule for callers of addSource, and setSource
     * calls super to avoid recursion.
     */
    @Override
    public <S> void addSource(@NonNull LiveData<S> source, @NonNull Observer<? super S> onChanged) {
        setSource(source, onChanged);
    }
}
