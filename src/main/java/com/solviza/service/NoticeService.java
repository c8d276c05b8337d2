/*
 * Declares one paged notice endpoint whose result arrives through LiveData.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.Notice;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 通知接口 (HttpURL.ZN).
 */
public interface NoticeService {

    /**
     * page and pageSize are primitive ints and always sent, and a null type is left out.
     */
    @GET("m/common/notice/listMsg")
    LiveData<ApiResponse<Notice>> listMsg(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);
}
