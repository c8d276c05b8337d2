/*
 * Wraps each WalletService call in RequestUtil.getResourceLiveData, turning ApiResponse LiveData
 * into Resource LiveData for callers. The service is created once in the constructor through
 * ApiCenter for the HttpURL.ZN base, and each method forwards its arguments unchanged into a
 * lambda that calls the matching service method.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.bean.MyCreditAmount;
import com.solviza.bean.PagedData;
import com.solviza.bean.UserWechat;
import com.solviza.bean.WalletBean;
import com.solviza.bean.WalletOptLog;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 钱包相关网络请求Repository类
 **/
public final class WalletRepository {

    /**
     * Assigned only in the constructor; every wrapper method reads it.
     */
    private WalletService mService;

    public WalletRepository() {
        // Obtains the WalletService implementation bound to the HttpURL.ZN base from the shared
        // ApiCenter instance.
        mService = ApiCenter.getInstance().getService(WalletService.class, HttpURL.ZN);
    }

    /**
     * Exposes the raw service so callers can get ApiResponse LiveData without the Resource
     * wrapping.
     */
    public WalletService getWalletService() {
        return mService;
    }

    // 查询钱包
    public LiveData<Resource<WalletBean>> getUserWallet() {
        // The lambda hands the service call to RequestUtil, which decides when to invoke it.
        return RequestUtil.getResourceLiveData(() -> mService.getUserWallet());
    }

    // 查询个人实名认证信息
    public LiveData<Resource<Integer>> getUserWalletCertified() {
        return RequestUtil.getResourceLiveData(() -> mService.getUserWalletCertified());
    }

    // 查询个人钱包操作日志
    public LiveData<Resource<PagedData<WalletOptLog>>> getUserWalletOptLog(int page, int pageSize) {
        // page and pageSize are captured by the lambda and forwarded unchanged.
        return RequestUtil.getResourceLiveData(() -> mService.getUserWalletOptLog(page, pageSize));
    }

    // 提现
    public LiveData<Resource<Object>> getUserWalletWithdrawal(String withdrawalAmount) {
        // The amount is forwarded as a string, so no numeric formatting happens here.
        return RequestUtil.getResourceLiveData(() -> mService.getUserWalletWithdrawal(withdrawalAmount));
    }

    // 查询微信信息
    public LiveData<Resource<UserWechat>> getUserWechat() {
        return RequestUtil.getResourceLiveData(() -> mService.getUserWechat());
    }

    // 绑定微信信息
    public LiveData<Resource<Object>> bindUserWechat(RequestBody requestBody) {
        return RequestUtil.getResourceLiveData(() -> mService.bindUserWechat(requestBody));
    }

    // 发起认证(是否成功，主要是后台是否能够注册上CA系统之后，返回成功)
    public LiveData<Resource<Boolean>> postUserCertified(RequestBody requestBody) {
        return RequestUtil.getResourceLiveData(() -> mService.postUserCertified(requestBody));
    }

    // 查询我的授信额度
    public LiveData<Resource<MyCreditAmount>> queryCreditAmount(Map<String, Object> requestBody) {
        // The map becomes the body of a newApi endpoint rather than an m/security path.
        return RequestUtil.getResourceLiveData(() -> mService.queryCreditAmount(requestBody));
    }

    // 个人钱包查询返回余额
    public LiveData<Resource<String>> walletBalance(Map<String, Object> requestBody) {
        return RequestUtil.getResourceLiveData(() -> mService.walletBalance(requestBody));
    }
}
