package com.solviza.sharepic;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.LandWithDelBean;

import java.util.List;

/**
 * 分享传输数据
 */
public class ShareTransformResponse extends ApiResponse<List<AppRemoteImageBean>> {

    /**
     * 自身数据bean
     */
    public LandWithDelBean mLand;
    /**
     * 土壤数据
     */
    public LandSoilInfo mLandSoilInfo;

    /**
     * 分享名称
     */
    public String name;
    /**
     * 分享地址
     */
    public String url;
}
