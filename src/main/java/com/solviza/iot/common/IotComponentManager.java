package com.solviza.iot.common;

import android.app.Application;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Business has SOURCE retention, so only lint checks it and setBusinessType still accepts any int
 * at run time.
 */
public interface IotComponentManager {
    /**
     * A relative path with a trailing slash and no leading slash, resolved against the base URL.
     */
    String IOT_GATEWAY = "gateway/open-irrigate/appiot/openapi/";

    /**
     * 初始化
     *
     * @param application application
     */
    void init(@NonNull Application application);

    /**
     * 设置租户信息
     *
     * @param clientKey    clientKey
     * @param clientSecret clientSecret
     */
    void setAuthParams(String clientKey, String clientSecret);

    /**
     * 获取当前client_key。
     *
     * @return client_key
     */
    String getClientKey();

    /**
     * 获取当前client_secret。
     *
     * @return client_secret
     */
    String getClientSecret();

    /**
     * 设置认证Token
     *
     * @param token token
     */
    void setToken(String token);

    /**
     * 获取认证Token
     *
     * @return token
     */
    String getToken();

    /**
     * 设置Iot业务类型（粮食模式、透传模式、特种模式）IotComponentManager.Business
     *
     * @param businessType businessType
     */
    void setBusinessType(@Business int businessType);

    /**
     * 获取Iot业务类型
     */
    Integer getBusinessType();

    /**
     * 业务类型的注解
     */
    @IntDef(value = {BusinessType.GRAIN, BusinessType.THROUGH, BusinessType.SPECIAL})
    @Retention(RetentionPolicy.SOURCE)
    @interface Business {
    }
}
