package com.lanlanix.device.listener;

import com.lanlanix.device.bean.Satellite;

import java.util.List;

/** The satellites in view, all constellations, after each complete GSV cycle. */
public interface SatelliteListener {
    void onSatelliteChanged(List<Satellite> satellites);
}
