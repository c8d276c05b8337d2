/*
 * Carries the OSS connection settings that come back from a service call: bucket, endpoint, a
 * temporary access key pair with its security token, an expiry, a status code and a resource URL.
 * AliOssService declares both of its calls as returning ApiResponse<OssProperty>. Only getResUrl
 * has logic: it substitutes the app-wide configured OSS path when no URL was supplied. The other
 * members are plain accessors.
 */
package com.solviza.argcx.upload.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.MutableConfig;

/**
 * 阿里云oss配置
 */

public class OssProperty {

    /**
     * Values are held as plain strings, exactly as received; nothing here checks or converts them.
     */
    private String SecurityToken;
    private String BucketName;
    private String Endpoint;
    private String AccessKeyId;
    private String AccessKeySecret;
    private String ResUrl;
    private String Expiration;
    private String StatusCode;

    public String getResUrl() {
        // isEmpty counts both null and "" as missing. Example: if ResUrl is null and the holder
        // has a config, mutableConfig.ossPath is returned; if the config is empty too, the null or
        // empty ResUrl is returned as it is.
        if (ObjectUtils.isEmpty(ResUrl)) {
            MutableConfig mutableConfig = AppConfigHolder.getInstance().getConfig();
            if (ObjectUtils.isNotEmpty(mutableConfig)) {
                return mutableConfig.ossPath;
            }
        }
        return ResUrl;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getBucketName() {
        return BucketName;
    }

    public String getEndpoint() {
        return Endpoint;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setBucketName(String bucketName) {
        BucketName = bucketName;
    }

    public void setEndpoint(String endpoint) {
        Endpoint = endpoint;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }


    @Override
    public String toString() {
        return "OssProperty{" +
                "SecurityToken='" + SecurityToken + '\'' +
                ", BucketName='" + BucketName + '\'' +
                ", Endpoint='" + Endpoint + '\'' +
                ", AccessKeyId='" + AccessKeyId + '\'' +
                ", AccessKeySecret='" + AccessKeySecret + '\'' +
                ", Expiration='" + Expiration + '\'' +
                ", StatusCode='" + StatusCode + '\'' +
                '}';
    }
}
