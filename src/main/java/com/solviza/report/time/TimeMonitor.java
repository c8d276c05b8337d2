package com.solviza.report.time;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Times one process (such as the app start): startMonitor sets time zero, each recorded tag keeps
 * the milliseconds since then, in the order recorded.
 */
public class TimeMonitor {

    private static final String TAG = "TimeMonitor";

    private final int monitorId;
    private final Map<String, Long> timeTags = new LinkedHashMap<>();
    private long startTime;

    public TimeMonitor(int id) {
        this.monitorId = id;
    }

    public int getMonitorId() {
        return monitorId;
    }

    /** Starts again from now; earlier tags are dropped. */
    public void startMonitor() {
        timeTags.clear();
        startTime = SystemClock.elapsedRealtime();
    }

    /** Records the time since start under the tag. */
    public void recordingTimeTag(String tag) {
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        timeTags.put(tag, elapsed);
        Log.d(TAG, "monitor " + monitorId + " " + tag + ": " + elapsed + "ms");
    }

    /** Records the tag and logs every tag so far. */
    public void end(String tag) {
        recordingTimeTag(tag);
        for (Map.Entry<String, Long> e : timeTags.entrySet()) {
            Log.d(TAG, "monitor " + monitorId + " " + e.getKey() + ": " + e.getValue() + "ms");
        }
    }

    public Map<String, Long> getTimeTags() {
        return timeTags;
    }
}
