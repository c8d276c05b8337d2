/*
 * Declares GSYVideoPlayer's VideoAllCallBack playback callbacks again in one interface and adds
 * onClickStartIconAfterComplete. Each method takes the video url and a varargs array of extra
 * objects, and none of them has a default body. A class that implements this interface must
 * therefore supply every callback, including any that VideoAllCallBack declares beyond these.
 * VideoAllCallbackHelper has a static no-op with the same name for each method here, which an
 * implementation can delegate to for callbacks it ignores.
 */
package com.solviza.activity.show;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public interface VideoAllCallbackAdapter extends VideoAllCallBack {

    /**
     * The one method here not marked as an override. It is only part of this interface, so callers
     * holding a plain VideoAllCallBack cannot reach it.
     */
    void onClickStartIconAfterComplete(String url, Object... objects);

    /**
     * Like every callback here, objects is varargs, so an implementation must allow for an empty
     * array.
     */
    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onAutoComplete(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onClickBlank(String url, Object... objects);

    /**
     * Each fullscreen variant is a separate method from its plain counterpart, so handling one
     * does not cover the other.
     */
    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onClickBlankFullscreen(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onClickResume(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onClickResumeFullscreen(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onClickSeekbar(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onClickSeekbarFullscreen(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onClickStartError(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onClickStartIcon(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onClickStartThumb(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onClickStop(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onClickStopFullscreen(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onEnterFullscreen(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onEnterSmallWidget(String url, Object... objects);

    /**
     * Declared without a default, so an implementation that delegates it to VideoAllCallbackHelper
     * drops the error with no effect.
     */
    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onPlayError(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onPrepared(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onQuitFullscreen(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onQuitSmallWidget(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onStartPrepared(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onTouchScreenSeekLight(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onTouchScreenSeekPosition(String url, Object... objects);

    @Override // com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
    void onTouchScreenSeekVolume(String url, Object... objects);
}
