/*
 * Tracks video watch time. beginCalc derives the real watched total from the current play position
 * and the stored offsets, and reset makes that total the new history and clears the start point.
 * beginCalc therefore has to run before reset, or reset carries over a stale total.
 */
package com.solviza.bean.hn;

import android.util.Log;

import java.io.Serializable;

public class VideoStateRecord implements Serializable {

    // 当前记录的时长
    public long mCurrRecordDuration = 0;
    // 20s别人判断摸鱼记录 不一定有值 大概
    public long mPublishRecordDuration = 0;
    // 视频播放总时长
    public long mVideoDuration = 0;
    // 真实观看时长
    public long mRealPlayDuration = 0;
    // 新的源点
    public long mNewStartDuration = 0;
    // 跳到新的seek点
    public boolean mSkipSwitch = false;
    // 历史观看时长
    public long mHistoryPlayDuration = 0;
    // 已计入本地累计播放时长的观看时长（含已上报的）
    public long mAddedDuration = 0;

    public void beginCalc(long currPlayPosition) {
        // The current segment is position minus start, plus the recorded and historical amounts,
        // minus what was published; 0 + 30 - 10 + 5 - 0 gives 25, in the units of the inputs.
        mRealPlayDuration = mCurrRecordDuration + currPlayPosition - mNewStartDuration + mHistoryPlayDuration - mPublishRecordDuration;
        Log.e("fixs", "------mHistoryPlayDuration = [" + mHistoryPlayDuration + "]" +
                "------mCurrRecordDuration = [" + mCurrRecordDuration + "]" +
                " mRealPlayDuration = [" + mRealPlayDuration + "]" +
                " mNewStartDuration = [" + mNewStartDuration + "]" +
                " mCurrPlayPostion = [" + currPlayPosition + "]" +
                "mPublishRecordDuration[" + mPublishRecordDuration + "]");
    }

    /**
     * Returns this so calls can be chained; mCurrRecordDuration and mPublishRecordDuration are
     * left unchanged.
     */
    public VideoStateRecord reset() {
        mHistoryPlayDuration = mRealPlayDuration;
        mNewStartDuration = 0;
        return this;
    }
}
