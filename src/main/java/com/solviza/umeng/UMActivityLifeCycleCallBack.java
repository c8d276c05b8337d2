/*
 * Reports analytics for activities by hooking the platform's activity lifecycle, and shows a
 * blocking map privacy prompt on selected screens. A start sends a page view, then stamps a start
 * time. A stop turns that stamp into a duration in seconds. Resume and pause are forwarded to
 * MobclickAgent. Class simple names map to event codes and timers in the two static maps.
 * Web-style activities that expose their own page code are timed in webPageDuration instead, keyed
 * by that code. Creation and destruction also keep the AppManager stack and the fragment callback
 * registration in step.
 */
package com.solviza.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cmic.sso.sdk.view.LoginAuthActivity;
import com.solviza.Debug;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.activity.ChooseCropDateActivity;
import com.solviza.activity.EntrySecondaryPageActivity;
import com.solviza.activity.FarmDisasterActivity;
import com.solviza.activity.FarmReportActivity;
import com.solviza.activity.LoginActivity;
import com.solviza.activity.PestsDisasterActivity;
import com.solviza.activity.RemoteLearnActivity;
import com.solviza.activity.ShowLandDetailActivity;
import com.solviza.activity.debug.NcalendarActivity;
import com.solviza.activity.farmProgram.FarmProgramActivity;
import com.solviza.activity.farmProgram.FarmProgramHomeActivity;
import com.solviza.activity.farmProgram.FarmProgramInputFragment;
import com.solviza.activity.farmProgram.FarmProgramListFragment;
import com.solviza.activity.intention.Intention2HomeActivity;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.activity.message.MessageListActivity;
import com.solviza.activity.ny.NyxwActivity;
import com.solviza.activity.ny.NyzcActivity;
import com.solviza.activity.servrecord.ServRecordListActivity;
import com.solviza.activity.servrecord.ServRecordListActivity2;
import com.solviza.activity.show.FarmerShowDetailActivity;
import com.solviza.activity.show.PublishFarmerShowActivity;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.activity.weather.WeatherHistDisasterActivity;
import com.solviza.argc.R;
import com.solviza.argc.monitoring.ui.web.LandEvaluationWebFragment;
import com.solviza.argc.video.activity.CommonWebActivity;
import com.solviza.argc.weather.TempRainActivity;
import com.solviza.argcx.cropselect.ui.SelcCropActivity;
import com.solviza.argcx.eyerecognition.activity.DiseaseEncyclopediaActivity;
import com.solviza.argcx.keepaccounts.KeepAccountsActivity;
import com.solviza.base.manager.AppManager;
import com.solviza.dialog.CommonDialog3;
import com.solviza.fragment.LandAnalysizeFragment;
import com.solviza.fragment.tab.FarmFragment;
import com.solviza.fragment.tab.MapLifeFragment;
import com.solviza.fragment.tab.MyFragment;
import com.solviza.fragment.tab.PlantingFragment;
import com.solviza.fragment.tab.XunTianListFragment;
import com.solviza.helper.WhichExt;
import com.solviza.job.ArgcBuriedPointJob;
import com.solviza.main.HomeFragment;
import com.solviza.manager.UserManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type Um activity life cycle call back.
 */
public class UMActivityLifeCycleCallBack implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "UMActivityCallBack";
    /**
     * The Page code.
     */
    public static final Map<String, String> sPageCode = new HashMap<>();

    /**
     * The Page duration.
     */
    public static final Map<String, Long> sPageDuration = new HashMap<>();
    /**
     * The privacy tip dialog for the map SDK.
     */
    public CommonDialog3 iGaodePrivacyTip;
    /**
     * The activity the privacy tip is attached to.
     */
    private Activity iGaodePrivacyTipOwner;
    /**
     * The Web page duration.
     */
    public final HashMap<String, Long> webPageDuration = new HashMap<>();

    /**
     * Matched by exact class equality in onActivityResumed, so subclasses of these screens get no
     * privacy prompt.
     */
    private final List<Class<?>> iCheckActivity = new ArrayList<Class<?>>() {
        {
            add(ArgcMapActivity.class);
            add(ArgcPlotLandActivity.class);
        }
    };
    /**
     * One shared instance, registered on every FragmentActivity at creation and unregistered at
     * destruction.
     */
    private final UMFragmentLifeCycleCallBack mUMFragmentActivityLifeCycleCallBack = new UMFragmentLifeCycleCallBack();

    static {
        sPageCode.put(LoginAuthActivity.class.getSimpleName(), "page_oneclick_login");
        sPageCode.put(com.mobile.auth.gatewayauth.LoginAuthActivity.class.getSimpleName(), "page_oneclick_login");
        sPageCode.put(LoginActivity.class.getSimpleName(), "page_sms_code_login");
        sPageCode.put(WeatherActivity.class.getSimpleName(), "page_weatherdetails");
        sPageCode.put(FarmProgramInputFragment.class.getSimpleName(), "page_agriculturalscheme_query");
        sPageCode.put(FarmProgramListFragment.class.getSimpleName(), "page_agriculturalscheme_list");
        sPageCode.put(FarmProgramActivity.class.getSimpleName(), "page_agriculturalplan");
        sPageCode.put(PublishFarmerShowActivity.class.getSimpleName(), "page_videosend");
        sPageCode.put(FarmerShowDetailActivity.class.getSimpleName(), "page_video_play");
        sPageCode.put(ArgcPlotLandActivity.class.getSimpleName(), "btn_field");
        sPageCode.put(TempRainActivity.class.getSimpleName(), "page_jiwenjiyudetails");
        sPageCode.put(FarmDisasterActivity.class.getSimpleName(), "page_agriculturaldisasters");
        sPageCode.put(WeatherHistDisasterActivity.class.getSimpleName(), "page_weatherdisaster");
        sPageCode.put(XunTianListFragment.class.getSimpleName(), "page_pourfield");
        sPageCode.put(PlantingFragment.class.getSimpleName(), "page_farmingrecord");
        sPageCode.put(FarmFragment.class.getSimpleName(), "page_farmfile");
        sPageCode.put(HomeFragment.class.getSimpleName(), "sy");
        sPageCode.put(MyFragment.class.getSimpleName(), "my");
        sPageCode.put(ChooseCropDateActivity.class.getSimpleName(), "page_crop_selection");
        sPageCode.put(SelcCropActivity.class.getSimpleName(), "page_crop_selection");
        sPageCode.put(RemoteLearnActivity.class.getSimpleName(), "page_yaogan_teaching_video");
        sPageCode.put(PestsDisasterActivity.class.getSimpleName(), "page_plant_diseases");
        sPageCode.put(FarmReportActivity.class.getSimpleName(), "page_trend_warning");
        sPageCode.put(Intention2HomeActivity.class.getSimpleName(), "page_intention");
        sPageCode.put(EntrySecondaryPageActivity.class.getSimpleName(), "page_function");
        sPageCode.put(ShowLandDetailActivity.class.getSimpleName(), "btn_field_detail");
        sPageCode.put(ServRecordListActivity.class.getSimpleName(), "page_service");
        sPageCode.put(ServRecordListActivity2.class.getSimpleName(), "page_service");
        sPageCode.put(NyxwActivity.class.getSimpleName(), "page_nyxw");
        sPageCode.put(NyzcActivity.class.getSimpleName(), "page_nyzc");
        sPageCode.put(MapLifeFragment.class.getSimpleName(), "page_map_live");

        sPageDuration.put(WeatherActivity.class.getSimpleName(), 0l);
        sPageDuration.put(FarmProgramActivity.class.getSimpleName(), 0l);
        sPageDuration.put(ArgcPlotLandActivity.class.getSimpleName(), 0l);
        sPageDuration.put(HomeFragment.class.getSimpleName(), 0l);
        sPageDuration.put(RemoteLearnActivity.class.getSimpleName(), 0l);
        sPageDuration.put(PestsDisasterActivity.class.getSimpleName(), 0l);
        sPageDuration.put(FarmDisasterActivity.class.getSimpleName(), 0l);
        sPageDuration.put(WeatherHistDisasterActivity.class.getSimpleName(), 0l);
        sPageDuration.put(FarmReportActivity.class.getSimpleName(), 0l);
        sPageDuration.put(Intention2HomeActivity.class.getSimpleName(), 0l);
        sPageDuration.put(ShowLandDetailActivity.class.getSimpleName(), 0l);
        sPageDuration.put(ServRecordListActivity.class.getSimpleName(), 0l);
        sPageDuration.put(ServRecordListActivity2.class.getSimpleName(), 0l);

        sPageCode.put(KeepAccountsActivity.class.getSimpleName(), "page_keepaccounts");

        sPageCode.put(LandEvaluationWebFragment.class.getSimpleName(), "page_land_evaluation_report");
        sPageDuration.put(LandEvaluationWebFragment.class.getSimpleName(), 0l);
        sPageCode.put(NcalendarActivity.class.getSimpleName(), "page_ncalendar");
        sPageDuration.put(NcalendarActivity.class.getSimpleName(), 0l);
        sPageCode.put(LandAnalysizeFragment.class.getSimpleName(), "page_land_evaluation");
        sPageDuration.put(DiseaseEncyclopediaActivity.class.getSimpleName(), 0l);

        // These composite keys (class name plus code) let one activity class carry two codes and
        // two timers. The simple-name lookups in this class never build such a key.
        sPageCode.put(ArgcMapActivity.class.getSimpleName() +"page_remotesensing", "page_remotesensing");
        sPageDuration.put(ArgcMapActivity.class.getSimpleName() +"page_remotesensing", 0l);

        sPageCode.put(ArgcMapActivity.class.getSimpleName() +"page_land", "page_land");
        sPageDuration.put(ArgcMapActivity.class.getSimpleName() +"page_land", 0l);
        sPageCode.put(DiseaseEncyclopediaActivity.class.getSimpleName(), "page_encyclopedias");
        sPageCode.put(MessageListActivity.class.getSimpleName(), "page_wdxx");
    }

    /**
     * On page end time.
     *
     * @param activity the activity
     */
    private void onPageEndTime(Activity activity) {
        // Example: a start stamped 10000 ms and a stop at 12999 ms give (12999 - 10000) / 1000 = 2
        // seconds. Integer division drops the remainder.
        String simpleName = activity.getClass().getSimpleName();
        if (sPageDuration.containsKey(simpleName)) {
            Long startTime = sPageDuration.get(simpleName);
            long endTime = System.currentTimeMillis();
            // The end time replaces the start stamp, so a second stop without a start in between
            // would measure from this stop.
            sPageDuration.put(simpleName, endTime);
            long duration = (endTime - startTime) / 1000;
            UMEvent.evPageDuration(sPageCode.get(simpleName), duration);
        }
        // A CommonWebActivity or Umeng activity is timed by its own page code as well, on top of
        // any class-name timing above. A code with no recorded start is skipped.
        if (activity instanceof CommonWebActivity) {
            String umPageCode = ((CommonWebActivity) activity).getUmPageCode();
            if (!TextUtils.isEmpty(umPageCode) && webPageDuration.containsKey(umPageCode)) {
                Long startTime = webPageDuration.get(umPageCode);
                long endTime = System.currentTimeMillis();
                long duration = (endTime - startTime) / 1000;
                UMEvent.evPageDuration(umPageCode, duration);
            }
        } else if (activity instanceof Umeng) {
            String umPageCode = ((Umeng) activity).getUmPageCode();
            if (!TextUtils.isEmpty(umPageCode) && webPageDuration.containsKey(umPageCode)) {
                Long startTime = webPageDuration.get(umPageCode);
                long endTime = System.currentTimeMillis();
                long duration = (endTime - startTime) / 1000;
                UMEvent.evPageDuration(umPageCode, duration);
            }
        }

    }

    /**
     * On page view.
     *
     * @param activity the activity
     */
    private void onPageView(Activity activity) {
        if (null == activity) {
            return;
        }
        // Web-style activities send an extra page view under their own code with a null source.
        // The class-name page view below is still sent for them.
        if (activity instanceof CommonWebActivity) {
            handleWebPageActivity((CommonWebActivity) activity);
        } else if (activity instanceof Umeng) {
            handleWebPageActivity(((Umeng) activity).getUmPageCode());
        }
        String simpleName = activity.getClass().getSimpleName();
        Intent intent = activity.getIntent();
        if (TextUtils.isEmpty(simpleName)) {
            return;
        }
        // Reads an optional "source" extra from the launching intent. It is null when absent.
        String source = intent.getStringExtra("source");
        UMEvent.evPageView(sPageCode.get(simpleName), source);
    }

    /**
     * Sends a fixed label for six specific screens, matched by simple name. It runs from
     * onActivityCreated, so it fires once per creation, not on each return to the screen.
     */
    private void uploadArgcBuriedPointInfo(Activity activity) {
        if (null == activity) {
            return;
        }
        // 积温积雨
        if (TempRainActivity.class.getSimpleName().equals(activity.getClass().getSimpleName())) {
            ArgcBuriedPointJob.uploadArgcBuriedPointInfo("积温积雨");
        }
        // 气象详情
        if (WeatherActivity.class.getSimpleName().equals(activity.getClass().getSimpleName())) {
            ArgcBuriedPointJob.uploadArgcBuriedPointInfo("气象详情");
        }
        // 病虫害
        if (PestsDisasterActivity.class.getSimpleName().equals(activity.getClass().getSimpleName())) {
            ArgcBuriedPointJob.uploadArgcBuriedPointInfo("病虫害");
        }
        // 气象灾害
        if (WeatherHistDisasterActivity.class.getSimpleName().equals(activity.getClass().getSimpleName())) {
            ArgcBuriedPointJob.uploadArgcBuriedPointInfo("气象灾害");
        }
        // 农业灾害
        if (FarmDisasterActivity.class.getSimpleName().equals(activity.getClass().getSimpleName())) {
            ArgcBuriedPointJob.uploadArgcBuriedPointInfo("农业灾害");
        }
        // 农事提醒
        if (FarmProgramHomeActivity.class.getSimpleName().equals(activity.getClass().getSimpleName())) {
            ArgcBuriedPointJob.uploadArgcBuriedPointInfo("农事提醒");
        }
    }

    /**
     * Handle web page activity.
     *
     * @param activity the activity
     */
    protected void handleWebPageActivity(CommonWebActivity activity) {
        // Delegates to the String overload, which ignores a null or empty code.
        String umPageCode = activity.getUmPageCode();
        handleWebPageActivity(umPageCode);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        //管理栈
        AppManager.getInstance().addActivity(activity);
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            // The true flag also covers nested child fragments, so their lifecycle reaches the
            // same fragment callback.
            manager.registerFragmentLifecycleCallbacks(mUMFragmentActivityLifeCycleCallBack, true);
        }

        if (activity instanceof WhichExt) {// 兼容page_code
            ((WhichExt) activity).onBinding(this);
        }
        /*
        判断是否是关键页面 做打点功能  积温积雨，气象灾害 农业，气象详情 病虫害
         */
        uploadArgcBuriedPointInfo(activity);

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getInstance().delActivity(activity);
        // Dismissing here stops the dialog from outliving its window. A dialog shown by a
        // different activity is left in place.
        if (iGaodePrivacyTip != null && iGaodePrivacyTipOwner == activity) {
            if (iGaodePrivacyTip.isShowing()) {
                iGaodePrivacyTip.dismiss();
            }
            iGaodePrivacyTip = null;
            iGaodePrivacyTipOwner = null;
        }
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            // Pairs with the registration in onActivityCreated, so a destroyed activity's fragment
            // manager keeps no reference to the shared callback.
            manager.unregisterFragmentLifecycleCallbacks(mUMFragmentActivityLifeCycleCallBack);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Must stay paired with MobclickAgent.onPause in onActivityPaused for session tracking.
        MobclickAgent.onResume(activity);
        final String userId = UserManager.getInstance().getUserId();
        if (Stream.ofNullable(iCheckActivity).filter(c -> activity.getClass() == c).findFirst().isPresent()) {
            // Consent is stored per user id, so a different logged-in user is asked again. Without
            // a stored true, the prompt shows on every resume of a listed screen.
            final boolean iAgreePrivcy = SPUtils.getInstance().getBoolean("gaode_privacy" + userId, false);
            if (Debug.debug()) {
                Log.i("隐私协议", "隐私协议高亮命中[" + this + "]activity[" + activity + "]iAgreePrivcy[" + iAgreePrivcy + "]");
            }
            if (iAgreePrivcy) {
                return;
            }
            // The dialog is built only while the activity is alive, since showing one on a
            // finishing or destroyed activity would fail.
            if (ActivityUtils.isActivityAlive(activity)) {
                // A prompt still showing from an earlier resume is closed first, so two never
                // stack.
                if (iGaodePrivacyTip != null && iGaodePrivacyTip.isShowing()) {
                    iGaodePrivacyTip.dismiss();
                    iGaodePrivacyTip = null;
                }
                iGaodePrivacyTip = new CommonDialog3(activity)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setButton(DialogInterface.BUTTON_POSITIVE, "仅使用期间允许")
                        .setButton(DialogInterface.BUTTON_NEGATIVE, "禁止")
                        .setButtonTextSize(16)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("隐私保护提示")
                        .setHeightLightMessage(
                                StringUtils.getString(R.string.gaode_privacy_summary_prefix),
                                StringUtils.getString(R.string.gaode_privacy_summary_info),
                                StringUtils.getString(R.string.gaode_privacy_summary_postfix),
                                "https://lbs.amap.com/pages/privacy"
                        )
                        .setOnClickListener((dialogInterface, i) -> {
                            // The user id captured at resume time is used, so the consent flag
                            // goes to the user who saw the prompt. The negative button closes the
                            // map screen instead.
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                SPUtils.getInstance().put("gaode_privacy" + userId, true);
                            } else if (i == DialogInterface.BUTTON_NEGATIVE) {
                                activity.finish();
                            }
                        });
                // Recorded so that onActivityDestroyed can recognise and release this dialog.
                iGaodePrivacyTipOwner = activity;
                iGaodePrivacyTip.show();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The page view is sent before the timer starts, so each visible start yields one view
        // event and one timing window that ends at stop.
        onPageView(activity);
        onPageStartTime(activity);
    }

    protected void onPageStartTime(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();
        // Only pre-registered classes are timed, so no new keys are added to the static map here.
        if (sPageDuration.containsKey(simpleName)) {
            sPageDuration.put(simpleName, System.currentTimeMillis());
        }
        if (activity instanceof CommonWebActivity) {
            String umPageCode = ((CommonWebActivity) activity).getUmPageCode();
            // An empty code is not timed, which matches onPageEndTime skipping empty codes.
            if (!TextUtils.isEmpty(umPageCode)) {
                webPageDuration.put(umPageCode, System.currentTimeMillis());
            }
        } else if (activity instanceof Umeng) {
            String umPageCode = ((Umeng) activity).getUmPageCode();
            if (!TextUtils.isEmpty(umPageCode)) {
                webPageDuration.put(umPageCode, System.currentTimeMillis());
            }
        }
    }

    /**
     * Handle web page activity.
     *
     * @param umPageCode the um page code
     */
    protected void handleWebPageActivity(String umPageCode) {
        if (!TextUtils.isEmpty(umPageCode)) {
            // The source is always null for these code-based page views.
            UMEvent.evPageView(umPageCode, null);
        }
    }


    @Override
    public void onActivityPaused(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The timing window closes at stop, the counterpart of the stamp made in
        // onActivityStarted.
        onPageEndTime(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {

    }


}
