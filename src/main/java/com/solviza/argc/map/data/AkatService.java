/*
 * Declares two Retrofit POST endpoints that send a request object as the body and return the
 * decoded reply as LiveData of ApiResponse. Returning LiveData needs a LiveData call adapter
 * registered on the Retrofit instance.
 */
package com.solviza.argc.map.data;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.map.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.bean.imagedate.ImageDateReq;
import com.solviza.argc.map.bean.imagedate.LandRemoteImageReq;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AkatService {
    /**
     * Has no explicit headers, unlike the list endpoint, so the body's content type comes from the
     * converter. AkatRepositoryCompat sends both plain and rebuilt ImageDateReq objects here.
     */
    @POST("remote_sensing/image/prepared_image_date_info_list_and_farm_status")
    LiveData<ApiResponse<GroupRemoteImageAndFieldStatusBean>> postPreparedImageDateInfoListAndFieldStatus(@Body ImageDateReq imageDateReq);

    /**
     * 根据地块ID，调取该地块contains点的遥感影响历史列表，而非全量的影响处理结果
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("remote_sensing/image/farm_prepared_image_list")
    LiveData<ApiResponse<List<RemoteDetailImageBean>>> postPreparedImageList(@Body LandRemoteImageReq body);
}
