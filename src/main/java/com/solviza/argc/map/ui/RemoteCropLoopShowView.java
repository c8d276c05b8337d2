/*
 * A frame layout that cycles through a list of remote images, showing one per second by having a
 * main-looper Handler reschedule MSG_LOOP_TIME to itself. init must be called first: it inflates
 * the binding and fixes the mode, title and land area, and any later call is ignored. In
 * land-detail mode each step shows the image's date and cloud value. In growth mode it shows a
 * trimmed date, the cloud value, five NDVI area bands and the list's date range. destroy removes
 * the pending message, which ends the loop.
 */
package com.solviza.argc.map.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.databinding.ArgclibMapRemoteCropLoopBinding;
import com.solviza.argc.map.utils.RemoteDateUtils;
import com.solviza.argc.map.utils.RemoteUtils;

import java.util.List;

/**
 * 循环显示播放条带信息
 *
 */

public class RemoteCropLoopShowView extends FrameLayout {

    private ArgclibMapRemoteCropLoopBinding mView;

    private String title;
    private double landArea;

    private List<RemoteDetailImageBean> landAllRemotes;

    /**
     * Delay in milliseconds between two loop steps.
     */
    private final int LOOP_TIME = 1000;
    /**
     * Message id that identifies loop steps in the handler and in removeMessages.
     */
    private final int MSG_LOOP_TIME = 2001;
    /**
     * Index of the next image to show. It wraps to 0 after the last one.
     */
    private int currentLandRemoteIndex = 0;

    public static final int TYPE_VIEW_SHOW_LAND_DETAIL = 0;//地块展示
    public static final int TYPE_VIEW_SHOW_REMOTE_GROWTH = 1;//条带展示

    /**
     * Set by init and checked on every step to choose which text fields are filled.
     */
    private int type_view_show = TYPE_VIEW_SHOW_LAND_DETAIL;

    //地块条带最大展示数目 10
    public static final int LOOP_REMOTE_SIZE_MAX = 10;

    //条带云量最大值 30
    public static final int LOOP_REMOTE_CLOUD_MAX = 30;

    /**
     * Bound to the main looper so loop steps run on the UI thread and can touch mView.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOOP_TIME) {
                loopShowLandRemote();
            }
        }
    };

    public RemoteCropLoopShowView(@NonNull Context context) {
        super(context);
    }

    public RemoteCropLoopShowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteCropLoopShowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clamps the parsed cloud value into 0 to 100: -3 gives "0%", 42 gives "42%" and 150 gives
     * "100%".
     */
    private String getCloudValue(String cloud) {
        int cloudValue = RemoteUtils.getRemoteCloudFormatData(cloud);
        if (cloudValue < 1) {
            return "0%";
        } else if (cloudValue >= 100) {
            return "100%";
        } else {
            return cloudValue + "%";
        }
    }

    /**
     * Shows the current entry, advances, wraps and schedules the next step. With three images the
     * order is 0, 1, 2, 0 and so on, one second apart. The list must be non-empty.
     */
    private void loopShowLandRemote() {
        showCurrentLandRemote(landAllRemotes.get(currentLandRemoteIndex));
        currentLandRemoteIndex++;
        if (currentLandRemoteIndex >= landAllRemotes.size()) {
            currentLandRemoteIndex = 0;
        }
        mHandler.sendEmptyMessageDelayed(MSG_LOOP_TIME, LOOP_TIME);
    }

    /**
     * 展示当前条带
     */
    private void showCurrentLandRemote(RemoteDetailImageBean remoteImage) {
        // With no Activity for this context the step does nothing, including the text fields, but
        // the loop still reschedules.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity == null) {
            return;
        }
        // Both listener callbacks return true, so the bitmap is set only inside onResourceReady. A
        // failed load keeps the previous image and shows a toast. submit() calls the listener on
        // the loading thread, so the bitmap is posted to the view's thread.
        Glide.with(activity).asBitmap().load(remoteImage.imageUrl).
                listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        mView.loopShow.post(() -> mView.loopShow.setImageBitmap(resource));
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        ToastUtils.showShort("获取当前遥感图片异常");
                        return true;
                    }
                })
                .submit();

        // Computed once and used by whichever mode branch runs.
        String cloud = getCloudValue(remoteImage.cloud);
        if (type_view_show == TYPE_VIEW_SHOW_REMOTE_GROWTH) {
            // substring(5) drops the first five characters of imageDate, and throws if the string
            // is shorter than five.
            mView.remoteNumValue.setText(remoteImage.imageDate.substring(5));
            mView.remoteDetailCloudValue.setText(cloud);

            showNdviDistributionData(remoteImage);

            // The range runs from the list's first entry to its last and is recomputed on every
            // step.
            String startAnalysisNYR = RemoteDateUtils.getNYRFromDate(landAllRemotes.get(0).imageDate, "MM月dd日");
            String endAnalysisNYR = RemoteDateUtils.getNYRFromDate(landAllRemotes.get(landAllRemotes.size() - 1).imageDate, "MM月dd日");
            mView.remoteAnalysisInfo.setText("长势分析范围: " + startAnalysisNYR + "-" + endAnalysisNYR);
        } else {
            mView.remoteDate.setText(RemoteDateUtils.getNYRFromDate(remoteImage.imageDate, "MM月dd日"));
            mView.remoteCloud.setText(cloud);
        }
    }

    /**
     * Sums entries in blocks of seven into five bands (0–6, 7–13, 14–20, 21–27, 28–34) and ignores
     * entries from index 35 on. With 35 entries of 0.02 and landArea 10, each band is 0.14, which
     * gives 1.4 亩.
     */
    private void showNdviDistributionData(RemoteDetailImageBean remoteImage) {
        if (remoteImage.ndviDistributionList == null || remoteImage.ndviDistributionList.size() == 0) {
            return;
        }

        float value1 = 0, value2 = 0, value3 = 0, value4 = 0, value5 = 0;

        for (int valueIndex = 0; valueIndex < remoteImage.ndviDistributionList.size(); valueIndex++) {
            if (valueIndex < 7) {
                value1 += RemoteUtils.getRemoteNdviValue(remoteImage.ndviDistributionList.get(valueIndex).getProportion());
            } else if (valueIndex < 14) {
                value2 += RemoteUtils.getRemoteNdviValue(remoteImage.ndviDistributionList.get(valueIndex).getProportion());
            } else if (valueIndex < 21) {
                value3 += RemoteUtils.getRemoteNdviValue(remoteImage.ndviDistributionList.get(valueIndex).getProportion());
            } else if (valueIndex < 28) {
                value4 += RemoteUtils.getRemoteNdviValue(remoteImage.ndviDistributionList.get(valueIndex).getProportion());
            } else if (valueIndex < 35) {
                value5 += RemoteUtils.getRemoteNdviValue(remoteImage.ndviDistributionList.get(valueIndex).getProportion());
            }
        }
        // The total is only logged and does not affect the displayed areas.
        float sum = value1 + value2 + value3 + value4 + value5;
        Log.e("showNdviData", "landArea:" + landArea + ",sum:" + sum);
        Log.e("showNdviData", "value1:" + value1 + " value2:" + value2 + " value3:" + value3 + " value4:" + value4 + " value5:" + value5);
        String area1 = RemoteUtils.formatTwoDigitsAreaTo(landArea * value1, false);
        String area2 = RemoteUtils.formatTwoDigitsAreaTo(landArea * value2, false);
        String area3 = RemoteUtils.formatTwoDigitsAreaTo(landArea * value3, false);
        String area4 = RemoteUtils.formatTwoDigitsAreaTo(landArea * value4, false);
        String area5 = RemoteUtils.formatTwoDigitsAreaTo(landArea * value5, false);
        Log.e("showNdviData", "area1:" + area1 + " area2:" + area2 + " area3:" + area3 + " area4:" + area4 + " area5:" + area5);
        mView.value1.setText(area1 + "亩");
        mView.value2.setText(area2 + "亩");
        mView.value3.setText(area3 + "亩");
        mView.value4.setText(area4 + "亩");
        mView.value5.setText(area5 + "亩");
    }

    /**
     * Returns at once if already inflated, so the first call fixes the mode, title and area. The
     * layout is attached to this view.
     */
    public void init(String title, double landArea, int type_view_show) {
        if (mView != null) {
            return;
        }
        this.type_view_show = type_view_show;
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_map_remote_crop_loop, this, true);
        mView.setSceneType(this.type_view_show);
        this.title = title;
        this.landArea = landArea;
    }

    /**
     * remotes must be non-empty. In land-detail mode element 0 is read at once; in growth mode the
     * first loop step reads it. A single entry is shown once without the handler. More entries
     * loop, starting immediately. A loop already running stops, and the new list starts from its
     * first entry.
     */
    public void startLoopLandRemote(List<RemoteDetailImageBean> remotes) {
        mView.viewRemoteLoopRoot.setVisibility(VISIBLE);
        mHandler.removeMessages(MSG_LOOP_TIME);
        currentLandRemoteIndex = 0;
        landAllRemotes = remotes;
        if (type_view_show == TYPE_VIEW_SHOW_REMOTE_GROWTH) {
            mView.loopShowTitle.setText(title);
        } else {
            String date1 = RemoteDateUtils.getNYRFromDate(remotes.get(0).imageDate, "MM月dd日");
            String date2 = RemoteDateUtils.getNYRFromDate(remotes.get(remotes.size() - 1).imageDate, "MM月dd日");
            mView.loopShowTitle.setText("长势变化 (" + date1 + " - " + date2 + ")");
        }
        if (remotes.size() == 1) {
            showCurrentLandRemote(landAllRemotes.get(0));//只有一张也需要显示
        } else {//多张时持续循环展示
            // The first step runs as soon as the main thread handles the message; later steps
            // follow every LOOP_TIME.
            mHandler.sendEmptyMessage(MSG_LOOP_TIME);
        }
    }

    /**
     * Only removes queued steps. The loop resumes only through another startLoopLandRemote call.
     */
    public void destroy() {
        mHandler.removeMessages(MSG_LOOP_TIME);
    }
}
