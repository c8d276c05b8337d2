/* Stand-in for AMap's location SDK (com.amap.api:location, whose positioning needs AMap's servers): how a client locates. */
package com.amap.api.location;

/**
 * The settings of one {@link AMapLocationClient}: once or continuous, the interval between fixes,
 * and whether the last fix the phone knows may be given first.
 */
public class AMapLocationClientOption implements Cloneable {

    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    private long interval = 2000;
    private boolean onceLocation;
    private boolean needAddress = true;
    private boolean wifiScan = true;
    private boolean gpsFirst;
    private long gpsFirstTimeout = 30000;
    private long httpTimeOut = 30000;
    private boolean locationCacheEnable = true;
    private boolean sensorEnable;
    /**
     * Only stored: the client in this stub reads the interval, onceLocation and needAddress alone,
     * so the mode, wifiScan, gpsFirst, the timeouts, the cache flag and sensorEnable change
     * nothing, unlike AMap's SDK, where Device_Sensors locates by GPS only and Battery_Saving by
     * network only.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;

    public long getInterval() { return interval; }
    public AMapLocationClientOption setInterval(long interval) { this.interval = interval < 1000 ? 1000 : interval; return this; }
    public boolean isOnceLocation() { return onceLocation; }
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; return this; }
    public boolean isNeedAddress() { return needAddress; }
    public AMapLocationClientOption setNeedAddress(boolean needAddress) { this.needAddress = needAddress; return this; }
    public boolean isWifiScan() { return wifiScan; }
    public AMapLocationClientOption setWifiScan(boolean wifiScan) { this.wifiScan = wifiScan; return this; }
    public boolean isGpsFirst() { return gpsFirst; }
    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) { this.gpsFirst = gpsFirst; return this; }
    public long getGpsFirstTimeout() { return gpsFirstTimeout; }
    public AMapLocationClientOption setGpsFirstTimeout(long timeout) { this.gpsFirstTimeout = timeout; return this; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) { this.httpTimeOut = httpTimeOut; return this; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) { this.locationCacheEnable = enable; return this; }
    public boolean isSensorEnable() { return sensorEnable; }
    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) { this.sensorEnable = sensorEnable; return this; }
    public AMapLocationMode getLocationMode() { return locationMode; }
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { if (mode != null) this.locationMode = mode; return this; }
    public AMapLocationPurpose getLocationPurpose() { return locationPurpose; }

    /** SignIn asks for one fix and accepts a recent cached one; Transport and Sport locate continuously. */
    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
        if (purpose == AMapLocationPurpose.SignIn) {
            onceLocation = true;
        } else if (purpose != null) {
            onceLocation = false;
        }
        return this;
    }

    @Override
    public AMapLocationClientOption clone() {
        try {
            return (AMapLocationClientOption) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
