package com.solviza.argc.farming.data;

import com.solviza.argc.farming.bean.OssProperty;
import com.solviza.argc.http.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 阿里云 OSS 上传凭证 (HttpURL.ZN). A Call, so the upload task runs it on its own thread.
 */
public interface AliOssService {

    @GET("m/common/oss/getProperties")
    Call<ApiResponse<OssProperty>> getOssProperties();
}
