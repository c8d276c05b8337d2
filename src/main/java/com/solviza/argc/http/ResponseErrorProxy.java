/*
 * Maps any failure seen by the call adapters to a fixed message for the user. The mapping goes by
 * exception type, checked in order. Server-side ApiException text is passed through. HTTP errors
 * carry their code. Unknown errors fall back to their own message or MSG_UNKNOWN.
 */
package com.solviza.argc.http;

import android.net.ParseException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonParseException;
import com.solviza.argc.http.exception.ApiException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns the failure of a request into a message for the user.
 */
public final class ResponseErrorProxy {

    /**
     * Public, so that adapters can use the same texts for envelopes they make themselves.
     */
    public static final String MSG_UNKNOWN = "网络异常，请稍后重试";
    public static final String MSG_TIMEOUT = "网络连接超时，请稍后重试";
    public static final String MSG_CONNECT = "网络连接失败，请检查网络";
    public static final String MSG_SERVER = "服务器异常";
    public static final String MSG_PARSE = "数据解析错误";
    public static final String MSG_SSL = "证书验证失败";

    private ResponseErrorProxy() {
    }

    /**
     * The message for a failure, or null when there is no failure.
     */
    @Nullable
    public static String errorToMessage(@Nullable Throwable e) {
        if (e == null) {
            return null;
        }
        // The trace is printed only in debug builds. The mapping itself is the same either way.
        if (ApiCenter.debug) {
            e.printStackTrace();
        }
        if (e instanceof ApiException) {
            // The server's own text.
            return e.getMessage() != null ? e.getMessage() : MSG_SERVER;
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            // An HTTP 503 gives MSG_SERVER followed by "(503)".
            return MSG_SERVER + "(" + http.code() + ")";
        }
        if (e instanceof SocketTimeoutException) {
            return MSG_TIMEOUT;
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof NoRouteToHostException) {
            return MSG_CONNECT;
        }
        if (e instanceof SSLException) {
            return MSG_SSL;
        }
        // Other interrupted I/O, such as a cancelled or interrupted call, is reported as a timeout
        // too.
        if (e instanceof InterruptedIOException) {
            return MSG_TIMEOUT;
        }
        if (e instanceof JSONException || e instanceof JsonParseException || e instanceof ParseException) {
            return MSG_PARSE;
        }
        // An empty message counts as none and gives MSG_UNKNOWN.
        return e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : MSG_UNKNOWN;
    }

    /**
     * Like {@link #errorToMessage(Throwable)}, but never null.
     */
    @NonNull
    public static String errorToNoNullMessage(@Nullable Throwable e) {
        // Null happens only for a null throwable.
        String message = errorToMessage(e);
        return message != null ? message : MSG_UNKNOWN;
    }
}
