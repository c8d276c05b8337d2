/*
 * Press-and-hold voice recorder button. Touch down sets isRecording and the recording look, and
 * the long-click listener then prepares MyAudioManager. Its wellPrepared callback shows the dialog
 * and starts a background thread that updates the voice level and the elapsed time mTime. On
 * release the take is discarded when it is too short or cancelled; otherwise
 * AudioFinishRecorderListener receives the seconds and the file path. reset then clears every flag
 * for the next press.
 */
package com.solviza.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.manager.DialogManager;
import com.solviza.manager.MyAudioManager;

@SuppressLint("AppCompatCustomView")
public class AudioRecorderButton extends Button implements MyAudioManager.AudioStateListener {
    private static final int MSG_AUDIO_PREPARED = 0x110;
    /**
     * 音量大小发生变化
     */
    private static final int MSG_VOICE_CHANGED = 0x111;
    /**
     * 关闭对话框
     */
    private static final int MSG_DIALOG_DIMISS = 0x112;
    private static final int MSG_DIALOG_COUNT_DOWN = 0x113;

    /**
     * 一般状态
     */
    private static final int STATE_NORMAL = 1;
    /**
     * 录音状态
     */
    private static final int STATE_RECORDING = 2;
    /**
     * 取消状态
     */
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * 距离上下部区域，超过判定为取消状态的值
     */
    private static final int DISTANCE_Y_CANCEL = 50;
    /**
     * 默认一般状态
     */
    public int mCurState = STATE_NORMAL;
    /**
     * 初始长度为0
     */
    private volatile float mTime;
    /**
     * 是否触发OnLongClick事件
     */
    private boolean mReady;
    /**
     * 录音管理
     */
    private MyAudioManager mAudioManager;
    /**
     * 监听
     */
    private AudioFinishRecorderListener mListener;
    /**
     * 对话框管理
     */
    private DialogManager mDialogManager;
    /**
     * Set on touch down and cleared in reset. wellPrepared starts polling only while this is still
     * true, so a finger lifted before preparation ends gets no dialog.
     */
    private volatile boolean isRecording = false;

    /**
     * Makes the finish callback fire at most once per take, whether the touch-up or the 60-second
     * limit reaches recordingFinish first. reset clears it.
     */
    private volatile boolean isRecordingFinish= false;

    /**
     * The loop keeps running only while this field points at its own thread; reset stops polling
     * by nulling the field and interrupting the thread.
     */
    private volatile Thread mVoiceLevelThread;
    /**
     * 获取音量大小的Runnable
     */
    private Runnable mGetVoiceLevelRunnable = new Runnable() {

        @Override
        public void run() {
            while (isRecording && !isRecordingFinish && Thread.currentThread() == mVoiceLevelThread) {
                try {
                    Log.e("gggggggg", "ffffff:runing "+
                            " mTime:" + mTime + " mReady" + mReady +" isRecording:" + isRecording + ",isRecordingFinish:" + isRecordingFinish +" "+Thread.currentThread().toString());

                    // For the first 50 seconds the loop polls the level every 100 ms, adding 0.1
                    // each time. After that it ticks once a second to drive the countdown. mTime
                    // counts sleeps, so it is approximate; the countdown starts near 50 and shows
                    // 10 down to 1.
                    if (mTime <= 50) {
                        // UI work is posted to the view's handler because this loop runs off the
                        // main thread.
                        getHandler().post(() -> mDialogManager.updateVoiceLevel(
                                mAudioManager.getVoiceLevel(8)));
                        Thread.sleep(100);
                        mTime += 0.1;

                    } else {
                        getHandler().post(() -> showCountDownView());
                        Thread.sleep(1000);
                        mTime += 1;
                    }
                } catch (InterruptedException e) {
                    // An interrupt from reset lands here. The while condition then sees the
                    // cleared thread field and ends the loop.
                    e.printStackTrace();
                }
            }
        }
    };
    //录音最长时间
    public static final float MAX_VOICE_DRUING = 60f;
    private OnStartRecordListener onStartRecordListener;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        mDialogManager = new DialogManager(getContext());

        // Recordings go into a recorder_audios folder under the app's internal files directory.
        String dir = Utils.getApp().getFilesDir() + "/recorder_audios";
        mAudioManager = new MyAudioManager(dir);
        mAudioManager.setOnAudioStateListener(this);

        // 长按开始准备录音
        setOnLongClickListener(v -> {
            try {
                Log.e("gggg", "setOnLongClickListener ffffff:" +
                        " isRecording:" + isRecording + " isRecordingFinish:" + isRecordingFinish + ",mReady:" + mReady + " mTime:" + mTime + " mCurState:" + mCurState);
                // Marks that preparation was attempted. A touch-up without it only resets, and a
                // thrown error clears it again.
                mReady = true;
                mAudioManager.prepareAudio();

                if (onStartRecordListener != null) {
                    onStartRecordListener.onStartRecord();
                }

            } catch (Exception e) {
                mReady = false;
                ToastUtils.showShort("录音失败！");
            }
            // Returns false, so the long click is reported as not handled.
            return false;
        });
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    public void setOnStartRecordListener(OnStartRecordListener listener) {
        onStartRecordListener = listener;
    }

    /**
     * 完成录音准备之后的回调
     */

    @Override
    public void wellPrepared() {
        // Runs on the main thread and checks isRecording there, so a take released before
        // preparation finished neither opens the dialog nor starts polling.
        getHandler().post(() -> {
            if (!isRecording) {
                return;
            }
            mDialogManager.showRecordingDialog();
            isRecording = true;
            mVoiceLevelThread = new Thread(mGetVoiceLevelRunnable);
            mVoiceLevelThread.start();
        });
    }

    /**
     * 录音准备失败的回调
     */

    @Override
    public void wrongPrepared() {
        ToastUtils.showShort("录音失败！可能是系统录音权限被拒绝或者是第三方应用正在使用");
    }

    public interface OnStartRecordListener {
        void onStartRecord();
    }

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    /**
     * 改变状态后更改控件样式
     *
     * @param state 新状态
     */
    private void changeState(int state) {
        // Acts only on a real change, so repeated ACTION_MOVE events in the same zone don't
        // reapply the background, the text or the dialog.
        if (mCurState != state) {
            mCurState = state;
            switch (state) {

                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.btn_recorder_normal);
                    setText(R.string.str_recorder_normal);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.btn_recording);
                    setText(R.string.str_recorder_recording);
                    if (isRecording) {
                        mDialogManager.recording();
                    }
                    break;
                case STATE_WANT_TO_CANCEL:
                    setBackgroundResource(R.drawable.btn_recording);
                    setText(R.string.str_recorder_want_cancel);
                    mDialogManager.wantToCancel();
                    break;
            }
        }
    }

    /**
     * 触摸结束后录音停止
     */
    private void recordingFinish() {
        Log.e("recordingFinish", "ffffff:"+
                " recordingFinish(),mListener:" + mListener + " isRecordingFinish:" + isRecordingFinish + ",mReady:" + mReady + " mTime:" + mTime + " mCurState:" + mCurState);

            synchronized (this){
                // The flag check turns any second call into a no-op until reset clears it.
                if(!isRecordingFinish) {
                    isRecordingFinish = true;
                    mDialogManager.dimissDialog();
                    // The recorder is released before the listener runs; mTime is passed as the
                    // length in seconds.
                    mAudioManager.release();
                    if (mListener != null) {
                        // 发布消息
                        mListener.onFinish(mTime, mAudioManager.getCurrentFilePath());
                    }
                }
            }

    }

    /**
     * 恢复状态，标志位
     */
    private void reset() {
        // The field is copied and nulled before the interrupt, so the polling loop's identity
        // check fails and the thread stops even if it is mid-sleep.
        Thread levelThread = mVoiceLevelThread;
        mVoiceLevelThread = null;
        if (levelThread != null) {
            levelThread.interrupt();
        }
        isRecording = false;
        mReady = false;
        isRecordingFinish = false;
        // Restores the idle background and text. mTime is zeroed for the next take.
        changeState(STATE_NORMAL);
        mTime = 0;
        Log.e("reset()", "ffffff:" +
                "reset " + " mTime:" + mTime + " isRecording:" + isRecording + ",isRecordingFinish:" + isRecordingFinish);
    }

    /**
     * 录制结束倒计时
     */
    private void showCountDownView() {

        // Example: mTime 55 gives (int)5 + 1 = 6 seconds shown. Once mTime reaches 60 the
        // recording finishes.
        int countDownSeconds = (int) (MAX_VOICE_DRUING - mTime) + 1;
        // At the limit the take is finished from here. The later touch-up's recordingFinish call
        // does nothing, and its reset clears the flag.
        if (mTime >= MAX_VOICE_DRUING) {
            recordingFinish();
        } else if (mCurState != STATE_WANT_TO_CANCEL) {
            // The countdown is skipped while the finger is in the cancel zone, so the cancel
            // prompt stays visible.
            mDialogManager.showCountDownView(countDownSeconds);
        }
    }

    /**
     * 判断是否想要取消
     * 坐标超出按钮范围（上下再偏移一定距离）即判定为取消。
     *
     * @param x 触摸点x坐标
     * @param y 触摸点y坐标
     * @return 是否想要取消
     */
    private boolean wantToCancel(int x, int y) {

        // An x outside 0..width cancels at once, while y gets a 50-pixel margin above and below.
        // On a 100 px tall button, y = -60 or 160 cancels and y = -40 does not.
        if (x < 0 || x > getWidth()) {
            return true;
        }

        // 超过按钮的上下范围
        if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        Log.e("onTouchEvent", "ffffff:" +
                action + ",isRecording:" + isRecording +" isRecordingFinish:"+isRecordingFinish+ ",mReady:" + mReady + " mTime:" + mTime + " mCurState:" + mCurState + ",x-y=" + x + "-" + y);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touch down only marks intent; the recording itself starts from the long-click
                // listener.
                isRecording = true;
                changeState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {

                    if (wantToCancel(x, y)) {
                        // 改变子状态
                        changeState(STATE_WANT_TO_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No long click happened, so nothing was prepared. The view resets and Button
                // handles the touch as a plain tap.
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }

                // No active take, or under one second of mTime, discards the file and shows the
                // too-short prompt, which is dismissed 1.3 s later.
                if (!isRecording || mTime < 1.0f) {
                    mDialogManager.tooShort();
                    mAudioManager.cancel();
                    // 延迟
                    getHandler().postDelayed(() -> mDialogManager.dimissDialog(), 1300);
                } else if (mCurState == STATE_RECORDING) {
                    //结束录音
                    recordingFinish();


                } else if (mCurState == STATE_WANT_TO_CANCEL && !isRecordingFinish) {
                    // Reached only while the 60-second limit has not already finished the take;
                    // otherwise the saved recording is kept.
                    mDialogManager.dimissDialog();
                    mAudioManager.cancel();
                }
                reset();
                break;
        }

        // super still runs so Button's long-press detection works. Returning true keeps the rest
        // of the gesture coming to this view.
        super.onTouchEvent(event);
        return true;
    }
}
