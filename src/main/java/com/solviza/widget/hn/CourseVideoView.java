/*
 * Extends the JzvdStd video player for course videos: it swaps in its own layout, adds a bottom
 * start/pause button, share and like widgets and a double-tap toggle, and tracks how long each URL
 * has actually played. Playback callbacks (prepare, progress, seek, seek-bar drags) look up a
 * VideoStateRecord in a map held by the application delegate and keyed by the current URL, then
 * feed positions and flags into it. Within this class a record is created only in onPrepared, so
 * the progress and seek hooks do nothing for a URL that has not been prepared. resetPlayTime later
 * adds what every record has played since the last call to a total stored per user. Prepare,
 * completion, error, pause and screen-mode changes are forwarded to the host through
 * OnVideoListener.
 */
package com.solviza.widget.hn;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.Utils;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.argc.R;
import com.solviza.base.manager.LogUtils;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.hn.VideoStateRecord;
import com.solviza.bean.hn.resp.CourseDetailInfo;
import com.solviza.event.hn.CommMsg;
import com.solviza.event.hn.EventBusHelper;
import com.solviza.hn.CommIParams;
import com.solviza.util.hn.LocalSaveServ;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class CourseVideoView extends JzvdStd {
    /**
     * setPlayTxt shows the bound share text view only when the text equals this constant exactly,
     * and hides it for any other text.
     */
    public static final String SHARE_TXT = "分享解锁";
    /**
     * Wall-clock time in ms of the previous tap on the surface container; onClick compares it with
     * the next tap to tell a double tap (under 500 ms apart) from a single one.
     */
    private long doubleLastTime;
    /**
     * Returned by getRealPlayTime when the current URL has no record; resetPlayTime sets it back
     * to 0.
     */
    public long playtimeStat;
    /**
     * Read through getPlaytimeTotalStat and zeroed by resetTotalPlayTime.
     */
    public long playtimeTotalStat;
    /**
     * Set to the wall-clock time in startProgressTimer, and cleared to 0 by onStatePause and
     * resetPlayTime.
     */
    public long playStartTime;
    /**
     * Delayed single-tap action: onClick posts it 500 ms after a tap and removes it if a second
     * tap arrives first. It restarts the five-second hide timer, then either moves the bottom
     * progress bar to the seek target during a position gesture or toggles the controls when no
     * gesture is active.
     */
    private Runnable mRunnable = () -> {
        startDismissControlViewTimer();
        if (mChangePosition) {
            long duration = getDuration();
            // Percent of the seek target, e.g. mSeekTimePosition 30000 with duration 120000 gives
            // 3000000 / 120000 = 25; a zero duration is replaced by 1 so the division cannot fail.
            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            bottomProgressBar.setProgress(progress);
        }
        if (!mChangePosition && !mChangeVolume) {
            onClickUiToggle();
        }
    };
    private void calcTime(String s) {
    }
    /**
     * Zeroed in onStatePreparing and filled from getDuration in onStatePlaying, so
     * getVideoDuration falls back to the live duration until playback has started.
     */
    public long mediaDuration;
    /**
     * Becomes true only when the back button finishes the hosting activity; init sets it back to
     * false.
     */
    boolean isFinish;
    /** Time stamp of the last playing stretch's start or end (init, completion, pause). */
    long flags;

    /** Stamps the end of a playing stretch. */
    void tryUpdateFlags() {
        flags = System.currentTimeMillis();
        LogUtils.e("JZVD", "=====时间戳更新======[" + flags + "]");
    }
    /**
     * Static, so it is shared by every instance: onDetachedFromWindow writes the position reached,
     * and getRealPlayTime2 measures from it.
     */
    public static long CURRENTPOSITIONWHENPLAYING;
    public LinearLayout tv_start;
    public TextView tv_starts;
    ImageView ivLikeToggle, ivStartBottom;
    View otherLayout;
    public View mSpace;
    TextView tvLikeText;
    public OnVideoListener onVideoListener;
    public SyncShareTextView mSyncShareTextView;
    /** The cover image; JZVD 7.7 calls it posterImageView. */
    public ImageView thumbImageView;
    /** Non-null once {@link #startVideo()} has run for the current player. */
    public Boolean mStartExecuted;
    /**
     * Stores the view whose visibility setPlayTxt switches, and returns this so the call can be
     * chained.
     */
    public CourseVideoView bindShareTv(SyncShareTextView syncShareTextView){
        mSyncShareTextView = syncShareTextView;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The position is read before the superclass handles the detach, while the player still
        // reports it.
        CURRENTPOSITIONWHENPLAYING = getCurrentPositionWhenPlaying();
        super.onDetachedFromWindow();
    }

    public long getPlaytimeTotalStat() {
        return playtimeTotalStat;
    }

    /**
     * Clears the per-session counters, then adds to the stored total what every record in the
     * shared map, not only the current URL's, has played since it was last added.
     */
    public void resetPlayTime() {
        playStartTime = 0;
        playtimeStat = 0;
        // With no data source, nothing is summed and the stored total is left unchanged.
        if (jzDataSource != null) {
            Object currUrl = jzDataSource.getCurrentUrl();
            VideoStateRecord mVideoStateRecord = ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().get(currUrl);
            long mVideoRecordingTime = (long) SPUtil.getParam(Utils.getApp(), "mVideoRecordingTime" + LocalSaveServ.getUserId(Utils.getApp()), 0l);
            long mVideoRecordingTimeTotal = 0;
            // Walks every record in the shared map; the current URL gets no special treatment.
            Iterator iter = ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().entrySet().iterator() ;
            while(iter.hasNext()){
                Map.Entry<Object, VideoStateRecord> firstEntry = (Map.Entry<Object, VideoStateRecord> ) iter.next();
                VideoStateRecord value = firstEntry.getValue();
                // The real play duration leaves out what the back-end took, so that is added back.
                long played = value.mRealPlayDuration + value.mPublishRecordDuration;
                // Only the growth since the last call is counted, e.g. played 90000 with
                // mAddedDuration 60000 adds 30000, and mAddedDuration becomes 90000 so an
                // immediate second call adds 0.
                mVideoRecordingTimeTotal += played - value.mAddedDuration;
                value.mAddedDuration = played;
            }

            mVideoRecordingTime = mVideoRecordingTime+mVideoRecordingTimeTotal;
            // The key includes the user id, so each user keeps a separate total, which starts from
            // 0 when nothing is stored yet.
            SPUtil.setParam(Utils.getApp(), "mVideoRecordingTime" + LocalSaveServ.getUserId(Utils.getApp()),mVideoRecordingTime);
            Log.e("上报","共计播放时间:"+mVideoRecordingTime);
        }
    }

    public interface OnVideoListener {
        void onAutoCompletion();

        void onStateError();

        void onStatePause();

        void onPrepared();

        void onSetScreenFullscreen();

        void onSetScreenNormal();
    }

    /**
     * Gives the record's mRealPlayDuration for the current URL; without a data source or record it
     * falls back to playtimeStat.
     */
    public long getRealPlayTime() {
        if (jzDataSource != null) {
            Object currUrl = jzDataSource.getCurrentUrl();
            VideoStateRecord mVideoStateRecord = ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().get(currUrl);
            if (mVideoStateRecord != null) {
                return mVideoStateRecord.mRealPlayDuration;
            }
        }
        return playtimeStat;
    }

    /**
     * 返回播放时长
     */
    public long getRealPlayTime2() {
        long currentPositionWhenPlaying = getCurrentPositionWhenPlaying();
        // Distance from the position stored on the last detach to the current one; it is negative
        // when playback is behind that position, for example after seeking back.
        long returnValue = currentPositionWhenPlaying - CURRENTPOSITIONWHENPLAYING;
        LogUtils.e("JZVD", "--getCurrentPositionWhenPlaying->>" + getCurrentPositionWhenPlaying() +
                "--------------------------->|currentPositionWhenPlaying|[" + CURRENTPOSITIONWHENPLAYING +
                "]===持续播放时间===================[" + returnValue + "]");
        return returnValue;
    }

    /**
     * Drops the current URL's record from the shared map, so the next onPrepared for that URL
     * builds a fresh record with a new duration.
     */
    public void onDestory() {
        if (jzDataSource != null) {
            Object currUrl = jzDataSource.getCurrentUrl();
            if (ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().get(currUrl) != null) {
                ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().remove(currUrl);
            }
        }
    }

    /**
     * Releases the media interface, empties both of its handlers' queues, quits its handler thread
     * and cancels the progress timer and its task; each part is skipped when it is null.
     */
    public void clear() {
        JZMediaInterface mediaInterface = this.mediaInterface;
        if (mediaInterface != null) {
            mediaInterface.release();
            Handler mediaHandler = mediaInterface.mMediaHandler;
            if (mediaHandler != null) {
                mediaHandler.removeCallbacksAndMessages(null);
            }
            Handler handler = mediaInterface.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            HandlerThread mediaHandlerThread = mediaInterface.mMediaHandlerThread;
            if (mediaHandlerThread != null) {
                mediaHandlerThread.quit();
            }
        }
        Timer timer = UPDATE_PROGRESS_TIMER;
        if (timer != null) {
            timer.cancel();
        }
        TimerTask progressTimerTask = mProgressTimerTask;
        if (progressTimerTask != null) {
            progressTimerTask.cancel();
        }
    }

    @Override
    public long getDuration() {
        // Without a media interface this returns 0 instead of asking the superclass;
        // getVideoDuration and mRunnable's percent step depend on that 0.
        if (mediaInterface == null) {
            return 0;
        }
        return super.getDuration();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }


    @Override
    public void reset() {
        super.reset();
    }

    public void resetTotalPlayTime() {
        this.playtimeTotalStat = 0;
    }

    public void setOnVideoListener(OnVideoListener listener) {
        onVideoListener = listener;
    }

    public CourseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CourseVideoView(Context context) {
        super(context);
    }

    /**
     * 创建布局，一个布局包含了视频的进度条，音量，全屏等视图
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_course_video;
    }

    /**
     * 初始化属性信息
     */
    @Override
    public void init(Context context) {
        super.init(context);
        // The superclass's poster view is also exposed under this class's own field name.
        thumbImageView = posterImageView;
        mSpace = findViewById(R.id.mSpace);
        otherLayout = findViewById(R.id.other_layout);
        tvLikeText = findViewById(R.id.tv_like_text);
        ivLikeToggle = findViewById(R.id.iv_like_toggle);
        ivStartBottom = findViewById(R.id.start_bottom);
        tv_start = findViewById(R.id.tv_start);
        // The share button's id comes from another module's R class; its clicks reach onClick,
        // which posts the share event.
        findViewById(farwolf.com.amap.R.id.btn_share).setOnClickListener(this);
        tv_starts = findViewById(R.id.tv_starts);
        ivStartBottom.setOnClickListener(this);
        isFinish = false;
        flags = System.currentTimeMillis();
        LogUtils.e("JZVD", "=====时间戳赋值======[" + flags + "]");
    }

    @Override
    public void onClick(View v) {
        // A first tap schedules mRunnable; a second tap within 500 ms cancels it and acts as a
        // start-button click. Taps at 1000 and 1300 ms give 300 < 500, a toggle. Because
        // doubleLastTime moves on every tap, a third tap at 1600 ms also counts as a double tap.
        if (v.getId() == farwolf.com.amap.R.id.surface_container) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - doubleLastTime < 500) {
                this.textureViewContainer.removeCallbacks(mRunnable);
                onClick(startButton);
            } else {
                this.textureViewContainer.postDelayed(mRunnable, 500);
            }
            doubleLastTime = currentTimeMillis;
        } else if (v.getId() == farwolf.com.amap.R.id.back) {
            // When backPress reports it has handled the press, the activity stays open.
            if (backPress()) {
                return;
            }
            // The cast needs the view to be hosted with an Activity as its context.
            isFinish = true;
            ((Activity) getContext()).finish();
        } else {
            // The superclass handles the click first, then the share button posts an event and the
            // bottom button is treated as a start-button click.
            super.onClick(v);
            int id = v.getId();
            if (id == farwolf.com.amap.R.id.btn_share) {
                EventBusHelper.send(new CommMsg<>(CommIParams.SHARE_ACTION));
            } else if (id == R.id.start_bottom) {
                onClick(startButton);
            }
        }
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setOtherData(CourseDetailInfo info) {
        tv_start.setVisibility(View.GONE);
        tvLikeText.setText(info.getName());
        ivLikeToggle.setImageResource(R.drawable.icon_like);
    }

    public void setViewListener(int viewId, View.OnClickListener listener) {
        findViewById(viewId).setOnClickListener(listener);
    }

    /**
     * 设置全屏
     */
    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        if (onVideoListener != null) {
            onVideoListener.onSetScreenFullscreen();
        }
        // Width and height are taken from the display metrics swapped, so the size fields match a
        // rotated screen; setScreenNormal restores the unswapped values.
        mScreenWidth = getContext().getResources().getDisplayMetrics().heightPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().widthPixels;
        titleTextView.setVisibility(View.VISIBLE);
        fullscreenButton.setImageResource(R.drawable.icon_video_unfullscreen);
        changeStartButtonSize((int) getResources().getDimension(R.dimen.space_80));
        // Fully transparent in fullscreen; setScreenNormal restores the title background drawable.
        topContainer.setBackgroundColor(0x00000000);
    }

    public Object mCurrentPlayUrl;

    /**
     * 视频播放完毕时调用
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        LogUtils.e("JZVD", "onAutoCompletion=[" + getVideoDuration() + "]");
        // The listener hears of completion only when a positive duration is known, so a
        // zero-length result is not reported as finished.
        if (onVideoListener != null && getVideoDuration() > 0) {
            onVideoListener.onAutoCompletion();
        }
        tryUpdateFlags();
    }

    /**
     * Prefers the duration cached when playback started, and otherwise the live duration, which is
     * 0 without a media interface.
     */
    public long getVideoDuration() {
        return mediaDuration <= 0 ? getDuration() : mediaDuration;
    }

    /**
     * 视频设置状态为出错状态时调用
     */
    @Override
    public void onStateError() {
        super.onStateError();
        if (onVideoListener != null) {
            onVideoListener.onStateError();
        }
    }

    /**
     * 退出全屏
     */
    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if (onVideoListener != null) {
            onVideoListener.onSetScreenNormal();
        }
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        titleTextView.setVisibility(View.GONE);
        otherLayout.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        // The cast requires the top container's parent layout to hand out MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) topContainer.getLayoutParams();
        lp.topMargin = 0;
        topContainer.setBackgroundResource(cn.jzvd.R.drawable.jz_title_bg);
    }

    @Override
    public void startDismissControlViewTimer() {
        // Any pending hide is cancelled first, so each call restarts the full 5000 ms wait;
        // mRunnable calls this on every single tap.
        cancelDismissControlViewTimer();
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 5000);
    }

    /**
     * 视频准备完毕时的回调
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        if (onVideoListener != null) {
            onVideoListener.onPrepared();
        }
        if (jzDataSource != null) {
            mCurrentPlayUrl = jzDataSource.getCurrentUrl();
            VideoStateRecord mVideoStateRecord = ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().get(mCurrentPlayUrl);
            // A new URL gets a record holding its duration, while a URL seen before has its
            // existing record reset, so counting starts over on each prepare.
            if (mVideoStateRecord == null) {
                mVideoStateRecord = new VideoStateRecord();
                mVideoStateRecord.mVideoDuration = getDuration();
                LogUtils.e("上报", "当前播放进度" + getCurrentPositionWhenPlaying() + "||视频时长=" + getDuration());
            } else {
                mVideoStateRecord.reset();
            }
            ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().put(mCurrentPlayUrl, mVideoStateRecord);
        }
    }

    @Override
    public void startVideo() {
        // Set before the superclass starts playback.
        mStartExecuted = Boolean.TRUE;
        super.startVideo();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The duration is cached once playback starts; onStatePreparing clears it for the next
        // source.
        mediaDuration = getDuration();
        if (jzDataSource != null) {
            LogUtils.e("JZVD", "---->>当前播放链接是[" + jzDataSource.getCurrentUrl() + "]播放状态是=" +
                    "[onStatePlaying]");
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        mediaDuration = 0;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        Log.e("bugs", "progress = [" + progress + "], position = [" + position + "], duration = [" +
                duration + "]");
        // 当前正在播放哪个地址
        if (jzDataSource != null) {
            Object mCurrentPlayUrl = jzDataSource.getCurrentUrl();
            VideoStateRecord mVideoStateRecord = ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().get(mCurrentPlayUrl);
            Log.e("bugs", "--当前状态--" + state);
            // Progress reports in the auto-complete state are ignored, so the final tick does not
            // add to the record; otherwise the position in ms goes to beginCalc.
            if (mVideoStateRecord != null && state != Jzvd.STATE_AUTO_COMPLETE) {
                mVideoStateRecord.beginCalc(position);
                ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().put(mCurrentPlayUrl,
                        mVideoStateRecord);
            }
        }
    }


    public void setPlayTxt(String text) {
        if (tv_starts == null) {
            return;
        }
        tv_starts.setText(text);
        if (mSyncShareTextView != null) {
            // Only an exact match with SHARE_TXT shows the share view; a null or different text
            // hides it.
            if (SHARE_TXT.equals(text)) {
                mSyncShareTextView.setVisibility(VISIBLE);
            } else {
                mSyncShareTextView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalText,
                                   long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalText, totalTimeDuration);
    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
        // Stamped after the superclass starts the timer, whatever the current state.
        playStartTime = System.currentTimeMillis();
        if (jzDataSource != null) {
            if (state == STATE_PLAYING) {
                LogUtils.e("JZVD", "---->>当前播放链接是[" + jzDataSource.getCurrentUrl() + "]播放状态是=" +
                        "[============>>开始播放]实际的播放状态[" + state + "]");
            }
        }
    }

    @Override
    public void cancelProgressTimer() {
        super.cancelProgressTimer();
        calcTime("cancelProgressTimer");
        if (jzDataSource != null) {
            LogUtils.e("JZVD", "---->>当前播放链接是[" + jzDataSource.getCurrentUrl() + "]播放状态是=" +
                    "[============>>取消播放]");
        }

    }

    @Override
    public void changeStartButtonSize(int size) {
        // The start button is square at the given size, and the loading spinner is 60 percent of
        // it, e.g. 80 px gives 48 px.
        ViewGroup.LayoutParams lp = startButton.getLayoutParams();
        lp.height = size;
        lp.width = size;
        ViewGroup.LayoutParams lp1 = loadingProgressBar.getLayoutParams();
        lp1.width = lp1.height = (int) (size * 0.6f);
    }

    @Override
    public void updateStartImage() {
        // Playing hides the big button and shows pause at the bottom; error hides both;
        // auto-complete shows replay on both; every other state hides the big button and shows
        // start at the bottom.
        if (state == Jzvd.STATE_PLAYING) {
            startButton.setVisibility(View.GONE);
            ivStartBottom.setVisibility(View.VISIBLE);
            ivStartBottom.setImageResource(R.drawable.icon_video_pause);
            replayTextView.setVisibility(View.GONE);
        } else if (state == Jzvd.STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            ivStartBottom.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
            startButton.setVisibility(View.VISIBLE);
            ivStartBottom.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.jz_click_replay_selector);
            ivStartBottom.setImageResource(R.drawable.icon_video_start);
            replayTextView.setVisibility(View.VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.icon_video_start_big);
            startButton.setVisibility(View.GONE);
            ivStartBottom.setImageResource(R.drawable.icon_video_start);
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateAutoComplete() {
        if (jzDataSource != null) {
            // Logged before the superclass changes the state.
            LogUtils.e("JZVD", "---->>当前播放链接是[" + jzDataSource.getCurrentUrl() + "]播放状态是=" +
                    "[播放完成]视频时长=[" + getVideoDuration() + "]");
        }
        super.onStateAutoComplete();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (onVideoListener != null) {
            onVideoListener.onStatePause();
        }
        calcTime("onStatePause");
        playStartTime = 0;
        if (jzDataSource != null) {
            LogUtils.e("JZVD", "---->>当前播放链接是[" + jzDataSource.getCurrentUrl() + "]播放状态是=" +
                    "[============>>暂停播放]");
        }
        // The pause time closes the current playing stretch.
        tryUpdateFlags();
    }


    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // Read after the superclass finishes the seek, so the record's new start is the seek
        // target and later progress is measured from there.
        long time = getCurrentPositionWhenPlaying();
        if (jzDataSource != null) {
            Object mCurrentPlayUrl = jzDataSource.getCurrentUrl();
            VideoStateRecord mVideoStateRecord = ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().get(mCurrentPlayUrl);
            if (mVideoStateRecord != null) {
                mVideoStateRecord.mNewStartDuration = time;
                ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().put(mCurrentPlayUrl,
                        mVideoStateRecord);
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        if (jzDataSource != null) {
            long currentPositionWhenPlaying = getCurrentPositionWhenPlaying();
            Object mCurrentPlayUrl = jzDataSource.getCurrentUrl();
            VideoStateRecord mVideoStateRecord = ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().get(mCurrentPlayUrl);
            // If onStartTrackingTouch set mSkipSwitch for this drag, the flag is cleared once and
            // mCurrRecordDuration takes the real play time so far; a stop without a matching start
            // only updates the new start position.
            if (mVideoStateRecord != null) {
                mVideoStateRecord.mNewStartDuration = currentPositionWhenPlaying;
                if (mVideoStateRecord.mSkipSwitch) {
                    mVideoStateRecord.mSkipSwitch = false;
                    mVideoStateRecord.mCurrRecordDuration = mVideoStateRecord.mRealPlayDuration;
                }
                ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().put(mCurrentPlayUrl,
                        mVideoStateRecord);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        if (jzDataSource != null) {
            Object mCurrentPlayUrl = jzDataSource.getCurrentUrl();
            VideoStateRecord mVideoStateRecord = ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().get(mCurrentPlayUrl);
            if (mVideoStateRecord != null) {
                // Marks that a drag is in progress; onStopTrackingTouch checks and clears this
                // flag.
                mVideoStateRecord.mSkipSwitch = true;
                ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().put(mCurrentPlayUrl,
                        mVideoStateRecord);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Because false does not consume the touch, the view's click handling still runs, and that
        // drives the tap logic in onClick.
        if (v.getId() == farwolf.com.amap.R.id.surface_container) {
            // 画面区域的触摸不交给父类处理
            return false;
        } else {
            return super.onTouch(v, event);
        }
    }
}
