/*
 * Reports the device heading, corrected for screen rotation, to a single listener. Readings from
 * the orientation sensor are throttled to one delivered change per 100 ms. Each reading is brought
 * into the range -180 to 180 and dropped if it is within 3 degrees of the last delivered angle.
 * enable and disable register and unregister the observer with the sensor manager.
 */
package com.solviza.argc.land.creator.utils;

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

    /**
     * Last delivered angle; it starts at 0, so a first reading within 3 degrees of 0 is not
     * reported.
     */
    private float mAngle;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    /**
     * Time of the last delivered change; rejected events do not update it.
     */
    private long lastTime = 0;

    public DeviceRotationObserver() {
        this.mSensorManager = ContextCompat.getSystemService(Utils.getApp(), SensorManager.class);
        if (mSensorManager != null) {
            this.mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
    }

    private OnRotationChangeListener onRotationChangeListener;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (System.currentTimeMillis() - lastTime < 100) {
            return;
        }

        if (event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
            return;
        }
        // values[0] is the azimuth in degrees. Example: azimuth 350 with screen rotation 90 gives
        // 440 % 360 = 80. Azimuth 10 with rotation -90 gives -80, since Java's % keeps the
        // dividend's sign.
        float toRotation = (event.values[0] + getScreenRotation(Utils.getApp())) % 360;
        // Example: azimuth 300 at rotation 0 becomes -60.
        if (toRotation > 180) {
            toRotation -= 360;
        } else if (toRotation < -180) {
            toRotation += 360;
        }

        if (Math.abs(mAngle - toRotation) < 3) {
            return;
        }
        // A NaN reading gets past the 3-degree check because any comparison with NaN is false, and
        // it is delivered as 0.
        if (Float.isNaN(toRotation)) {
            toRotation = 0;
        }
        mAngle = toRotation;
        if (onRotationChangeListener != null) {
            onRotationChangeListener.onChanged(toRotation);
        }
        lastTime = System.currentTimeMillis();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnRotationChangeListener {
        void onChanged(float angle);
    }

    public void setOnRotationChangeListener(OnRotationChangeListener onRotationChangeListener) {
        this.onRotationChangeListener = onRotationChangeListener;
    }

    /**
     * 获取当前设备的旋转方向
     *
     * @return 0：不旋转；90：逆时针旋转90度；180：逆时针旋转180度；-90：逆时针旋转270度<br>
     * @see android.view.Surface#ROTATION_0
     * @see android.view.Surface#ROTATION_90
     * @see android.view.Surface#ROTATION_180
     * @see android.view.Surface#ROTATION_270
     */
    private static int getScreenRotation(Context context) {
        WindowManager wm = ContextCompat.getSystemService(context, WindowManager.class);
        if (wm == null) {
            return 0;
        }
        // ROTATION_270 maps to -90 so the offset stays in the same -180 to 180 range.
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_270:
                return -90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_90:
                return 90;
        }
        return 0;
    }

    public void disable() {
        mSensorManager.unregisterListener(this, this.mSensor);
    }

    public void enable() {
        // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
        mSensorManager.registerListener(this, this.mSensor, 3);
    }
}
