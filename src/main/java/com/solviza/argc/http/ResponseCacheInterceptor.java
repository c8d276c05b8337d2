/*
 * Short-term memory cache for the answers to registered paths, placed in the OkHttp chain. For
 * each request, findRule matches the host and path against the rules. keyOf then builds a key from
 * the method, URL and body. A fresh entry under that key is replayed without touching the network.
 * Otherwise the real response is read into memory, stored if its envelope does not report failure,
 * and returned with a rebuilt body. The rules and the LRU map are shared by all threads, and reads
 * and writes of the map are guarded by locking it.
 */
package com.solviza.argc.http;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Answers again, for a set number of seconds, the successful answer of a request whose path was
 * registered with {@link ApiCenter#addCachePath}. Requests are told apart by method, URL and body.
 */
final class ResponseCacheInterceptor implements Interceptor {

    /**
     * Bodies larger than 1 MiB are neither cached nor used as part of a key.
     */
    private static final long MAX_BODY_BYTES = 1024 * 1024;

    private static final class Rule {
        /** a host, or the key of a host configured in ApiCenter */
        final String hostOrKey;
        /** path without its leading slash */
        final String path;
        final int seconds;

        Rule(String hostOrKey, String path, int seconds) {
            this.hostOrKey = hostOrKey;
            this.path = path.startsWith("/") ? path.substring(1) : path;
            this.seconds = seconds;
        }
    }

    private static final class Entry {
        final long time;
        final int code;
        final String message;
        final Protocol protocol;
        final Headers headers;
        final MediaType contentType;
        final byte[] body;

        Entry(Response response, byte[] body, MediaType contentType) {
            this.time = System.currentTimeMillis();
            this.code = response.code();
            this.message = response.message();
            this.protocol = response.protocol();
            this.headers = response.headers();
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final ApiCenter mApiCenter;
    private final List<Rule> mRules = new CopyOnWriteArrayList<>();
    /**
     * At most 64 answers are kept; the least recently used one is dropped first.
     */
    private final LruCache<String, Entry> mEntries = new LruCache<>(64);

    ResponseCacheInterceptor(ApiCenter apiCenter) {
        this.mApiCenter = apiCenter;
    }

    void addRule(String hostOrKey, String path, int seconds) {
        // Incomplete rules and non-positive lifetimes are silently ignored.
        if (hostOrKey == null || path == null || seconds <= 0) {
            return;
        }
        mRules.add(new Rule(hostOrKey, path, seconds));
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Rule rule = findRule(request.url());
        // A null key also comes from a body that cannot be read twice or that is too large. Such
        // requests always go to the network.
        String key = rule != null ? keyOf(request) : null;
        if (key == null) {
            return chain.proceed(request);
        }
        Entry entry;
        synchronized (mEntries) {
            entry = mEntries.get(key);
        }
        // With a rule of 30 seconds, an entry stored at t is served until t+29999 ms and refetched
        // from t+30000.
        if (entry != null && System.currentTimeMillis() - entry.time < rule.seconds * 1000L) {
            return new Response.Builder()
                    .request(request)
                    .protocol(entry.protocol)
                    .code(entry.code)
                    .message(entry.message)
                    .headers(entry.headers)
                    .body(ResponseBody.create(entry.body, entry.contentType))
                    .build();
        }
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        // contentLength() is -1 when the size is unknown. Such bodies pass this check and are read
        // whole.
        if (!response.isSuccessful() || body == null || body.contentLength() > MAX_BODY_BYTES) {
            return response;
        }
        MediaType contentType = body.contentType();
        // bytes() consumes the body, so the response has to be rebuilt with a fresh body before it
        // is returned.
        byte[] bytes = body.bytes();
        if (isSuccessfulAnswer(bytes)) {
            synchronized (mEntries) {
                mEntries.put(key, new Entry(response, bytes, contentType));
            }
        }
        return response.newBuilder().body(ResponseBody.create(bytes, contentType)).build();
    }

    private Rule findRule(HttpUrl url) {
        if (mRules.isEmpty()) {
            return null;
        }
        String host = url.host();
        String path = url.encodedPath();
        for (Rule rule : mRules) {
            String ruleHost = rule.hostOrKey;
            // When the key names a configured URL, its host replaces the key. If that URL doesn't
            // parse, ruleHost becomes null and the rule can never match.
            String configured = mApiCenter.getUrl(rule.hostOrKey);
            if (configured != null) {
                HttpUrl configuredUrl = HttpUrl.parse(configured);
                ruleHost = configuredUrl != null ? configuredUrl.host() : null;
            }
            // The rule path "user/info" matches "/v1/user/info" and "/user/info", but not
            // "/myuser/info".
            if (host.equalsIgnoreCase(ruleHost) && path.endsWith("/" + rule.path)) {
                return rule;
            }
        }
        return null;
    }

    private static String keyOf(Request request) throws IOException {
        StringBuilder key = new StringBuilder(request.method()).append(' ').append(request.url());
        RequestBody body = request.body();
        if (body != null) {
            // Writing a one-shot or duplex body here would use it up before the real call.
            if (body.isOneShot() || body.isDuplex() || body.contentLength() > MAX_BODY_BYTES) {
                return null;
            }
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            key.append('\n').append(buffer.readUtf8());
        }
        return key.toString();
    }

    /**
     * An envelope that reports a failure is not kept; any other answer is.
     */
    private static boolean isSuccessfulAnswer(byte[] bytes) {
        try {
            // Bodies that are not JSON, or that are JSON without a "status" field, are always
            // cached. Whether a status counts as success is decided by ApiResponse.isSuccessful.
            Object parsed = JSON.parse(new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
            if (parsed instanceof JSONObject && ((JSONObject) parsed).containsKey("status")) {
                return new ApiResponse<>(((JSONObject) parsed).getString("status"), null, null).isSuccessful();
            }
            return true;
        } catch (RuntimeException e) {
            return true;
        }
    }
}
