package com.lanlanix.device.bean;

/**
 * One fix of the probe, merged from the sentences of an epoch: position and fix quality (GGA),
 * speed and course (RMC), error estimates (GST) and dilution (GSA). A new WLocation has fix status
 * 0 (no fix).
 */
public class WLocation {

    /** GGA fix quality: 0 none, 1 single point, 2 differential, 4 RTK fixed, 5 RTK float. */
    private int fixStatus;
    private double latitude;
    private double longitude;
    /** Height above mean sea level, metres. */
    private double altitude;
    /** Geoid separation, metres: altitude + altitudeCorr is the ellipsoidal height. */
    private double altitudeCorr;
    /** Horizontal error estimate (1 sigma), metres; 0 when the probe gives none. */
    private float accuracy;
    /** Vertical error estimate (1 sigma), metres; 0 when the probe gives none. */
    private float mVerticalAccuracy;
    /** Age of the differential corrections, seconds. */
    public float diffAge;
    private int satellitesUsed;
    private float hdop;
    private float pdop;
    private float vdop;
    /** Speed over ground, m/s. */
    private float speed;
    /** Course over ground, degrees. */
    private float bearing;
    /** UTC time of the fix, ms since the epoch (date from RMC); 0 before the first RMC. */
    private long time;

    public WLocation() {
    }

    public WLocation(WLocation other) {
        this.fixStatus = other.fixStatus;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.altitude = other.altitude;
        this.altitudeCorr = other.altitudeCorr;
        this.accuracy = other.accuracy;
        this.mVerticalAccuracy = other.mVerticalAccuracy;
        this.diffAge = other.diffAge;
        this.satellitesUsed = other.satellitesUsed;
        this.hdop = other.hdop;
        this.pdop = other.pdop;
        this.vdop = other.vdop;
        this.speed = other.speed;
        this.bearing = other.bearing;
        this.time = other.time;
    }

    public int getFixStatus() {
        return fixStatus;
    }

    public void setFixStatus(int fixStatus) {
        this.fixStatus = fixStatus;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getAltitudeCorr() {
        return altitudeCorr;
    }

    public void setAltitudeCorr(double altitudeCorr) {
        this.altitudeCorr = altitudeCorr;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getmVerticalAccuracy() {
        return mVerticalAccuracy;
    }

    public void setmVerticalAccuracy(float verticalAccuracy) {
        this.mVerticalAccuracy = verticalAccuracy;
    }

    public float getDiffAge() {
        return diffAge;
    }

    public void setDiffAge(float diffAge) {
        this.diffAge = diffAge;
    }

    public int getSatellitesUsed() {
        return satellitesUsed;
    }

    public void setSatellitesUsed(int satellitesUsed) {
        this.satellitesUsed = satellitesUsed;
    }

    public float getHdop() {
        return hdop;
    }

    public void setHdop(float hdop) {
        this.hdop = hdop;
    }

    public float getPdop() {
        return pdop;
    }

    public void setPdop(float pdop) {
        this.pdop = pdop;
    }

    public float getVdop() {
        return vdop;
    }

    public void setVdop(float vdop) {
        this.vdop = vdop;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
