/* Stand-in for MPAndroidChart (com.github.mikephil.charting): RadarEntry (not served by the registry). */
package com.github.mikephil.charting.data;

/** One value on a radar (spider) chart axis. */
public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public RadarEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() {
        return getY();
    }

    @Override
    public RadarEntry copy() {
        return new RadarEntry(getY(), getData());
    }
}
