/* Stand-in for the BeiDouProbe native library (libBeiDouProbe, the probe maker's device library; not served by any registry): it decodes nothing and builds no command frames. */
package com.lanlanix.device.bdp;

import android.os.Handler;

import com.lanlanix.device.DeviceDataReceiver;

/**
 * The probe library's entry points. The real library decodes the probe's binary frames (device
 * info, status) into the receiver on the handler's thread and turns rate, mode and assistance
 * requests into the chip's command frames. Without it the probe's NMEA output is all that arrives,
 * through the device's own reader and parser.
 */
public final class BDPJni {

    private static DeviceDataReceiver receiver;
    private static Handler handler;
    private static int mxtRate;
    private static int ubxRate;

    private BDPJni() {
    }

    /** Where decoded data goes, and on which thread; null clears it. */
    public static synchronized void setDataReceiverListener(DeviceDataReceiver dataReceiver, Handler callbackHandler) {
        receiver = dataReceiver;
        handler = callbackHandler;
    }

    public static synchronized DeviceDataReceiver getDataReceiver() {
        return receiver;
    }

    public static synchronized Handler getHandler() {
        return handler;
    }

    /** Bytes read from the probe, for the decoder. No decoder here: nothing comes of them. */
    public static void inputData(byte[] data, int length) {
    }

    /** The probe's device-info query frame; null without the library. */
    public static byte[] buildDeviceInfoQuery() {
        return null;
    }

    public static synchronized void setMXTRate(int rate) {
        mxtRate = rate;
    }

    public static synchronized void setUBXRate(int rate) {
        ubxRate = rate;
    }

    public static synchronized int getMXTRate() {
        return mxtRate;
    }

    public static synchronized int getUBXRate() {
        return ubxRate;
    }

    /** Assistance data (ephemeris) for the MXT chip with the time and rough position it is valid for. */
    public static void setMXTEphemeris(byte[] ephemeris, long utcSeconds, double latitude, double longitude, double altitude) {
    }
}
