/* Stand-in for usb-serial-for-android (com.github.mik3y:usb-serial-for-android): a driver for one USB serial device (not served by the registry). */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

public interface UsbSerialDriver {
    UsbDevice getDevice();
}
