/*
 * Plays a raw video resource in a loop on a TextureView and keeps its last frame on screen across
 * stop and start. play remembers the resource and, if the texture's surface is not ready yet,
 * defers playback to onSurfaceTextureAvailable. The lifecycle methods only run once the view is
 * added as an observer to a Lifecycle. ON_STOP copies the current frame into a cover image over
 * the video and stops playback, and ON_START replays the remembered resource with a new player.
 * The cover hides again once a new frame reaches the texture.
 */
package com.solviza.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.Utils;
import com.solviza.view.TextureViewN;

public class LocalVideoPlayer extends FrameLayout implements LifecycleObserver, TextureView.SurfaceTextureListener {
    private TextureViewN mTextureView;
    private MediaPlayer player;
    /**
     * Raw resource id to replay; 0 means nothing has been requested.
     */
    private int mResId;
    /**
     * Set when play ran before the texture had a surface, so playback starts once it arrives.
     */
    private boolean mStartOnSurfaceAvailable;
    private ImageView mIvCover;
    private Surface mSurface;

    public LocalVideoPlayer(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        Context context = getContext();
        mTextureView = new TextureViewN(context);
        mTextureView.setSurfaceTextureListener(this);
        mIvCover = new ImageView(context);
        mIvCover.setVisibility(INVISIBLE);
        addView(mTextureView);
        // Added after the texture so the cover draws on top of the video.
        addView(mIvCover);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        int resId = mResId;
        if (resId != 0) {
            // play builds a new player, so playback restarts from the beginning rather than
            // resuming.
            play(resId);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        try {
            if (mTextureView.getSurfaceTexture() != null) {
                // Grabs the frame on screen so the view keeps showing it while playback is
                // stopped.
                Bitmap bitmap = mTextureView.getBitmap();
                mIvCover.setImageBitmap(bitmap);
                mIvCover.setVisibility(VISIBLE);

            }
            if (player != null && player.isPlaying()) {
                player.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public LocalVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocalVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        if (mStartOnSurfaceAvailable) {
            int resId = mResId;
            if (resId != 0) {
                play(resId);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        // The first new frame after a restart hides the snapshot taken in onStop.
        mIvCover.setVisibility(INVISIBLE);
    }

    public void play(int id) {
        mResId = id;
        // Any earlier player is stopped and released first, so a repeated play call does not leave
        // two players running.
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SurfaceTexture surfaceTexture = mTextureView.getSurfaceTexture();
        if (surfaceTexture == null) {
            mStartOnSurfaceAvailable = true;
            return;
        }
        mStartOnSurfaceAvailable = false;
        try {
            // Created with the application context from Utils.getApp(); looping keeps the clip
            // repeating until it is stopped.
            player = MediaPlayer.create(Utils.getApp(), id);
            player.setLooping(true);
            if (mSurface != null) {
                // The previous Surface wrapper is released before the current texture is wrapped.
                mSurface.release();
            }
            mSurface = new Surface(surfaceTexture);
            player.setSurface(mSurface);
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MediaPlayer getMediaPlayer() {
        return player;
    }
}
