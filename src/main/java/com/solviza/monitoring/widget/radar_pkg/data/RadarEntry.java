package com.solviza.monitoring.widget.radar_pkg.data;

/** One value of the radar, on the spoke of its index. */
public class RadarEntry extends com.github.mikephil.charting.data.RadarEntry {

    public RadarEntry(float value) {
        super(value);
    }

    public RadarEntry(float value, Object data) {
        super(value, data);
    }

    @Override
    public RadarEntry copy() {
        return new RadarEntry(getY(), getData());
    }
}
