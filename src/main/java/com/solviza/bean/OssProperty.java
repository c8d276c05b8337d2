/*
 * Carries seven String settings named for a storage bucket, endpoint, access key pair, security
 * token, expiration and status code. Nothing is parsed or validated: Expiration and StatusCode
 * stay text, and every setter stores its argument as given. The fields start with a capital
 * letter, so each setter can assign without this. because its lowercase parameter name differs in
 * case.
 */
package com.solviza.bean;

public class OssProperty {
    private String SecurityToken;
    private String BucketName;
    private String Endpoint;
    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * Kept as an unparsed String; any comparison against the current time has to parse it first.
     */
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

    /**
     * Joins all seven fields in a fixed order, each wrapped in single quotes, so null prints as
     * 'null'.
     */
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
