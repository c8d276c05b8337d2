/*
 * Wraps a response payload with the request start time, an optional URL and an end time taken when
 * the object is built. obtain() renders the elapsed time, e.g. url "a", start 1000 and end 1250
 * give "a:250" plus the milliseconds suffix.
 */
package com.solviza.bean.http;

import com.blankj.utilcode.util.ObjectUtils;

public class HttpLifeInfoData<T> {


    public final long iStartTime, iEndTime;
    public String iUrl;
    public final T data;

    public HttpLifeInfoData(long iStartTime, String iUrl, T data) {
        this.iStartTime = iStartTime;
        this.iEndTime = System.currentTimeMillis();
        this.iUrl = iUrl;
        this.data = data;
    }

    /**
     * The URL stays null here, so getiUrl returns an empty prefix.
     */
    public HttpLifeInfoData(long iStartTime, T data) {
        this.iStartTime = iStartTime;
        this.iEndTime = System.currentTimeMillis();
        this.data = data;
    }

    public String getiUrl() {
        return ObjectUtils.isEmpty(iUrl) ? "" : (iUrl + ":");
    }

    public String obtain() {
       return getiUrl() +(iEndTime - iStartTime) + "毫秒";
    }
}
