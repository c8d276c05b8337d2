/*
 * Connects a CourseVideoView's callbacks to MainActivity and VideoListeners. Completion saves the
 * activity's course play info. Each other playback or screen-mode event passes this listener to a
 * different VideoListeners method.
 */
package com.solviza.main;

import com.solviza.widget.hn.CourseVideoView;
import com.solviza.widget.hn.VideoListeners;

public final class CoursePlayListener implements CourseVideoView.OnVideoListener {

    /**
     * Only onAutoCompletion reads this field; every other callback uses only this listener itself.
     */
    public final MainActivity activity;

    public CoursePlayListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAutoCompletion() {
        this.activity.saveCoursePlayInfo();
    }

    @Override
    public void onPrepared() {
        VideoListeners.addVideoListener(this);
    }

    @Override
    public void onSetScreenFullscreen() {
        VideoListeners.removeVideoListener(this);
    }

    @Override
    public void onSetScreenNormal() {
        VideoListeners.clearVideoListeners(this);
    }

    @Override
    public void onStateError() {
        VideoListeners.setVideoListener(this);
    }

    @Override
    public void onStatePause() {
        VideoListeners.attachVideoListener(this);
    }
}
