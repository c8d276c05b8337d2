/*
 * MediatorLiveData that follows at most one Resource source at a time. Adding a source first
 * detaches the previous one. A source detaches itself after it emits SUCCESS or ERROR. mLastSource
 * tracks the current source so later removal acts only on it.
 */
package com.solviza.argc.farming.bean.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.solviza.argc.http.Resource;

public class SingleResourceLiveData<T> extends MediatorLiveData<Resource<T>> {

    private LiveData<?> mLastSource;

    /**
     * Other statuses keep the source attached. The callback still runs for every emission,
     * including the terminal one and null.
     */
    public <S> void addResourceSource(@NonNull final LiveData<Resource<S>> source, @NonNull final Observer<? super Resource<S>> onChanged) {
        removeLastSource();
        mLastSource = source;
        addSource(source, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case ERROR:
                        removeSource(source);
                        break;
                }
            }
            onChanged.onChanged(resource);
        });
    }

    public void removeLastSource() {
        if (mLastSource != null) {
            // A nested SingleResourceLiveData is asked to drop its own source first, so a chain of
            // them is detached together.
            if (mLastSource instanceof SingleResourceLiveData) {
                ((SingleResourceLiveData<?>) mLastSource).removeLastSource();
            }
            removeSource(mLastSource);
        }

    }

    @Override
    public <S> void removeSource(@NonNull LiveData<S> toRemote) {
        super.removeSource(toRemote);
        // Clears mLastSource when a finished source removes itself, so removeLastSource does not
        // try to remove it again.
        if (toRemote == mLastSource) {
            mLastSource = null;
        }
    }

    public void setResourceSource(@NonNull final LiveData<Resource<T>> source) {
        // Each resource from the source becomes this LiveData's value unchanged.
        addResourceSource(source, this::setValue);
    }

}
