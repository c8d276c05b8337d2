/*
 * Shows course details by hosting a single CourseDetailFragment that receives all of the launch
 * intent's extras. The static start methods build that intent, send a report when course info is
 * passed, and log a page view. While the fragment's app bar scrolls, the status bar switches
 * between a black style and a white style. theMutex keeps each switch from being applied twice in
 * a row. Video playback through Jzvd is released on create or destroy unless another instance of
 * this screen remains. An EventBus message can instead make onDestroy clear the fragment.
 */
package com.solviza.activity.hn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.AppManager;
import com.solviza.bean.hn.req.ReportReq;
import com.solviza.bean.hn.resp.CourseDetailInfo;
import com.solviza.event.hn.CommMsg;
import com.solviza.event.hn.IMessageEvent;
import com.solviza.fragment.hn.MyCollectFuncFragment;
import com.solviza.fragment.tab.hn.CourseDetailFragment;
import com.solviza.fragment.tab.hn.CourseInfoInterface;
import com.solviza.hn.CommIParams;
import com.solviza.hn.HttpReportHelper;
import com.solviza.umeng.HSFragment;
import com.solviza.umeng.hn.UMEventUtil;
import com.solviza.util.TimeUtil;
import com.solviza.util.hn.LocalSaveServ;

import farwolf.com.amap.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailActivity extends BaseActivity {


    /**
     * States for theMutex. It starts with neither style applied; DEF_STYLE_RUN means a black
     * status bar with light icons, and WHITE_STYLE_RUN means a white status bar with dark icons.
     */
    public static final int DEF_VALUE_RUN = -1;
    public static final int DEF_STYLE_RUN = 1;
    public static final int WHITE_STYLE_RUN = 2;
    public int theMutex = DEF_VALUE_RUN;
    public CommMsg mCommMsg;

    public CourseDetailFragment mCourseDetailFragment;


    /**
     * 上传页面访问
     *
     * @param ctx
     * @param source
     */
    public static void doStatistic(Context ctx, String source) {
        HashMap<String, String> kv = new HashMap<>();
        kv.put("page_code", "page_coursedetails");
        // The source key is left out when the caller passes MyCollectFuncFragment's simple name.
        if (!MyCollectFuncFragment.class.getSimpleName().equals(source)) {
            kv.put("source", source);
        }
        kv.put("time", TimeUtil.getCurrectTimeX());
        kv.put("user_id", LocalSaveServ.getUserId(ctx));
        kv.put("mobile", LocalSaveServ.getMobile(ctx));
        UMEventUtil.onEvent(ctx, "ev_page_view", kv);


    }


    private void onOffsetChangedCallback() {
        if (mCourseDetailFragment != null) {
            // One-element arrays let the anonymous listener change these flags. Each flag is
            // cleared when the opposite branch runs, so a style is applied once each time the
            // threshold is crossed, not on every scroll callback.
            final boolean[] defStyleFlags = {false};  // 纯 默认
            final boolean[] whiteStyleFlags = {false};  // 白 默认
            mCourseDetailFragment.setOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // For example, with mConsumeHeight 500 and verticalOffset -400 the percentage
                    // is 0.8, which picks the white style. An offset of -300 gives 0.6, which goes
                    // back to the default style.
                    float percentage = Math.abs(verticalOffset) / ((float) mCourseDetailFragment.mConsumeHeight);

                    if (percentage >= 0.8f) {
                        // 取消 黑色 透明 默认 样式
                        if (!whiteStyleFlags[0]) {
                            whiteStyleFlags[0] = true;
                            setWhiteDefaultSystemUi();
                        }
                        defStyleFlags[0] = false;
                    } else {
                        if (!defStyleFlags[0]) {
                            defStyleFlags[0] = true;
                            setDefaultSystemUi();
                        }
                        whiteStyleFlags[0] = false;
                    }

                }
            });
        }
    }


    public boolean isWillGoHomeSwitch = false;

    public static <T> void start(Context ctx, int courseVideoId, String currentId, String source, CommMsg<T> commMsg) {
        start(ctx, courseVideoId, currentId, source, commMsg, null);

    }

    /**
     * Starts the screen without a message bean or course info, so the video id path is taken.
     */
    public static void start(Context ctx, int courseVideoId, String currentId, String source) {
        start(ctx, courseVideoId, currentId, source, null);
    }

    /**
     * Starts from course info alone, with video id 0 and an empty curriculum id. A report is also
     * submitted.
     */
    public static void start(Context ctx, CourseDetailInfo commMsg, String source) {
        start(ctx, 0, "", source, null, commMsg);
    }

    /**
     * @param ctx
     * @param source
     * @param commMsg
     * @param <T>
     */
    public static <T> void start(Context ctx, int courseVideoId, String currentId, String source, CommMsg<T> commMsg, CourseDetailInfo CourseInfo) {
        Intent intent = new Intent(ctx, CourseDetailActivity.class);

        intent.putExtra("curriculumId", currentId);

        if (CourseInfo == null) {
            intent.putExtra("CourseVideoId", courseVideoId);

            if (commMsg != null) {
                intent.putExtra("bean", commMsg);
            }
        } else {
            intent.putExtra("CourseInfo", CourseInfo);

            ReportReq rp = new ReportReq();
            rp.actionId = CourseInfo.getId() + "";
            rp.title = CourseInfo.getName();
            rp.type = "3";
            HttpReportHelper.submit(rp);
        }


        doStatistic(ctx, source);
        // 不是activity 需要 设置这个flag
        if (!(ctx instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("source", source);

        ActivityUtils.startActivity(intent);
    }

    /**
     * Left empty here; the status bar colors on this screen come from setDefaultSystemUi and
     * setWhiteDefaultSystemUi instead.
     */
    public void applyThemeStyle() {

    }

    public void attach() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns 0 and sets no layout through this hook; onCreate sets act_fragemnt_container
     * directly.
     */
    public int bindLayout() {
        return 0;
    }

    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The guard keeps a second onCreate on the same instance from registering twice with
        // EventBus.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);


        // This check runs before super.onCreate. Videos are released unless the last activity in
        // AppManager's list is another CourseDetailActivity that is not finishing, so opening a
        // detail screen from a detail screen keeps its playback.
        List<Activity> activityList = AppManager.getInstance().getActivityList();
        if (!activityList.isEmpty()) {

            Activity activity = activityList.get(activityList.size() - 1);
            if (!activity.getClass().getSimpleName().equals(this.getClass().getSimpleName()) ||
                    activity.isFinishing()) {
                Jzvd.releaseAllVideos();
            }
        }

        super.onCreate(savedInstanceState);

        setContentView(com.solviza.argc.R.layout.act_fragemnt_container);
        setDefaultSystemUi();

        // The bean extra exists only when start was given a non-null CommMsg, so this is often
        // null.
        mCommMsg = (CommMsg) getIntent().getSerializableExtra("bean");

        if (mCommMsg != null) {
            Object data = mCommMsg.getData();
            // instanceof is already false for null, so the type check alone would decide this
            // branch.
            if (data != null && data instanceof CourseInfoInterface) {
                CourseInfoInterface courseInfo = (CourseInfoInterface) data;
                courseInfo.from();
            }
        }

        initView(savedInstanceState);
        initData();
    }

    /**
     * if two CourseDetailFragment is created this may cause issue
     *
     * @param savedInstanceState
     */
    public void initView(Bundle savedInstanceState) {
        // After recreation the FragmentManager has already restored the fragment. Reusing it
        // avoids stacking a second CourseDetailFragment over the first.
        if (null != savedInstanceState) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof CourseDetailFragment) {
                        mCourseDetailFragment = (CourseDetailFragment) fragment;
                        break;
                    }
                }
            }

        }

        if (mCourseDetailFragment == null) {
            // Receives every intent extra: curriculumId, source, and either CourseVideoId with an
            // optional bean or CourseInfo. The commit is synchronous, so the fragment is in place
            // before the offset listener is attached below.
            mCourseDetailFragment = HSFragment.newInstance(CourseDetailFragment.class, getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mCourseDetailFragment).commitNowAllowingStateLoss();
        }

        onOffsetChangedCallback();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected void setView() {
        onOffsetChangedCallback();
    }

    /**
     * Acts only when the black style is not the current one. Clearing the visibility flags gives
     * light status bar icons on the black bar.
     */
    public void setDefaultSystemUi() {

        if (theMutex == DEF_VALUE_RUN || theMutex == WHITE_STYLE_RUN) {
            theMutex = DEF_STYLE_RUN;
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.BLACK);
            View decorView = getWindow().getDecorView();
            //设置白色的模式
            decorView.setSystemUiVisibility(0);
        }


    }


    public void setWhiteDefaultSystemUi() {


        int currentVersion = Build.VERSION.SDK_INT;
        if (theMutex == DEF_VALUE_RUN || theMutex == DEF_STYLE_RUN) {
            theMutex = WHITE_STYLE_RUN;
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.WHITE);
            View decorView = getWindow().getDecorView();
            // The dark-icon flag needs API 23 or higher. Below that, the bar still turns white but
            // the icons keep their default look.
            if (currentVersion >= Build.VERSION_CODES.M) {
                //设置黑色的模式
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }


    }

    /**
     * Runs on the main thread. Only the abandon-release action is handled, and it changes what
     * onDestroy does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMessageEvent event) {
        try {
            if (event.getType() == CommIParams.ACTION_ABANDON_RELEASE_TASK) {//废弃资源释放任务
                abandonReleaseTask = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // Lets the fragment record its playback state before the activity closes.
        if (mCourseDetailFragment != null) {
            mCourseDetailFragment.trySetupKeepPlayState();
        }

        super.finish();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        super.onDestroy();

        // When the abandon event arrived, the fragment is cleared and Jzvd videos are not released
        // globally.
        if (abandonReleaseTask) {
            if (mCourseDetailFragment != null) {
                mCourseDetailFragment.clear();
            }
        } else {
            // Stays true unless some activity in AppManager's list has this class's simple name.
            // Videos are released only when no such activity is found.
            boolean skipTask = true;
            List<Activity> activityList = AppManager.getInstance().getActivityList();
            for (Activity activity : activityList) {
                if (activity.getClass().getSimpleName().equals(this.getClass().getSimpleName())) {
                    skipTask = false;
                }
            }
            if (skipTask) {
                Jzvd.releaseAllVideos();
            }

        }


    }

    boolean abandonReleaseTask = false;

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled back itself, such as leaving
        // fullscreen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        finish();
    }
}
