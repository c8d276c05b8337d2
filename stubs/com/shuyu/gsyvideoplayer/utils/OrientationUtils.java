/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): turns the activity between portrait and landscape for the player (not served by the registry). */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * resolveByClick switches between portrait and landscape. While the player is playing, turning the
 * device to landscape (either way) follows it, and turning back to portrait returns, unless the
 * last switch was a click that the device has not yet caught up with.
 */
public class OrientationUtils {

    private final Activity mActivity;
    private final GSYVideoView mVideoPlayer;
    private OrientationEventListener mOrientationEventListener;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private boolean mClick;
    private boolean mClickLand;

    public OrientationUtils(Activity activity, GSYVideoView player) {
        mActivity = activity;
        mVideoPlayer = player;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN || mVideoPlayer == null || !mVideoPlayer.isInPlayingState()) {
                    return;
                }
                if (rotation >= 330 || rotation <= 30) {
                    if (mClick && mClickLand) {
                        return;
                    }
                    mClick = false;
                    setScreen(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (rotation >= 230 && rotation <= 310) {
                    if (mClick && !mClickLand) {
                        return;
                    }
                    mClick = false;
                    setScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation >= 50 && rotation <= 130) {
                    if (mClick && !mClickLand) {
                        return;
                    }
                    mClick = false;
                    setScreen(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void setScreen(int type) {
        if (mScreenType != type) {
            mScreenType = type;
            mActivity.setRequestedOrientation(type);
        }
    }

    public void resolveByClick() {
        mClick = true;
        if (mScreenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mClickLand = true;
            setScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            mClickLand = false;
            setScreen(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public int getScreenType() {
        return mScreenType;
    }

    public void releaseListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }
    }
}
