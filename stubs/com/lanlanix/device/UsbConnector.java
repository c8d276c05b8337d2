/* Stand-in for the probe's USB serial port (usb-serial-for-android's port classes are not served): CDC-ACM bulk transfers over Android's UsbDeviceConnection; with no probe attached nothing opens. */
package com.lanlanix.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.hoho.android.usbserial.driver.UsbSerialDriver;

/** One open serial port of a probe: 115200 baud, 8N1, DTR and RTS on. */
public class UsbConnector {

    private static final int BAUD_RATE = 115200;

    private final Context context;
    private final UsbManager usbManager;
    private final UsbDevice usbDevice;
    private final UsbDeviceConnection connection;
    private final UsbInterface dataInterface;
    private final UsbEndpoint in;
    private final UsbEndpoint out;
    private final ConnectionCallback callback;
    private BroadcastReceiver detachReceiver;
    private volatile boolean closed;

    private UsbConnector(Context context, UsbManager usbManager, UsbDevice usbDevice, UsbDeviceConnection connection,
                         UsbInterface dataInterface, UsbEndpoint in, UsbEndpoint out, ConnectionCallback callback) {
        this.context = context.getApplicationContext();
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
        this.connection = connection;
        this.dataInterface = dataInterface;
        this.in = in;
        this.out = out;
        this.callback = callback;
    }

    /** Opens the driver's device; null when it can't be opened (no device, no permission, no data interface). */
    public static UsbConnector open(Context context, UsbSerialDriver driver, ConnectionCallback callback) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        UsbDevice device = driver == null ? null : driver.getDevice();
        if (usbManager == null || device == null) {
            return null;
        }
        UsbDeviceConnection connection;
        try {
            connection = usbManager.openDevice(device);
        } catch (RuntimeException e) {
            return null;
        }
        if (connection == null) {
            return null;
        }
        // Only CDC-ACM interface classes are looked for, so a device behind another USB serial
        // chip gets no port here, whereas usb-serial-for-android also has drivers for FTDI,
        // CP21xx, CH34x and Prolific chips.
        UsbInterface control = null;
        UsbInterface data = null;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface itf = device.getInterface(i);
            if (itf.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && control == null) {
                control = itf;
            } else if (itf.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA && data == null) {
                data = itf;
            }
        }
        UsbEndpoint in = null;
        UsbEndpoint out = null;
        if (data != null) {
            for (int i = 0; i < data.getEndpointCount(); i++) {
                UsbEndpoint ep = data.getEndpoint(i);
                if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    continue;
                }
                if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                    in = ep;
                } else {
                    out = ep;
                }
            }
        }
        if (data == null || in == null || out == null || !connection.claimInterface(data, true)) {
            connection.close();
            return null;
        }
        if (control != null) {
            connection.claimInterface(control, true);
            int itf = control.getId();
            // The line settings are fixed here at 115200 baud with 8 data bits, 1 stop bit and no
            // parity, sent as the CDC SET_LINE_CODING request (0x20), and request 0x22 with value
            // 3 turns DTR and RTS on; a usb-serial-for-android port instead takes these through
            // setParameters, setDTR and setRTS.
            byte[] lineCoding = {
                    (byte) (BAUD_RATE & 0xff), (byte) ((BAUD_RATE >> 8) & 0xff),
                    (byte) ((BAUD_RATE >> 16) & 0xff), (byte) ((BAUD_RATE >> 24) & 0xff),
                    0, 0, 8};
            connection.controlTransfer(0x21, 0x20, 0, itf, lineCoding, lineCoding.length, 1000);
            connection.controlTransfer(0x21, 0x22, 0x03, itf, null, 0, 1000);
        }
        UsbConnector connector = new UsbConnector(context, usbManager, device, connection, data, in, out, callback);
        connector.watchDetach();
        return connector;
    }

    private void watchDetach() {
        detachReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                UsbDevice d = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (d != null && d.getDeviceName().equals(usbDevice.getDeviceName()) && callback != null) {
                    callback.onConnectionLost();
                }
            }
        };
        context.registerReceiver(detachReceiver, new IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED));
    }

    public ConnectionCallback getConnectionCallback() {
        return callback;
    }

    /** Bytes read, 0 on timeout, -1 when the port is gone. */
    public int read(byte[] buffer, int timeoutMillis) {
        if (closed) {
            return -1;
        }
        int n = connection.bulkTransfer(in, buffer, buffer.length, timeoutMillis);
        if (n >= 0) {
            return n;
        }
        return stillAttached() ? 0 : -1;
    }

    /** Bytes written, or -1. */
    public int write(byte[] data, int timeoutMillis) {
        if (closed) {
            return -1;
        }
        return connection.bulkTransfer(out, data, data.length, timeoutMillis);
    }

    private boolean stillAttached() {
        return usbManager.getDeviceList().containsKey(usbDevice.getDeviceName());
    }

    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            context.unregisterReceiver(detachReceiver);
        } catch (IllegalArgumentException ignored) {
            // already unregistered
        }
        connection.releaseInterface(dataInterface);
        connection.close();
    }
}
