/*
 * Plays one video, a local file or a remote URL, named in the launching intent, with a play/pause
 * panel, a progress bar and an optional save-to-gallery button. onCreate wires the views, reads
 * the intent, then hands the path to a VideoView. The first onResume starts playback because
 * playVideoUri leaves isPlaying true. A main-thread Handler reposts a runnable every second to
 * move the time label and seek bar. Info, prepared and completion callbacks drive the loading
 * dialog, duration label, buffering bar and button icons.
 */
package com.solviza.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.common.utils.DateUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.utils.BitmapUtils;
import com.solviza.base.manager.GlideUtil;
import com.solviza.base.manager.LogUtils;
import com.solviza.util.LoadingIndicator;

import java.io.File;

public class ShowVideoActivity extends Activity implements View.OnClickListener, MediaPlayer.OnPreparedListener {

    private VideoView mVideoView;
    private TextView mVideoPlayTime;
    private TextView mVideoLength;
    private SeekBar mSeekBar;

    /**
     * Video location from the "image" extra; after initVideo a non-local value has been rewritten
     * by GlideUtil.matchUrl, and playback and saving both use that value.
     */
    private String mediaFilePath;

    private ImageView mPlayBtn;
    private ImageView mVideoThumbnail;

    private ImageView mPanelPlayOrPause;
    private Handler mHandler;
    private Runnable mGetCurrentTimeRunnable = null;
    private Button btn_save;
    /**
     * Whether playback should run in onResume; set true when the URI is assigned and refreshed
     * from the VideoView in onPause.
     */
    private boolean isPlaying;
    /**
     * Latches true once buffering reports 100, so the secondary progress stops being updated.
     */
    private boolean isLoadFinish;

    @SuppressLint({"CheckResult", "Deprecated"})
    @CheckPermission(necessary = true, value = Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void saveVideo() {
        // From Android 10 every path, local or remote, goes through Glide and the resulting file
        // is handed to BitmapUtils.saveFileAndNotify instead of being written into DCIM here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtils.d("开始下载视频：" + mediaFilePath);

            mLoadingIndicator.show();
            //开始网络下载视频和保存到本地
            Glide.with(ShowVideoActivity.this).asFile().load(mediaFilePath).listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    ToastUtils.showShort("视频下载失败");
                    if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
                    return true;
                }

                @Override
                public boolean onResourceReady(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    // Target name is the app name, an underscore, the current epoch milliseconds
                    // and .mp4, so saves made at different milliseconds get distinct names.
                    String dstVideoUriOrFile = String.format("%1$s_%2$s.mp4", StringUtils.getString(R.string.app_name), System.currentTimeMillis());
                    if (file != null) {
                        // The dialog is not dismissed on this success path; it is passed to
                        // saveFileAndNotify, or null when no indicator exists.
                        BitmapUtils.saveFileAndNotify(file.getAbsolutePath(), "", dstVideoUriOrFile, "video/mp4", true, mLoadingIndicator == null ? null : mLoadingIndicator.getLoadingDialog());
                    } else {
                        ToastUtils.showShort("保存失败");
                        if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
                    }
                    return true;
                }
            }).preload();
        } else {
            //sdcard是否存在
            boolean sdCardExist = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            // Below Android 10 the save proceeds only with write permission and mounted external
            // storage; otherwise the method returns without a toast or dialog.
            if (sdCardExist) {
                //创建保存到相册的视频路径和目标视频
                String bitmapDir = new File(Environment.getExternalStorageDirectory(), "/DCIM/Camera/").getPath();

                String dstVideoUriOrFile = String.format("%1$s_%2$s.mp4", StringUtils.getString(R.string.app_name), System.currentTimeMillis());

                // Makes sure DCIM/Camera exists before a file is copied or moved into it.
                FileUtils.createOrExistsDir(bitmapDir);
                File dstVideoFile = new File(bitmapDir, dstVideoUriOrFile);

                // A path naming an existing local file is copied synchronously; anything else is
                // treated as a URL and fetched through Glide first.
                if (FileUtils.isFile(mediaFilePath)) {
                    if (FileUtils.copy(mediaFilePath, dstVideoFile.getAbsolutePath())) {
                        BitmapUtils.notifMediaCanner(dstVideoFile.getAbsolutePath());
                        ToastUtils.showShort("保存成功");
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                } else {
                    LogUtils.d("开始下载视频：" + mediaFilePath);
                    // showDialog rather than a plain show, so the player controls stay touchable
                    // during the download.
                    showDialog();

                    //开始网络下载视频和保存到本地
                    Glide.with(ShowVideoActivity.this).asFile().load(mediaFilePath).listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            ToastUtils.showShort("视频下载失败");
                            if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            // Glide's cached file is moved, not copied, into the DCIM target, and
                            // the dialog is dismissed whether or not the move succeeds.
                            if (FileUtils.move(file, dstVideoFile)) {
                                BitmapUtils.notifMediaCanner(dstVideoFile.getAbsolutePath());
                                ToastUtils.showShort("保存成功");
                            } else {
                                ToastUtils.showShort("保存失败");
                            }
                            if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
                            return true;
                        }
                    }).preload();
                }
            }
        }
    }

    private void getIntentExtraData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The thumbnail is loaded from the same string as the video and stays visible until
            // playback reports info; initViews must already have run because mVideoThumbnail and
            // btn_save are used here.
            mediaFilePath = intent.getStringExtra("image");
            GlideUtil.loadAvoidChangeAspectRatio(this,mediaFilePath,mVideoThumbnail);
            boolean saveDisable = getIntent().getBooleanExtra("saveDisable", false);
            // The extra defaults to false, so the button shows unless told otherwise; INVISIBLE
            // keeps its layout space.
            btn_save.setVisibility(saveDisable ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void initVideo() {
        if (TextUtils.isEmpty(mediaFilePath)) {
            finish();
            return;
        }

        if (!GlideUtil.isLocalFile(mediaFilePath)) {
            mediaFilePath = GlideUtil.matchUrl(mediaFilePath);
        }

        playVideoUri();
        // Starts the once-per-second progress loop; the runnable keeps reposting itself until
        // onDestroy removes it.
        mHandler.postDelayed(mGetCurrentTimeRunnable, 1000);
    }

    private void initViews() {
        mVideoThumbnail = (ImageView) findViewById(R.id.video_Thumbnail);

        mLoadingIndicator = new LoadingIndicator(this);
        // Posted to the thumbnail view, so the loading dialog appears after the view is attached
        // rather than in the middle of onCreate.
        mVideoThumbnail.post(() -> showDialog());
        btn_save = (Button) findViewById(R.id.btn_save);
        mPlayBtn = (ImageView) findViewById(R.id.play_video_btn);
        mVideoView = (VideoView) findViewById(R.id.videoView);
        mPanelPlayOrPause = (ImageView) findViewById(R.id.iv_play_or_pause);
        ImageView mPanelBack = (ImageView) findViewById(R.id.play_video_close);
        mSeekBar = (SeekBar) findViewById(R.id.sbar_play);
        mVideoPlayTime = (TextView) findViewById(R.id.video_play_time);
        mVideoLength = (TextView) findViewById(R.id.video_end_time);

        mPlayBtn.setOnClickListener(this);
        mPanelBack.setOnClickListener(this);
        mPanelPlayOrPause.setOnClickListener(this);
        mVideoView.setOnClickListener(this);

// 获取当前的播放时间
        mHandler = new Handler(Looper.getMainLooper());
        // Runs every second on the main looper, updating the label and bar only while playing but
        // always rescheduling itself.
        mGetCurrentTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (mVideoView.isPlaying()) {
                    // Adds one second to any non-zero position and caps it at the duration; e.g.
                    // position 4000 ms of a 10000 ms video gives 5000 ms, so the label shows 5000
                    // ms and the bar gets integer 5000*100/10000 = 50.
                    int currentTime = mVideoView.getCurrentPosition() == 0 ? 0 : mVideoView.getCurrentPosition() + 1000;

                    if (currentTime > mVideoView.getDuration())
                        currentTime = mVideoView.getDuration();

                    mVideoPlayTime.setText(DateUtil.getMS(currentTime + ""));
                    int le = currentTime * 100 / mVideoView.getDuration();
                    mSeekBar.setProgress(le);
                }
                mHandler.postDelayed(mGetCurrentTimeRunnable, 1000);
            }
        };
        btn_save.setOnClickListener(v -> saveVideo());
    }

    private void playOrPauseBtnClick() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        } else {
            mVideoView.start();
        }
        setPlayBtnState();
    }

    private void playVideoUri() {
        Uri uri = Uri.parse(mediaFilePath);

        mVideoView.setOnCompletionListener(new MyPlayerOnCompletionListener());
        mVideoView.setVideoURI(uri);
        // No start call here: setting this true makes the onResume that follows onCreate start
        // playback.
        isPlaying = true;

        mVideoView.setOnInfoListener(onInfoListener);
        mVideoView.setOnPreparedListener(this);
    }

    private MediaPlayer.OnInfoListener onInfoListener = new MediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // Buffering start re-shows the non-blocking dialog; any other info code hides the
            // thumbnail and dismisses the dialog.
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                showDialog();
            } else {
                mVideoThumbnail.setVisibility(View.GONE);
                mLoadingIndicator.dismiss();
            }
            return true;
        }
    };

    private void setPlayBtnState() {
        // The large centre button shows only while not playing, and the panel icon swaps between
        // the pause and play images.
        mPlayBtn.setVisibility(mVideoView.isPlaying() ? View.GONE : View.VISIBLE);
        mPanelPlayOrPause.setImageResource(mVideoView.isPlaying() ? R.mipmap.play_video_pause : R.mipmap.play_video_play);
    }

    /**
     * Created in initViews and used by every dialog path; saveVideo's callbacks and onDestroy
     * null-check it before dismissing.
     */
    LoadingIndicator mLoadingIndicator;

    /**
     * Replaces the dialog window's flags with not-touch-modal and not-focusable, so touches
     * outside the dialog reach the player controls underneath.
     */
    private void showDialog() {
        mLoadingIndicator.show(0);
        Window window = mLoadingIndicator.getLoadingDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // The centre button, the panel button and a tap on the video all toggle playback; the
        // close icon finishes the activity.
        switch (view.getId()) {
            case R.id.play_video_btn:
            case R.id.iv_play_or_pause:
            case R.id.videoView:
                playOrPauseBtnClick();
                break;
            case R.id.play_video_close:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_show);

        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColorInt(Color.BLACK)

                    .statusBarDarkFont(false)
                    .init();
        }

        // Order matters: views and the handler must exist before the intent is read into them, and
        // initVideo needs both the path and the handler.
        initViews();
        getIntentExtraData();
        initVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting progress runnable, so it no longer runs after the activity is
        // gone.
        mHandler.removeCallbacks(mGetCurrentTimeRunnable);
        if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records whether video was playing before pausing, so onResume restarts it only in that
        // case.
        isPlaying = mVideoView.isPlaying();
        mVideoView.pause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isPlaying) {
            mVideoView.start();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        //MediaPlayer准备完成后执行

        //设置视频文件长度
        int currentDuration = mediaPlayer.getDuration();

        mVideoLength.setText(DateUtil.getMS(currentDuration + ""));
        // Buffering percentages become the seek bar's secondary progress until the first 100
        // arrives.
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
                //更新视频缓冲长度
                if (!isLoadFinish) {
                    mSeekBar.setSecondaryProgress(i);
                    isLoadFinish = i == 100;
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // After completion the VideoView is no longer playing, so setPlayBtnState brings back
            // the play button and the play icon.
            ToastUtils.showShort("播放完了");
            setPlayBtnState();
        }
    }
}
