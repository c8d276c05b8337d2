package com.lanlanix.device;

import com.lanlanix.device.bean.DeviceInfo;
import com.lanlanix.device.listener.LocationListener;
import com.lanlanix.device.listener.NMEAListener;
import com.lanlanix.device.listener.SatelliteListener;

/** A connected positioning probe: its info, output rate, RTK corrections and listeners. */
public interface Device extends RateConfigurable {

    /** What the probe reported about itself; null until it has answered. */
    DeviceInfo getDeviceInfo();

    /** One fix per second. */
    void set1Hz();

    /** Five fixes per second. */
    void set5Hz();

    /**
     * RTK corrections from an NTRIP caster: the probe's fixes go up as GGA, the caster's RTCM
     * stream comes down to the probe. An empty host or a port of 0 stops them.
     */
    void setNtripAccount(String ip, int port, String account, String password, String mountPoint);

    void setLocationListener(LocationListener listener);

    void setNMEAListener(NMEAListener listener);

    void setSatelliteListener(SatelliteListener listener);

    /** Stops reading and corrections and closes the port. */
    void disconnect();

    boolean isConnected();
}
