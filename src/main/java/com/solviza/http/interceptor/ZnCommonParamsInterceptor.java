/*
 * Adds the app's common parameters to each request. It first runs the parent
 * CommonParamsInterceptor's rewrite, then adds fixed query parameters and fixed headers to the
 * result. When built with iAdjustToken set to true, it also keeps the "gt" token header of Zn
 * requests in step with the token stored by UserManager. All changes go on builders derived from
 * the parent's output, so the parent's changes are kept.
 */
package com.solviza.http.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.common.interceptor.CommonParamsInterceptor;
import com.solviza.manager.UserManager;
import com.solviza.util.ApiInterceptor;
import com.solviza.util.appinfo.AppVersionImpl;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 公共参数
 */
public class ZnCommonParamsInterceptor extends CommonParamsInterceptor {
    /**
     * When true, the "gt" header of Zn requests is filled in or overwritten from UserManager's
     * current token. The no-argument constructor leaves it false.
     */
    public boolean iAdjustToken = false;
    public  ZnCommonParamsInterceptor(){

    }

    public  ZnCommonParamsInterceptor(boolean iAdjustToken){
        this.iAdjustToken = iAdjustToken;
    }

    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request original)  throws IOException {
        //start 2 base request wrap
        original = super.beforeProceed(chain, original);
        //end
        final HttpUrl httpUrl = original.url();
        // setQueryParameter replaces any existing values of the same name, so repeated passes do
        // not duplicate these parameters.
        final HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        final Request.Builder builder = original.newBuilder();
        // A non-empty SUPPORTED_64_BIT_ABIS array means the device supports at least one 64-bit
        // ABI, giving "cpu64". An empty array gives "cpu32".
        urlBuilder.setQueryParameter("appCpu", Build.SUPPORTED_64_BIT_ABIS.length > 0 ? "cpu64": "cpu32");
        urlBuilder.setQueryParameter("isTianMap", "1");
        // The same version code is sent both as a query parameter here and as a header below.
        urlBuilder.setQueryParameter("versionCode", AppVersionImpl.getAppVersionCode());
        // This is a fixed literal and is not read from the installed package.
        urlBuilder.setQueryParameter("appver", "3627");
        final Headers originalHeaders = original.headers();
        final Headers.Builder headersBuilder = originalHeaders.newBuilder();
        headersBuilder.set("isTianMap", "1");
        headersBuilder.set("Content-Type", "application/json; charset=utf-8");
        headersBuilder.set("X-Requested-With", "XMLHttpRequest");
        // Asks the server to close the connection after the response instead of keeping it open
        // for reuse.
        headersBuilder.set("Connection","close");
        headersBuilder.set("version", AppUtils.getAppVersionName());
        headersBuilder.set("from", "Android");
        headersBuilder.set("versionCode", AppVersionImpl.getAppVersionCode()+"");
        if (Debug.debug()) {
            headersBuilder.set("testing","testing10086");
        }
        // Token adjustment runs only for instances constructed with iAdjustToken set to true.
        if(iAdjustToken){
            String originToken = headersBuilder.get("gt");
            // The check uses the URL after the parent rewrite but before the query parameters
            // above are added.
            if(ApiInterceptor.isZnRequest(httpUrl)){
                // A missing or empty "gt" header is filled only when UserManager returns a
                // non-empty token. Otherwise the request goes out without one.
                if(TextUtils.isEmpty(originToken)){
                    String newHeadotken = UserManager.getInstance().getToken(Utils.getApp());
                    if(ObjectUtils.isNotEmpty(newHeadotken)){
                        headersBuilder.set("gt", newHeadotken);
                        headersBuilder.set("testing","testing100869999999999");
                    }
                }else{
                    String newHeadotken = UserManager.getInstance().getToken(Utils.getApp());
                    // A "gt" header that differs from the token currently stored is replaced with
                    // the stored one, and the debug marker header is changed.
                    if(!originToken.equals(newHeadotken) ){
                        headersBuilder.set("gt", newHeadotken);
                        headersBuilder.set("testing","testing100868888888888");
                    }
                }
            }
        }
        // Both the modified headers and the URL with the new query parameters are applied to a
        // builder of the parent-rewritten request.
        final HttpUrl newUrl = urlBuilder.build();
        return builder
                .headers(headersBuilder.build())
                .url(newUrl)
                .build();
    }
}
