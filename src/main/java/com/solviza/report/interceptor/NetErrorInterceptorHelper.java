/*
 * Turns one finished OkHttp request and response into an HttpInfo record and into ReportEvent
 * reports. intercept gathers timing, URL, headers and bodies through responseToStr,
 * getRequestParams and headersForReport, then sorts the exchange into a case. A non-2xx response
 * is a network error. A successful call slower than slowThreshold is reported at once as slow. A
 * map returned by the optional serviceResponseCallback marks a business error. Network and
 * business errors are sent from the finally block, and each is fingerprinted by its
 * http-error-type tag so similar events group together.
 */
package com.solviza.report.interceptor;

import android.net.Uri;

import com.solviza.report.Report;
import com.solviza.report.model.ReportEvent;
import com.solviza.report.model.ReportLevel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class NetErrorInterceptorHelper {
    /**
     * Milliseconds, compared with the gap between the response-received and request-sent times, so
     * the default counts anything over 10 s as slow.
     */
    private int slowThreshold = 10000;
    /**
     * Byte limit of 1024 * 1024 = 1,048,576. It applies both to the POST body captured as
     * parameters and to the buffered response body.
     */
    private long maxRequestResponseSize = 1024 * 1024;
    /**
     * Optional hook, reached only for successful responses. A non-null map means a business error
     * and should carry the "code" and "message" keys that intercept reads.
     */
    public ServiceResponseCallback serviceResponseCallback;

    public interface ServiceResponseCallback {
        Map<String, String> mergeInternalServerError(Response response, String responseString);
    }


    private String getRequestParams(Request request, String method, Uri uri) throws IOException {
        RequestBody requestBody = request.body();
        //请求参数大小必须小于1M
        //post请求，前期只取表单的数据
        if (requestBody != null && requestBody.contentLength() < maxRequestResponseSize && "POST".equals(method)) {
            return bodyToString(request);
        }
        return uri.getQuery();
    }

    private boolean needParseResponse(ResponseBody responseBody) {
        // With no body or no declared content type there is nothing to decode, and responseToStr
        // falls back to its "?" result.
        if (responseBody == null || responseBody.contentType() == null) {
            return false;
        }
        //octet-stream多半是文件下载、excel等文件导出，这些不再进行解析
        return !"application/octet-stream".equals(responseBody.contentType().toString());

    }

    /**
     * 获取post请求的body参数
     */
    public String bodyToString(final Request request) {
        final Request copy = request.newBuilder().build();
        final Buffer buffer = new Buffer();
        try {
            RequestBody body = copy.body();
            // Multipart bodies are passed with the buffer to RequstParseUtils; other bodies write
            // their bytes directly. Either way the buffer is then read back as UTF-8.
            if (body instanceof MultipartBody) {
                RequstParseUtils.getMultipartBodyStr((MultipartBody) body, buffer);
            } else {
                body.writeTo(buffer);
            }
        } catch (final Exception e) {
            // On any failure, the exception message becomes the returned parameter string in place
            // of the body.
            return e.getMessage();

        }
        return buffer.readUtf8();
    }

    // todo 排除哪些日志不上报
    public HttpInfo intercept(Request request, Response response) throws IOException {
        // info and reportEvent are built side by side. The event is sent only in the slow branch
        // or in finally, so the early return for failed responses still reports through finally.
        HttpInfo info = new HttpInfo();
        Map<String, String> error = null;
        String url = "";
        ReportEvent reportEvent = new ReportEvent();
        try {
            int responseCode = response.code();
            reportEvent.addTag("http-code", String.valueOf(responseCode));
            String message = response.message();
            long sendTime = response.sentRequestAtMillis();
            // With the request sent at 1000 and the response received at 13000, this gives 12000
            // ms, which exceeds the default 10000 threshold.
            long requestDuration = response.receivedResponseAtMillis() - sendTime;
            url = request.url().toString();
            String headerStr = request.headers().toString();
            String method = request.method();
            Uri uri = Uri.parse(url);
            String path = uri.getPath();
            info.setMethod(method);
            info.setUrl(url);
            info.setQueryParamers(uri.getQuery());
            String responseStr = responseToStr(response);
            info.setResponse(responseStr);
            info.setPostParamers(getRequestParams(request, method, uri));
            info.setHeaders(headerStr);

            reportEvent.addExtra("url", info.getUrl());
            reportEvent.addExtra("params", info.getQueryParamers());
            reportEvent.addExtra("response", info.getResponse());
            // Only this extra masks credential headers; the other extras reuse the values stored
            // in info.
            reportEvent.addExtra("headers", headersForReport(request.headers()));
            reportEvent.addExtra("requestDuration", requestDuration + "ms");

            // isSuccessful covers codes 200–299. A 404 takes this branch at WARNING level and
            // returns at once, so the business-error callback is never called.
            if (!response.isSuccessful()) {
                // 网络异常事件
                reportEvent.setLevel(ReportLevel.WARNING);
                reportEvent.addTag("http-error-type", "网络异常");
                reportEvent.setTitle(String.format("【%s】【%s】【%s】path:%s message:%s", "网络", "网络异常", responseCode, path, message));
                return info;
            } else if (requestDuration > slowThreshold) {
                //接口耗时
                reportEvent.setTitle(String.format("【%s】【%s】path:%s", "网络", "耗时接口", path));
                // 归纳相同类型的事件
                reportEvent.addTag("http-error-type", "耗时接口");
                // The fingerprint is the tag value set just above, so all slow calls group
                // together whatever their path.
                reportEvent.setFingerprints(Collections.singletonList(reportEvent.getTags().get("http-error-type")));
                // 这里直接上报HTTP接口耗时的日志
                Report.getInstance().getReport().reportEvent(reportEvent);
            }
            if (serviceResponseCallback != null) {
                error = serviceResponseCallback.mergeInternalServerError(response, responseStr);
            }

            // A call that is both slow and a business error is sent above, then retitled and sent
            // again from finally as the same event object.
            if (error != null) {
                // 业务异常事件
                String code = error.get("code");
                reportEvent.setTitle(String.format("【%s】【%s】【%s】path：%s message：%s", "网络", "业务错误", code, path, error.get("message")));
                reportEvent.addTag("http-error-type", "业务错误");
                reportEvent.addTag("http-service-code", code);
            }
        } catch (Exception e) {
            // An exception only adds an extra. Whether anything is sent still depends on error and
            // on the response code checked in finally.
            reportEvent.addExtra("exception", e.toString());
        } finally {
            if (error != null || !response.isSuccessful()) {
                // 网络or业务异常
                reportEvent.setFingerprints(Collections.singletonList(reportEvent.getTags().get("http-error-type")));
                Report.getInstance().getReport().reportEvent(reportEvent);
            }
        }

        return info;
    }

    public String responseToStr(Response response) {
        try {
            ResponseBody responseBody = response.body();
            if (needParseResponse(responseBody)) {
                // request(Long.MAX_VALUE) pulls the whole body into the source's buffer. Reading a
                // clone leaves those bytes in place for whoever consumes the response afterwards.
                BufferedSource source = responseBody.source();
                // Buffer the entire body.
                source.request(Long.MAX_VALUE);
                Buffer readBuffer = source.getBuffer();
                // The size is checked after buffering, so at the default limit a 2 MB body returns
                // the size message instead of its text.
                if (readBuffer.size() < maxRequestResponseSize) {
                    return readBuffer.clone().readString(StandardCharsets.UTF_8);
                } else {
                    return "responseBody过大,不进行解析:" + readBuffer.size();
                }
            }
            // Returned when needParseResponse rejects the body. That comparison uses the full
            // content-type text, so only an exact "application/octet-stream" is skipped.
            return "?";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    public NetErrorInterceptorHelper() {
    }

    /**
     * Replaces both defaults: slowThreshold is in milliseconds and maxRequestResponseSize is in
     * bytes.
     */
    public NetErrorInterceptorHelper(int slowThreshold, long maxRequestResponseSize) {
        this.slowThreshold = slowThreshold;
        this.maxRequestResponseSize = maxRequestResponseSize;
    }

    private String headersForReport(Headers headers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = headers.size(); i < size; i++) {
            String name = headers.name(i);
            // Authorization, Proxy-Authorization and Cookie are matched case-insensitively and get
            // a fixed placeholder instead of their value. Every header becomes one "name: value"
            // line.
            boolean credential = "Authorization".equalsIgnoreCase(name)
                    || "Proxy-Authorization".equalsIgnoreCase(name)
                    || "Cookie".equalsIgnoreCase(name);
            sb.append(name).append(": ").append(credential ? "██" : headers.value(i)).append('\n');
        }
        return sb.toString();
    }

    private String shortRul(String fullUrl) {
        if (fullUrl == null) {
            return "null";
        }
        return fullUrl.contains("?") ? fullUrl.substring(0, fullUrl.indexOf("?")) : fullUrl;
    }

}
