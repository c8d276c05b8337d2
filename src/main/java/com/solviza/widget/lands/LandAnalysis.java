/*
 * Shows the evaluation of one land plot in one of three states: a countdown while the analysis is
 * produced, a failure state that invites a new request, or the result (remote image, yield-zone
 * areas and shares, a pie chart and up to three history items). initByFragment subscribes to
 * LandDetailVm and RemoteVM LiveData, and every result is routed into showContentx. showContentx
 * either renders the latest "21" image through showContent or falls back to showCountdown or
 * displayFailedUI, depending on mLand.soilFertilitySecond. The request button starts execQuicken;
 * on success quickenTouchByZip asks for the zip analysis, whose result flows back into
 * showContentx and then into an evaluate request. mLand, mFarm, mImageBeanList and mQuickenTouch
 * are shared across these callbacks, and initByFragment relies on the views that initView has
 * already looked up.
 */
package com.solviza.widget.lands;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.map.common.ui.utils.SpanUtils;
import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.bean.EvaluateReuquest;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.landanalysis.LandAnalysisReq;
import com.solviza.sdk.MonitorSdk;
import com.solviza.sharepic.ShareEntryActivity;
import com.solviza.sharepic.ShareTransformResponse;
import com.solviza.umeng.UMEvent;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.vm.land.LandDetailVm;
import com.solviza.vm.remote.RemoteVM;
import com.solviza.widget.CountDownViewCompat;
import com.solviza.widget.banking.TextviewWrap;
import com.solviza.widget.home.WidgetAbsFrameLayout;
import com.solviza.widget.lands.progress.RectangularSquareProgress;
import com.solviza.widget.lands.progress.XProgress;
import com.solviza.widget.loading.PageLoading;
import com.solviza.widget.nocontent.ContentMonitor;
import com.solviza.widget.nocontent.NoContentLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Besides the three display states, the ContentMonitor onChange override adds or removes a
 * NoContentLayout placeholder inside mContentLayout.
 */
public class LandAnalysis extends WidgetAbsFrameLayout implements ContentMonitor {
    /**
     * drawChilds breaks only when index > MAX_CHILD, so history items at indexes 0, 1 and 2 are
     * drawn: at most three items.
     */
    public static final int MAX_CHILD = 2;
    /**
     * Compared with each distribution item's getLevel() in setupPieData to pick a slice colour;
     * any other level gets a white slice.
     */
    public static final String LEVEL_LOW = "1";
    public static final String LEVEL_MIDDLE = "2";
    public static final String LEVEL_HIGHT = "3";
    /**
     * Description text under the running countdown, set in showCountdown.
     */
    public static final String TXT0 = "距离地块评价生产完成";
    /**
     * Description text set by displayFailedUI when no result could be produced.
     */
    public static final String TXT1 = "抱歉，未能如期生成地块评价，请重新尝试";
    /**
     * Label of the request button; both the failure UI and the countdown UI reset the button to
     * this text.
     */
    public static final String TXT3 = "申请地块评价";
    public static final String TXT4 = "申请地块评价";
    public static final String TXT5 = "生成中，请稍后…";
    /**
     * Appended after the year text derived from the latest image date in showContent to form the
     * title.
     */
    public static final String TXT6 = "地块综合分析评价";
    /**
     * Tip placed in the transparent no-content layout when the failure UI is shown.
     */
    public static final String TXT7 = "新的种植季度开始咯，快点击下面的按钮申请吧";
    public String debugJson = "";
    private ImageView mLandAnalysisFailedIv;

    /**
     * Uses the parent fragment, when there is one, as the ViewModel scope so the view models are
     * shared with other children of that parent. Observers are bound to the given fragment's view
     * lifecycle, so this must be called after that fragment has a view. It also needs initView to
     * have run, because it touches mQuickenTv.
     */
    public LandAnalysis initByFragment(Fragment fragment) {
        this.mFragment = fragment.getParentFragment();
        if (this.mFragment == null) {
            this.mFragment = fragment;
        }
        // The page-loading setup is posted, so it runs after mRemoteVM is assigned a few lines
        // below; setupPageLoading still checks for null.
        trySetupPageLoading(this.mFragment);
        mVm = new ViewModelProvider(mFragment).get(LandDetailVm.class);
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // Keeps only the soil info of a SUCCESS result; it is later passed to the share screen and
        // the plot-value report. Loading and error leave the previous value in place.
        mVm.mLandSoilInfoLiveData.observe(owner, new Observer<Resource<Pair<String, LandSoilInfo>>>() {
            @Override
            public void onChanged(Resource<Pair<String, LandSoilInfo>> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        mLandSoilInfo = resource.data.second;
                        break;
                    case LOADING:
                        break;
                    case ERROR:
                        break;
                }
                if (Debug.debug()) {
                    Log.e("海拔", "LandAnalysis填充海拔==>" + JSON.toJSONString(resource) + "[" + mVm + "]");
                }
            }
        });
        mRemoteVM = new ViewModelProvider(mFragment).get(RemoteVM.class);
        // Evaluation result: a non-null payload shows the evaluation block. Its icon and colour
        // are chosen from levelCode, and any code other than "Medium" or "High" keeps the low icon
        // and colour.
        mRemoteVM.evaluateLivedata.observe(owner, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    if (resource.data != null) {
                        mLlEvaluate.setVisibility(VISIBLE);
                        int iconResource = com.solviza.argc.R.mipmap.ic_evluate_low;
                        int iconColor = com.solviza.argc.R.color.c_fcb828;
                        if ("Low".equals(resource.data.levelCode)) {
                            // 低等级使用默认图标与颜色
                        } else if ("Medium".equals(resource.data.levelCode)) {
                            iconColor = com.solviza.argc.R.color.c_fb7031;
                            iconResource = com.solviza.argc.R.mipmap.ic_evluate_middle;
                        } else if ("High".equals(resource.data.levelCode)) {
                            iconColor = com.solviza.argc.R.color.c_b70705;
                            iconResource = com.solviza.argc.R.mipmap.ic_evluate_high;
                        }
                        // Builds the sentence from the partition name and puts the level name in
                        // brackets in the colour picked above.
                        mEvaluateContent.setText(new SpanUtils()
                                .append("根据地块所在区域")
                                .append(resource.data.smallPartitionName)
                                .append("生产力总体情况为参考综合评估该地块的生产力水平为")
                                .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.c_6C768E))
                                .append(" 【" + resource.data.levelName + "】 ")
                                .setForegroundColor(ColorUtils.getColor(iconColor))
                                .create());
                        mEvaluateImage.setImageResource(iconResource);
                    } else {
                        mLlEvaluate.setVisibility(GONE);
                    }
                    break;
                case LOADING:
                    break;
                case ERROR:
                    // A failed evaluation toasts the server message and hides the whole block, so
                    // no stale level stays on screen.
                    ToastUtils.showShort(resource.message);
                    mLlEvaluate.setVisibility(GONE);
                    break;
            }
        });
        // Result of the zip analysis started by quickenTouchByZip. Both terminal states release
        // the page loading and clear mQuickenTouch, so later prepared-image errors go back to
        // countdown/failure handling.
        mRemoteVM.mAnalyzeByZipLiveData.observe(owner, new Observer<Resource<Pair<Land, List<AppRemoteImageBean>>>>() {
            @Override
            public void onChanged(Resource<Pair<Land, List<AppRemoteImageBean>>> resource) {
                if (Debug.debug()) {
                    Log.e("地块评价", "mRemoteVM[" + mRemoteVM + "]mRemoteVM.index[" + mRemoteVM.index + "]一键加速====>>" + JSON.toJSONString(resource));
                }
                switch (resource.status) {
                    case ERROR:
                        mRemoteVM.mPageLoadingLiveData.postValue(Resource.success(null));
                        tryHideLoading();
                        ToastUtils.showShort(resource.message);
                        UMEvent.evState("state_land_evaluation_failure");
                        // Cleared here so a later ERROR from the prepared-image list is handled as
                        // a normal failure again, not just toasted.
                        mQuickenTouch = false;
                        break;
                    case LOADING:

                        break;
                    case SUCCESS:
                        mRemoteVM.mPageLoadingLiveData.postValue(Resource.success(null));
                        tryHideLoading();
                        Pair<Land, List<AppRemoteImageBean>> data = resource.data;
                        // Success replaces mLand with the server's land and shows the images with
                        // force=true. If there is no "21" image, the plot falls back to the
                        // countdown or the failure UI according to the land's soilFertilitySecond.
                        if (ObjectUtils.isNotEmpty(data)) {
                            mLand = data.first;
                            showContentx(mImageBeanList = data.second, true);
                            // The evaluation needs a land and at least one image, because avgndvi
                            // is read from element 0 of the returned list, whatever its thematic
                            // code.
                            if (mLand != null && !ObjectUtils.isEmpty(resource.data.second)) {
                                EvaluateReuquest evaluateReuquest = new EvaluateReuquest();
                                double[] landPoint = mLand.landPoint;
                                // landPoint is read as [lon, lat]: index 0 goes to lon and index 1
                                // to lat. Any length other than 2 sends the request without
                                // coordinates.
                                if (landPoint.length == 2) {
                                    evaluateReuquest.lat = mLand.landPoint[1];
                                    evaluateReuquest.lon = mLand.landPoint[0];
                                }
                                evaluateReuquest.cropCode = mLand.cropCode;
                                evaluateReuquest.avgndvi = resource.data.second.get(0).avgNdvi;
                                mRemoteVM.evaluate(evaluateReuquest);
                            }
                        }
                        UMEvent.evState("state_land_evaluation_success");
                        mQuickenTouch = false;
                        break;
                }
            }
        });
        // Result of fetchAnalyzeByLand. On success the list is cached in mImageBeanList for
        // sharing and shown without force, so a list lacking a "21" image goes straight to the
        // failure UI.
        mRemoteVM.mPreparedImageListLiveData.observe(owner, new Observer<Resource<List<AppRemoteImageBean>>>() {
            @Override
            public void onChanged(Resource<List<AppRemoteImageBean>> resource) {
                if (Debug.debug()) {
                    Log.e("地块评价", "地块分析结果==>" + JSON.toJSONString(resource));
                }
                switch (resource.status) {
                    case ERROR:
                        // Outside the quicken flow an error means the result is not ready. A land
                        // with remaining seconds restarts the countdown (forced); zero seconds or
                        // no land shows the failure UI.
                        if (!mQuickenTouch) {
                            if (ObjectUtils.isNotEmpty(mLand)) {
                                if (mLand.soilFertilitySecond <= 0) {
                                    displayFailedUI();
                                } else {
                                    showCountdown(mLand.soilFertilitySecond * 1000L, true);
                                }
                            } else {
                                displayFailedUI();
                            }
                        } else {
                            // Inside the quicken flow only the message is toasted, leaving the
                            // display to the zip-analysis observer.
                            if (ObjectUtils.isNotEmpty(resource.message)) {
                                ToastUtils.showShort(resource.message);
                            }
                        }
                        UMEvent.evState("state_land_evaluation_failure");
                        break;
                    case LOADING:
                        break;
                    case SUCCESS:
                        showContentx(mImageBeanList = resource.data);
                        UMEvent.evState("state_land_evaluation_success");
                        break;
                }
            }
        });
        // State of the request button's call. LOADING shows the loading view. ERROR releases it
        // and clears mQuickenTouch. SUCCESS continues with the zip analysis when both farm and
        // land are known.
        mRemoteVM.mQuickenLiveData.observe(owner, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                switch (resource.status) {
                    case LOADING:
                        tryShowLoading();
                        break;
                    case ERROR:
                        mQuickenTouch = false;
                        tryHideLoading();
                        ToastUtils.showShort(resource.message);
                        break;
                    case SUCCESS:
                        if (Debug.debug()) {
                            Log.e("地块评价","一键加速 mFarm:"+mFarm+"|mLand "+mLand);
                        }
                        // The break inside this branch skips the fallback. Without a farm or land,
                        // the button is disabled and a forced ten-minute countdown is shown
                        // instead.
                        if (ObjectUtils.isNotEmpty(mFarm)&&ObjectUtils.isNotEmpty(mLand)) {
                            quickenTouchByZip();
                            break;
                        }else{
                            if (Debug.debug()) {
                                Log.e("地块评价","一键加速失败了--->>>");
                            }
                            tryHideLoading();
                            mQuickenTv.setEnabled(false);
                            // 10*60*1000 = 600000 ms, which equals the floor used for max in
                            // showCountdown. remain is therefore 0, and the progress starts from
                            // the beginning.
                            showCountdown(10*60*1000,true);
                        }
                        break;

                }
            }
        });
        // The click only calls the server when a land is set; without one, nothing happens.
        mQuickenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                UMEvent.evState("btn_push_to_pass");
                if (ObjectUtils.isNotEmpty(mLand)) {
                    mRemoteVM.execQuicken(mLand.landId);
                }
            }
        });
        return this;
    }

    /**
     * Chained setter; fetchAnalyzeByLand and the share and report clicks read this land.
     */
    public LandAnalysis setupLand(Land mLand) {
        this.mLand = mLand;
        return this;
    }

    /**
     * Chained setter; the farm is required by quickenTouchByZip and is passed to the report.
     */
    public LandAnalysis setupFarm(Farm mFarm) {
        this.mFarm = mFarm;
        return this;
    }

    Farm mFarm;

    /**
     * The switch result toggles the request button between VISIBLE and INVISIBLE, so its layout
     * space is kept. The host context is cast to LifecycleOwner, so it must be one.
     */
    public void queryLandAnalysisSwitch() {
        if (mContext != null) {
            DictLiveDataFactory.getDictManager().queryLandAnalysisSwitch().observe((LifecycleOwner) mContext, show -> {
                mQuickenTv.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            });
        }
    }

    /**
     * Marks the quicken flow as active before the request, so prepared-image errors during it are
     * only toasted. If the farm, land or fragment is missing, it only releases the page loading.
     */
    public void quickenTouchByZip() {
        if (ObjectUtils.isNotEmpty(mFarm)&&ObjectUtils.isNotEmpty(mLand)&&ObjectUtils.isNotEmpty(mFragment)) {
            mQuickenTouch = true;
            mRemoteVM.obtainAnalyzeByZip(mFarm.isSample(), mLand);
        } else {
            mRemoteVM.mPageLoadingLiveData.postValue(Resource.success(null));
        }
        if (Debug.debug()) {
            Log.e("地块评价","一键加速 mFarm:"+mFarm+"|mLand "+mLand+"|mFragment "+mFragment);
        }
    }

    public void showFeedback() {
    }


    /**
     * Scoped to the parent fragment; only its soil-info LiveData is observed here.
     */
    LandDetailVm mVm;
    /**
     * Last soil info from a SUCCESS result, or null until one arrives; carried into the share
     * payload and the report.
     */
    public LandSoilInfo mLandSoilInfo;
    public RemoteVM mRemoteVM;

    public LinearLayout mCountdownParentLayout;
    private ImageView mCountDownIv;
    private TextView mCountDownDescTv;
    private LinearLayout mCountDownRootLayout;
    private ViewGroup mDescRootLayout;
    private TextView mDesc1;
    private TextView mDescx1;
    private LinearLayout mDesc1layout;
    private TextView mDesc2;
    private TextView mDescx2;
    private LinearLayout mDesc2layout;
    private TextView mDesc3;
    private TextView mDescx3;
    private LinearLayout mDesc3layout;
    private ViewGroup mContentLayout;
    /**
     * Placeholder added by onChange when there is nothing to show; null until the first add runs.
     */
    NoContentLayout mEmpty;
    private ImageView mSrc;
    private CountDownViewCompat mRemaindCountDownView;
    private PieChart mPieChart;
    /**
     * Slice selected by tap; getPieLabel shows a percentage only for this entry, and null hides
     * every label.
     */
    public Entry mTouchEntry;
    private FrameLayout mRingLayout;
    private FrameLayout mDisplayLayout;
    private TextView mQuickenTv;
    private XProgress mXProgress;
    private TextView mIsTimeTv;
    public FrameLayout mNoContentParentLayout;
    public NoContentLayout mNoContentLayout;
    public LinearLayout mHistory;
    public TextView mFeedBackTv;
    private TextView mShadowTv;
    private LinearLayout mCompassLayout;
    private View mLlEvaluate;
    private TextView mEvaluateContent;
    private ImageView mEvaluateImage;

    public ImageView mJumpReport;

    /**
     * ViewModel scope and PageLoading host: the parent fragment when there is one, otherwise the
     * fragment passed to initByFragment.
     */
    public Fragment mFragment;

    /**
     * True from quickenTouchByZip until the zip result or a quicken error arrives. It also becomes
     * the force flag of fetchAnalyzeByLand(Land).
     */
    public boolean mQuickenTouch;

    public LandAnalysis(@NonNull Context context) {
        super(context);
    }


    public LandAnalysis(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LandAnalysis(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LandAnalysis(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public int resid() {
        return com.solviza.argc.R.layout.widegt_land_analysis_layout;
    }

    /**
     * Looks up every child view, then styles the countdown and pie chart and wires the share,
     * report and title clicks. Most ids come from one R class, but contentLayout comes from
     * another module's R.
     */
    @Override
    public void initView() {
        mCountdownParentLayout = findViewById(com.solviza.argc.R.id.countdown_parent_layout);
        mNoContentParentLayout = findViewById(com.solviza.argc.R.id.noContentParentLayout);
        mNoContentLayout = findViewById(com.solviza.argc.R.id.noContentLayout);
        mJumpReport = findViewById(com.solviza.argc.R.id.jumpReport);
        mLandAnalysisToshareIv = findViewById(com.solviza.argc.R.id.land_analysis_toshare_iv);
        mHistory = findViewById(com.solviza.argc.R.id.history);
        mFeedBackTv = findViewById(com.solviza.argc.R.id.feedbackTv);
        mIsTimeTv = findViewById(com.solviza.argc.R.id.isTimeTv);
        mRingLayout = findViewById(com.solviza.argc.R.id.ring_layout);
        mDisplayLayout = findViewById(com.solviza.argc.R.id.displayLayout);
        mLandAnalysisFailedIv = findViewById(com.solviza.argc.R.id.land_analysis_failed_iv);
        mQuickenTv = findViewById(com.solviza.argc.R.id.quicken_tv);
        mXProgress = findViewById(com.solviza.argc.R.id.XProgress);
        mCountDownRootLayout = findViewById(com.solviza.argc.R.id.count_down_root_layout);
        mDescRootLayout = findViewById(com.solviza.argc.R.id.descRootLayout);
        mContentLayout = findViewById(farwolf.com.amap.R.id.contentLayout);
        mSrc = findViewById(com.solviza.argc.R.id.src);
        mCountDownDescTv = findViewById(com.solviza.argc.R.id.count_down_desc_tv);
        mRemaindCountDownView = findViewById(com.solviza.argc.R.id.remaind_Tv);
        mRemaindCountDownView.bindTarget(mQuickenTv);
        mPieChart = findViewById(com.solviza.argc.R.id.PieChart);
        mDesc1layout = findViewById(com.solviza.argc.R.id.desc1layout);
        mDesc1 = findViewById(com.solviza.argc.R.id.desc1);
        mDescx1 = findViewById(com.solviza.argc.R.id.descx1);
        mDesc2layout = findViewById(com.solviza.argc.R.id.desc2layout);
        mDesc2 = findViewById(com.solviza.argc.R.id.desc2);
        mDescx2 = findViewById(com.solviza.argc.R.id.descx2);
        mDesc3layout = findViewById(com.solviza.argc.R.id.desc3layout);
        mDesc3 = findViewById(com.solviza.argc.R.id.desc3);
        mDescx3 = findViewById(com.solviza.argc.R.id.descx3);
        mShadowTv = findViewById(com.solviza.argc.R.id.shdowTv);
        mCompassLayout = findViewById(com.solviza.argc.R.id.compass_layout);
        mLlEvaluate = findViewById(com.solviza.argc.R.id.ll_evaluate);
        mEvaluateContent = findViewById(com.solviza.argc.R.id.tv_evaluate_content);
        mEvaluateImage = findViewById(com.solviza.argc.R.id.tv_evaluate_image);

        countDownViewSetup();

        setupPieChart();

        // Share packs the cached images, a LandWithDelBean made from mLand and the soil info into
        // a ShareTransformResponse. It is passed as a JSON string extra with from=0; without a
        // land it only toasts.
        mLandAnalysisToshareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {

                if (!ObjectUtils.isNotEmpty(mLand)) {
                    ToastUtils.showShort("参数缺失!!!");
                    return;
                }
                Intent intent = new Intent(mContext, ShareEntryActivity.class);
                ShareTransformResponse response = new ShareTransformResponse();
                response.data = mImageBeanList;
                response.mLand = LandWithDelBean.createFrom(mLand);
                response.mLandSoilInfo = mLandSoilInfo;
                if (Debug.debug()) {
                    Log.e("分享", "分享mImageBeanList[ = " + response.data + "]");
                    Log.e("分享", "分享mLandSoilInfo[ = " + response.mLandSoilInfo + "]");
                    Log.e("分享", "分享mLand[ = " + response.mLand + "]");
                }
                intent.putExtra("json", JSON.toJSONString(response));
                intent.putExtra("from", 0);
                ActivityUtils.startActivity(intent);
            }
        });
        //点击上报种植情况
        mJumpReport.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                UMEvent.evButtonClick("btn_land_evaluation_report");
                // Reports the plot with the current farm, land and soil info; any of them may
                // still be null at this point.
                MonitorSdk.startPlotValueReport(mFarm, mLand, mLandSoilInfo);
            }
        });
        // Runs at view setup, so the button visibility follows the switch before any result
        // arrives.
        queryLandAnalysisSwitch();
        mIsTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeedback();
            }
        });
    }

    /**
     * Starts the countdown view reset and hidden, with its title hidden and every digit and label
     * drawn in white.
     */
    public void countDownViewSetup() {
        mRemaindCountDownView.reset();
        mRemaindCountDownView.setVisibility(INVISIBLE);
        mRemaindCountDownView.mBinding.remoteCountdownTitle.setVisibility(GONE);
        // 设置字体颜色
        mRemaindCountDownView.mBinding.hour.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
        mRemaindCountDownView.mBinding.min.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
        mRemaindCountDownView.mBinding.minPretend.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
        mRemaindCountDownView.mBinding.sec.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
        mRemaindCountDownView.mBinding.remaindtips.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
        mRemaindCountDownView.mBinding.hourvalues.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
        mRemaindCountDownView.mBinding.minvalues.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
        mRemaindCountDownView.mBinding.secvalues.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
    }


    /**
     * Main-thread handler for the debug state cycle; its callbacks are cleared in
     * onDetachedFromWindow.
     */
    Handler debugHand = new Handler(Looper.getMainLooper());
    public int debugFlag = 1;

    /**
     * In debug builds, cycles the widget through its three states. debugFlag % 3 selects a
     * 4-minute countdown (0), the failure UI (1) or sample content (2); the runnable then
     * increments the flag and reschedules itself. Starting from debugFlag = 1, the states run
     * failure, content, countdown, repeating every 10 s.
     */
    @Override
    public void debug() {
        if (debugHand == null) {
            debugHand = new Handler(Looper.getMainLooper());
        }
        if (Debug.debug()) {
            debugHand.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (debugFlag % 3 == 0) {
                        showCountdown(4 * 60 * 1000);
                    } else if (debugFlag % 3 == 1) {
                        displayFailedUI();
                    } else {
                        // Sample content: three "21" entries and three "22" entries that share one
                        // three-item distribution list, so both the result panel and the history
                        // list are filled.
                        AppRemoteImageBean debug = new AppRemoteImageBean();
                        List<AppRemoteImageBean.NdviDistributionListBean> debugList = new ArrayList<>();
                        debugList.add(new AppRemoteImageBean.NdviDistributionListBean().debug(1));
                        debugList.add(new AppRemoteImageBean.NdviDistributionListBean().debug(2));
                        debugList.add(new AppRemoteImageBean.NdviDistributionListBean().debug(3));
                        debug.ndviDistributionList = debugList;
                        debug.imageDate = "2023-3-27";
                        debug.imageUrl = "https://images.example/workspace/sample_yield.png";
                        debug.thematicCode = "21";
                        List<AppRemoteImageBean> childs = new ArrayList<>();
                        childs.add(debug);
                        childs.add(debug);
                        childs.add(debug);

                        AppRemoteImageBean debug2 = new AppRemoteImageBean();
                        debug2.ndviDistributionList = debugList;
                        debug2.imageDate = "2023-3-27";
                        debug2.imageUrl = "https://images.example/workspace/sample_yield.png";
                        debug2.thematicCode = "22";
                        childs.add(debug2);
                        childs.add(debug2);
                        childs.add(debug2);
                        showContentx(childs);
                    }
                    debugFlag++;
                    debug();
                }
            }, debugFlag == 0 ? 0 : 10 * 1000L);
        }
    }


    /**
     * 失败通知
     */
    public void displayFailedUI() {
        // Failure state: when accept() allows it, any empty placeholder is removed, the result
        // parts are hidden and the countdown area shows the failure text. The button is re-enabled
        // and the countdown is reset, so no onDone fetch can still fire.
        if (accept()) {
            onChange(mContentLayout, true);
        }
        mFeedBackTv.setVisibility(GONE);
        mIsTimeTv.setVisibility(View.GONE);
        mLandAnalysisToshareIv.setVisibility(INVISIBLE);
        mDescRootLayout.setVisibility(INVISIBLE);
        mXProgress.setVisibility(INVISIBLE);

        // The countdown root stays visible because it hosts the failure text and the request
        // button.
        mCountDownRootLayout.setVisibility(VISIBLE);
        mLandAnalysisFailedIv.setVisibility(INVISIBLE);
        mNoContentParentLayout.setVisibility(VISIBLE);
        mCompassLayout.setVisibility(VISIBLE);
        mNoContentLayout.transparent().setupTips(TXT7);
        mCountDownDescTv.setText(TXT1);
        mCountDownDescTv.setVisibility(VISIBLE);
        mQuickenTv.setText(TXT3);
        mQuickenTv.setEnabled(true);
        mRemaindCountDownView.reset();
        mRemaindCountDownView.setVisibility(INVISIBLE);
        // Clears both backgrounds, so neither a progress-level image nor the result ring stays
        // behind.
        mRingLayout.setBackground(null);
        mDisplayLayout.setBackgroundResource(0);
    }

    /**
     * 绘制所有历史记录
     */
    public void drawChilds(List<AppRemoteImageBean> list) {
        // Rebuilds the history list from scratch on every call, so repeated results do not append
        // duplicates.
        if (ObjectUtils.isNotEmpty(mHistory)) {
            mHistory.removeAllViews();
            // Keeps only non-null "22" items. Dates are compared as strings in reverse, giving
            // descending text order.
            List<AppRemoteImageBean> collect = Stream.ofNullable(list)
                    .filter(item -> item != null)//过滤null
                    .filter(item -> "22".equals(item.thematicCode))//过滤类型
                    .sorted(new Comparator<AppRemoteImageBean>() {
                        @Override
                        public int compare(AppRemoteImageBean s1, AppRemoteImageBean s2) {
                            return s2.getImageDate().compareTo(s1.getImageDate());
                        }
                    })
                    .toList();
            if (ObjectUtils.isNotEmpty(collect)) {
                int index = 0;
                for (AppRemoteImageBean item : collect) {
                    // Index starts at 0 and stops after index MAX_CHILD (2): with five items,
                    // three are added.
                    if (index > MAX_CHILD) {
                        break;
                    }
                    mHistory.addView(new LandAnalysisItem(getContext())
                            .setup(item));
                    index++;
                }
            }
        }
    }

    /**
     * Uses the current mQuickenTouch as force. During the quicken flow the stored countdown is
     * bypassed and the list is requested at once.
     */
    public void fetchAnalyzeByLand(Land mLand) {
        if (Debug.debug()) {
            Log.e("地块评价", "执行获取遥感任务.............." + mQuickenTouch);
        }
        this.mLand = mLand;
        fetchAnalyzeByLand(mLand, mQuickenTouch);
    }

    /**
     * Zeroing the seconds makes the next non-forced fetch request the list instead of showing a
     * countdown.
     */
    public void reSetupLandFertilitySecond() {
        if (mLand != null) {
            mLand.soilFertilitySecond = 0;
        }
    }

    /**
     * Posted so that getWidth and getHeight, read in setupPageLoading, come from a laid-out view.
     * mSetupPageLoadingEnabled lets a host skip the loading overlay.
     */
    public void trySetupPageLoading(Fragment fragment) {
        if (mSetupPageLoadingEnabled) {
            post(new Runnable() {
                @Override
                public void run() {
                    setupPageLoading(fragment);
                }
            });

        }
    }

    /**
     * Does nothing without a context or mRemoteVM. Otherwise the overlay is sized to this widget
     * and driven by the prepared-image list and the page-loading LiveData.
     */
    public void setupPageLoading(Fragment fragment) {
        if (mContext != null) {
            if (mRemoteVM != null) {
                int width = getWidth();
                int height = getHeight();
                mPageLoading = new PageLoading(mContext).attach(fragment, this, width, height)
                        .addSource(mRemoteVM.mPreparedImageListLiveData)
                        .addSource(mRemoteVM.mPageLoadingLiveData);
            }
        }
    }


    /**
     * A hole radius of 0 makes the chart a full pie, and the legend is disabled. Tap selection is
     * tracked in mTouchEntry so that only the tapped slice shows a label.
     */
    public void setupPieChart() {
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(0, 0, 0, 0);
        mPieChart.setNoDataText("");
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);

        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);

        mPieChart.setHoleRadius(0f);
        mPieChart.setTransparentCircleRadius(0f);

        mPieChart.setDrawCenterText(false);

        mPieChart.setRotationAngle(0);

        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);

        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mTouchEntry = e;
            }

            @Override
            public void onNothingSelected() {
                mTouchEntry = null;
            }
        });

        Legend l = mPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
        l.setXEntrySpace(0f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        mPieChart.setEntryLabelColor(Color.WHITE);
        mPieChart.setEntryLabelTextSize(10f);
    }

    /**
     * Adds one slice per distribution item, using its rounded proportion, with a colour chosen by
     * level. With usePercentValues on, the labels are shares of the total; proportions 20, 30 and
     * 50 label as 20%, 30% and 50%. An empty or null list leaves the chart unchanged.
     */
    public void setupPieData(List<AppRemoteImageBean.NdviDistributionListBean> data) {
        if (ObjectUtils.isNotEmpty(data)) {
            ArrayList<PieEntry> entries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            for (AppRemoteImageBean.NdviDistributionListBean item : data) {
                entries.add(new PieEntry(item.getProportionToLong()));
                if (Debug.debug()) {
                    Log.e("地块评价", "进度四舍五入:"+item.getProportionToLong()+"|"+item.getLevel());
                }
                switch (item.getLevel()) {
                    case LEVEL_LOW:
                        colors.add(ColorUtils.getColor(com.solviza.argc.R.color.color_FF795F));
                        break;
                    case LEVEL_MIDDLE:
                        colors.add(ColorUtils.getColor(com.solviza.argc.R.color.color_FDFF64));
                        break;
                    case LEVEL_HIGHT:
                        colors.add(ColorUtils.getColor(com.solviza.argc.R.color.color_8DFF8A));
                        break;
                }
                // Pads with white whenever the level matched no case, so colours stay aligned with
                // entries. For levels "1", "4", "3", the second slice gets white and the third
                // gets the high colour.
                while (entries.size() > colors.size()) {
                    colors.add(Color.WHITE);
                }
            }
            PieDataSet dataSet = new PieDataSet(entries, "");

            dataSet.setDrawIcons(false);
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);

            dataSet.setColors(colors);

            PieData pieData = new PieData(dataSet);
            // Formats with no decimals: a selected slice worth 33.4 shows "33%". Every other
            // slice, and all slices when nothing is selected, shows nothing.
            pieData.setValueFormatter(new PercentFormatter(mPieChart) {
                public final DecimalFormat mFormatX = new DecimalFormat("###,###,##0");

                @Override
                public String getPieLabel(float value, PieEntry pieEntry) {
                    if (mTouchEntry == null) {
                        return "";
                    }
                    if (ObjectUtils.equals(mTouchEntry, pieEntry)) {
                        return mFormatX.format(value) + "%";
                    } else {
                        return "";
                    }
                }
            });
            pieData.setValueTextSize(11f);
            pieData.setValueTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_333333));
            mPieChart.setData(pieData);

            // undo all highlights
            mPieChart.highlightValues(null);

            // Clears any previous highlight and redraws with the new data.
            mPieChart.invalidate();
        }
    }

    /**
     * The debug cycle is only posted in debug builds, so its callbacks only need clearing there.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (Debug.debug()) {
            if (debugHand != null) {
                debugHand.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Resets the countdown and removes its end listener, so no fetch runs from onDone after
     * teardown. Also drops the PageLoading reference.
     */
    public void onWindup() {
        if (Debug.debug()) {
            Log.e("地块评价", "==>>收尾工作");
        }
        if (mRemaindCountDownView != null) {
            mRemaindCountDownView.reset();
            mRemaindCountDownView.setCountDownEndListener(null);
        }
        if (mPageLoading != null) {
            mPageLoading = null;
        }

    }

    public boolean mSetupPageLoadingEnabled = true;
    public Land mLand;
    public ImageView mLandAnalysisToshareIv;
    public PageLoading mPageLoading;
    List<AppRemoteImageBean> mImageBeanList;

    /**
     * Fills one area label from the item at index. An index beyond the list throws, is caught, and
     * hides the label; with only two items, mDesc3 is hidden.
     */
    public void setupTextContent(TextView textView, String title, List<AppRemoteImageBean.NdviDistributionListBean> data, int index) {
        try {
            AppRemoteImageBean.NdviDistributionListBean item = data.get(index);
            textView.setVisibility(VISIBLE);
            TextviewWrap.Companion.text(textView, title, item.getNdviArea(mLand)
                    , ColorUtils.getColor(com.solviza.argc.R.color.c_6C768E)
                    , ColorUtils.getColor(com.solviza.argc.R.color.c_1D2C51), false, true);
        } catch (Exception e) {
            textView.setVisibility(INVISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Static display of a given list and land. The report and share buttons are hidden, and the
     * list is shown without force, so a list with no "21" item shows the failure UI.
     */
    public LandAnalysis setup(List<AppRemoteImageBean> list, LandWithDelBean land) {
        this.mLand = land;
        if (mJumpReport != null) {
            mJumpReport.setVisibility(View.GONE);
        }
        showContentx(list, false);
        if (mLandAnalysisToshareIv != null) {
            mLandAnalysisToshareIv.setVisibility(INVISIBLE);
        }
        return this;
    }

    /**
     * Same index rule as setupTextContent, but it writes the item's formatted proportion followed
     * by "%" in the given colour.
     */
    public void setupDescContent(TextView textView, int color, List<AppRemoteImageBean.NdviDistributionListBean> data, int index) {
        try {
            AppRemoteImageBean.NdviDistributionListBean item = data.get(index);
            textView.setVisibility(VISIBLE);
            TextviewWrap.Companion.text(textView, "", item.getProportionToformat(), "%"
                    , ColorUtils.getColor(com.solviza.argc.R.color.c_6C768E)
                    , color
                    , ColorUtils.getColor(com.solviza.argc.R.color.c_6C768E), false, false, false);
        } catch (Exception e) {
            textView.setVisibility(INVISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Switches to the result state: hides the countdown, progress, failure and no-content parts,
     * shows the description and compass, and loads the latest image. It returns early for an empty
     * bean.
     */
    public void showContent(AppRemoteImageBean latestBean) {
        if (ObjectUtils.isEmpty(latestBean)) return;
        mFeedBackTv.setVisibility(VISIBLE);
        mIsTimeTv.setVisibility(View.VISIBLE);
        mLandAnalysisToshareIv.setVisibility(VISIBLE);
        mIsTimeTv.setText(LandAnalysisReq.obtainYearInfoForward3(latestBean.getImageDate()) + TXT6);
        List<AppRemoteImageBean.NdviDistributionListBean> ndviDistributionList = latestBean.getNdviDistributionList();
        mDescRootLayout.setVisibility(VISIBLE);
        mCompassLayout.setVisibility(VISIBLE);

        mCountDownRootLayout.setVisibility(INVISIBLE);
        mCountDownDescTv.setVisibility(INVISIBLE);
        mXProgress.stop().setVisibility(INVISIBLE);

        mLandAnalysisFailedIv.setVisibility(INVISIBLE);
        mNoContentParentLayout.setVisibility(INVISIBLE);

        mRemaindCountDownView.setVisibility(View.INVISIBLE);
        mSrc.setVisibility(VISIBLE);

        // Stops the countdown, so a result that arrives mid-countdown cannot trigger the onDone
        // fetch.
        mRemaindCountDownView.reset();

        mDisplayLayout.setBackgroundResource(0);
        mRingLayout.setBackgroundResource(com.solviza.argc.R.drawable.shape_land_analysis_ring);
        mRingLayout.setBackgroundResource(com.solviza.argc.R.drawable.icon_land_analysis_big_def_bg);

        // The drawable is used as the fallback image. On failure the compass is hidden and the
        // fallback fills the view with no padding; on success there is 1dp padding, FIT_CENTER and
        // a visible compass. Both callbacks return false, so Glide still sets the image itself.
        GlideUtil.loadWith(mContext, latestBean.getImageUrl(), mSrc
                , com.solviza.argc.R.drawable.icon_land_analysis_failedx, new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        if (mSrc != null) {
                            if (mCompassLayout != null) {
                                mCompassLayout.setVisibility(INVISIBLE);
                            }
                            mSrc.setPadding(0, 0, 0, 0);
                            mSrc.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        if (mSrc != null) {
                            if (mCompassLayout != null) {
                                mCompassLayout.setVisibility(VISIBLE);
                            }
                            int dp2px = SizeUtils.dp2px(1f);
                            mSrc.setPadding(dp2px, dp2px, dp2px, dp2px);
                            mSrc.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                        return false;
                    }
                }
        );

        // The distribution is sorted by its natural order, and labels go by position: index 0
        // high, 1 middle, 2 low. A copy is sorted by area, largest first, for width measurement
        // only.
        if (ObjectUtils.isNotEmpty(ndviDistributionList)) {
            List<AppRemoteImageBean.NdviDistributionListBean> sortedDistribution = Stream.ofNullable(ndviDistributionList).sorted().toList();
            List<AppRemoteImageBean.NdviDistributionListBean> sortedDistributionByAera = new ArrayList<>(sortedDistribution);

            setupTextContent(mDesc1, "高产区域：", sortedDistribution, 0);
            setupTextContent(mDesc2, "中产区域：", sortedDistribution, 1);
            setupTextContent(mDesc3, "低产区域：", sortedDistribution, 2);

            Collections.sort(sortedDistributionByAera, new Comparator<AppRemoteImageBean.NdviDistributionListBean>() {
                @Override
                public int compare(AppRemoteImageBean.NdviDistributionListBean o1, AppRemoteImageBean.NdviDistributionListBean o2) {
                    // Areas are compared as doubles, so the largest comes first even when areas
                    // are less than 1 apart.
                    return Double.compare(o2.getNdviAreaToDouble(), o1.getNdviAreaToDouble());
                }
            });

            // Measures the widest label from the largest area, so all three labels share that
            // width.
            tryAdjustTvWidth(sortedDistributionByAera);

            // Percentages use the same positional order as the area labels, coloured high, middle
            // and low.
            setupDescContent(mDescx1, ColorUtils.getColor(com.solviza.argc.R.color.color_8DFF8A), sortedDistribution, 0);
            setupDescContent(mDescx2, ColorUtils.getColor(com.solviza.argc.R.color.color_FDB43D), sortedDistribution, 1);
            setupDescContent(mDescx3, ColorUtils.getColor(com.solviza.argc.R.color.color_FF795F), sortedDistribution, 2);

            setupPieData(sortedDistribution);

        }

    }

    /**
     * 调整保持一字齐平
     */
    public void tryAdjustTvWidth(List<AppRemoteImageBean.NdviDistributionListBean> ndviDistributionListBeans) {
        // Draws the longest label into the hidden shadow TextView. After it has been laid out (the
        // posted runnable), that measured width is applied to mDesc1–mDesc3 so the values line up.
        // The list is cleared first, so repeated calls do not grow it.
        if (ObjectUtils.isNotEmpty(ndviDistributionListBeans)) {
            TextviewWrap.Companion.text(mShadowTv, "占高产区域：", ndviDistributionListBeans.get(0)
                    .getNdviArea(mLand)
                    , ColorUtils.getColor(com.solviza.argc.R.color.c_6C768E)
                    , ColorUtils.getColor(com.solviza.argc.R.color.c_1D2C51), false, true);
            mShadowTv.post(new Runnable() {
                @Override
                public void run() {
                    mDescTvs.clear();
                    mDescTvs.add(mDesc1);
                    mDescTvs.add(mDesc2);
                    mDescTvs.add(mDesc3);
                    int measuredWidth = mShadowTv.getMeasuredWidth();
                    for (TextView item : mDescTvs) {
                        ViewGroup.LayoutParams params = item.getLayoutParams();
                        params.width = measuredWidth;
                        item.setLayoutParams(params);
                    }
                }
            });

        }
    }

    public final List<TextView> mDescTvs = new ArrayList<>();

    /**
     * 有记录就有Content
     */
    public void showContentx(final List<AppRemoteImageBean> list, boolean force) {
        // Draws the "22" history first, then takes the last "21" item in natural sort order as the
        // latest result.
        drawChilds(list);
        List<AppRemoteImageBean> collect = Stream.ofNullable(list)
                .filter(item -> item != null)//过滤null
                .filter(item -> "21".equals(item.thematicCode))//过滤类型
                .toList();
        if (ObjectUtils.isNotEmpty(collect)) {
            List<AppRemoteImageBean> sortedList = Stream.ofNullable(collect)
                    .sorted()
                    .toList();
            AppRemoteImageBean latestBean = sortedList.get(sortedList.size() - 1);
            showContent(latestBean);

            // Sum of the rounded proportions; it is zero when every share rounds to 0 or the list
            // is null.
            int size = 0;

            // When accept() allows the content check, a result counts as content only if its
            // distribution is non-empty, the summed proportions are above 0 and the image name
            // does not end in "_npp_small_null.png". For proportions 0, 0, 0 the sum is 0 and the
            // placeholder is shown.
            if (accept()) {
                List<AppRemoteImageBean.NdviDistributionListBean> data = latestBean.ndviDistributionList;
                if (data != null) {
                    for (AppRemoteImageBean.NdviDistributionListBean item : data) {
                        size += item.getProportionToLong();
                    }
                }
                boolean imageNpp = latestBean.getImageUrl().endsWith("_npp_small_null.png");
                String emptyTip = "";
                // The tip text is set only for the narrow-plot image; other empty cases pass the
                // unchanged default.
                if (imageNpp) {
                    emptyTip = "地块宽度过窄，不能完成评价分析";
                }
                if (!ObjectUtils.isEmpty(data) && size > 0 && !imageNpp) {
                    onChange(mContentLayout, true);
                } else {
                    onChange(mContentLayout, false, emptyTip);
                }
            }
        } else {
            // With no "21" item and force, remaining seconds restart the countdown and zero
            // seconds show the failure UI; with no land, nothing changes. Without force, the
            // failure UI is shown.
            if (force) {
                if (ObjectUtils.isNotEmpty(mLand)) {
                    if (mLand.soilFertilitySecond <= 0) {
                        displayFailedUI();
                    } else {
                        showCountdown(mLand.soilFertilitySecond * 1000L, true);
                    }
                }
            } else {
                displayFailedUI();
            }

        }
    }

    /**
     * 有记录就有Content
     */
    public void showContentx(List<AppRemoteImageBean> list) {
        // Non-forced variant used by the prepared-image observer and the debug cycle.
        showContentx(list, false);
    }

    /**
     * 显示倒计时
     */
    public void showCountdown(long waitTime) {
        // Non-forced: an already visible countdown keeps running instead of being restarted.
        showCountdown(waitTime, false);
    }

    /**
     * @param waitTime         倒计时
     * @param countDownEndExec 为 true 时即使倒计时正在显示也重新开始
     */
    public void showCountdown(long waitTime, boolean countDownEndExec) {
        // The header, share and compass are hidden even when the early return below keeps a
        // running countdown.
        if (accept()) {
            onChange(mContentLayout, true);
        }
        mFeedBackTv.setVisibility(GONE);
        mIsTimeTv.setVisibility(View.GONE);
        mLandAnalysisToshareIv.setVisibility(INVISIBLE);
        mCompassLayout.setVisibility(INVISIBLE);
        if (mRemaindCountDownView.getVisibility() == View.VISIBLE && !countDownEndExec) return;

        mDescRootLayout.setVisibility(INVISIBLE);
        mCountDownRootLayout.setVisibility(VISIBLE);

        mSrc.setVisibility(VISIBLE);
        // The default image replaces any previous result image while waiting.
        mSrc.setImageResource(com.solviza.argc.R.drawable.icon_land_analisis_def);
        mXProgress.setVisibility(VISIBLE);

        mLandAnalysisFailedIv.setVisibility(INVISIBLE);
        mNoContentParentLayout.setVisibility(INVISIBLE);
        mQuickenTv.setText(TXT3);
        mCountDownDescTv.setText(TXT0);
        mRingLayout.setBackground(null);
        mDisplayLayout.setBackgroundResource(com.solviza.argc.R.drawable.icon_land_analysis_ing_level_1);

        // The progress range is at least ten minutes, and the bar starts at the time already
        // elapsed. For waitTime 240000: max 600000, remain 360000. For 900000: max 900000, remain
        // 0.
        final long max = Math.max(600000, waitTime);//十分钟
        final long remain = max - waitTime;

        if (Debug.debug()) {
            Log.e("地块评价", "max:" + max + "|remain:" + remain + "|waitTime=" + waitTime + "|force=" + countDownEndExec);
        }

        mCountDownDescTv.setVisibility(VISIBLE);
        mRemaindCountDownView.setVisibility(VISIBLE);
        // The countdown and the progress bar start from the same waitTime, so both reach their end
        // together.
        mRemaindCountDownView.start(waitTime);
        mXProgress.setProgressCallback(new RectangularSquareProgress.ProgressCallback() {
            @Override
            public void progressTo(int mProgress) {
                if (mDisplayLayout != null) {
                    // The background steps through four images at progress thresholds 25, 50 and
                    // 75; a progress of 60 selects level 3.
                    if (mProgress < 25) {
                        mDisplayLayout.setBackgroundResource(com.solviza.argc.R.drawable.icon_land_analysis_ing_level_1);
                    } else if (mProgress < 50) {
                        mDisplayLayout.setBackgroundResource(com.solviza.argc.R.drawable.icon_land_analysis_ing_level_2);
                    } else if (mProgress < 75) {
                        mDisplayLayout.setBackgroundResource(com.solviza.argc.R.drawable.icon_land_analysis_ing_level_3);
                    } else {
                        mDisplayLayout.setBackgroundResource(com.solviza.argc.R.drawable.icon_land_analysis_ing_level_4);
                    }
                }
            }
        }).setMax(max).start(remain);

        // When time runs out, the button is re-enabled and the soil seconds are zeroed. A forced
        // fetch is then started, so the server is asked instead of the countdown restarting.
        mRemaindCountDownView.setCountDownEndListener(new CountDownViewCompat.OnCountDownEndListener() {
            @Override
            public void onDone() {
                if (Debug.debug()) {
                    Log.e("地块评价", "onDone 执行");
                }
                mQuickenTv.setEnabled(true);
                mDisplayLayout.setBackgroundResource(0);
                if (ObjectUtils.isNotEmpty(mLand)) {
                    mLand.soilFertilitySecond = 0;
                    fetchAnalyzeByLand(mLand, true);
                } else {
                    if (Debug.debug()) {
                        Log.e("地块评价", "onDone 执行 mLand为空 不执行");
                    }
                }
            }
        });
    }

    /**
     * 设置显示东西
     */
    public void fetchAnalyzeByLand(Land land, boolean force) {
        // A null land only releases the page loading. Remaining seconds without force show the
        // countdown and release the page loading, because no request is made.
        if (ObjectUtils.isNotEmpty(land)) {
            if (land.soilFertilitySecond > 0 && !force) {
                if (Debug.debug()) {
                    Log.e("地块评价", "显示倒计时===>>>" + land.soilFertilitySecond);
                }
                showCountdown(land.soilFertilitySecond * 1000L);
                mRemoteVM.mPageLoadingLiveData.postValue(Resource.success(null));

            } else {
                if (Debug.debug()) {
                    Log.e("地块评价", "index[" + mRemoteVM.index + "]发起获取地块评价请求倒计时[" + land.soilFertilitySecond + "]force[" + force + "]");
                    LogUtils.eTag("堆栈", "index[" + mRemoteVM.index + "]发起获取地块评价请求倒计时[" + land.soilFertilitySecond + "]force[" + force + "]");
                }
                // Requests the prepared images by the land's fieldId; the answer arrives in the
                // mPreparedImageListLiveData observer.
                LandAnalysisReq req = new LandAnalysisReq(land.fieldId);
                mRemoteVM.obatinPreparedImageList(req);
            }
        } else {
            mRemoteVM.mPageLoadingLiveData.postValue(Resource.success(null));
        }
    }

    /**
     * Treats a visible countdown view as a running countdown.
     */
    public boolean isCountdownExecuted() {
        return mRemaindCountDownView != null && mRemaindCountDownView.getVisibility() == VISIBLE;
    }

    /**
     * After the default handling, adds or removes the placeholder inside the container.
     * proceed=false adds it, proceed=true removes it.
     */
    @Override
    public void onChange(ViewGroup container, boolean proceed, String tip) {
        ContentMonitor.super.onChange(container, proceed, tip);
        if (container != null) {
            if (container.indexOfChild(mEmpty) == -1) {
                if (!proceed) {
                    // Posted so the container's height is measured before it is used for the
                    // placeholder.
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again inside the post, because two calls before the post
                            // runs would otherwise add two placeholders.
                            if (container.indexOfChild(mEmpty) != -1) {
                                return;
                            }
                            int height = container.getHeight();
                            if (Debug.debug()) {
                                Log.e("空布局", "height" + height + "|" + SizeUtils.dp2px(150));
                            }
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                            // A new placeholder is built each time with the given tip and stored
                            // in mEmpty, so later removals target it.
                            NoContentLayout layout = new NoContentLayout(container.getContext(), com.solviza.argc.R.drawable.icon_no_content, LandAnalysis.class.getSimpleName(), tip);
                            mEmpty = layout;
                            container.addView(layout, params);
                        }
                    });
                } else {
                    // Removal is posted too, so it runs after any add already queued on the same
                    // container.
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            container.removeView(mEmpty);
                        }
                    });
                }
            } else {
                // A placeholder that is already present is removed at once when proceed is true.
                // When proceed is false, the old placeholder and its tip stay unchanged.
                if (proceed) {
                    container.removeView(mEmpty);
                }
            }
        }

    }


}
