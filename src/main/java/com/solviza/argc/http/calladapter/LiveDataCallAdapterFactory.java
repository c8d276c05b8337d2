/*
 * Retrofit call adapter for methods whose return type is LiveData. get() picks the envelope
 * adapter or the Resource adapter from the type argument. Each adapter's LiveData enqueues its
 * single Call when it first becomes active and posts the outcome once. Failures are turned into
 * values instead of exceptions: failure() and httpFailure() build an envelope of the declared
 * type. ResponseErrorProxy supplies the texts.
 */
package com.solviza.argc.http.calladapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.ResponseErrorProxy;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.IResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adapts the Retrofit methods that return {@code LiveData}:
 * <ul>
 * <li>{@code LiveData<X>} (X an envelope such as {@link ApiResponse}): the call starts when the
 * LiveData gets its first observer and the LiveData then holds the envelope. When the call
 * fails (no network, HTTP error) it holds an envelope that says so, with the HTTP code or -1 as
 * status and a message for the user, so callers always get an answer.</li>
 * <li>{@code LiveData<Resource<T>>}: the body is read as {@code ApiResponse<T>}; the LiveData
 * holds loading, then success with the data or error with the message and code.</li>
 * </ul>
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Nullable
    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Null tells Retrofit to try the next adapter factory, here RxJava2.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be parameterized as LiveData<Foo>");
        }
        // For LiveData<? extends X>, the upper bound X is the type that is parsed.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) == Resource.class) {
            if (!(observableType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("Resource must be parameterized as Resource<Foo>");
            }
            Type dataType = getParameterUpperBound(0, (ParameterizedType) observableType);
            return new ResourceCallAdapter<>(dataType);
        }
        // Any other type argument goes through the envelope adapter, including one that is not an
        // IResponse. For such a type, failures post null.
        return new LiveDataCallAdapter<>(observableType);
    }

    /**
     * An envelope of the given type that reports a failure, or null when the type is no
     * envelope.
     */
    @Nullable
    static <R> R failure(Type type, int code, String message) {
        if (!IResponse.class.isAssignableFrom(getRawType(type))) {
            return null;
        }
        JSONObject json = new JSONObject();
        // For code 404 this parses {"status":404,"message":...} into the requested type. It relies
        // on the envelope binding those JSON names.
        json.put("status", code);
        json.put("message", message);
        try {
            // A type that fastjson cannot build gives null instead of a thrown error.
            return JSON.parseObject(json.toJSONString(), type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The envelope of an HTTP error: the server's own when its error body holds one, else one
     * made of the HTTP code.
     */
    @Nullable
    static <R> R httpFailure(Type type, Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null && IResponse.class.isAssignableFrom(getRawType(type))) {
            try {
                // string() reads the whole error body. The finally block closes it, whatever the
                // parse gives.
                String text = errorBody.string();
                R envelope = JSON.parseObject(text, type);
                // An envelope without a message is not trusted. The HTTP-code envelope is built
                // instead.
                if (envelope instanceof IResponse && ((IResponse<?>) envelope).getMessage() != null) {
                    return envelope;
                }
            } catch (Exception ignored) {
                // not an envelope: fall back to the HTTP code
            } finally {
                errorBody.close();
            }
        }
        return failure(type, response.code(), ResponseErrorProxy.MSG_SERVER + "(" + response.code() + ")");
    }

    static final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            return responseType;
        }

        @NonNull
        @Override
        public LiveData<R> adapt(@NonNull Call<R> call) {
            return new LiveData<R>() {
                // A Retrofit Call can be enqueued only once. The flag keeps later activations,
                // after observers leave and return, from enqueuing it again. The value that was
                // posted is kept for them.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (!started.compareAndSet(false, true)) {
                        return;
                    }
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                            if (response.isSuccessful()) {
                                R body = response.body();
                                // A successful response with no body, such as HTTP 204, becomes a
                                // failure envelope carrying that HTTP code.
                                postValue(body != null ? body
                                        : LiveDataCallAdapterFactory.<R>failure(responseType, response.code(), ResponseErrorProxy.MSG_SERVER));
                            } else {
                                postValue(LiveDataCallAdapterFactory.<R>httpFailure(responseType, response));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<R> call, @NonNull Throwable t) {
                            // Network-level failures have no HTTP code, so CODE_UNKNOWN is used as
                            // the status.
                            postValue(LiveDataCallAdapterFactory.<R>failure(responseType, ApiResponse.CODE_UNKNOWN,
                                    ResponseErrorProxy.errorToNoNullMessage(t)));
                        }
                    });
                }
            };
        }
    }

    static final class ResourceCallAdapter<T> implements CallAdapter<ApiResponse<T>, LiveData<Resource<T>>> {
        private final Type responseType;

        ResourceCallAdapter(Type dataType) {
            // Builds the type ApiResponse<dataType>, so the converter parses the full envelope and
            // the adapter extracts data.
            this.responseType = new ParameterizedTypeImpl(new Type[]{dataType}, null, ApiResponse.class);
        }

        @NonNull
        @Override
        public Type responseType() {
            return responseType;
        }

        @NonNull
        @Override
        public LiveData<Resource<T>> adapt(@NonNull Call<ApiResponse<T>> call) {
            return new LiveData<Resource<T>>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (!started.compareAndSet(false, true)) {
                        return;
                    }
                    // setValue is fine here because onActive runs on the main thread. The later
                    // results use postValue, which works from any thread.
                    setValue(Resource.loading(null));
                    call.enqueue(new Callback<ApiResponse<T>>() {
                        @Override
                        public void onResponse(@NonNull Call<ApiResponse<T>> call, @NonNull Response<ApiResponse<T>> response) {
                            ApiResponse<T> body = response.isSuccessful() ? response.body()
                                    : LiveDataCallAdapterFactory.<ApiResponse<T>>httpFailure(responseType, response);
                            // The data of a successful envelope is posted even when it is null.
                            if (body != null && body.isSuccessful()) {
                                postValue(Resource.success(body.data));
                            } else if (body != null) {
                                // Error resources carry the envelope's own code. An envelope made
                                // by httpFailure carries the HTTP code as its status.
                                postValue(Resource.error(body.getCode(),
                                        body.message != null ? body.message : ResponseErrorProxy.MSG_SERVER, null));
                            } else {
                                // Reached when a successful response has no body, or when no
                                // failure envelope could be built.
                                postValue(Resource.error(response.code(), ResponseErrorProxy.MSG_SERVER, null));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ApiResponse<T>> call, @NonNull Throwable t) {
                            postValue(Resource.error(ApiResponse.CODE_UNKNOWN, ResponseErrorProxy.errorToNoNullMessage(t), null));
                        }
                    });
                }
            };
        }
    }
}
