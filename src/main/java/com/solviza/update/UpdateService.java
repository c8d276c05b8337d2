package com.solviza.update;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.http.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 应用更新接口 (HttpURL.ZN).
 */
public interface UpdateService {

    /**
     * 新版本信息; the answer's "data" holds the UpdateInfo
     */
    @GET("m/common/update/getUploadInfo")
    Call<JSONObject> getUploadInfo(@Query("appId") String appId,
                                   @Query("platform") String platform,
                                   @Query("versionCode") int versionCode);

    /**
     * 用户取消了本次更新
     */
    @POST("m/common/update/cancelUpdate")
    LiveData<ApiResponse<Object>> cancelUpdate();
}
