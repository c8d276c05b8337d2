/*
 * Declares the startup-screen endpoints: one fetches splash images for a type and screen density,
 * the other fetches splash version data.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.SplashInfoBean;
import com.solviza.bean.SplashVersionBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 启动页广告接口 (HttpURL.ZN).
 */
public interface SplashService {

    /**
     * 启动页图片; dpi picks the image size
     */
    @GET("m/common/splash/getNewSplash")
    LiveData<ApiResponse<List<SplashInfoBean>>> getNewSplash(@Query("type") int type, @Query("dpi") int dpi);

    /**
     * Takes no parameters and returns a single SplashVersionBean rather than a list.
     */
    @GET("m/common/splash/querySplashNewVersion")
    LiveData<ApiResponse<SplashVersionBean>> querySplashNewVersion();
}
