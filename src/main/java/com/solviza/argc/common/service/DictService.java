package com.solviza.argc.common.service;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.Dict;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 字典 (HttpURL.ZN): the entries of one dictionary type, e.g. "ossPath".
 */
public interface DictService {

    @GET("m/common/dict/dicts")
    Call<ApiResponse<List<Dict>>> getDictData(@Query("type") String type);
}
