package com.lanlanix.device;

import com.lanlanix.device.bean.DeviceInfo;
import com.lanlanix.device.listener.LocationListener;

/**
 * The chip-specific part of a probe (rate and mode commands, assistance data), made once the probe
 * has said which receiver chip it carries. Errors go to errorListener.
 */
public abstract class BaseDevice implements RateConfigurable {

    protected final DeviceInfo deviceInfo;
    protected int rate;
    public LocationListener errorListener;

    public BaseDevice(DeviceInfo deviceInfo, int rate) {
        this.deviceInfo = deviceInfo;
        this.rate = rate;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public int getRate() {
        return rate;
    }

    /** Receivers without working modes keep their default. */
    @Override
    public void setMode(DeviceMode mode) {
    }
}
