/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): one query to the search host, answered in the back-end's envelope. */
package com.amap.api.services.core;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A GET of path on the host of {@link ServiceSettings} with the given parameters. The answer is the
 * envelope {"status": "0", "message", "data"}; its data is handed back, any other status, an HTTP
 * error or an I/O failure is an {@link AMapException} (an interrupted one keeps the interruption as
 * its cause).
 */
public final class SearchRequest {
    private final Context context;
    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();

    public SearchRequest(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public SearchRequest param(String name, Object value) {
        if (value != null && !String.valueOf(value).isEmpty()) {
            params.put(name, String.valueOf(value));
        }
        return this;
    }

    public Object send() throws AMapException {
        ServiceSettings settings = ServiceSettings.getInstance();
        String host = settings.host(context);
        // With no host in the app's settings, every search fails here as an invalid parameter,
        // while the SDK itself asks AMap's servers.
        if (host == null) {
            throw new AMapException("未设置搜索服务地址", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER, null);
        }
        StringBuilder url = new StringBuilder(host).append(path);
        char sep = '?';
        try {
            if (settings.getApiKey() != null) {
                params.put("key", settings.getApiKey());
            }
            for (Map.Entry<String, String> e : params.entrySet()) {
                url.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(settings.getConnectionTimeOut());
            connection.setReadTimeout(settings.getSoTimeOut());
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            connection.disconnect();
            JSONObject envelope;
            try {
                envelope = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                envelope = null;
            }
            if (envelope == null) {
                throw new AMapException("引擎返回数据异常", AMapException.CODE_AMAP_ENGINE_RESPONSE_DATA_ERROR, null);
            }
            if (code >= 400 || !"0".equals(envelope.getString("status"))) {
                throw new AMapException(String.valueOf(envelope.getString("message")), AMapException.CODE_AMAP_SERVICE_UNKNOWN_ERROR, null);
            }
            return envelope.get("data");
        } catch (InterruptedIOException e) {
            throw new AMapException("IO 操作异常 - IOException", AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION,
                    Thread.currentThread().isInterrupted() ? new InterruptedException(e.getMessage()) : e);
        } catch (java.io.IOException e) {
            throw new AMapException("http或socket连接失败 - ConnectionException", AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION, e);
        }
    }

    public static LatLonPoint point(JSONObject o) {
        if (o == null || o.get("lat") == null || o.get("lng") == null) {
            return null;
        }
        return new LatLonPoint(o.getDoubleValue("lat"), o.getDoubleValue("lng"));
    }
}
