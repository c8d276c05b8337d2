package com.solviza.event.hn;

/**
 * Posted when course playback stops or completes, with the id of the course item (999999999
 * when none is playing).
 */
public class VideoRecordingTime {
    public final int id;

    public VideoRecordingTime(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "VideoRecordingTime{id=" + id + '}';
    }
}
