/*
 * Builds error events for HTTP traffic and sends them through ReportTools. The interceptor entry
 * point reports exceptions thrown while proceeding and then rethrows them. The static helpers
 * report non-2xx responses, business status errors carried in an ApiResponse, and slow responses.
 * Each event gets a title from the fixed prefix strings, tags for the error type and the URL
 * without its query, and extras holding the full URL, body text and headers. Except for slow
 * reports, which go to ZnEventListener, report sets fingerprints from the error-type tag plus a
 * code.
 */
package com.solviza.http.interceptor;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.http.ApiResponse;
import com.solviza.http.ZnEventListener;
import com.solviza.report.ReportTools;
import com.solviza.report.model.ReportEvent;
import com.solviza.report.model.ReportLevel;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * 异常监控拦截器:
 * 异常:
 *   1.http 异常:Exception HTTP 状态码错误
 *   2.业务码错误
 */
public class ZnExceptionInterceptor implements Interceptor {
    /**
     * These prefixes form the bracketed part of each event title, after HTTP_TITLE.
     */
    public static final String REPORT_TYPE_HTTP_EXCEPTION = "【HTTP抛异常Exception】";
    public static final String REPORT_TYPE_HTTP_CODE_ERROR = "【HTTP状态码错误】";
    public static final String REPORT_TYPE_HTTP_SERVICE_ERROR = "【业务码错误】";
    public static final String REPORT_TYPE_HTTP_SLOWLY = "【接口响应速度慢】";

    /**
     * These are the values stored under TAG_HTTP_ERROR. report also uses them as the first
     * fingerprint entry.
     */
    public static final String VALUE_HTTP_EXCEPTION = "HTTP抛异常Exception";
    public static final String VALUE_HTTP_CODE_ERROR = "HTTP状态码错误";
    public static final String VALUE_SERVICE_ERROR = "业务码错误";
    public static final String VALUE_HTTP_SLOWLY = "接口响应速度慢";


    /**
     * These are keys for the extras attached to events. KEY_URL is used both as a tag with the
     * short URL and as an extra with the full URL.
     */
    public static final String KEY_HEADERS = "headers";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_RESPONSE = "response";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TOKEN_EMPTY = "token_empty";

    //标签
    public static final String TAG_HTTP_ERROR = "http-error-type";
    public static final String TAG_HTTP_CODE = "http-code";
    public static final String TAG_SERVICE_CODE = "http-service-code";

    public static final String KEY_URL = "url";
    public static final String KEY_EXCAPTION = "exception";
    public static final String KEY_HTTP_DURATION = "http-duration";

    //512*1024B
    public static final double MAX_REPORT_SIZE = 524288;

    //超过5秒,上报耗时异常
    public static final double MAX_COST_TIME = 5000;

    public static final String HTTP_TITLE = "【网络接口】";

    /**
     * 热修复
     */
    public static final String HOT_SOPHIX_TAG = "sophix";
    public static final String HOT_SOPHIX = "【热修复接口】";
    public static final String HOT_SOPHIX_HELP_URL = "https://help.aliyun.com/document_detail/434886.html?spm=a2c4g.434885.0.0.fec61a2eHqJWGt";

    /***
     * HTTP 请求报文转换为String
     */
    public static String bodyToString(final Request request) {
        // The body is written from a rebuilt request rather than the one passed in.
        final Request copy = request.newBuilder().build();
        final Buffer buffer = new Buffer();
        try {
            // For a request with no body, body() is null. The exception this raises is caught, and
            // an empty string is returned.
            copy.body().writeTo(buffer);
        } catch (Exception e) {
            // 无请求体或写入失败时,返回已写入的部分
        }
        // The buffer is decoded as UTF-8 whatever the request's content type is.
        return buffer.readUtf8();
    }

    /**
     *  去掉参数部分,只筛连接部分
     */
    public static String getShorUrl(String url){
        String newUrl = null;
        if(url == null){
            return "";
        }
        int index = url.indexOf("?");
        if(url.contains("?")){
            newUrl = url.substring(0, index);
        }else{
            newUrl = url;
        }
        return newUrl;
    }


    /***
     * 异常监控
     */
    public static Response reportHttp(Chain chain, Response response){
        final Request request = chain.request();
        try {
            // isSuccessful is true for codes 200 to 299. Any other code is reported, and the same
            // response is still returned to the caller.
            if (!response.isSuccessful()) {
                reportHttpErrorMessage(request, response);
            }
            return response;
        }catch (final Exception e) {
            reportExceptionMessage(e, request);
            throw e;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        try {
            // Only exceptions thrown by proceed are reported here. Non-2xx responses pass through
            // untouched and are covered by reportHttp.
            return chain.proceed(request);
        } catch (Exception e) {
            reportExceptionMessage(e, request);
            // The exception is rethrown after reporting, so callers still see the failure.
            throw e;
        }
    }

    /**
     * 请求异常,上报
     */
    private static void reportExceptionMessage(Exception e, final Request request){
        if (e != null) {
            // The tag and title use the short URL, while the extra keeps the full URL with its
            // query.
            final String url = getShorUrl(request.url().toString());
            final ReportEvent stackEvent = new ReportEvent();
            stackEvent.addTag(TAG_HTTP_ERROR, VALUE_HTTP_EXCEPTION);
            stackEvent.addTag(KEY_URL, url);
            stackEvent.setTitle(HTTP_TITLE + REPORT_TYPE_HTTP_EXCEPTION + "【" + url + "】");
            stackEvent.addExtra(KEY_URL, request.url().toString());
            stackEvent.addExtra(KEY_EXCAPTION, e.getMessage());
            stackEvent.addExtra(KEY_PARAMS, bodyToString(request));
            stackEvent.addExtra(KEY_HEADERS, request.headers().toString());
            stackEvent.setLevel(ReportLevel.ERROR);
            report(stackEvent, null);
        }
    }

    /**
     * http 错误上报
     */
    private static void reportHttpErrorMessage(final Request request, final Response response){
            // Passing the status code as the fingerprint separates events by code. For example, a
            // 500 gives fingerprints of the code-error value plus "500".
            final String url = getShorUrl(request.url().toString());
            final int code = response.code();
            final String message = response.message();

            final ReportEvent stackEvent = new ReportEvent();
            stackEvent.setTitle(HTTP_TITLE + REPORT_TYPE_HTTP_CODE_ERROR + "【" + code + "】" + "【" + url + "】");
            stackEvent.addTag(TAG_HTTP_ERROR, VALUE_HTTP_CODE_ERROR);
            stackEvent.addTag(TAG_HTTP_CODE, String.valueOf(code));
            stackEvent.addTag(KEY_URL, url);
            // An event for a request without a "gt" header gets an extra tag holding the full URL.
            String privateToken = request.headers().get("gt");
            if(ObjectUtils.isEmpty(privateToken)){
                stackEvent.addTag(KEY_TOKEN_EMPTY,request.url().toString());
            }
            stackEvent.addExtra(KEY_URL, request.url().toString());
            stackEvent.addExtra(KEY_PARAMS, bodyToString(request));
            stackEvent.addExtra(KEY_HEADERS, request.headers().toString());
            stackEvent.addExtra(KEY_MESSAGE, message);

            stackEvent.setLevel(ReportLevel.ERROR);
            report(stackEvent, String.valueOf(code));
    }

    /**
     * 业务Code 错误上报
     */
    public static void reportServiceErrorMessage(final Request request, final ApiResponse response){
        // The business status from the ApiResponse appears in the title, in a tag and as the
        // fingerprint.
        final String url = getShorUrl(request.url().toString());
        final ReportEvent stackEvent = new ReportEvent();
        stackEvent.setTitle(HTTP_TITLE + REPORT_TYPE_HTTP_SERVICE_ERROR + "【" + response.status + "】" + "【" + url + "】");
        stackEvent.addTag(TAG_HTTP_ERROR, VALUE_SERVICE_ERROR);
        stackEvent.addTag(TAG_SERVICE_CODE, response.status);
        stackEvent.addTag(KEY_URL, url);

        stackEvent.addExtra(KEY_URL, request.url().toString());
        stackEvent.addExtra(KEY_PARAMS, bodyToString(request));
        stackEvent.addExtra(KEY_HEADERS, request.headers().toString());
        stackEvent.addExtra(KEY_RESPONSE, response.toString());
        stackEvent.setLevel(ReportLevel.ERROR);
        report(stackEvent, response.status);
    }

    /**
     * 接口响应慢,上报
     * response 可能为空
     */
    private static void reportWasteTimeMessage(final Request request, final ApiResponse response, final Call call){
        // The response may be null. In that case the title skips the status segment and no
        // response extra is added.
        final String url = getShorUrl(request.url().toString());
        final ReportEvent stackEvent = new ReportEvent();
        StringBuilder builder = new StringBuilder();
        builder.append(HTTP_TITLE);
        builder.append(REPORT_TYPE_HTTP_SLOWLY);
        if(response != null){
            builder.append("【");
            builder.append(response.status);
            builder.append("】");
        }
        builder.append("【");
        builder.append(url);
        builder.append("】");


        stackEvent.setTitle(builder.toString());
        stackEvent.addTag(TAG_HTTP_ERROR, VALUE_HTTP_SLOWLY);
        stackEvent.addTag(KEY_URL, url);
        stackEvent.addExtra(KEY_URL, request.url().toString());
        stackEvent.addExtra(KEY_PARAMS, bodyToString(request));
        stackEvent.addExtra(KEY_HEADERS, request.headers().toString());
        if(response != null){
            stackEvent.addExtra(KEY_RESPONSE, response.toString());
        }
        stackEvent.setLevel(ReportLevel.ERROR);
        // This event goes to ZnEventListener together with the call rather than through report, so
        // no fingerprints are set here.
        ZnEventListener.uploadSlowReport(call, stackEvent);
    }

    /**
     * Without a code, the fingerprint list holds only the error-type tag value. With one, it holds
     * that value followed by the code.
     */
    private static void report(final ReportEvent stackEvent, final String fingerprints) {
        List<String> list;
        if(fingerprints != null) {
            list = Arrays.asList(stackEvent.getTags().get(TAG_HTTP_ERROR), fingerprints);
        } else {
            list = Arrays.asList(stackEvent.getTags().get(TAG_HTTP_ERROR));
        }
        stackEvent.setFingerprints(list);
        ReportTools.reportEvent(stackEvent);
    }
}
