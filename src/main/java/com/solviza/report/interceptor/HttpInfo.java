/*
 * A plain holder for one HTTP exchange as text. NetErrorInterceptorHelper.intercept fills it with
 * the method, URL, query, request parameters, response text and request headers, and then returns
 * it.
 */
package com.solviza.report.interceptor;

public class HttpInfo {
    private String method;
    private String url;
    /**
     * get请求或者put、delete的请求参数
     */
    private String queryParamers;
    /**
     * post请求的请求参数
     */
    private String postParamers;
    /**
     * The response body text, or a placeholder or error message when responseToStr does not decode
     * the body.
     */
    private String response;
    private String responseCode;
    /**
     * The request's header block exactly as request.headers().toString() produces it.
     */
    private String headers;

    public String getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public String getPostParamers() {
        return postParamers;
    }

    public String getQueryParamers() {
        return queryParamers;
    }

    public String getResponse() {
        return response;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getUrl() {
        return url;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPostParamers(String postParamers) {
        this.postParamers = postParamers;
    }

    public void setQueryParamers(String queryParamers) {
        this.queryParamers = queryParamers;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
