/*
 * Plays a looping video from a raw resource onto a TextureView and ties playback to lifecycle
 * events and to the texture's life. play stores the resource id and either starts a MediaPlayer
 * right away or, if the surface texture is not ready yet, sets a flag so onSurfaceTextureAvailable
 * starts it later. On stop, the current frame is copied into a cover ImageView, so the last frame
 * stays on screen. The cover is hidden again when the texture draws a new frame. If the texture is
 * destroyed while playing, the player and surface are released and playback resumes when a new
 * texture arrives.
 */
package com.solviza.argc.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.Utils;
import com.solviza.view.TextureViewN;

public class LocalVideoPlayer extends FrameLayout implements LifecycleObserver,TextureView.SurfaceTextureListener {

	private TextureViewN mTextureView;
	private MediaPlayer player;
	private ImageView mIvCover;
	/**
	 * Last resource passed to play. Zero means nothing to play and turns off the automatic
	 * restarts.
	 */
	private int resId;
	private Surface mSurface;
	/**
	 * Set when playback has to wait for a surface texture. It is read by
	 * onSurfaceTextureAvailable.
	 */
	private boolean mStartOnSurfaceAvailable;

	public LocalVideoPlayer(Context context) {
		super(context);
		init();
	}

	private void init() {
		Context context = getContext();
		mTextureView = new TextureViewN(context);
		mTextureView.setSurfaceTextureListener(this);

		mIvCover = new ImageView(context);
		// The cover starts hidden. It is added after the TextureView, so it draws on top of it.
		mIvCover.setVisibility(INVISIBLE);

		addView(mTextureView);
		addView(mIvCover);
	}

	public LocalVideoPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LocalVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public MediaPlayer getMediaPlayer() {
		return player;
	}

	/**
	 * The lifecycle methods run only after this view is added as an observer to a Lifecycle.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy() {
		if (player == null) {
			return;
		}
		try {
			if (player.isPlaying()) {
				player.stop();
			}
			player.release();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
		if (resId != 0) {
			play(resId);
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onStop() {
		try {
			if (mTextureView.getSurfaceTexture()!=null){
				// The current frame is copied so the cover keeps showing it after playback stops.
				// onSurfaceTextureUpdated hides it again.
				Bitmap bitmap = mTextureView.getBitmap();
				mIvCover.setImageBitmap(bitmap);
				mIvCover.setVisibility(VISIBLE);
			}
			if (player!=null&&player.isPlaying()){
				player.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		if (mStartOnSurfaceAvailable&&resId!=0){
			play(resId);
		}
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		boolean wasPlaying = false;
		try {
			wasPlaying = player != null && player.isPlaying();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		onDestroy();
		player = null;
		if (mSurface != null) {
			mSurface.release();
			mSurface = null;
		}
		// Restart is planned only if the video was playing, so a video already stopped by onStop
		// does not come back when the texture returns.
		mStartOnSurfaceAvailable = wasPlaying && resId != 0;
		// Returning true lets the TextureView release the SurfaceTexture itself.
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
		mIvCover.setVisibility(INVISIBLE);
	}

	public void play(int resId) {
		this.resId = resId;
		// Any earlier player is stopped and released before a new one is created.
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
		if (surfaceTexture == null){
			mStartOnSurfaceAvailable = true;
			return;
		}
		mStartOnSurfaceAvailable = false;
		try {
			player = MediaPlayer.create(Utils.getApp(), resId);
			player.setLooping(true);
			if (mSurface != null) {
				mSurface.release();
			}
			// Any Surface from an earlier call is released and a new one is made from the current
			// texture.
			mSurface = new Surface(surfaceTexture);
			player.setSurface(mSurface);
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
