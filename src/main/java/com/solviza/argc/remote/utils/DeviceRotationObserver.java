/*
 * Turns orientation-sensor readings into a heading in degrees, adjusted for screen rotation and
 * wrapped toward -180 to 180, and reports it to one listener. enable and disable register and
 * unregister this object with the system sensor manager. Between those calls, sensor events are
 * rate-limited and small changes are dropped. Only then is mAngle updated and the listener
 * notified.
 */
package com.solviza.argc.remote.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * 用于观察设备当前朝向的辅助类。
 *
 */
public class DeviceRotationObserver implements SensorEventListener {

    /**
     * Looked up once in the constructor; the sensor stays null if the sensor manager is
     * unavailable.
     */
    private SensorManager mSensorManager;
    private Sensor mSensor;
    /**
     * Last reported heading, starting at 0; each new reading is compared against it.
     */
    private float mAngle;
    /**
     * Time of the last reported heading, used to drop events that arrive within 100 ms of it.
     */
    private long lastTime = 0;
    private OnRotationChangeListener onRotationChangeListener;

    public DeviceRotationObserver() {
        mSensorManager = ContextCompat.getSystemService(Utils.getApp(), SensorManager.class);
        if (mSensorManager != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
    }

    /**
     * Returns the offset added to the azimuth for the current display rotation; a missing window
     * manager or an unknown rotation gives 0, and ROTATION_270 maps to -90.
     */
    private static int getScreenRotation(Context context) {
        final WindowManager manager = ContextCompat.getSystemService(context, WindowManager.class);
        if (manager == null) {
            return 0;
        }

        switch (manager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
            default:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return -90;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long eventTime = System.currentTimeMillis();
        // Only reported changes update lastTime, so ignored small changes do not delay the next
        // reading.
        if (eventTime - lastTime < 100) {
            return;
        }

        Sensor sensor = event.sensor;
        if (sensor.getType() == Sensor.TYPE_ORIENTATION) {
            /*
             * values[0]: Azimuth, rotation around the Z axis (0 <= azimuth < 360).
             * 0 = North, 90 = East, 180 = South, 270 = West
             *
             * values[1]: Pitch, rotation around X axis (-180 <= pitch < 180),
             * with positive values when the z-axis moves toward the y-axis.
             *
             * values[2]: Roll, rotation around Y axis (-90 <= roll < 90),
             * with positive values when the z-axis moves toward the x-axis.
             */
            float val = event.values[0] + getScreenRotation(Utils.getApp());
            // Java's remainder keeps the sign, and values over 180 are then wrapped: azimuth 200
            // at rotation 0 gives -160, and azimuth 350 at rotation 90 gives 440 % 360 = 80.
            val = val % 360;
            if (val > 180) {
                val -= 360;
            } else if (val < -180) {
                val += 360;
            }

            // A NaN reading fails this test, so it falls through and is reported as 0.
            if (Math.abs(mAngle - val) < 3) {
                // if the difference angle is less than 3 degree. We ignore it.
                return;
            }

            if (Float.isNaN(val)) {
                val = 0;
            }

            mAngle = val;
            if (onRotationChangeListener != null) {
                onRotationChangeListener.onChanged(mAngle);
            }

            lastTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void disable() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    /**
     * Callbacks arrive at the normal sensor delay until disable is called for the same sensor.
     */
    public void enable() {
        mSensorManager.registerListener(
                this, mSensor, SensorManager.SENSOR_DELAY_NORMAL
        );
    }

    public void setOnRotationChangeListener(OnRotationChangeListener onRotationChangeListener) {
        this.onRotationChangeListener = onRotationChangeListener;
    }

    public interface OnRotationChangeListener {

        void onChanged(float angle);
    }
}
