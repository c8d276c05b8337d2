/*
 * A non-cancelable dialog that plays one video URL passed through show(String) and starts loading
 * it only once the dialog is on screen. Before showing, callers may choose either dismiss-at-end
 * or looping, and may block the close button until playback ends. These flags are read in
 * onCreate, so they must be set before the first show.
 */
package com.solviza.argc.video.imgvideo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.video.R;
import com.solviza.argc.video.databinding.DialogVideoShowBinding;

public class VideoShowDialog extends AlertDialog implements View.OnClickListener, DialogInterface.OnShowListener {
    private String mUrl;
    private DialogVideoShowBinding mView;
    /**
     * Starts true; disableCloseBeforeOver clears it and only the auto-complete listener sets it
     * back.
     */
    private boolean mCloseEnable = true;
    private boolean mDismissWhenPlayOver;
    private boolean mPlayLoopEnable;

    public VideoShowDialog(Context context) {
        super(context, R.style.Theme_dialog);
    }

    /**
     * Dismiss-at-end and looping exclude each other; whichever of these two methods runs last
     * wins.
     */
    public void enableDismissWhenPlayOver() {
        mPlayLoopEnable = false;
        mDismissWhenPlayOver = true;
    }

    public void enablePlayLooping() {
        mPlayLoopEnable = true;
        mDismissWhenPlayOver = false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            if (mCloseEnable) {
                dismiss();
            } else {
                ToastUtils.showShort("视频播放完可以关闭哦");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_common_dialog_video_show, null, false);
        setContentView(mView.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //此设置确保高度是包裹内容
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Back and outside taps are ignored, leaving the close button or playback end as the only
        // ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mView.close.setOnClickListener(this);
        setOnShowListener(this);
        if (mDismissWhenPlayOver) {
            // Reaching the end both unlocks closing and dismisses the dialog.
            mView.player.getVideoPlayer().setOnPlayerAutoCompleteListener(() -> {
                mCloseEnable = true;
                dismiss();
            });
        } else if (mPlayLoopEnable) {
            mView.player.setLooping(true);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (!TextUtils.isEmpty(mUrl)) {
            // Posted to the player's queue so loading runs after onShow returns.
            mView.player.post(() -> mView.player.load(mUrl));
        }
    }

    /**
     * Plain show leaves mUrl unset on first use, so onShow finds it empty and nothing loads; use
     * show(String) instead.
     */
    @Deprecated()
    @Override
    public void show() {
        super.show();
    }

    public void show(String url) {
        mUrl = url;
        super.show();
    }

    public void disableCloseBeforeOver() {
        mCloseEnable = false;
    }
}
