/*
 * Device variant whose rate changes are forwarded to the native UBX rate setter, while mode
 * changes have no effect.
 */
package com.lanlanix.device;

import com.lanlanix.device.bdp.BDPJni;
import com.lanlanix.device.bean.DeviceInfo;

public class UbxDevice extends BaseDevice {
    public UbxDevice(DeviceInfo deviceInfo, int rate) {
        super(deviceInfo, rate);
    }

    @Override
    public void setMode(DeviceMode mode) {

    }

    @Override
    public void setRate(int rate) {
        BDPJni.setUBXRate(rate);
    }
}
