/*
 * Retrofit calls that fetch OssProperty settings by GET or POST from a path the caller supplies;
 * encoded = true inserts that path without percent-encoding, so its slashes stay path separators.
 */
package com.solviza.argcx.upload.http;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argcx.upload.bean.OssProperty;

import retrofit2.Call;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 获取阿里云的配置信息
 */

public interface AliOssService {
    @GET("{path}")
    Call<ApiResponse<OssProperty>> obtainOssPropertiesGet(
            @Path(value = "path", encoded = true) String url);

    @POST("{path}")
    Call<ApiResponse<OssProperty>> obtainOssPropertiesPost(
            @Path(value = "path", encoded = true) String url);
}
