package com.lanlanix.device;

import android.os.Looper;

/** Like MainLooperHandler, and the device's connect rate is applied once its chip is known. */
public class MainLooperRateHandler extends MainLooperHandler {

    public MainLooperRateHandler(Looper looper) {
        super(looper);
    }

    @Override
    protected void onDeviceReady(SerialDevice device) {
        device.applyRateOnConnect = true;
        if (device.rate > 0) {
            device.setRate(device.rate);
        }
    }
}
