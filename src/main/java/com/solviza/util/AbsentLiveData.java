package com.solviza.util;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that already holds null and never changes: a source with nothing in it (no local
 * cache, no query to run). Observers receive the null once, as soon as they become active.
 */
public class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
        // Set through the constructor, so it can be created on any thread.
        super(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
