/*
 * Holds at most one MediaPlayer in a lazily created, process-wide instance. playSound releases the
 * current player, builds a new one that starts itself once asynchronous preparation finishes, and
 * keeps it. pause and resume flip isPause around that player, and stop and release free it and
 * clear the field.
 */
package com.solviza.manager;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Plays the voice messages of a conversation, one at a time: starting a sound stops the one
 * playing.
 */
public class MyMediaManager {

    private static final String TAG = "MyMediaManager";
    private static MyMediaManager sInstance;

    @Nullable
    private MediaPlayer mMediaPlayer;
    private boolean isPause;

    private MyMediaManager() {
    }

    public static synchronized MyMediaManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MyMediaManager();
        }
        return sInstance;
    }

    /** Plays the file or URL; the listener is told when it played to its end. */
    public void playSound(String filePath, @Nullable MediaPlayer.OnCompletionListener onCompletionListener) {
        release();
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        // Returning false makes MediaPlayer call the completion listener as well, so the caller is
        // also told after an error.
        player.setOnErrorListener((mp, what, extra) -> {
            mp.reset();
            return false;
        });
        try {
            player.setDataSource(filePath);
            // Playback starts only once prepareAsync finishes, so the calling thread never waits
            // on a remote URL.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
            // Stored only after setDataSource succeeded; on failure the field stays null from the
            // release above.
            mMediaPlayer = player;
            isPause = false;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "play " + filePath + " failed", e);
            player.release();
        }
    }

    public void pause() {
        // Pausing before preparation finishes does nothing, since isPlaying is still false then.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    /** Stops the sound playing. */
    public void stop() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "stop before prepared", e);
            }
        }
        release();
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPause = false;
    }
}
