package com.solviza.media;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Records a video with the camera the {@link CameraManager} holds open. A recorder makes one
 * recording: after {@link #stopRecord(boolean)} it is destroyed and a new one is made for the next.
 * Quality follows CamcorderProfile's constants (0 low, 1 high, 4 480p, 5 720p, 6 1080p, …; -100
 * picks 720p or the best below it).
 */
public class Recorder {

    private static final String TAG = "Recorder";
    private static final int QUALITY_AUTO = -100;

    /** Events of a recording; only reaching the maximum length has to be handled. */
    public interface OnMaxDurationListener {
        /** The recording started; the time is SystemClock.uptimeMillis() at the start. */
        default void onStart(long startRecordTime) {
        }

        void onMaxDuration();

        default void onError() {
        }
    }

    private final CameraManager mCameraManager;
    private int mPreferVideoQuality = CamcorderProfile.QUALITY_480P;
    @Nullable
    private MediaRecorder mMediaRecorder;
    @Nullable
    private String mOutputPath;
    private long mStartTime;
    private long mRecordTime;
    private boolean mRecording;
    private boolean mDestroyed;

    public Recorder(CameraManager cameraManager) {
        mCameraManager = cameraManager;
    }

    public void setPreferVideoQuality(int quality) {
        mPreferVideoQuality = quality;
    }

    /** Starts recording into path; stops by itself after maxDuration ms. */
    public synchronized void startRecord(String path, int maxDuration, OnMaxDurationListener listener) {
        Camera camera = mCameraManager.getCamera();
        if (camera == null || mRecording || mDestroyed) {
            mCameraManager.dispatchError(CameraManager.ERROR_RECORD_START);
            listener.onError();
            return;
        }
        mOutputPath = path;
        MediaRecorder recorder = new MediaRecorder();
        try {
            camera.unlock();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(profile(mCameraManager.getCameraId()));
            recorder.setOutputFile(path);
            recorder.setMaxDuration(maxDuration);
            recorder.setOrientationHint(mCameraManager.getOutputOrientation());
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stopRecord(false);
                    listener.onMaxDuration();
                }
            });
            recorder.setOnErrorListener((mr, what, extra) -> {
                stopRecord(true);
                listener.onError();
            });
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e(TAG, "start record failed", e);
            recorder.release();
            relockCamera();
            mCameraManager.dispatchError(CameraManager.ERROR_RECORD_START);
            listener.onError();
            return;
        }
        mMediaRecorder = recorder;
        mRecording = true;
        mStartTime = SystemClock.uptimeMillis();
        mCameraManager.setErrorCode(CameraManager.ERROR_NONE);
        listener.onStart(mStartTime);
    }

    private CamcorderProfile profile(int cameraId) {
        int[] wanted = mPreferVideoQuality == QUALITY_AUTO
                ? new int[]{CamcorderProfile.QUALITY_720P, CamcorderProfile.QUALITY_480P, CamcorderProfile.QUALITY_HIGH}
                : new int[]{mPreferVideoQuality, CamcorderProfile.QUALITY_480P, CamcorderProfile.QUALITY_HIGH};
        for (int quality : wanted) {
            if (CamcorderProfile.hasProfile(cameraId, quality)) {
                return CamcorderProfile.get(cameraId, quality);
            }
        }
        return CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_LOW);
    }

    /**
     * Stops the recording and gives the camera back. A recording stopped before it held any frame
     * is deleted and reported as {@link CameraManager#ERROR_RECORD_TOO_SHORT}.
     *
     * @param discard delete the file whatever happened
     */
    public synchronized void stopRecord(boolean discard) {
        MediaRecorder recorder = mMediaRecorder;
        if (recorder == null) {
            return;
        }
        mRecordTime = SystemClock.uptimeMillis() - mStartTime;
        boolean failed = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no frame was recorded yet.
            failed = true;
        }
        recorder.reset();
        recorder.release();
        mMediaRecorder = null;
        mRecording = false;
        mDestroyed = true;
        relockCamera();
        if (failed || discard) {
            if (mOutputPath != null) {
                //noinspection ResultOfMethodCallIgnored
                new File(mOutputPath).delete();
            }
        }
        if (failed) {
            mCameraManager.dispatchError(CameraManager.ERROR_RECORD_TOO_SHORT);
        } else {
            mCameraManager.setErrorCode(CameraManager.ERROR_NONE);
        }
    }

    private void relockCamera() {
        Camera camera = mCameraManager.getCamera();
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException e) {
                Log.w(TAG, "relock failed", e);
            }
        }
    }

    /** Milliseconds recorded so far, or of the finished recording. */
    public long getRecordTime() {
        return mRecording ? SystemClock.uptimeMillis() - mStartTime : mRecordTime;
    }

    public boolean isRecording() {
        return mRecording;
    }

    /** Whether this recorder's recording is over; a new recorder is needed for the next one. */
    public boolean isDestroyed() {
        return mDestroyed;
    }
}
