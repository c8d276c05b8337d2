package com.lanlanix.device;

/** Told by the USB port when the probe stops answering (unplugged); passes it to the device. */
public class ConnectionCallback {

    volatile SerialDevice device;

    public void onConnectionLost() {
        SerialDevice d = device;
        if (d != null) {
            d.onConnectionLost();
        }
    }
}
