package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.PagedData;
import com.solviza.bean.SearchFarmerShowBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 农户秀搜索接口 (HttpURL.ZN).
 */
public interface SearchFarmerShowService {

    /**
     * 搜索结果: searchType picks posts, users or topics
     */
    @GET("m/security/show/search/querySearchShowResultList")
    LiveData<ApiResponse<PagedData<FarmerShow>>> querySearchShowResultList(@Query("searchType") String searchType,
                                                                           @Query("keyword") String keyword,
                                                                           @Query("userId") int userId,
                                                                           @Query("lng") double lng,
                                                                           @Query("lat") double lat,
                                                                           @Query("page") int page,
                                                                           @Query("pageSize") int pageSize);

    /**
     * 搜索联想
     */
    @GET("m/security/show/search/queryFarmerShowGroup")
    LiveData<ApiResponse<List<SearchFarmerShowBean>>> queryFarmerShowGroup(@Query("searchType") String searchType,
                                                                         @Query("keyword") String keyword);

    /**
     * 热门搜索
     */
    @GET("m/security/show/search/queryHotFarmerShow")
    LiveData<ApiResponse<List<SearchFarmerShowBean>>> queryHotFarmerShow();
}
