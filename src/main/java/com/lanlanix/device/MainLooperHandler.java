package com.lanlanix.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread work of a connected probe: asks it for its device info after connecting, and again
 * each second (up to five times) until it has answered.
 */
public class MainLooperHandler extends Handler {

    public static final int MSG_QUERY_DEVICE_INFO = 43525;
    private static final int MAX_QUERIES = 5;
    private static final long QUERY_INTERVAL_MS = 1000;

    private int queries;

    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_QUERY_DEVICE_INFO) {
            return;
        }
        Device device = DeviceManager.getInstance().getDevice();
        if (!(device instanceof SerialDevice) || !device.isConnected()) {
            return;
        }
        SerialDevice serialDevice = (SerialDevice) device;
        onDeviceReady(serialDevice);
        if (serialDevice.getDeviceInfo() == null && queries < MAX_QUERIES) {
            queries++;
            serialDevice.requestDeviceInfo();
            sendEmptyMessageDelayed(MSG_QUERY_DEVICE_INFO, QUERY_INTERVAL_MS);
        }
    }

    /** Hook for the variants that configure the device when it connects. */
    protected void onDeviceReady(SerialDevice device) {
    }
}
