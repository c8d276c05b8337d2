/*
 * Static add, remove, clear, set and attach calls for CourseVideoView.OnVideoListener; every body
 * is empty, so each call returns at once without storing or invoking the listener.
 */
package com.solviza.widget.hn;

public final class VideoListeners {

    public static void addVideoListener(CourseVideoView.OnVideoListener listener) {
    }

    public static void removeVideoListener(CourseVideoView.OnVideoListener listener) {
    }

    public static void clearVideoListeners(CourseVideoView.OnVideoListener listener) {
    }

    public static void setVideoListener(CourseVideoView.OnVideoListener listener) {
    }

    public static void attachVideoListener(CourseVideoView.OnVideoListener listener) {
    }
}
