/*
 * Network-only resource: nothing is read from local storage, a fetch always happens, and the
 * fetched Request is kept in memory and converted to Result by the subclass's transform.
 */
package com.solviza.repository.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solviza.util.AbsentLiveData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseRemoteResource2<Result, Request> extends NetworkResource<Result, Request> {

    private Request remoteData;

    protected abstract Result transform(Request requestType);

    @Override
    protected LiveData<Result> makeResultData(LiveData<Result> dbSource) {
        final MutableLiveData<Result> data = new MutableLiveData<>();
        // Reads the value stored by saveCallResult, so it relies on that running first; otherwise
        // transform receives null. setValue must run on the main thread.
        data.setValue(transform(remoteData));
        return data;
    }

    @Override
    protected Type getRequestType() {
        // Index 1 is the Request argument; this works only when the runtime class directly extends
        // this one with concrete type arguments.
        Type superType = this.getClass().getGenericSuperclass();
        ParameterizedType type = (ParameterizedType) superType;
        return type.getActualTypeArguments()[1];
    }

    @NonNull
    @Override
    protected LiveData<Result> loadFromDb() {
        return AbsentLiveData.create();
    }

    @Override
    protected void saveCallResult(Request item) {
        this.remoteData = item;
    }

    @Override
    protected boolean shouldFetch(@Nullable Result data) {
        return true;
    }
}
