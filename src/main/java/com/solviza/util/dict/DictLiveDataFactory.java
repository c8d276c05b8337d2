/*
 * Static helpers that hand out new MutableLiveData holders with no value set, typed as read-only
 * LiveData, plus access to the shared manager singleton.
 */
package com.solviza.util.dict;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class DictLiveDataFactory {


    public static LiveData<String> createEmptyDictLive(DictManager manager) {
        return new MutableLiveData<>();
    }

    public static LiveData<Boolean> createEmptyDictState(DictManager manager) {
        return new MutableLiveData<>();
    }

    public static LiveData<Boolean> createEmptyDictFlag(DictManager manager) {
        return new MutableLiveData<>();
    }

    /**
     * Every call returns the same DictManagerImpl instance.
     */
    public static DictManager getDictManager() {
        return DictManagerImpl.getInstance();
    }
}
