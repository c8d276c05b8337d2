/* Stand-in for OkGo (com.lzy.okgo): a request being built and run on OkHttp (not served by the registry). */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * Collects url, params, headers and tag, then execute() runs the call on OkGo's client: onStart
 * first, then the body is converted on OkHttp's thread, and onSuccess or onError followed by
 * onFinish are posted to the main thread. An HTTP status outside 200-299 is an error whose body is
 * still converted when possible.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;

    public Request(String url) {
        this.url = url;
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    /** The body to send; null for requests without one. */
    protected abstract RequestBody generateRequestBody();

    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder, RequestBody body);

    protected HttpUrl.Builder urlBuilder() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        return parsed.newBuilder();
    }

    protected static void appendQuery(HttpUrl.Builder builder, HttpParams params) {
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                builder.addQueryParameter(e.getKey(), value);
            }
        }
    }

    public okhttp3.Request buildRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        Headers.Builder headerBuilder = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            headerBuilder.set(e.getKey(), e.getValue());
        }
        builder.headers(headerBuilder.build());
        if (tag != null) {
            builder.tag(tag);
        }
        return generateRequest(builder, generateRequestBody());
    }

    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        final Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(buildRequest());
        } catch (RuntimeException e) {
            deliver(callback, Response.error(null, null, e));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(callback, Response.error(null, null, e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                // Every status outside 200-299 goes to onError here, and its body is still
                // converted. OkGo itself sends only 404 and 5xx to onError, with no converted
                // body, and passes other statuses such as 401 through convertResponse to
                // onSuccess.
                if (!raw.isSuccessful()) {
                    T body = null;
                    try {
                        body = callback.convertResponse(raw);
                    } catch (Throwable ignored) {
                        // the error body could not be converted; the error goes on without it
                    } finally {
                        raw.close();
                    }
                    deliver(callback, Response.error(body, raw,
                            new IOException("HTTP " + raw.code() + " " + raw.message() + " for " + url)));
                    return;
                }
                try {
                    T body = callback.convertResponse(raw);
                    deliver(callback, Response.success(body, raw));
                } catch (Throwable t) {
                    deliver(callback, Response.error(null, raw, t));
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        MAIN.post(() -> {
            try {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            } finally {
                callback.onFinish();
            }
        });
    }
}
