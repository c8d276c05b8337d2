package com.solviza.service.adv;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.home.HomePanelBean;

import java.util.List;

import retrofit2.http.GET;

/**
 * 图标与入口配置接口 (HttpURL.ZN).
 */
public interface AdvService {

    /**
     * 全部功能图标
     */
    @GET("m/common/adv/findIconAll")
    LiveData<ApiResponse<List<HomePanelBean>>> findIconAll();
}
