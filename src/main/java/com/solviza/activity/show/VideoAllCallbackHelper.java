package com.solviza.activity.show;

/**
 * Static no-op versions of all 23 VideoAllCallbackAdapter callbacks, each taking the adapter first
 * and then the callback's url and varargs objects. Each body is empty: it reads none of its
 * arguments and returns at once, so a null adapter, a null url or an empty objects array has no
 * effect. An adapter implementation can forward a callback it does not need to the method of the
 * same name, which keeps its own class short. The names match one to one, so a callback added to
 * the adapter needs a matching method here before it can be forwarded.
 */
public final class VideoAllCallbackHelper {
    public static void onClickStartThumb(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onClickBlank(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onClickBlankFullscreen(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onClickStartIcon(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onClickStartError(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onClickStop(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onClickStopFullscreen(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onClickResume(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onClickResumeFullscreen(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onClickSeekbar(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onClickSeekbarFullscreen(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onAutoComplete(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onEnterFullscreen(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onQuitFullscreen(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onTouchScreenSeekVolume(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onTouchScreenSeekPosition(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onTouchScreenSeekLight(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    /**
     * Forwarding a playback error here discards it. An implementation that must react to errors
     * has to handle onPlayError itself.
     */
    public static void onPlayError(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onStartPrepared(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onPrepared(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    /**
     * Matches the one callback the adapter adds to VideoAllCallBack, so even that method can be
     * forwarded as a no-op.
     */
    public static void onClickStartIconAfterComplete(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onEnterSmallWidget(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }

    public static void onQuitSmallWidget(VideoAllCallbackAdapter videoAllCallbackAdapter, String url, Object... objects) {
    }
}
