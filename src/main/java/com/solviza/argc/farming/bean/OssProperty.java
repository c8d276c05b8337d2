/*
 * Holds a set of storage access values as strings: security token, bucket name, endpoint, access
 * key id, access key secret, expiration and status code. The fields are named with a capital first
 * letter while the accessors use the usual get and set names. Each setter assigns to its
 * capitalised field without this, which works because the lowercase parameter is a different
 * identifier. Expiration is kept as an unparsed string, so any expiry check falls to the caller.
 */
package com.solviza.argc.farming.bean;

/**
 * oss临时访问令牌
 */
public class OssProperty {
    /**
     * All seven fields start as null, and no getter supplies a default.
     */
    private String SecurityToken;
    private String BucketName;
    private String Endpoint;
    private String AccessKeyId;
    private String AccessKeySecret;
    private String Expiration;
    private String StatusCode;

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
