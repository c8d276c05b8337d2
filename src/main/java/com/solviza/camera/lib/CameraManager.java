package com.solviza.camera.lib;

import android.content.Context;

/** The capture camera of the camera module (the app's media camera, one instance of its own). */
public class CameraManager extends com.solviza.media.CameraManager {

    private static CameraManager sInstance;

    protected CameraManager(Context context) {
        super(context);
    }

    public static synchronized CameraManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CameraManager(context);
        }
        return sInstance;
    }
}
