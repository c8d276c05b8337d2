/*
 * Stamps every request with fixed client headers (requested-with, connection close, app version
 * name, platform). It also adds a gt header when the shared config holds a token.
 */
package com.solviza.argc.common.interceptor;

import com.blankj.utilcode.util.AppUtils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.http.interceptor.IArgcInterceptor;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共参数拦截器
 */

public class CommonParamsInterceptor implements IArgcInterceptor {
    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request request) throws IOException {
        Headers.Builder headers = request.headers().newBuilder();
        // 添加认证信息
        MutableConfig config = AppConfigHolder.getInstance().getConfig();
        // set replaces existing values, so a caller's own Connection or version header is
        // overwritten rather than duplicated.
        headers.set("X-Requested-With", "XMLHttpRequest").set("Connection", "close")
                .set("version", AppUtils.getAppVersionName()).set("from", "Android");
        // A null token leaves any gt header already on the request untouched.
        if (config.znToken != null) {
            headers.set("gt", config.znToken);
        }
        Request.Builder newRequest = request.newBuilder().headers(headers.build());
        return newRequest.build();
    }
}
