package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.MyCreditAmount;
import com.solviza.bean.PagedData;
import com.solviza.bean.UserWechat;
import com.solviza.bean.WalletBean;
import com.solviza.bean.WalletOptLog;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 钱包相关服务
 */
public interface WalletService {

    // 查询钱包
    @GET("m/security/userwallet/get")
    LiveData<ApiResponse<WalletBean>> getUserWallet();

    // 查询个人实名认证信息
    @GET("m/security/userwallet/certified")
    LiveData<ApiResponse<Integer>> getUserWalletCertified();

    // 查询个人钱包操作日志
    @GET("m/security/userwallet/optlog")
    LiveData<ApiResponse<PagedData<WalletOptLog>>> getUserWalletOptLog(@Query("page") int page, @Query("pageSize") int pageSize);

    // 提现
    @FormUrlEncoded
    @POST("m/security/userwallet/withdrawal")
    LiveData<ApiResponse<Object>> getUserWalletWithdrawal(@Field("withdrawalAmount") String withdrawalAmount);

    // 查询微信信息
    @GET("m/security/userwechat/get")
    LiveData<ApiResponse<UserWechat>> getUserWechat();

    // 绑定微信信息
    @POST("m/security/userwechat/bind")
    LiveData<ApiResponse<Object>> bindUserWechat(@Body RequestBody requestBody);

    // 发起认证(是否成功，主要是后台是否能够注册上CA系统之后，返回成功)
    @POST("m/security/certified")
    LiveData<ApiResponse<Boolean>> postUserCertified(@Body RequestBody requestBody);

    // 查询我的授信额度
    @POST("newApi/api/app/queryCreditAmount")
    LiveData<ApiResponse<MyCreditAmount>> queryCreditAmount(@Body Map<String, Object> requestBody);

    // 个人钱包查询返回余额
    @POST("newApi/api/app/walletBalance")
    LiveData<ApiResponse<String>> walletBalance(@Body Map<String, Object> requestBody);
}
