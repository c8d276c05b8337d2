/*
 * Plays a list of remote images for one land plot, one frame per second, and fills labels that
 * depend on the scene type. init inflates the layout and stores the title, area and scene type, so
 * it must run before startLoopLandRemote. startLoopLandRemote then either shows a single image or
 * starts a Handler loop. Each loop message shows the current image, advances a wrapping index and
 * posts the next message after LOOP_TIME. destroy clears pending messages, which is the only thing
 * that ends the loop.
 */
package com.solviza.remote;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.common.utils.DateUtil;
import com.common.utils.Utils;
import com.solviza.GlideApp;
import com.solviza.argc.databinding.ViewRemoteLoopBinding;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.util.NumberUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

/**
 * 循环播放卫星遥感图像
 */
public class RemoteLoopShowView extends FrameLayout {
    public static final int LOOP_REMOTE_CLOUD_MAX = 30;
    public static final int LOOP_REMOTE_SIZE_MAX = 10;

    private ViewRemoteLoopBinding mView;
    private String title;
    private List<AppRemoteImageBean> landAllRemotes;
    private double landArea;

    public static final int TYPE_VIEW_SHOW_LAND_DETAIL = 0;// 地块详情使用场景
    public static final int TYPE_VIEW_SHOW_REMOTE_GROWTH = 1;// 遥感长势分析使用场景
    /**
     * Delay in milliseconds between frames of the loop.
     */
    private final int LOOP_TIME = 1000;
    /**
     * Message code that handleMessage treats as a loop tick; other codes are ignored.
     */
    private final int MSG_LOOP_TIME = 2001;

    /**
     * Index of the next image to show; it wraps to 0 after the last one.
     */
    private int currentLandRemoteIndex = 0;//当前播放卫星的下标

    /**
     * 目的：为了分类调整视图的细节
     */
    private int type_view_show = TYPE_VIEW_SHOW_LAND_DETAIL;// 默认为地块详情使用场景

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so loop
     * ticks and view updates run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOOP_TIME) {
                loopShowLandRemote();
            }
        }
    };

    public RemoteLoopShowView(@NonNull Context context) {
        super(context);
    }

    public RemoteLoopShowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteLoopShowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 函数功能: 该接口是给外部调用进行某些初始化处理
     * 请注意这个类的初始化顺序
     */
    public void init(String title, double landArea, int type_view_show) {

        // Only the first call takes effect, and later calls do not change the title, area or scene
        // type. The binding is attached to this FrameLayout as its child.
        if (mView == null) {

            this.type_view_show = type_view_show;

            mView = DataBindingUtil.inflate(LayoutInflater.from(
                    getContext()), com.solviza.argc.R.layout.view_remote_loop, this, true);
            mView.setSceneType(this.type_view_show);

            this.title = title;
            this.landArea = landArea;

        }


    }

    /**
     * 函数功能: 开始循环播放当前地块的全部卫星遥感数据
     */
    public void startLoopLandRemote(List<AppRemoteImageBean> landAllRemotes) {

        // The list must not be empty, since both the title and the first frame read element 0.
        this.landAllRemotes = landAllRemotes;

        // Growth scene shows the caller's title. Otherwise the title is built from the first and
        // last image dates, which assumes the list is ordered by date.
        if (type_view_show == TYPE_VIEW_SHOW_REMOTE_GROWTH) {
            mView.loopShowTitle.setText(title);
        } else {
            mView.loopShowTitle.setText("长势变化" + " ("
                    + DateUtil.getYMDChina(landAllRemotes.get(0).imageDate, 0) + "-"
                    + DateUtil.getYMDChina(landAllRemotes.get(landAllRemotes.size() - 1).imageDate, 0) + ")");
        }

        // A single image is shown once with no loop scheduled. For two or more, the first tick is
        // sent immediately and then repeats.
        if (landAllRemotes.size() == 1) {
            showCurrentLandRemote(this.landAllRemotes.get(0));
        } else {
            mHandler.sendEmptyMessage(MSG_LOOP_TIME);
        }
    }

    private void loopShowLandRemote() {

        // Shows the current frame, then advances. For example, with 3 images the index goes 0, 1,
        // 2, then back to 0.
        showCurrentLandRemote(landAllRemotes.get(currentLandRemoteIndex));

        currentLandRemoteIndex++;
        if (currentLandRemoteIndex >= landAllRemotes.size()) {
            currentLandRemoteIndex = 0;
        }
        // Reposts itself, so the loop runs until destroy removes the pending message.
        mHandler.sendEmptyMessageDelayed(MSG_LOOP_TIME, LOOP_TIME);
    }

    /**
     * 函数功能: 每次显示1个遥感图像数据
     */
    private void showCurrentLandRemote(AppRemoteImageBean remoteImageBean) {

        // Skips drawing when the host activity is gone, so no Glide load starts for a destroyed
        // activity. The loop keeps ticking regardless.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        /******************************************加载遥感图片 BEGIN*********************************************/
        GlideApp.with(mView.loopShow).load(remoteImageBean.imageUrl).dontAnimate().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ToastUtils.showShort("获取当前遥感图片异常");
                try {
                    CrashReport.postCatchedException(new Exception("地块详情基本信息中遥感图片加载失败, remoteImageBean=" + JSON.toJSONString(remoteImageBean), e));
                } catch (Exception e1) {

                }
                // Returning true marks the failure as handled, so Glide does not pass the error on
                // to the target.
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the drawable into loopShow as usual.
                return false;
            }
        }).into(mView.loopShow);
        /******************************************加载遥感图片 END*********************************************/


        String cloud = getCloudValue(remoteImageBean.cloud);

        if (type_view_show == TYPE_VIEW_SHOW_REMOTE_GROWTH) {
            // Drops the first five characters of the image date for the short label.
            mView.remoteNumValue.setText(remoteImageBean.imageDate.substring(5));
            mView.remoteDetailCloudValue.setText(cloud);
            showNdviDistributionData(remoteImageBean);
            TextView remoteAnalysisInfo = mView.remoteAnalysisInfo;
            // The analysis range uses the first and last images of the whole list, not the current
            // frame.
            remoteAnalysisInfo.setText("长势分析范围: " + DateUtil.getYMDChina(landAllRemotes.get(0).imageDate, 0)
                    + "-" + DateUtil.getYMDChina(landAllRemotes.get(landAllRemotes.size() - 1).imageDate, 0));
        } else {
            mView.remoteDate.setText(DateUtil.getYMDChina(remoteImageBean.imageDate, 0));
            mView.remoteCloud.setText(cloud + " ");
        }
    }

    /**
     * Clamps the parsed cloud value to 0..100 and appends a percent sign. For example, 0 or a
     * negative value gives "0%", 37 gives "37%" and 150 gives "100%".
     */
    private String getCloudValue(String value) {
        int cloudiNessData = NumberUtil.getCloudiNessData(value);
        if (cloudiNessData < 1) {
            return 0 + "%";
        } else {
            if (cloudiNessData >= 100) {
                return 100 + "%";
            } else {
                return cloudiNessData + "%";
            }
        }
    }

    /**
     * 遥感分析
     * 函数功能: 展示每个地块长势变化数据的5个区间段土地面积大小
     */
    private void showNdviDistributionData(AppRemoteImageBean remoteImageBean) {
        // Leaves the five value labels unchanged when there is no distribution data.
        if (remoteImageBean == null) {
            return;
        }
        if (remoteImageBean.ndviDistributionList == null || remoteImageBean.ndviDistributionList.size() == 0) {
            return;
        }

        // 每7项分布数据合并为一个区间
        float portion1 = 0f;
        float portion2 = 0f;
        float portion3 = 0f;
        float portion4 = 0f;
        float portion5 = 0f;
        // Indices 0-6 go to portion1, 7-13 to portion2 and so on up to 34. Entries from index 35
        // on are ignored, and missing entries leave a portion at 0. For example, a list of 10
        // entries fills portion1 from 0-6 and portion2 from 7-9.
        for (int i = 0; i < remoteImageBean.ndviDistributionList.size(); i++) {
            if (i < 7) {
                portion1 = portion1 + NumberUtil.getRemoteNdviValue(remoteImageBean.ndviDistributionList.get(i).getProportion());
            } else if (i < 14) {
                portion2 = portion2 + NumberUtil.getRemoteNdviValue(remoteImageBean.ndviDistributionList.get(i).getProportion());
            } else if (i < 21) {
                portion3 = portion3 + NumberUtil.getRemoteNdviValue(remoteImageBean.ndviDistributionList.get(i).getProportion());
            } else if (i < 28) {
                portion4 = portion4 + NumberUtil.getRemoteNdviValue(remoteImageBean.ndviDistributionList.get(i).getProportion());
            } else if (i < 35) {
                portion5 = portion5 + NumberUtil.getRemoteNdviValue(remoteImageBean.ndviDistributionList.get(i).getProportion());
            }
        }

        Log.e("showNdviData", "landArea:" + landArea + ",sum:" + (portion1 + portion2 + portion3 + portion4 + portion5));
        Log.e("showNdviData", "value1:" + portion1 + " value2:" + portion2 + " value3:" + portion3 + " value4:" + portion4 + " value5:" + portion5);

        // Each area is the portion sum multiplied by landArea and formatted to two digits. For
        // example, a portion of 0.25 and landArea 40 give 10 before formatting.
        String area1 = Utils.formatTwoDigitsAreaTo(portion1 * landArea);
        String area2 = Utils.formatTwoDigitsAreaTo(portion2 * landArea);
        String area3 = Utils.formatTwoDigitsAreaTo(portion3 * landArea);
        String area4 = Utils.formatTwoDigitsAreaTo(portion4 * landArea);
        String area5 = Utils.formatTwoDigitsAreaTo(portion5 * landArea);

        Log.e("showNdviData", "area1:" + area1 + " area2:" + area2 + " area3:" + area3 + " area4:" + area4 + " area5:"+ area5);

        mView.value1.setText(area1 + "亩");
        mView.value2.setText(area2 + "亩");
        mView.value3.setText(area3 + "亩");
        mView.value4.setText(area4 + "亩");
        mView.value5.setText(area5 + "亩");
    }

    /**
     * Removing all callbacks and messages ends the loop; without this the handler keeps reposting
     * and holds the view.
     */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

}
