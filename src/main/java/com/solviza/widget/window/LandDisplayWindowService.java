package com.solviza.widget.window;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.bean.imagedate.LandRemoteImageReq;
import com.solviza.bean.HtmlHttpJson;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Requests of the land display window. getInfo goes to HttpURL.ZN; farmPreparedImageList is the
 * remote-sensing image list of HttpURL.GATEWAY (the path AkatService uses), as a Call so the
 * window's worker thread can run it and cancel it.
 */
public interface LandDisplayWindowService {

    /**
     * 地块展示窗口的头部信息（用户、农场、地块数与面积）
     */
    @GET("m/farm/map/getInfo")
    LiveData<ApiResponse<HtmlHttpJson>> getInfo(@Query("sourceChannel") String sourceChannel);

    /**
     * 农场的遥感影像列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("remote_sensing/image/farm_prepared_image_list")
    Call<ApiResponse<List<RemoteDetailImageBean>>> farmPreparedImageList(@Body LandRemoteImageReq body);
}
