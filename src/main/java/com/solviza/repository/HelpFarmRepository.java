/*
 * Wraps the help-farm endpoints as LiveData resources. Each public method builds an anonymous
 * BaseRemoteResource whose createCall returns one HelpFarmService call, and hands back its
 * asLiveData(). helping is the only method that sends a body built here: createEncrypt puts the
 * current user's mobile and the target userId into JSON, signs that text, wraps the data and the
 * signature together and encrypts the result, which is sent with the literal "app". The service is
 * fetched once per repository instance and shared by all methods.
 */
package com.solviza.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.HelpRank;
import com.solviza.bean.MyHelpRankInfo;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.HelpFarmService;
import com.solviza.util.rsa.RSAKit;

import java.util.List;

/***
 * description:  帮帮农场
 */
public class HelpFarmRepository {

    /**
     * Obtained when the repository is constructed, so every call made through this instance goes
     * through the same service object.
     */
    private final HelpFarmService mService = ApiCenter.getInstance().getService(HelpFarmService.class);

    /**
     * Key text handed to RSAKit.getPrivateKey to produce the signature in createEncrypt.
     */
    private static final String PRIVATEKEY_SIGN = "YOUR_PRIVATE_KEY";
    /**
     * Key text handed to RSAKit.getPublicKey to encrypt the signed wrapper in createEncrypt.
     */
    private static final String PUBLICKEY_ENCRYPT = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDBLYJiChU7Oq9wbCzUzP0Dky7vD1ecMYlX9gxX7zz1Z5VVJnSrOyIf6I4wpaxsTVAyT5O/aVV5q7nmzXt/wximDQ2ZC2tSsKGRRlX7BCt4X6ushc0Oe321TK8J83eLXvgmFR10C0nZik+ZO9rDvFvZQQaeJaYo9SrUmNZLhlI8TwIDAQAB";

    /**
     * 根据app策略加密
     *
     * @param mobile
     * @param userId
     * @return
     */
    private String createEncrypt(String mobile, String userId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("userId", userId);

        // The same string is both signed and stored under "data", so the signature covers exactly
        // the text the receiver reads.
        String dataJson = jsonObject.toJSONString();
        try {
            String sign = RSAKit.sign(dataJson, RSAKit.getPrivateKey(PRIVATEKEY_SIGN));
            // 组装 data
            JSONObject param = new JSONObject();
            param.put("data", dataJson);
            param.put("sign", sign);
            // 根据公钥加密
            return RSAKit.encrypt(param.toJSONString(), RSAKit.getPublicKey(PUBLICKEY_ENCRYPT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception from key parsing, signing or encryption ends here, so the caller gets null
        // instead of ciphertext, and helping passes that null on to the service.
        return null;
    }

    /**
     * 查询用户排名信息
     *
     */
    public LiveData<Resource<MyHelpRankInfo>> getMyHelpRankInfo() {
        return new BaseRemoteResource<MyHelpRankInfo>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<MyHelpRankInfo>> createCall() {
                return mService.getMyHelpRankInfo();
            }
        }.asLiveData();
    }

    /**
     * 助力排行榜
     *
     */
    public LiveData<Resource<List<HelpRank>>> getRankList() {
        return new BaseRemoteResource<List<HelpRank>>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<HelpRank>>> createCall() {
                return mService.queryHelpingLeaderboard();
            }
        }.asLiveData();
    }

    /**
     * 去助力
     *
     */
    public LiveData<Resource<Void>> helping(final String userId) {
        return new BaseRemoteResource<Void>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Void>> createCall() {
                // Read when the base class invokes createCall, not when helping is called, so it
                // reflects the user stored at that moment; the long mobile is turned into decimal
                // text for the payload.
                final long mobile = UserManager.getInstance().getUser(Utils.getApp()).getMobile();
                String encrypt = createEncrypt(String.valueOf(mobile), userId);
                return mService.helping("app", encrypt);
            }
        }.asLiveData();
    }

    /**
     * 刷新列表
     *
     */
    public LiveData<Resource<Void>> initLeaderboard() {
        return new BaseRemoteResource<Void>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Void>> createCall() {
                return mService.initLeaderboard();
            }
        }.asLiveData();
    }
}
