package com.lanlanix.device;

import android.os.Handler;
import android.os.Looper;

import com.lanlanix.device.bdp.BDPJni;
import com.lanlanix.device.bean.DeviceInfo;
import com.lanlanix.device.listener.LocationListener;
import com.lanlanix.device.listener.NMEAListener;
import com.lanlanix.device.listener.SatelliteListener;

/**
 * A probe on a USB serial port. The reader thread hands its NMEA sentences to the data receiver;
 * once the probe reports its device info, the chip-specific part (MXT or UBX) takes the rate and
 * mode commands, including those asked for before. Listeners are called on the main thread.
 */
public class SerialDevice implements Device {

    public static final int ERROR_DETACHED = 1001;
    public static final int ERROR_NTRIP = 2001;

    private final UsbConnector connector;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ConnectionCallback connectionCallback;
    /** Rate asked for at connect time (connectDevice with a rate). */
    public int rate;
    volatile boolean applyRateOnConnect;

    private volatile boolean connected = true;
    private volatile DeviceInfo deviceInfo;
    private BaseDevice chip;
    private int requestedRate;
    private DeviceMode requestedMode;

    volatile DeviceDataReceiver dataReceiver;
    volatile LocationListener locationListener;
    volatile NMEAListener nmeaListener;
    volatile SatelliteListener satelliteListener;

    private NtripClient ntripClient;
    private volatile String lastGga;

    public SerialDevice(UsbConnector connector) {
        this.connector = connector;
        ConnectionCallback callback = connector.getConnectionCallback();
        if (callback != null) {
            callback.device = this;
        }
    }

    // ------------------------------------------------------------------ port

    int read(byte[] buffer, int timeoutMillis) {
        return connector.read(buffer, timeoutMillis);
    }

    /** Sends bytes to the probe (commands, RTCM corrections); false when the port refused them. */
    public boolean write(byte[] data) {
        return connected && data != null && connector.write(data, 500) >= 0;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /** The port stopped answering: reported once as error 1001. */
    void onConnectionLost() {
        if (!connected) {
            return;
        }
        connected = false;
        stopNtrip();
        connector.close();
        mainHandler.post(() -> {
            LocationListener l = locationListener;
            if (l != null) {
                l.onError(ERROR_DETACHED, "探针已拔出！");
            }
        });
    }

    @Override
    public void disconnect() {
        connected = false;
        stopNtrip();
        connector.close();
        BDPJni.setDataReceiverListener(null, null);
    }

    // ------------------------------------------------------------------ data

    /** A sentence from the reader thread. */
    void onSentence(String sentence) {
        if (sentence.length() > 6 && sentence.startsWith("GGA", 3)) {
            lastGga = sentence;
        }
        DeviceDataReceiver receiver = dataReceiver;
        if (receiver != null) {
            receiver.onNMEA(sentence);
        }
    }

    String getLastGga() {
        return lastGga;
    }

    /** Asks the probe for its serial number, versions and chip. */
    void requestDeviceInfo() {
        byte[] query = BDPJni.buildDeviceInfoQuery();
        if (query != null) {
            write(query);
        }
    }

    /** The probe's answer (main thread): the chip part is made and given the pending settings. */
    void onDeviceInfo(DeviceInfo info) {
        if (info == null || deviceInfo != null) {
            return;
        }
        deviceInfo = info;
        chip = info.isUbx() ? new UbxDevice(info, rate) : new MxtDevice(info, rate);
        chip.errorListener = locationListener;
        if (requestedMode != null) {
            chip.setMode(requestedMode);
        }
        if (requestedRate > 0) {
            chip.setRate(requestedRate);
        } else if (applyRateOnConnect && rate > 0) {
            chip.setRate(rate);
        }
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    // ------------------------------------------------------------------ settings

    @Override
    public void setRate(int rate) {
        requestedRate = rate;
        if (chip != null) {
            chip.setRate(rate);
        }
    }

    @Override
    public void setMode(DeviceMode mode) {
        requestedMode = mode;
        if (chip != null) {
            chip.setMode(mode);
        }
    }

    @Override
    public void set1Hz() {
        setRate(1);
    }

    @Override
    public void set5Hz() {
        setRate(5);
    }

    @Override
    public synchronized void setNtripAccount(String ip, int port, String account, String password, String mountPoint) {
        stopNtrip();
        if (ip == null || ip.trim().isEmpty() || port <= 0 || !connected) {
            return;
        }
        ntripClient = new NtripClient(ip.trim(), port, account, password, mountPoint, this);
        ntripClient.start();
    }

    private synchronized void stopNtrip() {
        if (ntripClient != null) {
            ntripClient.shutdown();
            ntripClient = null;
        }
    }

    /** A failure of the correction stream (from the NTRIP thread). */
    void onNtripError(String msg) {
        mainHandler.post(() -> {
            LocationListener l = locationListener;
            if (l != null) {
                l.onError(ERROR_NTRIP, msg);
            }
        });
    }

    // ------------------------------------------------------------------ listeners

    @Override
    public void setLocationListener(LocationListener listener) {
        this.locationListener = listener;
        if (chip != null) {
            chip.errorListener = listener;
        }
    }

    @Override
    public void setNMEAListener(NMEAListener listener) {
        this.nmeaListener = listener;
    }

    @Override
    public void setSatelliteListener(SatelliteListener listener) {
        this.satelliteListener = listener;
    }
}
