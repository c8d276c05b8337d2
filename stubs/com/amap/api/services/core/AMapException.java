/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): a failed search with its error code. */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_ENGINE_RESPONSE_DATA_ERROR = 1101;
    public static final int CODE_AMAP_SERVICE_UNKNOWN_ERROR = 1203;
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1806;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    public static final int CODE_AMAP_CLIENT_IO_EXCEPTION = 1902;
    public static final String AMAP_CLIENT_INVALID_PARAMETER = "无效的参数 - IllegalArgumentException";

    private final int errorCode;
    private final String errorMessage;

    public AMapException() {
        this("其他未知错误", CODE_AMAP_SERVICE_UNKNOWN_ERROR, null);
    }

    public AMapException(String errorMessage) {
        this(errorMessage, CODE_AMAP_SERVICE_UNKNOWN_ERROR, null);
    }

    public AMapException(String errorMessage, int errorCode, Throwable cause) {
        super(errorMessage, cause);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public String getErrorMessage() { return errorMessage; }
    public int getErrorCode() { return errorCode; }
}
