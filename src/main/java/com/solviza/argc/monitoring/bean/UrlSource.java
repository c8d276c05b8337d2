/*
 * Plain holder for an access token, channel number, device serial and url, all kept as strings.
 * The setters store values without checking or parsing them, and the getters return them as
 * stored.
 */
package com.solviza.argc.monitoring.bean;

public class UrlSource {

    private String accessToken;
    private String channelNo;
    private String deviceSerial;
    private String url;

    public String getAccessToken() {
        return accessToken;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getUrl() {
        return url;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
