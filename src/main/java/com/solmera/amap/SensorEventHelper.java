/*
 * Once registerSensorListener succeeds, the sensor service calls onSensorChanged for each rotation
 * vector reading. The reading becomes a heading in degrees (0 to 360), and that heading is applied
 * to whatever marker setCurrentMarker last set. mAngle and mLastTime carry the last applied
 * heading and its time between callbacks. A marker can be set or replaced before or after
 * registering. unRegisterSensorListener stops the callbacks, and a later register starts them
 * again.
 */
package com.solmera.amap;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

/**
 * Turns the "my location" marker with the device heading: while registered, the compass reading
 * (rotation vector sensor, corrected for the display rotation) sets the current marker's rotate
 * angle, at most every 100 ms and only for a change of at least 3 degrees.
 */
public class SensorEventHelper implements SensorEventListener {

    private static final long MIN_INTERVAL_MS = 100;
    private static final float MIN_ANGLE_CHANGE = 3f;

    private final Context mContext;
    private final SensorManager mSensorManager;
    private final Sensor mSensor;
    private Marker mMarker;
    /**
     * Starts at 0, far below uptimeMillis, so the first reading passes the interval check. It is
     * updated only when a heading is applied, so readings skipped for a small change do not
     * restart the 100 ms wait.
     */
    private long mLastTime;
    /**
     * Starts at 0. Headings are compared as plain numbers, so 1 after 359 counts as a change of
     * 358 and is applied.
     */
    private float mAngle;
    private boolean mRegistered;

    private final float[] mRotationMatrix = new float[9];
    private final float[] mOrientation = new float[3];

    public SensorEventHelper(Context context) {
        // Only the application context is kept when there is one. It is used for the sensor and
        // window services.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        // Null when there is no sensor service or the device has no rotation vector sensor.
        // registerSensorListener then does nothing.
        mSensor = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    public void registerSensorListener() {
        if (mRegistered || mSensorManager == null || mSensor == null) {
            return;
        }
        // Takes registerListener's result, so a refused registration leaves the flag false and a
        // later call tries again.
        mRegistered = mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unRegisterSensorListener() {
        if (mRegistered && mSensorManager != null) {
            mSensorManager.unregisterListener(this, mSensor);
        }
        // Cleared even when nothing was registered, so the next register call is never blocked.
        mRegistered = false;
    }

    public void setCurrentMarker(Marker marker) {
        mMarker = marker;
    }

    public Marker getCurrentMarker() {
        return mMarker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ROTATION_VECTOR) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (now - mLastTime < MIN_INTERVAL_MS) {
            return;
        }
        SensorManager.getRotationMatrixFromVector(mRotationMatrix, event.values);
        SensorManager.getOrientation(mRotationMatrix, mOrientation);
        // getOrientation puts the azimuth in radians (-π to π) in index 0, so this is -180 to 180
        // degrees.
        float azimuth = (float) Math.toDegrees(mOrientation[0]);
        // Example: azimuth -170 with the display turned 90 gives -80, which normalize turns into
        // 280.
        azimuth = normalize(azimuth + getScreenRotationOnPhone());
        if (Math.abs(azimuth - mAngle) < MIN_ANGLE_CHANGE) {
            return;
        }
        mAngle = azimuth;
        mLastTime = now;
        // Read once, so the null check and setRotateAngle use the same marker even if
        // setCurrentMarker runs in between.
        Marker marker = mMarker;
        if (marker != null) {
            // AMap turns markers counter-clockwise, a heading is clockwise from north.
            marker.setRotateAngle(360 - mAngle);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Degrees the display is turned from its natural orientation.
     */
    private int getScreenRotationOnPhone() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                // -90 equals 270 once normalize wraps the sum.
                return -90;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    private static float normalize(float degrees) {
        // Java's % keeps the dividend's sign: -80 % 360 is -80, which becomes 280; 450 becomes 90.
        // The result lies in [0, 360).
        float d = degrees % 360;
        return d < 0 ? d + 360 : d;
    }
}
