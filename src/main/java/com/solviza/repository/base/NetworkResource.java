package com.solviza.repository.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.Objects;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.ResponseErrorProxy;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.IResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A value that comes from the network and may be kept locally (the network-bound resource
 * pattern). {@link #asLiveData()} emits loading (with the local value, if any), then success with
 * {@link #makeResultData} once the answer is saved by {@link #saveCallResult}, or error with the
 * server's message (and the local value).
 * <p>
 * When {@link #fetchFromCacheKey()} and {@link #fetchFromCacheInterval()} (seconds) are given,
 * a successful answer is kept that long under that key, and a request made meanwhile is answered
 * from it instead of the network.
 *
 * @param <ResultType>  what observers receive
 * @param <RequestType> the payload of the server's answer
 */
public abstract class NetworkResource<ResultType, RequestType> {

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private boolean mStarted;

    /**
     * Starts the work (once) and returns its LiveData.
     */
    public LiveData<Resource<ResultType>> asLiveData() {
        if (!mStarted) {
            mStarted = true;
            onMain(this::start);
        }
        return result;
    }

    // ------------------------------------------------------------------ to implement

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    protected abstract LiveData<ResultType> makeResultData(LiveData<ResultType> dbSource);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<? extends IResponse<RequestType>> createCall();

    // ------------------------------------------------------------------ hooks

    /**
     * Called when the network answer is a failure.
     */
    protected void onFetchFailed() {
    }

    /**
     * Seconds a successful answer is kept; 0 keeps none.
     */
    protected int fetchFromCacheInterval() {
        return 0;
    }

    /**
     * Key under which the answer is kept, or null to keep none.
     */
    @Nullable
    protected String fetchFromCacheKey() {
        return null;
    }

    /**
     * The type of the payload, used to read a kept answer back: the second type argument given
     * where this class is extended.
     */
    protected Type getRequestType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
            if (arguments.length > 1) {
                return arguments[1];
            }
        }
        return null;
    }

    @MainThread
    protected void setValue(Resource<ResultType> newValue) {
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    // ------------------------------------------------------------------ flow

    @MainThread
    private void start() {
        setValue(Resource.loading(null));
        LiveData<ResultType> loaded = loadFromDb();
        final LiveData<ResultType> dbSource = loaded != null ? loaded : new MutableLiveData<>();
        final String cacheKey = fetchFromCacheInterval() > 0 ? fetchFromCacheKey() : null;
        if (cacheKey == null) {
            fetchOrLoad(dbSource);
            return;
        }
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            RequestType cached = readCache(cacheKey);
            if (cached == null) {
                onMain(() -> fetchOrLoad(dbSource));
                return;
            }
            saveAndPublish(dbSource, cached, null);
        });
    }

    @MainThread
    private void fetchOrLoad(LiveData<ResultType> dbSource) {
        ResultType current = dbSource.getValue();
        if (shouldFetch(current)) {
            fetchFromNetwork(dbSource);
        } else {
            setValue(Resource.success(current));
            result.addSource(dbSource, newData -> setValue(Resource.success(newData)));
        }
    }

    @MainThread
    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<? extends IResponse<RequestType>> apiResponse;
        try {
            apiResponse = createCall();
        } catch (RuntimeException e) {
            fail(dbSource, ApiResponse.CODE_UNKNOWN, ResponseErrorProxy.errorToNoNullMessage(e));
            return;
        }
        // While loading, show what is kept locally.
        setValue(Resource.loading(dbSource.getValue()));
        result.addSource(dbSource, newData -> setValue(Resource.loading(newData)));
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response != null && response.isSuccessful()) {
                final RequestType data = response.getData();
                final String cacheKey = fetchFromCacheInterval() > 0 ? fetchFromCacheKey() : null;
                ArchTaskExecutor.getInstance().executeOnDiskIO(() -> saveAndPublish(dbSource, data, cacheKey));
            } else {
                String message = response != null ? response.getMessage() : null;
                fail(dbSource, response != null ? response.getCode() : ApiResponse.CODE_UNKNOWN,
                        message != null ? message : ResponseErrorProxy.MSG_UNKNOWN);
            }
        });
    }

    @WorkerThread
    private void saveAndPublish(LiveData<ResultType> dbSource, RequestType data, @Nullable String cacheKey) {
        try {
            if (data != null) {
                saveCallResult(data);
            }
        } catch (RuntimeException e) {
            onMain(() -> fail(dbSource, ApiResponse.CODE_UNKNOWN, ResponseErrorProxy.errorToNoNullMessage(e)));
            return;
        }
        if (cacheKey != null && data != null) {
            writeCache(cacheKey, data);
        }
        onMain(() -> {
            LiveData<ResultType> newData = makeResultData(dbSource);
            if (newData == null) {
                setValue(Resource.success(null));
                return;
            }
            if (newData.getValue() != null) {
                setValue(Resource.success(newData.getValue()));
            }
            result.addSource(newData, value -> setValue(Resource.success(value)));
        });
    }

    @MainThread
    private void fail(LiveData<ResultType> dbSource, int code, String message) {
        onFetchFailed();
        setValue(Resource.error(code, message, dbSource.getValue()));
        result.addSource(dbSource, newData -> setValue(Resource.error(code, message, newData)));
    }

    @Nullable
    private RequestType readCache(String key) {
        try {
            Type type = getRequestType();
            if (type == null) {
                return null;
            }
            String json = CacheDoubleUtils.getInstance().getString(key);
            return json == null ? null : JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            if (ApiCenter.debug) {
                e.printStackTrace();
            }
            return null;
        }
    }

    private void writeCache(String key, RequestType data) {
        try {
            CacheDoubleUtils.getInstance().put(key, JSON.toJSONString(data), fetchFromCacheInterval());
        } catch (RuntimeException e) {
            if (ApiCenter.debug) {
                e.printStackTrace();
            }
        }
    }

    private static void onMain(Runnable runnable) {
        ArchTaskExecutor executor = ArchTaskExecutor.getInstance();
        if (executor.isMainThread()) {
            runnable.run();
        } else {
            executor.postToMainThread(runnable);
        }
    }
}
