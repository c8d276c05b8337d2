/*
 * Turns playback callbacks for one item of the detail pager into analytics. setup binds a show and
 * its pager position; enter, start, stop and leave then post events, and for ByteDance-type shows
 * they also enqueue stay, play and completion logs through the view model. Starting or manually
 * stopping the item at the view model's position sets flags on the view model. setup must run
 * before the other callbacks, and onFarmerShowStop uses the start position and play type recorded
 * by onFarmerShowStart.
 */
package com.solviza.activity.show;

import com.solviza.bean.FarmerShow;
import com.solviza.umeng.UMEvent;
import com.solviza.util.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

public class FarmerShowLogger {

    /**
     * These values reach the view model as playType; onFarmerShowStop checks for PLAY_TYPE_MANUAL.
     */
    public static final int PLAY_TYPE_MANUAL = 1;
    public static final int PLAY_TYPE_AUTO = 2;

    private final FarmerShowDetailViewModel viewModel;

    private FarmerShow farmerShow;
    private int position;

    /**
     * Set by onFarmerShowStart and reset to 0 by onFarmerShowStop, so a stop without a preceding
     * start measures from 0.
     */
    private long startPositionMs;
    private int startType;
    private long enterTime;

    public FarmerShowLogger(FarmerShowDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setup(FarmerShow farmerShow, int position) {
        this.farmerShow = farmerShow;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void onFarmerShowEnter() {
        if (farmerShow.isByteDanceType()) {
            // Only ByteDance-type shows record the entry time used for the stay log.
            enterTime = System.currentTimeMillis();
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("video_name", farmerShow.title);
        map.put("source", viewModel.sourceFlag);
        UMEvent.onEventObject("video_play", map);

    }

    public void onFarmerShowLeave() {
        if (farmerShow.isByteDanceType()) {
            // Measures the stay from enterTime, which onFarmerShowEnter sets.
            long playTime = System.currentTimeMillis() - enterTime;
            viewModel.stayVideoLog(farmerShow, playTime).enqueue(new SimpleCallback<>());
        }
    }

    public void onFarmerShowStart(int playType, long positionMs) {
        startPositionMs = positionMs;
        startType = playType;
        if (position == viewModel.getPosition()) {
            viewModel.firstItemStarted = true;
        }
        if (!farmerShow.isPicture() && farmerShow.isByteDanceType()) {
            viewModel.logVideoPlay(farmerShow, playType).enqueue(new SimpleCallback<>());
        }
    }

    public void onFarmerShowResume(int playType) {

    }

    public void onFarmerShowStop(long positionMs, long durationMs) {
        // Computed before the null check, and the start position is reset even when the method
        // returns early.
        long playMs = positionMs - startPositionMs;
        startPositionMs = 0;
        if (farmerShow == null || farmerShow.isPicture()) return;
        if (position == viewModel.getPosition() && startType == PLAY_TYPE_MANUAL) {
            viewModel.firstItemManualStopped = true;
        }
        // Position is converted to whole seconds by integer division, while duration keeps
        // fractional seconds.
        UMEvent.evVideoPlayDuration(farmerShow.id, positionMs / 1000, durationMs / 1000f);
        if (farmerShow.isByteDanceType()) {
            // Example: 100 ms of a 60000 ms video gives ceil(0.17) = 1, and 15000 of 60000 gives
            // 25; a zero duration gives 0, which is raised to 1.
            int percent = durationMs > 0 ? (int) Math.ceil(positionMs * 1.0f / durationMs * 100.0f) : 0;
            if (percent == 0) {
                percent = 1;
            }
            viewModel.logVideoOver(farmerShow, percent, playMs, startType).enqueue(new SimpleCallback<>());
        }
    }

    public void onFarmerShowPause(int playType, long positionMs, long durationMs) {

    }
}
