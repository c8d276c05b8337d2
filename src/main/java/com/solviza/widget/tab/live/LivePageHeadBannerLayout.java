/*
 * Loads a rotating image banner from a shared view model, using the current location's district
 * and area code, then shows or hides itself based on what comes back, and opens a tapped entry
 * through the screen-pop jumper. onCreate builds the view model, a loading indicator fed by the
 * query LiveData, and an empty image adapter, then registers one observer. onFetch starts the
 * query, and the observer fills the adapter, styles the indicator, sets auto-loop and visibility,
 * and marks the view initialized. mInitialized has three states: null means not set up, FALSE
 * means set up and waiting for data, and TRUE means data handled, which makes updateUI publish the
 * measured height. Image taps are ignored while another view's touch or a swipe is in progress,
 * unless the tap is forwarded through runOnClick.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.LivePageHeadBannerLayoutBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.argcx.adapter.BannerImageAdapter;
import com.solviza.argcx.config.IndicatorConfig;
import com.solviza.argcx.holder.BannerImageHolder;
import com.solviza.argcx.indicator.RectangleIndicator;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.AdParentData;
import com.solviza.bean.AdResponse;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.umeng.UMEvent;
import com.solviza.util.ScreenPopImpl;
import com.solviza.vm.adv.AdvVM;
import com.solviza.widget.home.HomePanelAdapt;
import com.solviza.widget.home.HttpTaskHelper;
import com.solviza.widget.home.IHttpTask;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

public class LivePageHeadBannerLayout extends BasePageView<LivePageHeadBannerLayoutBinding> implements IHttpTask {
    /**
     * Used by performClick to open the tapped entry.
     */
    public final ScreenPopImpl mIScreenPop = new ScreenPopImpl();
    public AdvVM mVm;
    /**
     * Latest height of this view, set by onSizeChanged and by updateUI, and published to
     * mBannerHeightLiveData.
     */
    public int iHeight;
    /**
     * Banner indicator
     */
    public RectangleIndicator mRectangleIndicator;
    /**
     * Shows its spinner only on the first load or when the view model's iOnRefresh flag is set.
     */
    public ArgcxLoadingIndicator mArgcxLoadingIndicator;
    /**
     * True between a forwarded ACTION_DOWN and the matching UP or CANCEL in setupAutoLoopByAction;
     * while true, image taps do nothing.
     */
    public boolean isTouchFromOther;
    protected BannerImageAdapter<AdResponse> mBannerImageAdapt;
    protected HomePanelAdapt mAdapt;
    /**
     * Starts true so the first load shows the spinner, and is cleared the first time the spinner
     * is shown.
     */
    protected boolean iExecutedByLoading = true;

    /**
     * Null before setup and after onDestroy, FALSE while waiting for the first result, TRUE once a
     * result has been handled.
     */
    protected Boolean mInitialized;

    protected boolean isSwiping = false;

    /**
     * Kept so onSetupUIByFetch can remove the previous observer before adding a new one, leaving a
     * single callback per emission.
     */
    private Observer<Resource<AdParentData>> mBannerObserver;

    public LivePageHeadBannerLayout(@NonNull Context context) {
        super(context);
    }

    public LivePageHeadBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LivePageHeadBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Last non-null list from a successful result; it survives errors, so an ERROR after earlier
     * data keeps the banner visible.
     */
    protected List<AdResponse> iList;

    /**
     * banner 数据源
     */
    public void fetchBanner(AppCompatActivity activity) {
        // Returns quietly if onCreate has not created mVm yet or the activity is gone.
        if (mVm == null || mBinding == null || !ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        try {
            AMapLocation aMapLocation = AppManager.getInstance().getLocation();
            // With no known location, an empty AMapLocation is used, so district and area code
            // come from that empty object instead of failing on null.
            if (aMapLocation == null) {
                aMapLocation = new AMapLocation("");
            }
            UserManager.getInstance().getUserId(Utils.getApp());

            mVm.queryScreenImages(
                    aMapLocation.getDistrict(),
                    aMapLocation.getAdCode()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return com.solviza.argc.R.layout.wiget_live_page_banner_head_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initializing() is true whenever mInitialized is non-null, so a repeated onCreate before
        // onDestroy skips all setup.
        if (initializing()) {
            return;
        }

        AppCompatActivity activity = getActivity();

        if (mBinding == null || !ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        // FALSE records that setup has begun; setupInitialized calls updateUI only for TRUE.
        setupInitialized(Boolean.FALSE);

        // Scoped to the activity, so other views in the same activity get the same AdvVM and its
        // LiveData.
        mVm = new ViewModelProvider(activity).get(AdvVM.class);

        mArgcxLoadingIndicator = new ArgcxLoadingIndicator(activity) {
            @Override
            public void showLoadingInternal() {
                if (Debug.debug()) {
                    Log.i("banner", "回显banner" + "loading!!!!" + "->>" + iExecutedByLoading + "|" + mVm.iOnRefresh);
                }

                // Both flags are cleared after showing the spinner, so later emissions skip it
                // until a refresh sets iOnRefresh again.
                if (iExecutedByLoading || mVm.iOnRefresh) {
                    mVm.iOnRefresh = false;
                    iExecutedByLoading = false;
                    super.showLoadingInternal();
                }

                if (Debug.debug()) {
                    Log.i("banner", "回显banner" + "loading!!!!" + "->>" + iExecutedByLoading + "|" + mVm.iOnRefresh);
                }
            }
        };
        mArgcxLoadingIndicator.addSource(mVm.mQueryScreenImagesLiveData);

        mBannerImageAdapt = new BannerImageAdapter<AdResponse>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, AdResponse data, int position, int size) {
                GlideUtil.loadx(holder.imageView, "" + data.getPhotoPath(), holder.imageView, com.solviza.argc.R.drawable.ic_top_banner_def);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        // Goes through the two-argument overload, so reportEvent is false and the
                        // touch and swipe guards apply.
                        LivePageHeadBannerLayout.this.performClick(v, data);
                    }
                });
            }
        };
        // The adapter starts empty and is filled by the observer on success.
        mBinding.iBanner.setAdapter(mBannerImageAdapt);

        // The observer is registered as soon as the view model exists, so results from onFetch are
        // picked up.
        onSetupUIByFetch(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Resetting to null lets a later onCreate run the full setup again.
        setupInitialized(null);
    }

    @Override
    public void onFetch() {
        AppCompatActivity activity = getActivity();

        if (mBinding == null || !ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        fetchBanner(activity);
    }

    @Override
    public void onFinish() {
        // Refreshes the UI through the helper, then tears down as onDestroy does, which sets
        // mInitialized back to null.
        HttpTaskHelper.updateUI(this);
        onDestroy();
    }

    public void onSetupUIByFetch(AppCompatActivity appCompatActivity) {
        if (mBinding == null || mVm == null || !ActivityUtils.isActivityAlive(appCompatActivity)) {
            return;
        }
        // Without this, each call would add another observer and every result would be handled
        // more than once.
        if (mBannerObserver != null) {
            mVm.mQueryScreenImagesLiveData.removeObserver(mBannerObserver);
        }
        mBannerObserver = new Observer<Resource<AdParentData>>() {
            @Override
            public void onChanged(Resource<AdParentData> resource) {
                // LOADING and any other status reach default and change nothing here, because the
                // loading indicator handles them.
                switch (resource.status) {
                    case SUCCESS: {
                        AdParentData data = resource.data;
                        if (data != null) {
                            List<AdResponse> iList = data.getList();
                            if (iList != null) {
                                // Assigns the field; the local variable of the same name shadows
                                // it within this block.
                                LivePageHeadBannerLayout.this.iList = iList;

                                if (mBannerImageAdapt != null) {
                                    // The adapter gets its own ArrayList, separate from the stored
                                    // field list.
                                    mBannerImageAdapt.setNewData(new ArrayList<>(Stream.ofNullable(LivePageHeadBannerLayout.this.iList).toList()));
                                }

                                // The indicator is created again and restyled on each successful
                                // result.
                                setupBannerUI(appCompatActivity);
                                // For example, three entries turn auto-loop on and make the view
                                // VISIBLE, while an empty list turns loop off and sets GONE;
                                // setVisibility also updates the indicator.
                                mBinding.iBanner.isAutoLoop(ObjectUtils.isNotEmpty(LivePageHeadBannerLayout.this.iList));
                                setVisibility(ObjectUtils.isEmpty(LivePageHeadBannerLayout.this.iList) ? GONE : VISIBLE);
                            } else {
                                mBinding.iBanner.isAutoLoop(false);
                                setVisibility(GONE);
                            }
                        } else {
                            mBinding.iBanner.isAutoLoop(false);
                            setVisibility(GONE);
                        }

                        // TRUE is set in every success branch, including empty or missing data, so
                        // updateUI still publishes the height.
                        setupInitialized(Boolean.TRUE);
                        break;
                    }

                    case ERROR: {
                        // An error also completes initialization, and visibility depends on
                        // whatever iList held from an earlier success.
                        setupInitialized(Boolean.TRUE);

                        setVisibility(ObjectUtils.isEmpty(iList) ? GONE : VISIBLE);
                        break;
                    }

                    default:
                        break;
                }
            }
        };
        // Bound to the activity's lifecycle, so the observer receives results only while the
        // activity is active.
        mVm.mQueryScreenImagesLiveData.observe(appCompatActivity, mBannerObserver);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        iHeight = h;
    }

    public void performClick(View v, final AdResponse data) {
        performClick(v, data, false);
    }

    public void runOnClick() {
        // Read before the try so the report in the catch can include the current alpha.
        float alpha = getAlpha();
        try {
            if (mBannerImageAdapt != null && mBinding != null) {
                int currentItem = mBinding.iBanner.getCurrentItem();

                AdResponse data = mBannerImageAdapt.getData(currentItem);

                // Passes reportEvent true, so a tap forwarded from elsewhere bypasses the touch
                // and swipe guards and opens the entry currently shown.
                performClick(this, data, true);
            }
        } catch (Exception e) {
            // Any exception while resolving the current entry is reported together with the alpha
            // value instead of being thrown.
            ReportTools.reportMessage("[不可达异常][banner事件穿透][" + alpha + "]", Debug.debug());
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Keeps the indicator in step with the container's visibility, except for the single-entry
        // case in setupIndicator.
        setupIndicator(visibility);
    }

    /**
     * Meant for a parent that forwards touches: auto-loop pauses on DOWN and resumes on UP or
     * CANCEL, and moves change nothing.
     */
    public void setupAutoLoopByAction(MotionEvent ev) {
        if (mBinding != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    isTouchFromOther = true;
                    mBinding.iBanner.stop();
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isTouchFromOther = false;
                    mBinding.iBanner.start();
                    break;
            }
        }
    }

    public void setupBannerUI(AppCompatActivity activity) {
        if (mBinding == null || !ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        // Ties the banner's playback to the activity lifecycle.
        mBinding.iBanner.addBannerLifecycleObserver(activity);

        mRectangleIndicator = new RectangleIndicator(activity);
        mBinding.iBanner.setIndicator(mRectangleIndicator, false);

        // Dots are 6dp square; the selected one is 18dp wide, and a 3dp radius, half the height,
        // rounds its ends into a pill.
        mBinding.iBanner.setIndicatorSpace(SizeUtils.dp2px(6f));
        mBinding.iBanner.setIndicatorHeight(SizeUtils.dp2px(6f));

        mBinding.iBanner.setIndicatorNormalWidth(SizeUtils.dp2px(6f));
        mBinding.iBanner.setIndicatorSelectedWidth(SizeUtils.dp2px(18f));
        mBinding.iBanner.setIndicatorRadius(SizeUtils.dp2px(3f));
        mBinding.iBanner.setIndicatorSelectedColorRes(R.color.white);

        mBinding.iBanner.setIndicatorNormalColorRes(com.solviza.argc.R.color.white_percent_40);
        mBinding.iBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);

        // Places the indicator 139dp from the top with 24dp side margins, aligned right.
        FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.gravity = Gravity.RIGHT;
        lps.topMargin = SizeUtils.dp2px(139);
        lps.leftMargin = SizeUtils.dp2px(24);
        lps.rightMargin = SizeUtils.dp2px(24);

        mBinding.iBanner.removeView(mRectangleIndicator);
        mBinding.iBanner.addView(mRectangleIndicator, lps);
    }

    public void setupIndicator(int visibility) {
        if (mRectangleIndicator != null) {
            // With exactly one entry the indicator is always hidden; with none or several it takes
            // the given visibility.
            if (ObjectUtils.isNotEmpty(iList) && iList.size() == 1) {
                mRectangleIndicator.setVisibility(GONE);
            } else {
                mRectangleIndicator.setVisibility(visibility);
            }
        }
    }


    @Override
    public void setupInitialized(Boolean initialized) {
        // The helper is told first, then the local state is stored.
        HttpTaskHelper.setupInitialized(this, initialized);

        mInitialized = initialized;

        // Only TRUE triggers updateUI; FALSE and null are just stored.
        if (initialized()) {
            updateUI();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void performClick(View v, final AdResponse data, boolean reportEvent) {
        UMEvent.evButtonClick("btn_map_live_banner");
        // A tap through the image listener is dropped while another view's touch or a swipe is
        // active; runOnClick passes true and skips this check.
        if (!reportEvent && (isTouchFromOther || isSwiping())) {
            ReportTools.reportMessage("[点击来自其它界面|滑动中....]", true);
            return;
        }

        float alpha = getAlpha();
        // Taps open an entry only at alpha 0.5 or higher, so at 0.4 nothing opens.
        if (alpha >= 0.5f) {
            // Clears isCheckInteract and tags the entry with its source before handing it to the
            // jumper.
            data.isCheckInteract = false;
            mIScreenPop.onJump(v.getContext(), data.setFrom("maplife"), false);
        }
    }

    public boolean isSwiping() {
        return isSwiping;
    }

    public void setSwiping(boolean swiping) {
        isSwiping = swiping;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public void connect(IHttpTask iHttpTask) {
        HttpTaskHelper.connect(this, iHttpTask);
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.onFinish(this);
    }

    @Override
    public void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public void onLocateDone(AMapLocation aMapLocation) {
        HttpTaskHelper.logLocateBegin(this, aMapLocation);
    }

    @Override
    public void onLocateResult(LocateResult locateResult) {
        HttpTaskHelper.dispatchLocateResult(this, locateResult);
    }

    @Override
    public Boolean initialized() {
        // Null counts as not initialized.
        return mInitialized != null && mInitialized;
    }

    @Override
    public Boolean initializing() {
        // True for both FALSE and TRUE, meaning setup has at least started.
        return mInitialized != null;
    }

    @Override
    public void updateUI() {
        // Posting runs after the pending layout pass, so the measured height reflects the latest
        // content and visibility.
        post(new Runnable() {
            @Override
            public void run() {
                iHeight = getMeasuredHeight();

                if (mVm != null) {
                    mVm.mBannerHeightLiveData.postValue(Resource.success(iHeight));
                }
            }
        });
    }
}
