/*
 * Reports the device heading as an angle from the orientation sensor, adjusted for the current
 * screen rotation. Register with enable and unregister with disable; each accepted reading is
 * folded into the range -180 to 180 and passed to the listener. Readings are dropped when they
 * come within 100 ms of the last report or change by less than 3 degrees.
 */
package com.solviza.argc.common.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class DeviceRotationObserver implements SensorEventListener {

    private Sensor mSensor;
    private SensorManager mSensorManager;

    private OnRotationChangeListener onRotationChangeListener;

    /**
     * The last reported angle, compared with each new reading for the 3-degree threshold.
     */
    private float mAngle;
    /**
     * Set only when the listener is notified, so dropped readings do not restart the 100 ms
     * window.
     */
    private long lastTime = 0;

    public DeviceRotationObserver() {
        mSensorManager = ContextCompat.getSystemService(Utils.getApp(), SensorManager.class);
        if (mSensorManager != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
    }

    private static int getScreenRotation(Context context) {
        final WindowManager windowManager = ContextCompat.getSystemService(context, WindowManager.class);
        if (windowManager == null) {
            return 0;
        }
        int rotation = windowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                rotation = 90;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_270:
                // -90 is equivalent to 270 modulo 360, and keeps the sum closer to the folded
                // range.
                rotation = -90;
                break;
            case Surface.ROTATION_0:
                rotation = 0;
                break;
        }
        return rotation;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (System.currentTimeMillis() - lastTime < 100) {
            return;
        }
        final int sensorType = event.sensor.getType();
        if (sensorType != Sensor.TYPE_ORIENTATION) {
            return;
        }
        // Example: azimuth 300 with rotation 90 gives 390 % 360 = 30, and azimuth 200 with
        // rotation 0 gives 200, which folds to -160.
        float angle = (event.values[0] + getScreenRotation(Utils.getApp())) % 360;
        if (angle > 180) {
            angle -= 360;
        } else if (angle < -180) {
            angle += 360;
        }
        // A NaN angle fails this comparison, so it passes through and is reported as 0.
        if (Math.abs(mAngle - angle) < 3) {
            return;
        }
        if (Float.isNaN(angle)) {
            angle = 0;
        }
        mAngle = angle;
        if (onRotationChangeListener != null)
            onRotationChangeListener.onChanged(angle);
        lastTime = System.currentTimeMillis();
    }

    public void disable() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    public void enable() {
        // The sensor is not registered until this is called, so no rotation callbacks arrive
        // before enable.
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setOnRotationChangeListener(OnRotationChangeListener onRotationChangeListener) {
        this.onRotationChangeListener = onRotationChangeListener;
    }

    public interface OnRotationChangeListener {
        void onChanged(float angle);
    }


}
