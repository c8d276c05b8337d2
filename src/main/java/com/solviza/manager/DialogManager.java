/*
 * Drives a voice-recording overlay: showRecordingDialog builds and shows the dialog, and the state
 * methods then switch its content between recording, countdown, too-short and cancel views. Each
 * state method acts only while the dialog is showing, so calls made before showRecordingDialog or
 * after dismissal do nothing. The manager observes the context's lifecycle when the context has
 * one and dismisses the dialog on destroy.
 */
package com.solviza.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.DialogRecorderBinding;

/**
 * Dialog管理器
 *
 */

public class DialogManager implements LifecycleObserver {
    private Dialog mDialog;
    private Context mContext;
    private DialogRecorderBinding mView;

    /**
     * Non-lifecycle contexts are not observed, so their owners must call dimissDialog themselves.
     */
    public DialogManager(Context context) {
        this.mContext = context;
        if (mContext instanceof LifecycleOwner) {
            ((LifecycleOwner) mContext).getLifecycle().addObserver(this);
        }
    }

    /**
     * 消除dialog
     */
    public void dimissDialog() {
        // A dialog that exists but is not showing is left in place. Once the reference is cleared,
        // state methods do nothing until the next showRecordingDialog.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void recording() {
        if (mDialog != null && mDialog.isShowing()) {
            // Exactly one of imageArea, countDownLabel and the state icon is visible in each
            // state; here it is the recording image.
            mView.imageArea.setVisibility(View.VISIBLE);
            mView.countDownLabel.setVisibility(View.GONE);
            mView.idRecorderDialogState.setVisibility(View.GONE);
            mView.idDialogRecorderView.setBackgroundResource(R.drawable.dialog_loading_bg);
            mView.idRecorderDialogIcon.setImageResource(R.mipmap.recorder);
            mView.idRecorderDialogLabel.setText("手指上划，取消发送");
        }
    }

    public void showCountDownView(int countDown) {
        if (mDialog != null && mDialog.isShowing()) {
            mView.imageArea.setVisibility(View.GONE);
            mView.countDownLabel.setVisibility(View.VISIBLE);
            mView.idRecorderDialogState.setVisibility(View.GONE);
            mView.idDialogRecorderView.setBackgroundResource(R.drawable.dialog_loading_bg);
            // Concatenation turns the int into text, e.g. 3 becomes "3"; an int passed straight to
            // setText would be read as a string resource id.
            mView.countDownLabel.setText("" + countDown);
            mView.idRecorderDialogLabel.setText("倒计时");
        }
    }

    /**
     * Each call builds a fresh dialog and binding and replaces the stored references.
     */
    public void showRecordingDialog() {
        // 显示Dialog
        mDialog = new Dialog(mContext, R.style.Theme_AudioDialog);
        mView = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_recorder, null, false);
        mDialog.setContentView(mView.getRoot());
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The window is square and half the screen width, e.g. a 1080 px wide screen gives 540 x
        // 540.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.5);
        lp.height = lp.width;

        mDialog.getWindow().setAttributes(lp);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.show();
    }

    public void tooShort() {
        if (mDialog != null && mDialog.isShowing()) {
            mView.imageArea.setVisibility(View.GONE);
            mView.countDownLabel.setVisibility(View.GONE);
            mView.idRecorderDialogState.setVisibility(View.VISIBLE);
            mView.idDialogRecorderView.setBackgroundResource(R.drawable.dialog_loading_bg);
            mView.idRecorderDialogState.setImageResource(R.mipmap.recorder_to_short);
            mView.idRecorderDialogLabel.setText("说话时间太短");
        }
    }

    public void updateVoiceLevel(int level) {
        if (mDialog != null && mDialog.isShowing()) {
            // 通过level更新动画
            int resId = mContext.getResources().getIdentifier("recorder_amplitude_v" + level, "mipmap",
                    mContext.getPackageName());
            // The image is found by name, e.g. level 3 looks up mipmap "recorder_amplitude_v3";
            // getIdentifier yields 0 when no such resource exists.
            mView.idRecorderDialogVoice.setImageResource(resId);
        }
    }

    public void wantToCancel() {
        if (mDialog != null && mDialog.isShowing()) {
            mView.imageArea.setVisibility(View.GONE);
            mView.countDownLabel.setVisibility(View.GONE);
            mView.idRecorderDialogState.setVisibility(View.VISIBLE);
            // The red background marks the cancel state; the other states use the normal one.
            mView.idDialogRecorderView.setBackgroundResource(R.drawable.dialog_loading_bg_red);
            mView.idRecorderDialogState.setImageResource(R.mipmap.recorder_cancel);
            mView.idRecorderDialogLabel.setText("松开手指，取消发送");
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dimissDialog();
    }
}
