package com.solviza.manager;

import android.media.MediaRecorder;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Records voice messages (AMR) into a folder: {@link #prepareAudio()} starts a new file and tells
 * the listener whether recording runs, {@link #getVoiceLevel(int)} gives the loudness for the
 * animation, {@link #release()} keeps the file and {@link #cancel()} deletes it.
 */
public class MyAudioManager {

    private static final String TAG = "MyAudioManager";

    /** Told whether the recorder could start. */
    public interface AudioStateListener {
        void wellPrepared();

        /** The recorder couldn't start (no permission, or another app holds the microphone). */
        void wrongPrepared();
    }

    private final String mDir;
    @Nullable
    private MediaRecorder mMediaRecorder;
    @Nullable
    private String mCurrentFilePath;
    private boolean isPrepared;
    @Nullable
    private AudioStateListener mListener;

    public MyAudioManager(String dir) {
        mDir = dir;
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        mListener = listener;
    }

    /** Starts recording into a new file of the folder. */
    public void prepareAudio() {
        try {
            isPrepared = false;
            File dir = new File(mDir);
            if (!dir.exists() && !dir.mkdirs()) {
                Log.w(TAG, "can't create " + mDir);
            }
            File file = new File(dir, UUID.randomUUID() + ".amr");
            mCurrentFilePath = file.getAbsolutePath();
            MediaRecorder recorder = new MediaRecorder();
            mMediaRecorder = recorder;
            recorder.setOutputFile(mCurrentFilePath);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
            mMediaRecorder = recorder;
            isPrepared = true;
            if (mListener != null) {
                mListener.wellPrepared();
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "prepare audio failed", e);
            release();
            if (mListener != null) {
                mListener.wrongPrepared();
            }
        }
    }

    /** The loudness from 1 to maxLevel. */
    public int getVoiceLevel(int maxLevel) {
        if (isPrepared && mMediaRecorder != null) {
            try {
                // getMaxAmplitude runs from 1 to 32767.
                return maxLevel * mMediaRecorder.getMaxAmplitude() / 32768 + 1;
            } catch (RuntimeException e) {
                Log.w(TAG, "amplitude unavailable", e);
            }
        }
        return 1;
    }

    /** Stops recording and keeps the file. */
    public void release() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop() throws when nothing was recorded yet.
                Log.w(TAG, "stop failed", e);
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        isPrepared = false;
    }

    /** Stops recording and deletes the file. */
    public void cancel() {
        release();
        if (mCurrentFilePath != null) {
            //noinspection ResultOfMethodCallIgnored
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }

    @Nullable
    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }
}
