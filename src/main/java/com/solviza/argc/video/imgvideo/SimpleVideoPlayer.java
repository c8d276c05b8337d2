/*
 * A video player built on StandardGSYVideoPlayer that hides most built-in controls and gates taps,
 * gestures and UI state changes behind the mTouchControlEnable flag, off by default. On init it
 * registers as a lifecycle observer of the hosting context, or of the activity behind it. Host
 * pause, resume and destroy then pause, resume or release playback, with pause and resume skipped
 * when playWithLifecycleDisable is set. Auto-completion is reported to an optional listener
 * whether or not touch control is on.
 */
package com.solviza.argc.video.imgvideo;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.lang.reflect.Field;

public class SimpleVideoPlayer extends StandardGSYVideoPlayer implements LifecycleObserver {
    /**
     * Controls whether built-in controls show and whether touch input reaches the base player;
     * change it through setTouchControlEnable so the views refresh.
     */
    private boolean mTouchControlEnable = false;
    /**
     * When true the player ignores host pause and resume, though host destroy still releases it.
     */
    private boolean playWithLifecycleDisable;

    public SimpleVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SimpleVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleVideoPlayer(Context context) {
        super(context);
    }

    private void refreshState() {
        int vis = mTouchControlEnable ? View.VISIBLE : View.INVISIBLE;
        // The start button is removed entirely (GONE) when touch control is off, while the other
        // controls only turn invisible and keep their space.
        int visTran = mTouchControlEnable ? View.VISIBLE : View.GONE;
        setViewShowState(mStartButton, visTran);
        setViewShowState(mProgressBar, vis);
        setViewShowState(mCurrentTimeTextView, vis);
        setViewShowState(mTotalTimeTextView, vis);
        setViewShowState(mThumbImageViewLayout, vis);
        setViewShowState(mBottomProgressBar, vis);

        setIsTouchWiget(mTouchControlEnable);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        // Back button, title, top bar and fullscreen button stay hidden whatever the touch flag
        // says; refreshState never shows them again.
        setBottomProgressBarDrawable(null);
        setIsTouchWigetFull(false);
        setViewShowState(mBackButton, GONE);
        setViewShowState(mTitleTextView, GONE);
        setViewShowState(mTopContainer, GONE);
        setViewShowState(mFullscreenButton, GONE);

        refreshState();

        // Prefers the context itself as lifecycle owner and falls back to the activity behind it;
        // with neither, no lifecycle handling happens.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        } else {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(this);
            }
        }
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // With touch control off, taps on the video do not toggle the control overlay.
        if (mTouchControlEnable) {
            super.onClickUiToggle(e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecycleVideoPause() {
        if (!playWithLifecycleDisable) {
            onVideoPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleVideoResume() {
        if (!playWithLifecycleDisable) {
            onVideoResume();
        }
    }

    @Override
    public void release() {
        super.release();
        // Beyond the base release, gives up audio focus, stops the progress timer and detaches the
        // network listener.
        if (mAudioManager != null && onAudioFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        cancelProgressTimer();
        if (mNetInfoModule != null) {
            // drop the network listener so the module no longer references this player
            try {
                Field field = NetInfoModule.class.getDeclaredField("mNetChangeListener");
                field.setAccessible(true);
                field.set(mNetInfoModule, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroy() {
        release();
    }

    @Override
    protected void resolveUIState(int state) {
        // Completion is reported before the touch gate below, so the listener fires even when the
        // built-in UI is frozen.
        if (state == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
            if (mOnPlayerAutoCompleteListener != null) {
                mOnPlayerAutoCompleteListener.onAutoComplete();
            }
        }

        // Without touch control the visible controls do not change with playback state.
        if (mTouchControlEnable) {
            super.resolveUIState(state);
        }
    }

    public void setOnPlayerAutoCompleteListener(OnPlayerAutoCompleteListener onPlayerAutoCompleteListener) {
        mOnPlayerAutoCompleteListener = onPlayerAutoCompleteListener;
    }

    public void setTouchControlEnable(boolean touchControlEnable) {
        mTouchControlEnable = touchControlEnable;
        refreshState();
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        // This and the following touch hooks forward to the base player only when touch control is
        // on, so by default double taps and drags on the surface do nothing.
        if (mTouchControlEnable) {
            super.touchDoubleUp(e);
        }
    }

    @Override
    protected void touchSurfaceDown(float x, float y) {
        if (mTouchControlEnable) {
            super.touchSurfaceDown(x, y);
        }
    }

    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (mTouchControlEnable) {
            super.touchSurfaceMove(deltaX, deltaY, y);
        }
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (mTouchControlEnable) {
            super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        }
    }

    @Override
    protected void touchSurfaceUp() {
        if (mTouchControlEnable) {
            super.touchSurfaceUp();
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Skips null views so hiding controls that this layout lacks cannot throw.
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public interface OnPlayerAutoCompleteListener {
        public void onAutoComplete();
    }

    public void setPlayWithLifecycleDisable(boolean playWithLifecycleDisable) {
        this.playWithLifecycleDisable = playWithLifecycleDisable;
    }

    private OnPlayerAutoCompleteListener mOnPlayerAutoCompleteListener;
}
