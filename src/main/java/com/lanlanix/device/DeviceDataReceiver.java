package com.lanlanix.device;

import android.os.Handler;
import android.os.Looper;

import com.lanlanix.device.bean.DeviceInfo;
import com.lanlanix.device.bean.Satellite;
import com.lanlanix.device.bean.WLocation;
import com.lanlanix.device.listener.LocationListener;
import com.lanlanix.device.listener.NMEAListener;
import com.lanlanix.device.listener.SatelliteListener;

import java.util.List;

/**
 * Takes what comes from the probe (NMEA sentences from the reader thread, device info and errors
 * from the probe library) to the main thread: sentences are checked, passed on raw, and parsed into
 * one location per epoch and the satellites in view.
 */
public class DeviceDataReceiver {

    private final SerialDevice device;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NmeaParser parser = new NmeaParser();

    public DeviceDataReceiver(SerialDevice device) {
        this.device = device;
        device.dataReceiver = this;
    }

    /** A sentence as received; any thread. */
    public void onNMEA(String sentence) {
        handler.post(() -> handleSentence(sentence));
    }

    /** The probe's device info, decoded by the probe library; any thread. */
    public void onDeviceInfo(DeviceInfo info) {
        handler.post(() -> device.onDeviceInfo(info));
    }

    /** An error of the probe library; any thread. */
    public void onError(int errCode, String msg) {
        handler.post(() -> {
            LocationListener l = device.locationListener;
            if (l != null) {
                l.onError(errCode, msg);
            }
        });
    }

    private void handleSentence(String sentence) {
        if (!NmeaParser.isValid(sentence)) {
            return;
        }
        NMEAListener nmeaListener = device.nmeaListener;
        if (nmeaListener != null) {
            nmeaListener.onNMEAReceiver(sentence);
        }
        int result = parser.parse(sentence);
        if ((result & NmeaParser.LOCATION) != 0) {
            LocationListener l = device.locationListener;
            if (l != null) {
                l.onLocationChanged(new WLocation(parser.getLocation()));
            }
        }
        if ((result & NmeaParser.SATELLITES) != 0) {
            SatelliteListener l = device.satelliteListener;
            if (l != null) {
                List<Satellite> satellites = parser.getSatellites();
                l.onSatelliteChanged(satellites);
            }
        }
    }
}
