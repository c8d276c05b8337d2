/*
 * Shows one course series: a 16:9 video player above a list whose only content is a header page
 * (lesson catalog, like and collect counts, summary), plus a share button and a solution banner.
 * onActivityCreated runs onLoaded, which reads the intent, wires observers on activity-scoped view
 * models and calls getCourseDetailInfo. The lesson-list result triggers the series-detail request,
 * and that result picks the current lesson, fills the header, reloads the catalog and calls
 * displayUi. A lesson is share-locked when neither it nor the series is marked noShare; its start
 * button then opens the share popup, and a share reported to the server unlocks playback. EventBus
 * handlers, registered in onCreate and unregistered in onDestroy, let other screens switch
 * lessons, toggle playback or close the page. onPause pauses the player, saves progress and
 * reports play time.
 */
package com.solviza.fragment.tab.hn;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.OnStateAutoCompleteContinuetoEvent;
import cn.jzvd.OnStateAutoCompleteEvent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.adapter.hn.HnSolutionBannerAdapter;
import com.solviza.adapter.hn.IBaseQuickAdapter;
import com.solviza.argc.R;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.base.manager.GlideUtil;
import com.solviza.base.manager.LogUtils;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.VideoStateRecord;
import com.solviza.bean.hn.req.CollectReq;
import com.solviza.bean.hn.req.ReportReq;
import com.solviza.bean.hn.req.SelectOnlineOrderByCurriculumIdReq;
import com.solviza.bean.hn.req.SelectVideoByCurriculumIdListBean;
import com.solviza.bean.hn.req.UseVideoReq;
import com.solviza.bean.hn.resp.CourseDetailInfo;
import com.solviza.bean.hn.resp.SelectVideoByCurriculumIdBean;
import com.solviza.bean.hn.resp.SolutionBannerBean;
import com.solviza.dialog.hn.IsWiFIDialog;
import com.solviza.dialog.hn.SharePlatformPopup;
import com.solviza.event.hn.AddShareEvent;
import com.solviza.event.hn.CommMsg;
import com.solviza.event.hn.CourseCommentFragmentZhanTing;
import com.solviza.event.hn.CourseDetailInfoEvent;
import com.solviza.event.hn.CourseIntroduceFragmentEvent;
import com.solviza.event.hn.EventBusHelper;
import com.solviza.event.hn.FinishCourseDetailActivityEvent;
import com.solviza.event.hn.IMessageEvent;
import com.solviza.event.hn.IsWiFIDialogEvent;
import com.solviza.event.hn.OnStateAutoCompleteIdEvent;
import com.solviza.fragment.hn.MyCollectFuncFragment;
import com.solviza.hn.CommIParams;
import com.solviza.hn.HttpReportHelper;
import com.solviza.hn.SpManager;
import com.solviza.hn.WebUrlValue;
import com.solviza.manager.UMengManager;
import com.solviza.umeng.HSFragment;
import com.solviza.umeng.hn.UMEventUtil;
import com.solviza.util.TimeUtil;
import com.solviza.util.hn.LocalSaveServ;
import com.solviza.vm.hn.HnCommVM;
import com.solviza.vm.hn.ICourseCommentModel;
import com.solviza.widget.hn.CollectionWidget;
import com.solviza.widget.hn.CoursePageLayout;
import com.solviza.widget.hn.CourseVideoView;
import com.solviza.widget.hn.IRecyclerView;
import com.solviza.widget.hn.SyncShareTextView;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailFragment extends HSFragment {
    /**
     * Bundle key under which onSaveInstanceState stores the current lesson; onCreate reads it back
     * into mHistoryCourseDetailsInfo.
     */
    public static final String KEY_PLAY_INFO = "key_play_info";
    /**
     * Lesson to resume, taken from saved state or else from the "CourseInfo" intent extra; when
     * set, onLoaded makes it the current lesson and displayUi skips tryAutoPlay.
     */
    public CourseDetailInfo mHistoryCourseDetailsInfo;
    public AppBarLayout mAppBarLayout;
    protected FrameLayout mCourseRootLayout;
    public CoordinatorLayout mCoordinatorLayout;
    public CoursePageLayout mHeadLayout;
    public HnCommVM mVm;
    CourseVideoView mVideoCourse;
    View mVideoParentLayout;
    SyncShareTextView mShareTv;
    CollectionWidget mCollectionwidget;
    IRecyclerView mListView;
    CommMsg<?> mCommMsg;
    ICourseCommentModel mCourseCommentModel;
    protected IBaseQuickAdapter<String, BaseViewHolder> mAdapt;
    /**
     * Outside listener that receives every app bar offset change; it is only called once the app
     * bar has been laid out, because the forwarding listener is added in a post() in onLoaded.
     */
    public AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener;
    private Banner mBanner;
    private HnSolutionBannerAdapter mBannerAdapter;
    public String TAG = getClass().getSimpleName();
    /**
     * Total count reported with the lesson list page; copied into the series bean as a string once
     * details arrive.
     */
    public int mTotalCount;
    public int mStatusBarHeight;
    /**
     * App bar height minus status bar height, both in px, set after the app bar's first layout.
     */
    public int mConsumeHeight;
    public int mAppBarLayoutHeight;
    public ArgcxLoadingIndicator mArgcxLoadingIndicator;
    public Context mContext;
    /**
     * Lessons of the series from the list request (page 1, size 500); the detail observer reads
     * index 0 as the default lesson.
     */
    public List<CourseDetailInfo> mCourseDetailInfoList;
    /**
     * Lesson currently shown; its sectionUrl is what auto() plays, and it is replaced by history,
     * by the first list entry, by tryFits or by onDataSynEvent.
     */
    public CourseDetailInfo mCourseDetailsInfo;
    /**
     * Series details; null until the detail request succeeds, and most handlers return early while
     * it is null.
     */
    public SelectVideoByCurriculumIdBean mSelectVideoByCurriculumIdBean;
    /*** 视频id */
    public int mVideoId;
    public int mToolbarHeight;
    public OrientationEventListener mOrientationListener;
    /**
     * Real play time in ms last sent to the server by playTimeStat; updatePublish adds it to the
     * local record once the server accepts it.
     */
    public Long mPublishRecordDuration;
    public float mOffsetY;
    public String mFrom;
    /*** 播放历史：保持播放状态标志位 */
    public boolean mKeepPlayStateFlags = true;
    public String mCurriculumId;

    /**
     * Sentinel meaning "no lesson": passed to the header when no current lesson exists, or to
     * clear its highlight for a share-locked lesson.
     */
    public static final int DEF_IDS = 999999999;
    /**
     * Angles in degrees that the orientation listener uses to snap sensor readings to 0, 90, 180
     * or 270.
     */
    public static final int VALUE_0 = 0;
    public static final int VALUE_30 = 30;
    public static final int VALUE_60 = 60;
    public static final int VALUE_90 = 90;
    public static final int VALUE_120 = 120;
    public static final int VALUE_150 = 150;
    public static final int VALUE_180 = 180;
    public static final int VALUE_210 = 210;
    public static final int VALUE_240 = 240;
    public static final int VALUE_270 = 270;
    public static final int VALUE_300 = 300;
    public static final int VALUE_330 = 330;
    /**
     * Id from the last OnStateAutoCompleteIdEvent received while not paused; onPause stores it on
     * the current lesson.
     */
    public int onStateAutoCompleteId = DEF_IDS;
    /**
     * Wall-clock ms of the last onResume; onPause subtracts it to get the page stay time.
     */
    public long currentTime = 0;
    /**
     * Player position in ms captured before pausing, in onPause and onDataSynEvent.
     */
    public long currentPositionWhenPlaying;//当前播放进度
    /**
     * Id of the current lesson, updated every time mCourseDetailsInfo is replaced.
     */
    public int id;
    public Boolean isPause = false;
    /**
     * True once playback has been started from this page; showCourseInfo then plays at once, and a
     * toggle request clicks the player's own start button.
     */
    public boolean isStartVideo = false;
    /**
     * True once the user has accepted playing without WiFi; stored as the "ISSTART" preference and
     * read back in onLoaded, so beiginPlay skips the dialog on later visits.
     */
    public boolean isStart = false;
    /**
     * True only for a fresh open with neither a history lesson nor a message; causes one type "3"
     * report after details load, then it is cleared.
     */
    public boolean isNeedReport = false;
    boolean mSkip = false;
    /**
     * False by default; startOrientationEvent turns the sensor listener on only when this is true.
     */
    public boolean enableOrientation = false;

    /*** 是否开启屏幕自动旋转 */
    public static boolean isScreenAutoRotate(Context context) {
        // 获取屏幕旋转开关状态
        boolean isAutoRotate = false;
        // Reads the system auto-rotate switch; only the value 1 counts as on, and a missing
        // setting leaves 0, so the result is false.
        int rotation = 0;
        try {
            // 获取屏幕旋转开关状态
            rotation = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (1 == rotation) {
            isAutoRotate = true;
        }
        return isAutoRotate;
    }

    /**
     * 设置收藏图标状态
     *
     * @param isCollect
     */
    private void setCollectionIcon(int isCollect) {
        // Called from async observers, so it returns while the header is null; 0 shows the
        // not-collected icon and any other value shows the collected one.
        if (mHeadLayout == null) return;
        mHeadLayout.mCollection.setImageResource(isCollect == 0 ? R.drawable.ic_collection_def : R.drawable.ic_collection_icon);
    }


    /**
     * 设置点赞图标状态
     *
     * @param tagsType
     */
    private void setTagsIcon(String tagsType) {
        // Only "0" shows the not-liked icon; any other value, null included, shows the liked icon.
        if (mHeadLayout == null) return;
        mHeadLayout.mLike.setImageResource("0".equals(tagsType) ? R.drawable.ic_like_def : R.drawable.ic_like_selc);
    }

    /**
     * Needs both a current lesson and series details. The share link is WebUrlValue.SHARE + series
     * id + "/" + lesson id, so series 12 with lesson 345 gives SHARE + "12/345". The lecturer
     * avatar is the image. Only a success callback goes on to shareSuccessfuly; failures do
     * nothing.
     */
    final void shareAction() {
        if (mCourseDetailsInfo != null && mSelectVideoByCurriculumIdBean != null) {
            UMImage mUMImage = new UMImage(getContext(), GlideUtil.matchUrl(mSelectVideoByCurriculumIdBean.getLecturerHeadUrl()));
            mVideoCourse.thumbImageView.setDrawingCacheEnabled(false);
            SharePlatformPopup mPopup = new SharePlatformPopup(mSelectVideoByCurriculumIdBean, this.getContext(), mSelectVideoByCurriculumIdBean.getCurriculumName(), mUMImage,
                    mSelectVideoByCurriculumIdBean.getLecturerName() + " " + mSelectVideoByCurriculumIdBean.getTitle(), WebUrlValue.SHARE + mVideoId + "/" + mCourseDetailsInfo.getId(), new UMengManager.OnShareResultListener() {

                @Override
                public void onSuccess(String msg) {
                    shareSuccessfuly();
                }

                @Override
                public void onFail(String msg) {
                }
            });
            mPopup.showPopupWindow();
        }
    }

    /**
     * Toggle request from another screen: once playback has started, it clicks the player's start
     * button; before that it goes through onStartClick, which either shares or starts playback.
     */
    @Subscribe
    public void CourseCommentFragmentZhanTing(CourseCommentFragmentZhanTing event) {
        if (mVideoCourse == null) return;
        if (isStartVideo) {
            mVideoCourse.onClick(mVideoCourse.startButton);
        } else {
            onStartClick();
        }
    }

    /**
     * Switches to a lesson chosen elsewhere. Picking the lesson that is already playing is
     * ignored. Otherwise the old lesson is paused, its play time is reported and its thumbnail is
     * set to the current frame before the new lesson takes its place. The new lesson then gets the
     * share-unlock overlay or is started.
     */
    @Subscribe
    public void onDataSynEvent(CourseDetailInfoEvent event) {
        try {
            if (mSelectVideoByCurriculumIdBean == null) return;
            if (mCourseDetailsInfo == null) return;
            if (mVideoCourse == null) return;
            if (event.getInfo() == null) return;
            if (event.getInfo().getId() == mCourseDetailsInfo.getId()) {
                if (isStartVideo) {
                    if (LogUtils.isShow) LogUtils.e("JZVD", "onDataSynEvent isStartVideo======播放中=======>>");
                    return;
                }
            }
            if (LogUtils.isShow) LogUtils.e("JZVD", "onDataSynEvent isStartVideo=============>>" + event.getInfo().duration);
            // Read the position before pausing and before the lesson is replaced, so the snapshot
            // URL is built from the old lesson at the frame where it stopped.
            currentPositionWhenPlaying = mVideoCourse.getCurrentPositionWhenPlaying();
            Jzvd.goOnPlayOnPause();
            // Runs while mCourseDetailsInfo is still the old lesson, so the time is credited to
            // the lesson being left.
            playTimeStat();
            String imageData = GlideUtil.setVideoSnapshot(GlideUtil.matchUrl(mCourseDetailsInfo.getUrl()), 0, 0, String.valueOf(currentPositionWhenPlaying));
            mSelectVideoByCurriculumIdBean.setPictureUrl(imageData);
            GlideUtil.load(mVideoCourse.thumbImageView.getContext(), mSelectVideoByCurriculumIdBean.getPictureUrl(), mVideoCourse.thumbImageView);
            // The new lesson gets the series video id and the lecturer fields copied in, as the
            // detail observer does for the first lesson.
            mCourseDetailsInfo = event.getInfo();
            mCourseDetailsInfo.setmVideoId(mVideoId);
            id = mCourseDetailsInfo.getId();
            mCourseDetailsInfo.setTitle(mSelectVideoByCurriculumIdBean.getTitle());
            mCourseDetailsInfo.setLecturerHeadUrl(mSelectVideoByCurriculumIdBean.getLecturerHeadUrl());
            mCourseDetailsInfo.setLecturerName(mSelectVideoByCurriculumIdBean.getLecturerName());

            // Share-lock rule: locked only when neither the lesson nor the series has noShare set.
            if (!mCourseDetailsInfo.isNoShare() && !mSelectVideoByCurriculumIdBean.isNoShare()) {
                mVideoCourse.setPlayTxt("分享解锁");
            } else {
                mVideoCourse.setPlayTxt("立即播放");
            }

            // Without prior consent to play off WiFi, a playable lesson goes through onStartClick,
            // which may show the WiFi dialog. With consent, isStartVideo is set so that
            // showCourseInfo calls auto() straight away.
            if (isStart == false) {
                if (!mCourseDetailsInfo.isNoShare() && !mSelectVideoByCurriculumIdBean.isNoShare()) {
                    mVideoCourse.tv_start.setVisibility(View.VISIBLE);
                    mVideoCourse.thumbImageView.setVisibility(View.VISIBLE);
                    Jzvd.goOnPlayOnPause();
                    // Passing DEF_IDS clears the catalog's highlight while the lesson stays
                    // locked.
                    mHeadLayout.onStateAutoCompleteContinuetoEvent(DEF_IDS);
                    LogUtils.e(TAG, "OnStateAutoCompleteContinuetoEvent===========分享解锁=============>>");
                    mVideoCourse.tv_starts.setText("分享解锁");
                } else {
                    onStartClick();

                }
            } else {
                isStartVideo = true;
                if (!mCourseDetailsInfo.isNoShare() && !mSelectVideoByCurriculumIdBean.isNoShare()) {
                    mVideoCourse.tv_start.setVisibility(View.VISIBLE);
                    mVideoCourse.thumbImageView.setVisibility(View.VISIBLE);
                    Jzvd.goOnPlayOnPause();
                    mHeadLayout.onStateAutoCompleteContinuetoEvent(DEF_IDS);
                    LogUtils.e(TAG, "OnStateAutoCompleteContinuetoEvent===========分享解锁=============>>");
                    mVideoCourse.tv_starts.setText("分享解锁");
                } else {
                    showCourseInfo();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Subscribe
    public void OnStateAutoCompleteEvent(OnStateAutoCompleteEvent event) {
        if (mVideoCourse == null) return;
        if (mSelectVideoByCurriculumIdBean == null) return;
        if (mCourseDetailsInfo == null) return;
        long currentPosition = mVideoCourse.getCurrentPositionWhenPlaying();
        String videoSnapshot = GlideUtil.setVideoSnapshot(GlideUtil.matchUrl(mCourseDetailsInfo.getUrl()), 0, 0, String.valueOf(currentPosition));
        mSelectVideoByCurriculumIdBean.setPictureUrl(videoSnapshot);
        GlideUtil.load(mVideoCourse.thumbImageView.getContext(), mSelectVideoByCurriculumIdBean.getPictureUrl(), mVideoCourse.thumbImageView);
    }

    @Subscribe
    public void OnStateAutoCompleteContinuetoEvent(OnStateAutoCompleteContinuetoEvent event) {
        if (getView() == null) return;
        if (mHeadLayout == null) return;
        mHeadLayout.post(() -> {
            if (mHeadLayout == null) return;
            if (mCourseDetailsInfo == null) return;
            mHeadLayout.onStateAutoCompleteContinuetoEvent(mCourseDetailsInfo.getId());
        });

    }

    @Subscribe
    public void IsWiFIDialogEvent(IsWiFIDialogEvent event) {
        auto();
        isStart = true;
        this.isStartVideo = true;
        SPUtil.setParam(getContext(), "ISSTART", "ISSTART");
    }

    @Subscribe
    public void FinishCourseDetailActivityEvent(FinishCourseDetailActivityEvent event) {
        if (getActivity() == null) return;
        getActivity().finish();
    }

    @Subscribe
    public void CourseIntroduceFragmentEvent(CourseIntroduceFragmentEvent event) {
    }

    /**
     * The id goes to the server as a string; the result arrives through
     * mAddCurriculumTagsLiveData, observed in onLoaded.
     */
    public void addCurriculumTags(final int mVideoId) {
        if (mVm != null) {
            mVm.addCurriculumTags("" + mVideoId);
        }
    }

    /**
     * The result arrives through mAddShareLiveData; success unlocks the lesson and retries the
     * start.
     */
    public void addShare(final int mCurriculumId) {
        if (mVm != null) {
            mVm.addShare("" + mCurriculumId);
        }
    }

    /**
     * Plays mCourseDetailsInfo.sectionUrl from its saved seekToInAdvance position, so history and
     * onPause progress resume where they left off; nothing happens unless both the lesson and the
     * player exist.
     */
    public void auto() {
        if (mCourseDetailsInfo != null && mVideoCourse != null) {
            mVideoCourse.setOtherData(mCourseDetailsInfo);
            mVideoCourse.setUp(GlideUtil.matchUrl(mCourseDetailsInfo.getSectionUrl()), mCourseDetailsInfo.getName());
            LogUtils.e("模拟", currentPositionWhenPlaying + "|模拟播放获取进度=" + mCourseDetailsInfo.getSeekToInAdvance());
            mVideoCourse.seekToInAdvance = mCourseDetailsInfo.getSeekToInAdvance();
            mVideoCourse.startVideo();
        }
    }


    /**
     * WiFi connected: play. No WiFi but isStart set: play. No WiFi and no consent: show
     * IsWiFIDialog only, and playback waits for IsWiFIDialogEvent.
     */
    public void beiginPlay() {
        if (getContext() == null) return;
        if (JZUtils.isWifiConnected(this.getContext()) == false) {
            if (isStart == false) {
                new IsWiFIDialog(this.getContext()).show();
            } else {
                auto();
                this.isStartVideo = true;
            }
        } else {
            auto();
            this.isStartVideo = true;
        }
    }

    /**
     * Forwards to the player's own clear; nothing happens before the player is bound.
     */
    public void clear() {
        if (mVideoCourse != null) {
            mVideoCourse.clear();
        }
    }

    /**
     * 收藏或取消收藏
     */
    public void collection() {
        // Sends the opposite of the current state (isCollect 0 requests 1) for the series id.
        // Local state changes only after the server reports success: the count moves by one and
        // the icon flips, e.g. collect 7 becomes "8".
        if (mSelectVideoByCurriculumIdBean == null) return;
        CollectReq json = new CollectReq();
        if (mSelectVideoByCurriculumIdBean.isCollect == 0) {
            json.isCollect = 1;
        } else {
            json.isCollect = 0;
        }
        json.curriculumId = mVideoId;
        if (mVm != null) {
            // Each tap adds a new observer, so the old ones are removed first; otherwise earlier
            // observers would apply the count change again on each result.
            mVm.mCollectOrNotLiveData.removeObservers(getViewLifecycleOwner());
            mVm.fetchCollectOrNot("" + json.curriculumId, json.isCollect);
            mVm.mCollectOrNotLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<Integer>>() {
                @Override
                public void onChanged(Resource<Integer> rs) {
                    switch (rs.status) {
                        case SUCCESS:
                            if (mSelectVideoByCurriculumIdBean == null) return;
                            if (mHeadLayout == null) return;
                            if (mCourseRootLayout == null) return;
                            mSelectVideoByCurriculumIdBean.isCollect = json.isCollect;
                            if (mSelectVideoByCurriculumIdBean.isCollect == 0) {
                                mSelectVideoByCurriculumIdBean.collect--;
                            } else {
                                mSelectVideoByCurriculumIdBean.collect++;
                            }
                            mHeadLayout.setCollectCount("" + mSelectVideoByCurriculumIdBean.collect);
                            setCollectionIcon(json.isCollect);
                            if (json.isCollect == 0) {
                                ToastUtils.showShort("已取消收藏");
                            } else {
                                // Each collect creates a new widget bound to the root layout and
                                // the header.
                                mCollectionwidget = new CollectionWidget(getContext());
                                mCollectionwidget.bindCourseRootLayout(mCourseRootLayout, mHeadLayout);
                            }
                            // Broadcast so other screens can refresh their collection state.
                            EventBusHelper.send(new CommMsg<>(CommIParams.NOTIFY_COLLECTION_ACTION));
                            // When the page was opened from the collection list, uncollecting
                            // closes it.
                            if (MyCollectFuncFragment.class.getSimpleName().equals(mFrom)) {
                                if (json.isCollect == 0) {
                                    getActivity().finish();
                                }
                            }
                            break;
                        case ERROR:
                            ToastUtils.showShort(rs.message);
                            break;
                        case LOADING:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Called last by the detail observer, after the lesson, header and play label are set.
     */
    public void displayUi() {
        showCourseInfo();
        // A history lesson is already started by showCourseInfo.
        if (mHistoryCourseDetailsInfo == null) {
            tryAutoPlay();
        }
    }

    /**
     * Requests page "1" with size "500" of lessons for the series; the result drives the detail
     * request. The banner request is only made when a curriculum id exists.
     */
    public void getCourseDetailInfo(int mVideoId, String mCurriculumId) {
        if (mVm != null) {
            mVm.obtainFindAllApp("" + mVideoId, "1", "500");
            if (ObjectUtils.isNotEmpty(mCurriculumId)) {
                mVm.fetchSolutionBannerReq(new SelectOnlineOrderByCurriculumIdReq("" + mCurriculumId));
            }
        }
    }

    /**
     * Builds a new list of three banner entries with fixed values on each call; no request is
     * involved.
     */
    public List<SolutionBannerBean> getData() {
        List<SolutionBannerBean> list = new ArrayList<>();
        SolutionBannerBean first = new SolutionBannerBean();
        first.type = "大师精选";
        first.crop = "春玉米";
        first.title = "丰收机-小麦无人机飞防解决方案";
        first.price = "168";
        first.priceUnit = "套";
        first.area = "4";
        first.areaUnit = "亩";
        list.add(first);
        SolutionBannerBean second = new SolutionBannerBean();
        second.type = "";
        second.crop = "春玉米";
        second.title = "大面积撒农药解决方案";
        second.price = "1880";
        second.priceUnit = "天";
        second.area = "100";
        second.areaUnit = "亩";
        list.add(second);
        SolutionBannerBean third = new SolutionBannerBean();
        third.type = "";
        third.crop = "";
        third.title = "测试方案-未实施";
        third.price = "580";
        third.priceUnit = "小时";
        third.area = "10";
        third.areaUnit = "亩";
        list.add(third);
        return list;
    }

    /**
     * Views are wired here, after the view exists and the activity is attached; onLoaded returns
     * at once without an activity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    /**
     * Close handler set on the banner adapter; once hidden, reAddBanner leaves the banner alone
     * because it checks visibility first.
     */
    public void onBannerClose() {
        if (mBanner != null) {
            mBanner.setVisibility(View.GONE);
            mBanner.destroy();
        }
    }

    public void onBannerItemClick(Object data, int position) {

    }

    /**
     * Registers for EventBus before super so subscribers exist from the start; the comment model
     * is scoped to the activity, so other fragments in it share the same catalog state and paging.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            mHistoryCourseDetailsInfo = (CourseDetailInfo) savedInstanceState.getSerializable(KEY_PLAY_INFO);
        }
        super.onCreate(savedInstanceState);
        if (getActivity() == null) return;
        mCourseCommentModel = new ViewModelProvider(getActivity()).get(ICourseCommentModel.class);
    }

    /**
     * FLAG_SECURE applies to the whole host window, blocking screenshots and screen recording of
     * it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (this.getActivity() != null && this.getActivity().getWindow() != null) {
            this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        return inflater.inflate(R.layout.fragment_course_new_detail2, container, false);
    }

    /**
     * Unregister matches the register in onCreate; the player is torn down after super.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (mVideoCourse != null) {
            mVideoCourse.onDestory();
        }
    }

    /**
     * Stops orientation sensor callbacks with the view, since the listener drives the player's
     * fullscreen.
     */
    @Override
    public void onDestroyView() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        mCollectionwidget = null;
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread because every branch touches views or starts requests that
     * update them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMessageEvent event) {
        if (event.getType() == CommIParams.HTTP_OPT_ACTION && mCourseCommentModel != null) {
            // This type must carry a Boolean: true reloads page 1, false loads the next page.
            // The page is pre-incremented here and rolled back by the catalog observer's ERROR
            // branch.
            boolean isRefresh = (boolean) event.getData();
            if (isRefresh) {
                refreshCatalogHttpRequest();
            } else {
                mCourseCommentModel.execHttpRequest(++mCourseCommentModel.mPage, mVideoId);
            }
        } else if (event.getType() == CommIParams.SHARE_ACTION) {
            shareAction();
        } else if (event.getType() == CommIParams.TRY_SYNC_PLAY_ON_VISIBLE_ACTION) {
            // Header call with no argument; note that it runs without a null check on mHeadLayout.
            mHeadLayout.tryScrollToScreenVisible();
        }
    }

    /**
     * 触发点赞接口
     */
    public void like() {
        // Only an unliked series ("0") sends a like; there is no unlike path, so a liked series
        // ignores taps.
        if (mSelectVideoByCurriculumIdBean == null) return;
        if ("0".equals(mSelectVideoByCurriculumIdBean.getTagsType())) {
            // 触发点赞
            addCurriculumTags(mVideoId);
        }
    }

    /**
     * Reads intent extras, binds views, builds the header-only list, registers every LiveData
     * observer, then starts the request chain and sets up orientation and player callbacks.
     * Observers are bound to the view lifecycle, so they stop with the view.
     */
    protected void onLoaded() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (getIntent() != null) {
            // "source" is later compared with MyCollectFuncFragment's simple name to decide
            // whether uncollecting closes the page.
            mFrom = getIntent().getStringExtra("source");
        }
        mContext = getContext();
        mVm = new ViewModelProvider(activity).get(HnCommVM.class);
        mVideoParentLayout = findViewById(R.id.layout_video);
        mShareTv = findViewById(R.id.share_tv);
        mBanner = findViewById(R.id.solutionBanner);
        mVideoCourse = findViewById(R.id.video_course);
        mVideoCourse.bindShareTv(mShareTv);
        mListView = findViewById(farwolf.com.amap.R.id.listview);
        mCourseRootLayout = findViewById(R.id.courseRootLayout);
        // The adapter holds no rows; setHeaderAndEmpty keeps the header page showing while the
        // data is empty, so the header is the list's only content.
        mAdapt = new IBaseQuickAdapter<String, BaseViewHolder>(new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {

            }
        };
        mHeadLayout = new CoursePageLayout(mContext);
        mAdapt.setHeaderAndEmpty(true);
        mAdapt.setHeaderView(mHeadLayout);
        // Height is only known after layout, so it is read in a post() and the header is sized to
        // fill the list's viewport.
        mListView.post(() -> {
            int height = mListView.getHeight();
            mHeadLayout.setWidgetHeight(height);
        });
        mListView.setAdapter(mAdapt);
        mShareTv.bindTarget(mHeadLayout);
        mAppBarLayout = findViewById(R.id.AppBarLayout);
        mCoordinatorLayout = findViewById(R.id.CoordinatorLayout);
        mStatusBarHeight = BarUtils.getStatusBarHeight();
        // Measured after layout. With an app bar of 600 px and a status bar of 72 px,
        // mConsumeHeight is 528.
        mAppBarLayout.post(() -> {
            mAppBarLayoutHeight = mAppBarLayout.getHeight();
            mConsumeHeight = mAppBarLayoutHeight - mStatusBarHeight;
            mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (mAppBarLayout, i) -> {
                float percent = Math.abs(i / (float) mConsumeHeight);
                if (mOnOffsetChangedListener != null) {
                    mOnOffsetChangedListener.onOffsetChanged(mAppBarLayout, i);
                }
            });
        });

        // One loading indicator follows the five view-model requests plus the catalog request.
        mArgcxLoadingIndicator = new ArgcxLoadingIndicator(getContext());
        mArgcxLoadingIndicator.addSource(mVm.mFindAllAppLiveData);
        mArgcxLoadingIndicator.addSource(mVm.mObtainCourseDetailLiveData);
        mArgcxLoadingIndicator.addSource(mVm.mAddShareLiveData);
        mArgcxLoadingIndicator.addSource(mVm.mAddCurriculumTagsLiveData);
        mArgcxLoadingIndicator.addSource(mVm.mSolutionBannerBeanLiveData);
        if (mCourseCommentModel != null) {
            mArgcxLoadingIndicator.addSource(mCourseCommentModel.mFindAllAppLiveData);
            // Catalog results: success passes the data, the series red type and the current lesson
            // id (or DEF_IDS) to the header, but only after series details exist. On a load-more
            // error the page counter is rolled back.
            mCourseCommentModel.mFindAllAppLiveData.observe(getViewLifecycleOwner(), resource -> {
                switch (resource.status) {
                    case SUCCESS:
                        if (resource.data != null && mSelectVideoByCurriculumIdBean != null)
                            mHeadLayout.setupCatalogData(resource.data, mSelectVideoByCurriculumIdBean.getRedType(), mCourseDetailsInfo == null ? DEF_IDS : mCourseDetailsInfo.getId());
                        break;
                    case ERROR:
                        if (!mCourseCommentModel.isRefresh()) {
                            mCourseCommentModel.mPage--;
                        }
                        break;
                    case LOADING:
                        break;
                }
            });
        }
        mVm.mSolutionBannerBeanLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<SolutionBannerBean>>>() {

            @Override
            public void onChanged(Resource<List<SolutionBannerBean>> resource) {
                switch (resource.status) {
                    // A non-empty list shows the banner with those items; an empty result or an
                    // error hides it.
                    case SUCCESS:
                        List<SolutionBannerBean> beanList = resource.data;
                        if (ObjectUtils.isNotEmpty(beanList)) {
                            mBanner.setVisibility(View.VISIBLE);
                            mBannerAdapter.setNewData(beanList);
                        } else {
                            mBanner.setVisibility(View.GONE);
                        }
                        break;
                    case ERROR:
                        mBanner.setVisibility(View.GONE);
                        break;
                    case LOADING:
                        break;
                }
            }
        });
        // 增加播放点赞状态状态
        mVm.mAddCurriculumTagsLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                switch (resource.status) {
                    // On a like success a type "10" report is sent, the count shown becomes the
                    // server count plus one (41 shows "42") and the series is marked liked. Then
                    // an analytics event with the user and course fields is sent.
                    case SUCCESS:
                        if (mSelectVideoByCurriculumIdBean == null) return;
                        if (mHeadLayout == null) return;
                        ReportReq tt = new ReportReq();
                        tt.actionId = "" + mSelectVideoByCurriculumIdBean.getId();
                        tt.title = mSelectVideoByCurriculumIdBean.getCurriculumName();
                        tt.type = "10";
                        HttpReportHelper.submit(tt);
                        mHeadLayout.setTagsCount("" + (mSelectVideoByCurriculumIdBean.getTagsCount() + 1));
                        mSelectVideoByCurriculumIdBean.setTagsType("1");
                        setTagsIcon(mSelectVideoByCurriculumIdBean.getTagsType());

                        HashMap<String, Object> map1 = new HashMap<>();
                        map1.put("courses", mSelectVideoByCurriculumIdBean.getCurriculumName());
                        map1.put("courses_id", "" + mVideoId);
                        map1.put("trigger_time", TimeUtil.getCurrectTimeX());
                        map1.put("user_id", LocalSaveServ.getUserId(getContext()));
                        map1.put("mobile", LocalSaveServ.getMobile(getContext()));
                        map1.put("source", "page_coursedetails");
                        map1.put("button_code", "btn_zan");
                        UMEventUtil.onEventObject(getContext(), "ev_zan", map1);
                        break;
                    case ERROR:
                        ToastUtils.showShort(resource.message);
                        break;
                    case LOADING:
                        break;
                }
            }
        });
        // 使用课程累加上报时间
        mVm.mAddLiveData.observe(getViewLifecycleOwner(), resource -> {
            // Once the server accepts reported play time, the same duration is added to the local
            // record for the current URL.
            switch (resource.status) {
                case SUCCESS:
                    updatePublish();
                    break;
                case ERROR:
                    break;
                case LOADING:
                    break;
            }
        });
        // 增加分享状态
        mVm.mAddShareLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                switch (resource.status) {
                    // After a share is recorded, the series red type becomes "1", the label
                    // switches to play-now and the start is retried through onStartClick.
                    case SUCCESS:
                        if (mSelectVideoByCurriculumIdBean == null) return;
                        if (mVideoCourse != null) {
                            mVideoCourse.setPlayTxt("立即播放");
                        }
                        mSelectVideoByCurriculumIdBean.setRedType("1");
                        onStartClick();
                        break;
                    case ERROR:
                        ToastUtils.showShort(resource.message);
                        break;
                    case LOADING:
                        break;
                }
            }
        });
        // First step of the chain: it stores the total and the list, then asks for series details.
        // On error nothing follows, so the details are never requested.
        mVm.mFindAllAppLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<PagedData<CourseDetailInfo>>>() {
            @Override
            public void onChanged(Resource<PagedData<CourseDetailInfo>> listResource) {
                try {
                    switch (listResource.status) {
                        case SUCCESS:
                            PagedData<CourseDetailInfo> pagedData = listResource.data;
                            mTotalCount = pagedData.totalCount;
                            mCourseDetailInfoList = pagedData.list;
                            mVm.obtainCourseDetail(new SelectVideoByCurriculumIdListBean(mVideoId));
                            break;
                        case ERROR:
                            break;
                        case LOADING:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Second step: it attaches the list to the series, broadcasts the update, picks the
        // current lesson, fills the header, reloads the catalog page 1, sets the share button and
        // play label, and finally calls displayUi. Any exception in this block is logged and stops
        // the rest.
        mVm.mObtainCourseDetailLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<SelectVideoByCurriculumIdBean>>() {
            @Override
            public void onChanged(Resource<SelectVideoByCurriculumIdBean> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        mSelectVideoByCurriculumIdBean = resource.data;
                        if (mSelectVideoByCurriculumIdBean != null) {
                            mSelectVideoByCurriculumIdBean.setTotalCount("" + mTotalCount);
                            mSelectVideoByCurriculumIdBean.setCourseDetailInfoList(mCourseDetailInfoList);
                            try {
                                EventBusHelper.send(new CommMsg<>(CommIParams.ACTION_COURSE_DETAILS_UPDATE, mSelectVideoByCurriculumIdBean));
                                if (mHistoryCourseDetailsInfo == null) {
                                    try {
                                        // With no history, the first lesson is the default; an
                                        // empty or null list throws here and is only logged,
                                        // leaving mCourseDetailsInfo as it was.
                                        mCourseDetailsInfo = mCourseDetailInfoList.get(0);
                                        mCourseDetailsInfo.setmVideoId(mVideoId);
                                        id = mCourseDetailsInfo.getId();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // May replace the default with the lesson linked by the opening
                                // message.
                                tryFits(mCourseDetailInfoList, mVideoId);
                                if (isNeedReport) {
                                    ReportReq tt = new ReportReq();
                                    tt.actionId = "" + mVideoId;
                                    tt.title = mSelectVideoByCurriculumIdBean.getCurriculumName();
                                    tt.type = "3";
                                    HttpReportHelper.submit(tt);
                                    isNeedReport = false;
                                }
                                if (mCourseDetailsInfo != null) {
                                    mCourseDetailsInfo.setTitle(mSelectVideoByCurriculumIdBean.getTitle());
                                    mCourseDetailsInfo.setLecturerHeadUrl(mSelectVideoByCurriculumIdBean.getLecturerHeadUrl());
                                    mCourseDetailsInfo.setLecturerName(mSelectVideoByCurriculumIdBean.getLecturerName());
                                }
                                // Like and collect taps are routed to like() and collection()
                                // through the header's setters.
                                mHeadLayout.attachToSelectVideoByCurriculumIdBean(mSelectVideoByCurriculumIdBean)
                                        .setTime("" + mSelectVideoByCurriculumIdBean.getTime())
                                        .setStudyCount("" + mSelectVideoByCurriculumIdBean.getStudyCount())
                                        .setTagsCount("" + mSelectVideoByCurriculumIdBean.getTagsCount(), v -> like())
                                        .setCollectCount("" + mSelectVideoByCurriculumIdBean.collect, v -> collection())
                                        .setSummaryText(mSelectVideoByCurriculumIdBean.getContent())
                                        .setupData(mSelectVideoByCurriculumIdBean)
                                        .setCurriculumName(mSelectVideoByCurriculumIdBean.getCurriculumName());
                                setCollectionIcon(mSelectVideoByCurriculumIdBean.isCollect);
                                setTagsIcon(mSelectVideoByCurriculumIdBean.getTagsType());
                                refreshCatalogHttpRequest();
                                if (mSelectVideoByCurriculumIdBean.isShowShare()) {
                                    mShareTv.setVisibility(View.VISIBLE);
                                } else {
                                    mShareTv.setVisibility(View.GONE);
                                }
                                // A null current lesson counts as not exempt, so only the series
                                // flag decides.
                                if ((mCourseDetailsInfo == null || !mCourseDetailsInfo.isNoShare()) && !mSelectVideoByCurriculumIdBean.isNoShare()) {
                                    mVideoCourse.setPlayTxt("分享解锁");
                                } else {
                                    mVideoCourse.setPlayTxt("立即播放");
                                }
                                displayUi();
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.e("模拟", "异常信息:" + e);
                            }
                        }
                        break;
                    case ERROR:
                        break;
                    case LOADING:
                        break;
                }
            }
        });
        UMEventUtil.onEvent(getContext(), "page_coursedetails");
        int screenWidth = ScreenUtils.getScreenWidth();
        // The height is 9/16 of the screen width with the division done first in integers: 1080 px
        // gives 67 * 9 = 603.
        mVideoParentLayout.getLayoutParams().height = (screenWidth / 16) * 9;
        String isstart = (String) SPUtil.getParam(getContext(), "ISSTART", "");
        isStart = TextUtils.isEmpty(isstart) == false;
        // -1 when the extra is absent; a history lesson overrides it below.
        mVideoId = getIntent().getIntExtra("CourseVideoId", -1);
        mCurriculumId = getIntent().getStringExtra("curriculumId");
        mCommMsg = (CommMsg<?>) getIntent().getSerializableExtra("bean");
        if (mHistoryCourseDetailsInfo == null) {
            mHistoryCourseDetailsInfo = (CourseDetailInfo) getIntent().getSerializableExtra("CourseInfo");
        }
        // A history lesson supplies the video id, becomes the current lesson and fills in a
        // missing curriculum id; no open report is sent for it.
        if (mHistoryCourseDetailsInfo != null) {
            isNeedReport = false;
            mVideoId = mHistoryCourseDetailsInfo.getmVideoId();
            long seekToInAdvance = mHistoryCourseDetailsInfo != null ? mHistoryCourseDetailsInfo.getSeekToInAdvance() : 0;
            mCourseDetailsInfo = mHistoryCourseDetailsInfo;
            mCourseDetailsInfo.setSeekToInAdvance(seekToInAdvance);
            id = mCourseDetailsInfo.getId();
            if (ObjectUtils.isEmpty(mCurriculumId)) {
                mCurriculumId = mCourseDetailsInfo.curriculumId;
            }
        } else {
            isNeedReport = mCommMsg == null;
        }
        // The curriculum id falls back to the one carried by a lesson in the message data.
        if (mCommMsg != null) {
            if (ObjectUtils.isEmpty(mCurriculumId)) {
                Object data = mCommMsg.getData();
                if (data instanceof CourseDetailInfo) {
                    CourseDetailInfo ff = (CourseDetailInfo) data;
                    if (ff != null) {
                        mCurriculumId = ff.curriculumId;
                    }
                }
            }
        }
        // The banner starts empty and is filled by the banner observer; closing it calls
        // onBannerClose.
        mBannerAdapter = new HnSolutionBannerAdapter(getActivity(), new ArrayList<>());
        mBannerAdapter.setOnCloseListener(this::onBannerClose);
        mBanner.setAdapter(mBannerAdapter);
        mBanner.addBannerLifecycleObserver(getActivity());
        setupIndicator();
        // Starts the request chain after all observers are registered.
        getCourseDetailInfo(mVideoId, mCurriculumId);
        // Runs only while system auto-rotate is on. Readings from 30 to 330 snap to 90 in
        // (60,120), 180 in (150,210) and 270 in (240,300), and other values there stay as they are
        // and trigger nothing. Readings below 30 or above 330 become 0. For example, 75 enters
        // fullscreen with -1, 280 with 1, 15 quits fullscreen, and 45 does nothing.
        mOrientationListener = new OrientationEventListener(getContext(), SensorManager.SENSOR_DELAY_FASTEST) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (getContext() == null) return;
                if (isScreenAutoRotate(getContext())) {
                    if (orientation == ORIENTATION_UNKNOWN) {
                        return;
                    }
                    if (orientation <= VALUE_330 && orientation >= VALUE_30) {
                        if (orientation > VALUE_60 && orientation < VALUE_120) {
                            orientation = VALUE_90;
                        } else if (orientation > VALUE_150 && orientation < VALUE_210) {
                            orientation = VALUE_180;
                        } else if (orientation > VALUE_240 && orientation < VALUE_300) {
                            orientation = VALUE_270;
                        }
                    } else {
                        orientation = VALUE_0;
                    }
                    if (orientation == VALUE_90 || orientation == VALUE_270) {
                        // Jzvd.lastAutoFullscreenTime is a shared static, so entering fullscreen
                        // is limited to once per 2000 ms across all players.
                        if (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
                            if (Jzvd.CURRENT_JZVD != null)
                                Jzvd.CURRENT_JZVD.autoFullscreen(orientation == VALUE_90 ? -1 : 1);
                            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
                        }
                    } else if (orientation == VALUE_0) {
                        mVideoCourse.autoQuitFullscreen();
                    }
                }
            }
        };
        // Enabling is deferred to the next idle moment of the message queue.
        startOrientationEvent();
        // Player callbacks set mCurrPlayState on the current lesson: 0 when prepared, 2 on error,
        // 1 on pause. Completion reports play time, then tears down the player.
        mVideoCourse.setOnVideoListener(new CourseVideoView.OnVideoListener() {
            @Override
            public void onAutoCompletion() {
                playTimeStat();
                if (mVideoCourse != null) {
                    mVideoCourse.onDestory();
                }
            }

            @Override
            public void onPrepared() {
                if (mCourseDetailsInfo != null) {
                    mCourseDetailsInfo.mCurrPlayState = 0;
                    Log.e("播放历史", TAG + "onPrepared playState[" + mCourseDetailsInfo.mCurrPlayState + "]");
                }
            }

            // Both screen-mode changes move a visible banner into the video view.
            @Override
            public void onSetScreenFullscreen() {
                reAddBanner();
            }

            @Override
            public void onSetScreenNormal() {
                reAddBanner();
            }

            @Override
            public void onStateError() {
                if (mCourseDetailsInfo != null) {
                    mCourseDetailsInfo.mCurrPlayState = 2;
                    LogUtils.e("播放历史", TAG + "onStateError playState[" + mCourseDetailsInfo.mCurrPlayState + "]");
                }
            }

            @Override
            public void onStatePause() {
                if (Debug.debug()) {
                    LogUtils.e("播放历史", TAG + "重置播放状态前[" + mCourseDetailsInfo.mCurrPlayState + "]保持播放状态=[" + mKeepPlayStateFlags + "]");
                }
                // With mKeepPlayStateFlags set, a pause always records 1. After
                // trySetupKeepPlayState clears it, a pause records 1 only when the player's
                // mStartExecuted is non-null.
                if (mCourseDetailsInfo != null) {
                    if (mKeepPlayStateFlags) {
                        mCourseDetailsInfo.mCurrPlayState = 1;
                    } else {
                        if (mVideoCourse != null && mVideoCourse.mStartExecuted != null) {
                            mCourseDetailsInfo.mCurrPlayState = 1;
                        }
                    }
                }

                if (Debug.debug()) {
                    Boolean mStartExecuted = null;
                    if (mVideoCourse != null && mVideoCourse.mStartExecuted != null) {
                        mStartExecuted = mVideoCourse.mStartExecuted;
                    }
                    LogUtils.e("播放历史", TAG + "重置播放状态后[" + mCourseDetailsInfo.mCurrPlayState + "]保持播放状态=[" + mKeepPlayStateFlags + "]" + "mStartExecuted=[" + mStartExecuted + "]");
                }
            }
        });
        // Share clicks go through ShareClickListener, which passes them to the single-click aspect
        // before shareAction runs.
        mShareTv.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * 界面暂停时上报页面停留时长，并保存播放进度、上报播放时间
     */
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        // Pause the shared player first, so the position read below is stable.
        Jzvd.goOnPlayOnPause();
        // Stay time in whole seconds since onResume; for example, 95400 ms gives 95. Zero sends no
        // event.
        int talkTime = (int) (System.currentTimeMillis() - currentTime) / 1000;
        if (talkTime > 0) {
            try {
                HashMap<String, Object> map = new HashMap<>();
                map.put("page_code", "page_coursedetails");
                map.put("trigger_time", TimeUtil.getCurrectTimeX());
                map.put("user_id", LocalSaveServ.getUserId(Utils.getApp()));
                map.put("duration", talkTime);
                UMEventUtil.onEventObject(Utils.getApp(), "ev_page_duration", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Progress, the last auto-completed id and the duration are written onto the lesson
        // object, which onSaveInstanceState also stores.
        if (mCourseDetailsInfo != null) {
            currentPositionWhenPlaying = mVideoCourse.getCurrentPositionWhenPlaying();
            if (ApiCenter.debug)
                Log.e("bugs", "获取进度currentPositionWhenPlaying==>>[" + currentPositionWhenPlaying + "]");
            mCourseDetailsInfo.setSeekToInAdvance(currentPositionWhenPlaying);
            mCourseDetailsInfo.setOnStateAutoCompleteId(onStateAutoCompleteId);
            mCourseDetailsInfo.setCourseTotalTime(mVideoCourse.getVideoDuration());
            // Only a lesson that plays without sharing is saved as play history JSON and has its
            // play time reported; the curriculum id is added first when known.
            if (mCourseDetailsInfo != null && mSelectVideoByCurriculumIdBean != null && (mCourseDetailsInfo.isNoShare() || mSelectVideoByCurriculumIdBean.isNoShare())) {
                if (ObjectUtils.isNotEmpty(mCurriculumId)) {
                    mCourseDetailsInfo.curriculumId = mCurriculumId;
                }
                SpManager.saveCoursePlayInfo(getContext(), JSON.toJSONString(mCourseDetailsInfo));
                playTimeStat();
            }
        }
    }

    /**
     * Resumes the shared player and restarts the stay-time clock read by onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        Jzvd.goOnPlayOnResume();
        currentTime = System.currentTimeMillis();
    }

    /**
     * The lesson is stored before super; the "android:support:fragments" entry is removed after
     * super has written it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putSerializable(KEY_PLAY_INFO, mCourseDetailsInfo);
        super.onSaveInstanceState(outState);
        outState.remove("android:support:fragments");
    }

    /**
     * The start button's text decides: the share-unlock label opens the share popup, and any other
     * text goes to beiginPlay. A missing player, label or text does nothing.
     */
    public void onStartClick() {
        if (mVideoCourse == null) return;
        if (mVideoCourse.tv_starts == null) return;
        if (mVideoCourse.tv_starts.getText() == null) return;
        // 分享解锁状态立即回调
        if ("分享解锁".equals(mVideoCourse.tv_starts.getText().toString())) {
            shareAction();
        } else {
            beiginPlay();
        }
    }

    /**
     * Events that arrive while paused are ignored, so onPause saves the id seen before the pause.
     */
    @Subscribe
    public void onStateAutoCompleteIdEvent(OnStateAutoCompleteIdEvent event) {
        if (isPause == false) {
            onStateAutoCompleteId = event.getOnStateAutoCompleteId();
        }
    }

    /**
     * Needs the player, lesson and series, and at least 1000 ms of both real play time and video
     * duration. Two analytics events and a server record are sent, then the player's counter is
     * reset so later calls count only new time. For example, 45500 ms of 182000 gives duration 45,
     * total 182, rate 45500*100/182000 = 25, and time "45.5".
     */
    public void playTimeStat() {
        if (mVideoCourse == null) return;
        if (mCourseDetailsInfo == null) return;
        if (mSelectVideoByCurriculumIdBean == null) return;
        long realPlayTime = mVideoCourse.getRealPlayTime();
        long duration = mVideoCourse.getVideoDuration();
        LogUtils.e("上报", "网络更新时间上报开始========================>>>>" + "当前播放时间[" + realPlayTime + "]播放状态是=[" + "播放完毕]" + "视频时长[" + duration + "]");
        if (realPlayTime < 1000) return;
        if (duration < 1000) return;
        String courseName = mCourseDetailsInfo.getName();
        String courseId = mCourseDetailsInfo.getId() + "";
        String seriesCourseName = mSelectVideoByCurriculumIdBean.getCurriculumName();
        String seriesCourseId = mSelectVideoByCurriculumIdBean.getId() + "";
        String triggerTime = TimeUtil.getCurrectTimeX();
        String user_id = LocalSaveServ.getUserId(getContext());
        HashMap<String, Object> map = new HashMap<>();
        map.put("courses", courseName);
        map.put("courses_id", courseId);
        map.put("series_courses", seriesCourseName);
        map.put("series_courses_id", seriesCourseId);
        map.put("trigger_time", triggerTime);
        map.put("user_id", user_id);
        UMEventUtil.onEventObject(getContext(), "ev_courses_play", map);

        HashMap<String, Object> map2 = new HashMap<>(map);
        map2.put("duration", realPlayTime / 1000);
        map2.put("total", (int) (duration / 1000));
        map2.put("rate", (int) (realPlayTime * 100 / duration));
        UMEventUtil.onEventObject(getContext(), "ev_courses_play_duration", map2);

        if (mVm != null && mCourseDetailsInfo != null) {
            // Kept so updatePublish can add the same amount locally once the server accepts it.
            mPublishRecordDuration = realPlayTime;
            UseVideoReq bean = new UseVideoReq();
            bean.time = "" + ((float) realPlayTime / 1000f);
            bean.videoId = "" + mCourseDetailsInfo.getId();
            bean.countType = "0";
            mVm.add(bean);
        }
        mVideoCourse.resetPlayTime();
        LogUtils.e("上报", "网络更新时间上报结束========================>>>>");
    }

    /**
     * A visible banner is taken from its current parent and added to the video view; a hidden or
     * destroyed banner is left alone, and any failure is only logged.
     */
    public void reAddBanner() {
        try {
            if (mBanner == null || mBanner.getVisibility() != View.VISIBLE) return;
            ViewGroup parent = (ViewGroup) mBanner.getParent();
            parent.removeView(mBanner);
            mVideoCourse.addView(mBanner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always reloads page 1 for the current video id; load-more goes through onEvent instead.
     */
    public void refreshCatalogHttpRequest() {
        if (mCourseCommentModel == null) return;
        mCourseCommentModel.execHttpRequest(1, mVideoId);
    }

    /**
     * Indicator sizes are given in dp and converted to px: 4 dp dots, 11 dp selected width, 5 dp
     * spacing, 7 dp bottom margin.
     */
    public void setupIndicator() {
        mBanner.setIndicator(new RectangleIndicator(getContext()));
        mBanner.setIndicatorSpace(SizeUtils.dp2px(5));
        mBanner.setIndicatorHeight(SizeUtils.dp2px(4));
        mBanner.setIndicatorNormalWidth(SizeUtils.dp2px(4));
        mBanner.setIndicatorSelectedWidth(SizeUtils.dp2px(11));
        mBanner.setIndicatorRadius(SizeUtils.dp2px(2));
        mBanner.setIndicatorSelectedColorRes(R.color.main);
        mBanner.setIndicatorNormalColorRes(R.color.color_80ffffff);
        mBanner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(7)));
    }

    /**
     * Sends a type "9" report when series details exist, then records the share through the same
     * path as an AddShareEvent.
     */
    public void shareSuccessfuly() {
        if (mSelectVideoByCurriculumIdBean != null) {
            ReportReq tt = new ReportReq();
            tt.actionId = "" + mSelectVideoByCurriculumIdBean.getId();
            tt.title = mSelectVideoByCurriculumIdBean.getCurriculumName();
            tt.type = "9";
            HttpReportHelper.submit(tt);
        }
        addShareEvent(new AddShareEvent());
    }

    /**
     * Records a share for the current series video id; the server result unlocks playback.
     */
    @Subscribe
    public void addShareEvent(AddShareEvent event) {
        addShare(mVideoId);
    }

    /*** 显示课程信息 */
    public void showCourseInfo() {
        // The start button is routed to onStartClick and the series picture is loaded. Playback
        // starts here if it has already started on this page; otherwise only a history lesson
        // triggers onStartClick, which may open the share popup for a locked lesson.
        if (mSelectVideoByCurriculumIdBean == null) return;
        if (mVideoCourse == null) return;

        mVideoCourse.setViewListener(R.id.tv_start, v -> onStartClick());
        GlideUtil.load(mVideoCourse.thumbImageView.getContext(), mSelectVideoByCurriculumIdBean.getPictureUrl(), mVideoCourse.thumbImageView);
        if (isStartVideo) {
            auto();
        } else {
            if (mHistoryCourseDetailsInfo != null) {
                onStartClick();
            }
        }
    }

    /**
     * 自动播放视频信息
     */
    public void tryAutoPlay() {
        // With a message, autoplay needs its data to implement CourseInfoInterface and accept().
        // In both paths, only a lesson that needs no share starts through beiginPlay, which may
        // still show the WiFi dialog.
        if (mCommMsg != null) {
            Object data = mCommMsg.getData();
            if (!(data instanceof CourseInfoInterface)) {
                return;
            }
            boolean accept = ((CourseInfoInterface) data).accept();
            if (!accept) {
                return;
            }
            if (mCourseDetailsInfo == null) return;
            if (mSelectVideoByCurriculumIdBean == null) return;
            if (mCourseDetailsInfo.isNoShare() || mSelectVideoByCurriculumIdBean.isNoShare()) {
                beiginPlay();
            }
        } else {
            if (mCourseDetailsInfo == null) return;
            if (mSelectVideoByCurriculumIdBean == null) return;
            if (mCourseDetailsInfo.isNoShare() || mSelectVideoByCurriculumIdBean.isNoShare()) {
                beiginPlay();
            }
        }
    }

    /*** 按消息中的关联id选中对应的课时 */
    public void tryFits(List<CourseDetailInfo> data, int mVideoId) {
        // Compares the message's obtainLinkTwoId with each lesson id as a string, e.g. "345"
        // matches id 345; the first match wins, and with no match the current lesson stays.
        if (mCommMsg == null) return;
        Object mmCommMsg = mCommMsg.getData();
        if (!(mmCommMsg instanceof CourseInfoInterface)) return;
        CourseInfoInterface infoInterface = (CourseInfoInterface) mmCommMsg;
        if (!infoInterface.accept()) return;
        if (data == null || data.isEmpty()) return;
        for (CourseDetailInfo info : data) {
            if (infoInterface.obtainLinkTwoId().equals("" + info.getId())) {
                mCourseDetailsInfo = info;
                mCourseDetailsInfo.setmVideoId(mVideoId);
                id = mCourseDetailsInfo.getId();
                break;
            }
        }
    }

    /**
     * Clears the keep flag only when the lesson's last state is 0 (prepared); nothing here sets it
     * back to true.
     */
    public void trySetupKeepPlayState() {
        LogUtils.e("播放历史", "保持播放状态重置命中=[" + mKeepPlayStateFlags + "]");
        if (mCourseDetailsInfo != null) {
            if (mCourseDetailsInfo.mCurrPlayState == 0) {
                mKeepPlayStateFlags = false;
            }
        }
    }

    /***
     * 更新本地视频播放内容内容
     */
    public void updatePublish() {
        // The local record is looked up in the app-wide map by the player's current URL; with no
        // record nothing changes, and any exception is only logged.
        try {
            Object mCurrentPlayUrl = mVideoCourse.mCurrentPlayUrl;
            VideoStateRecord obtian = ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().get(mCurrentPlayUrl);
            if (obtian != null) {
                obtian.mPublishRecordDuration += mPublishRecordDuration;
                ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs().put(mCurrentPlayUrl, obtian);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single entry point used by onActivityCreated.
     */
    public void initViews() {
        onLoaded();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stored listener, called by the offset listener that onLoaded adds to the app bar.
     */
    public void setOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener) {
        this.mOnOffsetChangedListener = mOnOffsetChangedListener;
    }

    /**
     * 开启屏幕方向监听
     */
    public void startOrientationEvent() {
        // Runs once when the calling thread's queue goes idle, since returning false removes the
        // handler. It enables the listener only when enableOrientation is set and the sensor can
        // detect orientation.
        Looper.myQueue().addIdleHandler(() -> {
            if (mOrientationListener != null && enableOrientation) {
                if (mOrientationListener.canDetectOrientation()) {
                    mOrientationListener.enable();
                } else {
                    mOrientationListener.disable();
                }
            }
            return false;
        });
    }
}
