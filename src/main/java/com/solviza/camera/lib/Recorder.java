package com.solviza.camera.lib;

/** Video recorder of the camera module (see {@link com.solviza.media.Recorder}). */
public class Recorder extends com.solviza.media.Recorder {

    public Recorder(CameraManager cameraManager) {
        super(cameraManager);
    }
}
