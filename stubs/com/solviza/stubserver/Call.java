/* Stand-in for the app's back-end (its server can't be had): one request as the handlers see it. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The method, path, headers and parameters of one request. Parameters are merged from the query,
 * a form body and the top level of a JSON object body (later sources win); a JSON array body is
 * kept as it is. The user is found from the token the app sends ("gt" header, "token" header or
 * parameter).
 */
public final class Call {

    private final HttpExchange exchange;
    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final byte[] body;
    private Object json;
    private final Store store;

    Call(HttpExchange exchange, String path, Store store) throws IOException {
        this.exchange = exchange;
        this.path = path;
        this.store = store;
        this.body = readAll(exchange.getRequestBody());
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            json = JSON.parse(text);
            if (json instanceof JSONObject) {
                for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) {
                    if (e.getValue() != null) {
                        params.put(e.getKey(), e.getValue() instanceof String
                                ? (String) e.getValue() : JSON.toJSONString(e.getValue()));
                    }
                }
            }
        }
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return path;
    }

    /** The address the request came from. */
    public java.net.InetAddress remoteAddress() {
        return exchange.getRemoteAddress().getAddress();
    }

    public String header(String name) {
        List<String> values = exchange.getRequestHeaders().get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** A parameter, or null when it was not sent or is empty. */
    public String param(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }

    public String param(String name, String def) {
        String value = param(name);
        return value == null ? def : value;
    }

    /** The first of the names that was sent. */
    public String anyParam(String... names) {
        for (String name : names) {
            String value = param(name);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public Double doubleParam(String... names) {
        String value = anyParam(names);
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int intParam(String name, int def) {
        String value = param(name);
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public Map<String, String> params() {
        return params;
    }

    /** The JSON body: a JSONObject, a JSONArray or null. */
    public Object json() {
        return json;
    }

    public JSONArray jsonArray() {
        return json instanceof JSONArray ? (JSONArray) json : null;
    }

    public byte[] body() {
        return body;
    }

    /** The token the request carries, or null. */
    public String token() {
        String token = header("gt");
        if (token == null || token.isEmpty()) {
            token = header("token");
        }
        if (token == null || token.isEmpty()) {
            token = param("token");
        }
        return token == null || token.isEmpty() ? null : token;
    }

    /** The user of the request's token, or null when it carries none or one not (or no longer) issued. */
    public Store.User user() {
        return store.userByToken(token());
    }

    /** The user of the request's token; a request without a valid one is refused (status 401). */
    public Store.User requireUser() {
        Store.User user = user();
        if (user == null) {
            throw new ApiError(ApiError.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return user;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(key, value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
