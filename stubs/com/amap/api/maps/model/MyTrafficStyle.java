/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

/**
 * Colours of the traffic layer by congestion.
 */
public class MyTrafficStyle {

    private int smoothColor = 0xff00a337;
    private int slowColor = 0xffff9f00;
    private int congestedColor = 0xffe5001c;
    private int seriousCongestedColor = 0xff990007;
    private float ratio = 0.8f;

    public MyTrafficStyle() {
    }

    public int getSmoothColor() {
        return smoothColor;
    }

    public void setSmoothColor(int color) {
        smoothColor = color;
    }

    public int getSlowColor() {
        return slowColor;
    }

    public void setSlowColor(int color) {
        slowColor = color;
    }

    public int getCongestedColor() {
        return congestedColor;
    }

    public void setCongestedColor(int color) {
        congestedColor = color;
    }

    public int getSeriousCongestedColor() {
        return seriousCongestedColor;
    }

    public void setSeriousCongestedColor(int color) {
        seriousCongestedColor = color;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
