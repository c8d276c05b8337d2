/*
 * Shared keys, tag names and limits for attaching HTTP request details and errors to reports.
 */
package com.solviza.report;

/**
 * API_SLOW_TIME is in milliseconds, so 10000 is 10 seconds, and the size cap works out to
 * 1,048,576 bytes.
 */
public class ReportConfig {
    // 用于标记CPU架构信息
    public static final String ARCH = "arch";
    // 用于标记HTTP请求地址
    public static final String EXTRA_KEY_URL = "url";
    // 用于标记HTTP请求参数
    public static final String EXTRA_KET_PARAMS = "params";
    // 用于标记HTTP请求头
    public static final String EXTRA_KET_HEADERS = "headers";
    // 用于标记HTTP请求耗时
    public static final String EXTRA_KET_DURATION = "requestDuration";
    // 用于标记HTTP响应
    public static final String EXTRA_KET_RESPONSE = "response";
    // 用于标记HTTP请求异常
    public static final String EXTRA_KET_EXCEPTION = "exception";

    // 用于标记HTTP操作错误的状态编码
    public static final String TAG_HTTP_CODE = "http-code";
    // 用于标记HTTP操作错误的场景编码
    public static final String TAG_SERVICE_CODE = "http-service-code";
    // 用于标记HTTP操作的错误类型
    public static final String TAG_HTTP_ERROR_TYPE = "http-error-type";

    // 请求耗时阈值 10s
    public static final int API_SLOW_TIME = 10000;

    // 上报HTTP请求最大字节流
    public static final long MAX_REPORT_REQUEST_RESPONSE_SIZE = 1 * 1024 * 1024;

}
