/* Stand-in for usb-serial-for-android (com.github.mik3y:usb-serial-for-android): the CDC-ACM driver (not served by the registry). */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

/**
 * Driver for USB CDC-ACM serial devices (such as GNSS receivers that present a serial port).
 */
public class CdcAcmSerialDriver implements UsbSerialDriver {

    private final UsbDevice device;

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }
}
