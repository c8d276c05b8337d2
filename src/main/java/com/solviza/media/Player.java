/*
 * Plays one video at a time through a MediaPlayer and a Surface made from the given texture; play
 * releases both before building new ones. Preparation is asynchronous: the prepared callback
 * starts playback unless pause came first, and resume starts it later only once prepared. mPlaying
 * is set when playback is requested and cleared on completion, error, stop or release. As a
 * lifecycle observer it pauses with its owner, and on destroy releases everything and removes
 * itself.
 */
package com.solviza.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

/**
 * Plays a recorded video on a surface for review. As a lifecycle observer it pauses with its owner
 * and is released when the owner is destroyed.
 */
public class Player implements DefaultLifecycleObserver {

    private static final String TAG = "Player";

    /** Told when the video played to its end. */
    public interface OnCompletionListener {
        void onCompletion(Player player);
    }

    private final Context mContext;
    @Nullable
    private MediaPlayer mMediaPlayer;
    @Nullable
    private Surface mSurface;
    /**
     * True from play until completion, error or release, including while preparing or paused.
     */
    private boolean mPlaying;
    /**
     * Set by pause so a prepare finishing later doesn't start playback.
     */
    private boolean mPaused;
    private boolean mPrepared;

    public Player(Context context) {
        mContext = context;
    }

    /** Plays the file from its start on the texture. */
    public void play(String path, SurfaceTexture surfaceTexture, @Nullable OnCompletionListener listener) {
        // The earlier player and surface are released first, and mPaused is reset so the new video
        // starts once prepared.
        release();
        mPaused = false;
        mSurface = new Surface(surfaceTexture);
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setSurface(mSurface);
            player.setLooping(false);
            player.setOnPreparedListener(mp -> {
                mPrepared = true;
                if (!mPaused) {
                    mp.start();
                    mPlaying = true;
                }
            });
            player.setOnCompletionListener(mp -> {
                mPlaying = false;
                if (listener != null) {
                    listener.onCompletion(this);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                mPlaying = false;
                // Returning false lets MediaPlayer call the completion listener too, so the
                // listener is told after an error as well.
                return false;
            });
            player.prepareAsync();
            // Stored only once prepareAsync returned without throwing; on failure the local player
            // is released.
            mMediaPlayer = player;
            mPlaying = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "play " + path + " failed", e);
            player.release();
            mPlaying = false;
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void pause() {
        mPaused = true;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void resume() {
        mPaused = false;
        // Starts only a prepared player whose playback wasn't finished; before preparation,
        // clearing mPaused lets the prepared callback start it.
        if (mMediaPlayer != null && mPrepared && mPlaying && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    /** Moves playback onto another surface, e.g. after the view's texture was recreated. */
    public void setSurface(Surface surface) {
        if (mSurface != null && mSurface != surface) {
            // The old surface is released unless it is the same object; the new one is owned from
            // now on and freed by release.
            mSurface.release();
        }
        mSurface = surface;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    public void stop() {
        if (mMediaPlayer != null) {
            try {
                // stop() throws IllegalStateException before preparation; the player is released
                // either way.
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "stop before prepared", e);
            }
        }
        release();
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        mPrepared = false;
        mPlaying = false;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
        owner.getLifecycle().removeObserver(this);
    }
}
