/*
 * Retrofit converter factory that uses fastjson for both directions. A response body is read whole
 * as text. It is handed over as text when the declared type is String or CharSequence, is null
 * when it holds only whitespace, and is otherwise parsed into the declared type. Any request body
 * value is serialized to UTF-8 JSON.
 */
package com.solviza.argc.http.converter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads response bodies and writes request bodies as JSON with fastjson, so the beans'
 * {@code @JSONField} names apply. A body asked for as a String is handed over as it came.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations,
                                                            @NonNull Retrofit retrofit) {
        // Accepts every type, so converter factories added after this one are never consulted.
        return new ResponseConverter<>(type);
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type, @NonNull Annotation[] parameterAnnotations,
                                                          @NonNull Annotation[] methodAnnotations, @NonNull Retrofit retrofit) {
        // Also accepts every type for @Body parameters.
        return new RequestConverter<>();
    }

    static final class ResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Type type;

        ResponseConverter(Type type) {
            this.type = type;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T convert(@NonNull ResponseBody value) throws IOException {
            try {
                String body = value.string();
                // The check is on exact class identity, so the raw text is returned only for these
                // two declared types.
                if (type == String.class || type == CharSequence.class) {
                    return (T) body;
                }
                // An empty or whitespace-only answer gives null instead of a parse error.
                // LiveDataCallAdapter then turns that null into a failure envelope.
                if (body.trim().isEmpty()) {
                    return null;
                }
                // Parse errors become an IOException, so Retrofit delivers them through onFailure
                // as network failures.
                return JSON.parseObject(body, type);
            } catch (RuntimeException e) {
                // fastjson's JSONException: the answer is not what the interface declares.
                throw new IOException("unreadable response for " + type, e);
            } finally {
                // Closed in all cases, including the early String return.
                value.close();
            }
        }
    }

    static final class RequestConverter<T> implements Converter<T, RequestBody> {
        @Override
        public RequestBody convert(@NonNull T value) {
            // The bytes are UTF-8 JSON. The media type says so, with charset UTF-8.
            return RequestBody.create(JSON.toJSONBytes(value), MEDIA_TYPE);
        }
    }
}
