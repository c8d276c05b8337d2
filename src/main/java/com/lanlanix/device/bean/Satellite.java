package com.lanlanix.device.bean;

/** One satellite in view, from a GSV sentence. */
public class Satellite {

    /** GPS, BDS, GLONASS, GALILEO, QZSS or the talker id when unknown. */
    public String system;
    public int prn;
    public int elevation;
    public int azimuth;
    /** Signal to noise ratio in dB-Hz; -1 when the satellite is not tracked. */
    public int snr = -1;

    public String getSystem() {
        return system;
    }

    public int getPrn() {
        return prn;
    }

    public int getElevation() {
        return elevation;
    }

    public int getAzimuth() {
        return azimuth;
    }

    public int getSnr() {
        return snr;
    }
}
