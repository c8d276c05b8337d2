/* Stand-in for usb-serial-for-android (com.github.mik3y:usb-serial-for-android): finds the attached serial devices (not served by the registry). */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Looks through the USB devices attached to the host and makes a driver for each one the probe
 * table names. With no such device attached (as on a host without USB devices) no port is found.
 */
public class UsbSerialProber {

    private static final String TAG = "UsbSerialProber";

    private final ProbeTable probeTable;

    public UsbSerialProber(ProbeTable probeTable) {
        this.probeTable = probeTable;
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> drivers = new ArrayList<>();
        if (usbManager == null) {
            return drivers;
        }
        Map<String, UsbDevice> devices = usbManager.getDeviceList();
        if (devices == null) {
            return drivers;
        }
        for (UsbDevice device : devices.values()) {
            Class<? extends UsbSerialDriver> driverClass =
                    probeTable.findDriver(device.getVendorId(), device.getProductId());
            if (driverClass == null) {
                continue;
            }
            try {
                drivers.add(driverClass.getConstructor(UsbDevice.class).newInstance(device));
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "Cannot create " + driverClass.getName() + " for " + device.getDeviceName(), e);
            }
        }
        return drivers;
    }
}
