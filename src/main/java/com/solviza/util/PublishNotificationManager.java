/*
 * Shows and updates one custom progress notification for an upload task. Upload callbacks arrive
 * through the listener from getUploadListener; onProgress turns byte counts into a percentage and
 * passes it to updatePublishNotification, which builds the notification on first use. Until real
 * progress arrives, a 15-second ticker nudges the bar up one point at a time, up to 70. A call
 * with 100 schedules a one-second delayed completion toast and teardown through onClear.
 * onProgress, the ticker, onClear and updatePublishNotification all take the instance lock before
 * touching shared fields.
 */
package com.solviza.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述：发布通知管理类
 */
public class PublishNotificationManager {

    private static final String TAG = "PublishNotificationManager";

    public static final String NOTICE_CHANNEL_ID_PUBLISH_FARMER_SHOW = "farmer_show_publish";

    public static final int MAX_PUBLISH_PROGRESS = 100;

    /**
     * Ceiling for the simulated ticker, which never pushes the bar past 70.
     */
    private static final int TRANSCODE_VIDEO_MAX_PROGRESS = 70;

    private NotificationManager mNotificationManager;

    private Notification mNotification;

    private RemoteViews mRemoteView;

    private Disposable mIntervalDisposable;
    private Disposable mTimerDisposable;

    private int mPublishNotifyId;
    /**
     * -1 means nothing is shown and 0 means just created; otherwise it holds the last percent
     * drawn and is used to drop values that do not move forward.
     */
    private int mLastProgress = -1;

    private String mFarmerShowTitle;

    public String getNoticeTitle() {
        // With id 12 and title "A", this gives "任务【12】 A"; an empty title leaves only the task
        // prefix.
        return String.format("任务【%d】 ", getPublishNotifyId()) + (TextUtils.isEmpty(mFarmerShowTitle) ? "" : mFarmerShowTitle);
    }

    public int getPublishNotifyId() {
        return mPublishNotifyId;
    }

    private final UploadFileTask.OnUploadListener mUploadListener = new UploadFileTask.OnUploadListener() {
        @Override
        public void onFailure() {
            // A failure toasts and then cancels the notification and both timers.
            ToastUtils.showShort(getNoticeTitle() + "发布失败");
            onClear();
        }

        @Override
        public void start() {
            UploadFileTask.OnUploadListener.super.start();
        }

        @Override
        public void success(List list) {
            UploadFileTask.OnUploadListener.super.success(list);
        }

        @Override
        public void subSuccess(List list, String filePath) {
            UploadFileTask.OnUploadListener.super.subSuccess(list, filePath);
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onProgress(long progress, long contentLength) {
            synchronized (PublishNotificationManager.this) {
                // Real progress stops the simulated ticker, which is only started again when a new
                // notification is created.
                clearIntervalDisposable();
                // For example, 512 of 2048 bytes gives 0.25 * 100 = 25. If the ticker has already
                // drawn 30, then 25 is ignored. 100 is excluded here, so only a direct
                // updatePublishNotification(100) call starts completion.
                int tempProgress = (int) (progress * 1.0 / contentLength * 100);
                if (tempProgress > mLastProgress && MAX_PUBLISH_PROGRESS != tempProgress) {
                    updatePublishNotification(tempProgress);
                }
            }
        }
    };

    public PublishNotificationManager() {

    }

    public void setPublishNotifyId(int publishNotifyId) {
        mPublishNotifyId = publishNotifyId;
    }

    public void setFarmerShowTitle(String farmerShowTitle) {
        mFarmerShowTitle = farmerShowTitle;
    }

    public UploadFileTask.OnUploadListener getUploadListener() {
        return mUploadListener;
    }

    /**
     * 清除定时器
     */
    private void clearIntervalDisposable() {
        if (null != mIntervalDisposable) {
            mIntervalDisposable.dispose();
            mIntervalDisposable = null;
        }
    }

    /**
     * 清除定时器
     */
    private void clearTimerDisposable() {
        if (null != mTimerDisposable) {
            mTimerDisposable.dispose();
            mTimerDisposable = null;
        }
    }

    /**
     * 创建通知栏
     */
    private NotificationCompat.Builder createNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(Utils.getApp(), NOTICE_CHANNEL_ID_PUBLISH_FARMER_SHOW)
                .setAutoCancel(false)
                .setContentTitle("消息").setContentText("农友社区发布")
                .setShowWhen(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.mipmap.logo);

        // Android 8.0 渠道管理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTICE_CHANNEL_ID_PUBLISH_FARMER_SHOW, "农友社区上传", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("上传媒体资源进度通知");
            // On Android 8.0 and later, the channel must exist before notify. This relies on
            // mNotificationManager having been set by createPublishNotification before it calls
            // here.
            mNotificationManager.createNotificationChannel(channel);
        }

        return builder;
    }

    /**
     * 展示通知
     */
    private void createPublishNotification() {
        if (null == mNotificationManager) {
            mNotificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // A fresh RemoteViews starts at 0%, and later updates change this same object and
        // re-notify the same Notification.
        mRemoteView = new RemoteViews(Utils.getApp().getPackageName(), R.layout.notice_publish_farmer_show);
        mRemoteView.setImageViewResource(R.id.ivIcon, R.mipmap.logo);
        mRemoteView.setTextViewText(R.id.tvUploadHint, "进度通知：" + getNoticeTitle());
        mRemoteView.setTextViewText(R.id.tvProgress, "上传中：" + 0 + "%");
        mRemoteView.setProgressBar(farwolf.com.amap.R.id.progressBar, MAX_PUBLISH_PROGRESS, 0, false);

        NotificationCompat.Builder builder = createNotification();
        // Uses setCustomContentView on Android 7.0 and later, and the older setContent otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setCustomContentView(mRemoteView);
        } else {
            builder.setContent(mRemoteView);
        }
        mNotification = builder.build();

        // A positive id set by the caller is kept; otherwise a generated id is stored and reused
        // for later updates and cancel.
        if (mPublishNotifyId <= 0) {
            mPublishNotifyId = generateNotifyId();
        }
        mNotificationManager.notify(mPublishNotifyId, mNotification);

        intervalUpdateNotification();
    }

    /**
     * 每隔周期更新进度
     */
    private void intervalUpdateNotification() {
        // Resets to 0 so the ticker starts climbing from the 0% just shown.
        mLastProgress = 0;
        clearIntervalDisposable();
        mIntervalDisposable = Observable
                .interval(15, TimeUnit.SECONDS)
                .subscribe(__ -> {
                            synchronized (PublishNotificationManager.this) {
                                // A tick already waiting on the lock can run after the disposable
                                // was cleared, and this check turns it into a no-op.
                                if (null == mIntervalDisposable) {
                                    return;
                                }
                                // After 70 ticks of 15 seconds, about 17.5 minutes, the ticker
                                // stops itself.
                                if (mLastProgress >= TRANSCODE_VIDEO_MAX_PROGRESS) {
                                    clearIntervalDisposable();
                                    return;
                                }
                                mLastProgress++;
                                updatePublishNotification(mLastProgress);
                            }
                        }
                        , throwable -> {
                            // If the ticker fails, all state and the notification are torn down.
                            onClear();
                        });
    }

    /**
     * 释放资源
     */
    public synchronized void onClear() {
        clearIntervalDisposable();
        clearTimerDisposable();
        mLastProgress = -1;
        // Cancel only runs if a manager was ever fetched, that is, if a notification was created.
        if (null != mNotificationManager) mNotificationManager.cancel(mPublishNotifyId);
        mNotification = null;
        mRemoteView = null;
    }

    /**
     * 更新状态栏
     */
    public synchronized void updatePublishNotification(int progress) {
        // Recorded before drawing so that onProgress and the ticker compare against the newest
        // value.
        mLastProgress = progress;
        if (null != mNotification && null != mRemoteView) {
            mRemoteView.setTextViewText(R.id.tvUploadHint, "进度通知：" + getNoticeTitle());
            mRemoteView.setTextViewText(R.id.tvProgress, "上传中：" + progress + "%");
            mRemoteView.setProgressBar(farwolf.com.amap.R.id.progressBar, MAX_PUBLISH_PROGRESS, progress, false);
            mNotificationManager.notify(mPublishNotifyId, mNotification);
        } else {
            // With no notification yet, onClear resets state and createPublishNotification shows a
            // new one at 0% and sets mLastProgress back to 0. The value passed on this call is
            // therefore not drawn.
            onClear();
            createPublishNotification();
        }
        if (MAX_PUBLISH_PROGRESS == progress) {
            clearTimerDisposable();
            // The 100% state stays visible for one second before being cancelled, and the toast
            // shows only when a title was set.
            mTimerDisposable = Observable.timer(1, TimeUnit.SECONDS)
                    .subscribe(__ -> {
                                if (!TextUtils.isEmpty(mFarmerShowTitle))
                                    ToastUtils.showLong(getNoticeTitle() + " 上传完成");
                                onClear();
                            }
                            , throwable -> {
                                onClear();
                            });
        }
    }

    /**
     * 生成通知id
     *
     * @return 通知id
     */
    private int generateNotifyId() {
        // hashCode times a random value in [0,1), made non-negative; it is used only when no
        // positive id was set.
        int id = (int) Math.abs(hashCode() * Math.random());
        return id;
    }

}
