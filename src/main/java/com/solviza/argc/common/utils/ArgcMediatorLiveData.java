package com.solviza.argc.common.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * MediatorLiveData that remembers its sources, so that all of them can be detached at once with
 * {@link #removeAllSource()} (before a new request replaces the running ones).
 */
public class ArgcMediatorLiveData<T> extends MediatorLiveData<T> {

    private final Set<LiveData<?>> mSources = new LinkedHashSet<>();

    @MainThread
    @Override
    public <S> void addSource(@NonNull LiveData<S> source, @NonNull Observer<? super S> onChanged) {
        // The source is recorded only once MediatorLiveData has accepted it.
        super.addSource(source, onChanged);
        mSources.add(source);
    }

    @MainThread
    @Override
    public <S> void removeSource(@NonNull LiveData<S> toRemove) {
        super.removeSource(toRemove);
        mSources.remove(toRemove);
    }

    /**
     * Detaches every source added so far; values they emit later no longer reach this LiveData.
     * The current value is kept.
     */
    @MainThread
    public void removeAllSource() {
        for (LiveData<?> source : new ArrayList<>(mSources)) {
            super.removeSource(source);
        }
        mSources.clear();
    }
}
