/*
 * Holds storage access parameters such as key id, secret, security token, expiration, bucket,
 * endpoint and resource url, in private fields with plain getters and setters and no other logic.
 */
package com.solviza.argcx.evvilor.sdk.bean;

public class EvvilorMpOssParamBean {
    /**
     * No defaults are set, so every getter returns null until its setter runs. Nothing checks the
     * values or compares Expiration with the current time.
     */
    private String StatusCode;
    private String AccessKeyId;
    private String AccessKeySecret;
    private String Expiration;
    private String SecurityToken;
    private String BucketName;
    private String Endpoint;
    private String ResUrl;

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

    public String getResUrl() {
        return ResUrl;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    /**
     * The field and the parameter share the capitalized name, so the assignment needs this to
     * reach the field.
     */
    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public void setBucketName(String BucketName) {
        this.BucketName = BucketName;
    }

    public void setEndpoint(String Endpoint) {
        this.Endpoint = Endpoint;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }

    public void setResUrl(String ResUrl) {
        this.ResUrl = ResUrl;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }
}
