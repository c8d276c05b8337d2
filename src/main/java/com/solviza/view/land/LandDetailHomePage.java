/*
 * Shows a land parcel's detail page, with a ViewPager2 of tab fragments and a MagicIndicator tab
 * strip kept in step with it. setup() stores the land, farm and index, wires the click handler and
 * then calls initByFragment(), which builds the argument Bundle, the fragment list and titles, the
 * adapter and the navigator. The page registers itself with LandCreatorComponent in onCreate() and
 * unregisters in onDestroy(). While registered, create and update events that match the shown land
 * rebind it. queryLandSoilInfoByFieldId() needs initByFragment() to have run first, because it
 * relies on the ViewModel and the Fragment lifecycle owner that call sets.
 */
package com.solviza.view.land;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.Debug;
import com.solviza.activity.land.TempRainZnFragment;
import com.solviza.activity.land.handle.FunctionalLimitationsImpl;
import com.solviza.activity.land.handle.LandDetailFuncHandleImpl;
import com.solviza.adapter.v2.ViewPager2Adapt;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.LandDetailHomePageBinding;
import com.solviza.argc.farming.entry.FarmListFragment;
import com.solviza.argc.farming.entry.GrowthListFragment;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.LandWithDelBean;
import com.solviza.fragment.LandAnalysizeFragment;
import com.solviza.fragment.SoilFragment;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.umeng.UMEvent;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.vm.land.LandDetailDomain;
import com.solviza.vm.land.LandDetailVm;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LandDetailHomePage extends BasePageView<LandDetailHomePageBinding> implements LandCallback {
    public Context mContext;
    public CommonNavigator mCommonNavigator;
    public Fragment mFragment;
    /**
     * Holds the pages in the same order as mTitles, so a pager position indexes both arrays; it is
     * cleared and refilled on each initByFragment() call.
     */
    public final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles actually shown: a copy of TITLES, minus the second entry when the soil page is
     * disabled.
     */
    public String[] mTitles;
    public LandAnalysizeFragment mLandAnalysizeFragment;
    public SoilFragment mSoilFragment;
    public TempRainZnFragment mTempRainFragment;
    public FarmListFragment mFarmListFragment;
    public GrowthListFragment mGrowthListFragment;
    public ViewPager2.OnPageChangeCallback mViewPager2OnPageChangeCallback;
    public ViewPager2Adapt mLandDetailAdapt;
    /**
     * Default tab order; each entry pairs with one fragment added in initByFragment() and with one
     * analytics case in the page-selected callback.
     */
    public final static String[] TITLES = new String[]{"地块评价", "土壤养分", "积温积雨", "农事", "长势"};
    public LandWithDelBean mLand;
    public Farm mFarm;
    public LandDetailFuncHandleImpl mLandDetailFuncHandleImpl;
    LandDetailVm mVm;
    public int index;
    public LandDetailDomain mDomain;
    /**
     * Guards onCreate() so repeated calls register the callback only once; onDestroy() clears it
     * so a later onCreate() registers again.
     */
    protected boolean mInitialized;
    public boolean isFromMapper = false;
    /**
     * Created on the first successful soil query and then reused, so later queries read its cached
     * value instead of issuing a new request.
     */
    public LiveData<Resource<Pair<String, LandSoilInfo>>> mLandSoilInfoLiveData;

    /**
     * Forwards every ViewPager2 event to the MagicIndicator so swiping moves the tab underline;
     * the mBinding null checks skip events that arrive without a binding.
     */
    ViewPager2.OnPageChangeCallback mOnPageChangeListener = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mBinding != null) {
                mBinding.MagicIndicator.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mBinding != null) {
                mBinding.MagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (mBinding != null) {
                mBinding.MagicIndicator.onPageSelected(position);
            }
        }
    };

    /**
     * Unregistering first means repeated bind() calls on the same pager leave exactly one
     * registration of this listener.
     */
    public void bind(ViewPager2 viewPager) {
        viewPager.unregisterOnPageChangeCallback(mOnPageChangeListener);
        viewPager.registerOnPageChangeCallback(mOnPageChangeListener);
    }


    public final FunctionalLimitationsImpl mFunctionalLimitations = new FunctionalLimitationsImpl();


    public LandDetailHomePage(@NonNull Context context) {
        this(context, null);
    }

    public LandDetailHomePage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public LandDetailHomePage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_land_detail_home_page;
    }

    @Override
    public void onCreate() {
        // The base onCreate() runs on every call; only the registration below is skipped once
        // mInitialized is set.
        super.onCreate();
        if (mInitialized)
            return;

        mInitialized = true;

        LandCreatorComponent.getInstance().registerCallback(this);

        mContext = getContext();

        // The check needs a Context that is both a ViewModelStoreOwner and a LifecycleOwner (an
        // AppCompatActivity is both); any other host throws IllegalStateException.
        if (!(mContext instanceof ViewModelStoreOwner)
                || !(mContext instanceof LifecycleOwner)) {
            throw new IllegalStateException(getClass().getCanonicalName() + " must use in ViewModelStoreOwner Activity or Fragment");
        }
    }

    @Override
    public void onDestroy() {
        // Resetting the flag and unregistering means this page stops receiving
        // LandCreatorComponent callbacks until onCreate() runs again.
        super.onDestroy();
        mInitialized = false;

        LandCreatorComponent.getInstance().unregisterCallback(this);
        if (Debug.debug()) {
            Log.e("内存泄漏", "移除callback");
        }
    }

    /**
     * Only a SUCCESS resource with non-null data is applied; farm and isAll are not used here, and
     * other statuses are ignored.
     */
    @Override
    public void onLandCreate(Resource<Land> dataResource, Farm farm, boolean isAll) {
        if (dataResource.status == Status.SUCCESS) {
            Land model = dataResource.data;
            if (model == null) {
                return;
            }
            processLandCreateOrUpdate(model);
        }


    }

    /**
     * Offline events carry a Land directly, with no Resource status, so they go straight to the
     * shared matcher.
     */
    @Override
    public void onOfflineLandCreate(Land land) {
        processLandCreateOrUpdate(land);
    }


    /**
     * Same filtering as onLandCreate(); the list index and isAll flag are not used by this page.
     */
    @Override
    public void onLandUpdate(Resource<Land> dataResource, int index, boolean isAll) {
        if (dataResource.status == Status.SUCCESS) {
            Land model = dataResource.data;
            if (model == null) {
                return;
            }
            processLandCreateOrUpdate(model);
        }

    }

    /**
     * Applies the event only when the incoming Land equals the one on display per
     * ObjectUtils.equals; any other land is logged and ignored. On a match, mLand is rebuilt from
     * the new model as a LandWithDelBean, rebound to the layout, and passed on to the click
     * handler if setup() has created it.
     */
    private void processLandCreateOrUpdate(Land model) {
        if (!ObjectUtils.equals(model, mLand)) {
            if (Debug.debug()) {
                Log.e("地块详情", "地块不相同,退出.....");
            }
            return;
        }
        if (Debug.debug()) {
            Log.e("地块详情", "更新地块命中...");
        }
        mLand = LandWithDelBean.createFrom(model);
        mBinding.setLand(mLand);
        if (mLandDetailFuncHandleImpl != null) {
            mLandDetailFuncHandleImpl.updateLand(mLand);
        }


    }

    @Override
    public void onOfflineLandUpdate(Land land, int index) {
        processLandCreateOrUpdate(land);
    }

    /**
     * Returns the dispatcher's verdict unchanged.
     */
    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    /**
     * The remaining LandCallback events have no page-specific handling and are all handed to
     * LandCallbackDispatcher together with this page.
     */
    @Override
    public void onLandDelete(Resource voidResource) {
        LandCallbackDispatcher.onLandDelete(this, voidResource);

    }

    @Override
    public void onBatchLandCreate(Resource listResource, Farm farm, boolean allSyncSuccess) {
        LandCallbackDispatcher.onLandCreate(this, listResource, farm, allSyncSuccess);
    }

    @Override
    public void onLandGroupCreate(Resource landDataResource) {
        LandCallbackDispatcher.onLandGroupCreate(this, landDataResource);

    }

    @Override
    public void onLandGroupUpdate(Resource landDataResource, int offlineCount) {
        LandCallbackDispatcher.onLandGroupUpdate(this, landDataResource, offlineCount);
    }

    @Override
    public void onSyncLandJobDone(int groupId, boolean result, Exception e) {
        LandCallbackDispatcher.logSyncLandJobDone(this, groupId, result, e);
    }

    /**
     * Detaching the adapter before onDestroy() releases the pager's fragments; with no binding the
     * method returns at once, skips onDestroy() and stays registered.
     */
    public void onWindup() {
        if (mBinding == null) {
            return;
        }
        mBinding.vpFarmGrowthList.setAdapter(null);
        onDestroy();
    }

    /**
     * Applies soil info for mLand to the binding. The call does nothing unless mLand is not empty
     * and initByFragment() has set both mVm and mFragment.
     */
    public void queryLandSoilInfoByFieldId() {
        if (Debug.debug()) {
            Log.e("海拔", "海拔[" + mVm + "]");
        }
        if (!ObjectUtils.isNotEmpty(mLand)) {
            return;
        }
        if (mVm == null || mFragment == null) {
            return;
        }
        // First call: queries by fieldId and observes the result with the fragment as lifecycle
        // owner, so updates stop when the fragment is destroyed.
        if (mLandSoilInfoLiveData == null) {
            mLandSoilInfoLiveData = mVm.queryLandSoilInfoByFieldId(mLand.fieldId);
            mLandSoilInfoLiveData.observe(mFragment, new Observer<Resource<Pair<String, LandSoilInfo>>>() {
                @Override
                public void onChanged(Resource<Pair<String, LandSoilInfo>> pairResource) {
                    if (Debug.debug()) {
                        Log.e("海拔", "填充海拔信息==>" + JSON.toJSONString(pairResource) + "[" + mVm + "]");
                    }
                    if (pairResource.status == Status.SUCCESS) {
                        // A SUCCESS with null data or a null pair value is shown as an empty
                        // LandSoilInfo; ERROR also clears to empty; other statuses leave the
                        // binding unchanged.
                        LandSoilInfo landSoilInfo = pairResource.data == null || pairResource.data.second == null ? new LandSoilInfo() : pairResource.data.second;
                        mBinding.setSoilInfo(landSoilInfo);
                    } else if (pairResource.status == Status.ERROR) {
                        mBinding.setSoilInfo(new LandSoilInfo());
                    }


                }
            });
        } else {
            // Later calls reuse the cached value, which was queried with the fieldId present on
            // the first call; only a SUCCESS value is reapplied, and a null value means no result
            // has arrived yet.
            Resource<Pair<String, LandSoilInfo>> value = mLandSoilInfoLiveData.getValue();
            if (value != null && value.status == Status.SUCCESS) {
                LandSoilInfo landSoilInfo = value.data == null || value.data.second == null ? new LandSoilInfo() : value.data.second;
                mBinding.setSoilInfo(landSoilInfo);
            }
        }
    }


    /**
     * Builds every tab for the given fragment and returns this page for chaining. The Bundle
     * captures mLand, mFarm, index and isFromMapper as they are at call time, so setup() must
     * assign those fields before calling here. The same Bundle instance is given to all five
     * fragments.
     */
    @Override
    public LandDetailHomePage initByFragment(Fragment fragment) {
        mFragment = fragment;
        mVm = new ViewModelProvider(mFragment).get(LandDetailVm.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("land", mLand);
        bundle.putParcelable("farm", mFarm);
        bundle.putInt("index", index);
        bundle.putBoolean("isFromMapper", isFromMapper);
        bundle.putBoolean("cancel", true);
        bundle.putString("username", UserManager.getInstance().getUserName());
        bundle.putInt("userid", UserManager.getInstance().getUserIdInt());
        // Fragments are created lazily and reused across calls, so a second initByFragment() puts
        // the same instances back into the list.
        if (mSoilFragment == null) {
            mSoilFragment = new SoilFragment();
        }
        if (mLandAnalysizeFragment == null) {
            mLandAnalysizeFragment = new LandAnalysizeFragment();
        }
        if (mTempRainFragment == null) {
            mTempRainFragment = new TempRainZnFragment();
        }
        if (mFarmListFragment == null) {
            mFarmListFragment = new FarmListFragment(true);
        }
        if (mGrowthListFragment == null) {
            mGrowthListFragment = new GrowthListFragment(true);
        }
        // Titles and fragments are built in parallel. For example, with the soil page disabled
        // both lists hold 4 entries, and position 1 is the temperature/rain page in each; with it
        // enabled both hold 5.
        mFragments.clear();
        mTitles = Stream.ofNullable(TITLES).toArray(String[]::new);
        mFragments.add(mLandAnalysizeFragment);
        if (DictLiveDataFactory.getDictManager().isEnableSoilState()) {
            // 添加土壤分析页面
            mTitles = Stream.ofNullable(mTitles).toArray(String[]::new);
            mFragments.add(mSoilFragment);
        } else {
            mTitles = Stream.ofNullable(mTitles).filter(title -> !"土壤养分".equals(title)).toArray(String[]::new);
        }
        mFragments.add(mTempRainFragment);
        mFragments.add(mFarmListFragment);
        mFragments.add(mGrowthListFragment);

        mLandDetailAdapt = new ViewPager2Adapt(mFragment, mFragments);
        mSoilFragment.setArguments(bundle);
        mLandAnalysizeFragment.setArguments(bundle);
        mTempRainFragment.setArguments(bundle);
        mFarmListFragment.setArguments(bundle);
        mGrowthListFragment.setArguments(bundle);

        // Disabling state saving keeps the pager from restoring an old page position over the
        // fresh adapter.
        mBinding.vpFarmGrowthList.setSaveEnabled(false);
        // The offscreen limit equals the page count (4 or 5), so every tab's fragment stays alive
        // once created instead of being recreated on revisit.
        mBinding.vpFarmGrowthList.setOffscreenPageLimit(mFragments.size());
        mBinding.vpFarmGrowthList.setAdapter(mLandDetailAdapt);
        // Removes the callback registered by an earlier call before a new one is registered, so
        // each page change is logged once.
        mBinding.vpFarmGrowthList.unregisterOnPageChangeCallback(mViewPager2OnPageChangeCallback);
        mBinding.vpFarmGrowthList.registerOnPageChangeCallback(mViewPager2OnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Maps the selected title to an analytics event. A position outside mTitles throws
                // inside the try, and the exception is reported instead of propagating; unknown
                // titles send nothing.
                try {
                    String s = "" + mTitles[position];
                    switch (s) {
                        case "地块评价":
                            UMEvent.evButtonClick("btn_land_analysis_click");
                            break;
                        case "土壤养分":
                            UMEvent.evButtonClick("btn_land_turangyangfen_click");
                            break;
                        case "积温积雨":
                            UMEvent.evButtonClick("btn_land_analysis_jiwenjiyu");
                            break;
                        case "农事":
                            UMEvent.evButtonClick("btn_field_detail_farmingrecord");
                            break;
                        case "长势":
                            UMEvent.evButtonClick("btn_field_detail_growth_record");
                            break;
                    }
                } catch (Exception e) {
                    ReportTools.reportMessage("[不可达异常]" + e.getMessage());
                }
                if (Debug.debug()) {
                    Log.e("地块详情", "LandDetailHomePage position[ = " + position + "]");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        // Without adjust mode the titles are not stretched to fill the width; the 0.25 pivot sets
        // where the selected title sits when the strip scrolls.
        mCommonNavigator = new CommonNavigator(getActivity());
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setScrollPivotX(0.25f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a 15dp by 3dp rounded underline in the selected color; MODE_EXACTLY makes
                // the line use that fixed width rather than the title's width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(SizeUtils.dp2px(2f));
                indicator.setLineHeight(SizeUtils.dp2px(3f));
                indicator.setLineWidth(SizeUtils.dp2px(15f));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ColorUtils.getColor(R.color.color_13C26B));
                indicator.setYOffset(SizeUtils.dp2px(12));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // index comes from getCount(), which returns mTitles.length, so it stays within
                // mTitles.
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_ff6c768e));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_13C26B));
                simplePagerTitleView.setTextSize(14f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Updates the indicator immediately, then jumps without animation; the
                        // pager's own callback later sends the same selection to the indicator
                        // again.
                        mBinding.MagicIndicator.onPageSelected(index);
                        mBinding.MagicIndicator.onPageScrolled(index, 0, 0);
                        setCurrentItem(index);
                        simplePagerTitleView.setTextSize(14f);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public int getCount() {
                // Read each time the navigator asks, so it reflects the mTitles built by the
                // latest initByFragment() call.
                return mTitles.length;
            }
        });
        mBinding.MagicIndicator.setNavigator(mCommonNavigator);

        bind(mBinding.vpFarmGrowthList);

        // Always starts on the first tab, whatever mCurrPosition held before.
        setCurrentItem(0);

        return this;
    }

    public int mCurrPosition = 0;

    /**
     * Records the position and jumps without smooth scrolling; mCurrPosition is only updated here,
     * not on user swipes.
     */
    public void setCurrentItem(int index) {
        mCurrPosition = index;
        mBinding.vpFarmGrowthList.setCurrentItem(index, false);
    }

    /**
     * Entry point for showing a land: with no binding it returns before storing anything. The
     * fields must be set before initByFragment() runs, because its Bundle reads them.
     */
    public void setup(Fragment fragment, int index, LandWithDelBean land, Farm farm, String mSrc) {
        if (mBinding == null) {
            return;
        }
        this.index = index;
        this.mLand = land;
        this.mFarm = farm;
        mBinding.setLand(land);
        AppCompatActivity activity = getActivity();

        // isFromMapper comes from the activity's Intent extra, defaulting to false; without an
        // activity or Intent the previous value is kept.
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                isFromMapper = intent.getBooleanExtra("isFromMapper", false);
            }
        }
        mBinding.setIsFromMapper(isFromMapper);
        mLandDetailFuncHandleImpl = new LandDetailFuncHandleImpl(fragment, activity, land, farm,
                mSrc);
        mBinding.setOnClickListener(mLandDetailFuncHandleImpl);
        // Applies the land's functional limits to the edit and delete views under the
        // "land_evaluation" key.
        mFunctionalLimitations.functionalLimitationsByLand(land, mBinding.tvNewEdit, mBinding.tvNewDel, "land_evaluation");
        initByFragment(fragment);
        if (Debug.debug()) {
            Log.e("网络请求", "setup[ = " + index + "]" + "mLand=" + mLand);
        }

    }

}
