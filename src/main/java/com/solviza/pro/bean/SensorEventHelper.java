package com.solviza.pro.bean;

import android.content.Context;

/** Turns the location marker with the phone's heading (the map helper's sensor listener). */
public class SensorEventHelper extends com.solmera.amap.SensorEventHelper {

    public SensorEventHelper(Context context) {
        super(context);
    }
}
