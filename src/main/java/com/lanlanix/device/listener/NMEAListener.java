package com.lanlanix.device.listener;

/** Each NMEA sentence the probe sends, as received (checksum verified). */
public interface NMEAListener {
    void onNMEAReceiver(String value);
}
