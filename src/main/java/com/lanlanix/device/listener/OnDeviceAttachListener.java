package com.lanlanix.device.listener;

import com.hoho.android.usbserial.driver.UsbSerialDriver;

/** A probe was plugged in: the driver of the first matching USB serial device. */
public interface OnDeviceAttachListener {
    void onDeviceAttach(UsbSerialDriver driver);
}
