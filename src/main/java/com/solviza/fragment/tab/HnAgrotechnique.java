/*
 * Shows the crop-learning tab as a tab widget over a horizontal ViewPager2, with one
 * HnAgrotechniqueListFragment per tab. setupUI gets a view model scoped to the host fragment's
 * activity and inflates the page's view stub. It then installs an anonymous PageCommTabWidget
 * whose setupContent builds the pager adapter from the tab list and links pager scrolling to the
 * MagicIndicator. Each selected page index is posted to the view model's mPageChange, which the
 * list fragments observe. Recommend-count events from EventBus and map locations are passed on to
 * the tab widget once it exists.
 */
package com.solviza.fragment.tab;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;
import com.solviza.Debug;
import com.solviza.adapter.HnFarmerShowAdapt;
import com.solviza.adapter.v2.AbsSafeViewPager2Adapt;
import com.solviza.argc.databinding.CommContainerBinding;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.hn.resp.NavigationAllandLoveBean;
import com.solviza.event.hn.CommMsg;
import com.solviza.hn.CommIParams;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.umeng.HSFragment;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.hn.HnAgrotechniqueVM;
import com.solviza.widget.tab.PageCommTabWidget;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学农技Page
 */
public class HnAgrotechnique extends FarmerShowListPage {
    /**
     * Host fragment that supplies the activity for the view model and owns the pager adapter's
     * fragments. It is assigned only after super(...) returns.
     */
    public final Fragment app;
    public PageCommTabWidget mPageCommTabWidget;
    public CommContainerBinding mCommContainerBinding;
    public HnAgrotechniqueVM mVm;
    /**
     * Used as a run-once flag: it stays null until umeng first runs.
     */
    public Boolean isExecuted;
    /**
     * Stays null until setupContent runs, so setCurrentItem leaves the pager alone before the tabs
     * arrive.
     */
    AbsSafeViewPager2Adapt<NavigationAllandLoveBean> mAbsSafeViewPager2Adapt;
    ViewPager2 mViewPager2;

    public HnAgrotechnique(Context context, Fragment app) {
        super(context, ShowType.HN_AGROTECHNIQUE);
        this.app = app;
        // app is assigned before this call, so the null guard in setupUI passes here.
        setupUI();
    }

    /**
     * Runs on the main thread. Only ACTION_RECOMMEND_NOTIFY is handled. Its Integer payload goes
     * to the tab widget and is dropped until that widget exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommMsg<Integer> msg) {
        int type = msg.getType();
        if (CommIParams.ACTION_RECOMMEND_NOTIFY == type) {
            if (mPageCommTabWidget != null) {
                Integer d = msg.getData();
                mPageCommTabWidget.syncRecommendUI(d);
            }
        }
    }

    /**
     * Called from the pager's onPageSelected and only logs, and only in debug builds.
     */
    public void onPageSelectedExecuted(int position) {
        if (Debug.debug()) {
            Log.d("学农技", "onPageSelectedExecuted[" + position + "]");
        }
    }

    @Override
    protected void setupAdapt(Context context, boolean search) {
        mAdapter = new HnFarmerShowAdapt(context);
        mView.rvShow.setLayoutManager(new WrapContentLinearLayoutManager(context));
        mView.rvShow.setAdapter(mAdapter);
        // INVISIBLE keeps the list laid out and taking its space while hiding it.
        mView.rvShow.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setupMapLocation(AMapLocation location) {
        super.setupMapLocation(location);
        // The widget is built in setupUI, so a location that arrives earlier is kept only by the
        // superclass.
        if (mPageCommTabWidget != null) {
            mPageCommTabWidget.setupMapLocation(location);
        }
    }

    @Override
    public void setupUI() {
        // Any call made before the constructor assigns app, such as one from a superclass
        // constructor, sees null and builds nothing.
        if (app == null) {
            return;
        }
        super.setupUI();
        // Scoped to the activity, so the list fragments, which ask their activity's provider for
        // the same class, get this same instance.
        mVm = new ViewModelProvider(app.getActivity()).get(HnAgrotechniqueVM.class);
        // The proxy hands back the stub only until it is inflated, so this check keeps it from
        // being inflated twice.
        ViewStub viewStub = mView.hnPageViewStub.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
        }

        // The binding exists only after inflation; if the stub never inflated, no widget or pager
        // is set up.
        if (mView.hnPageViewStub.isInflated()) {
            final CommContainerBinding commContainerBinding = (CommContainerBinding) mView.hnPageViewStub.getBinding();
            mCommContainerBinding = commContainerBinding;
            mViewPager2 = commContainerBinding.mViewPager2;
            mPageCommTabWidget = new PageCommTabWidget(commContainerBinding.topTitleContainer.getContext()) {

                @Override
                public void setCurrentItem(int position) {
                    super.setCurrentItem(position);
                    if (mAbsSafeViewPager2Adapt != null) {
                        // Passing false jumps straight to the tab without a smooth-scroll
                        // animation.
                        mViewPager2.setCurrentItem(position, false);
                    }
                }

                @Override
                public void setupContent(List<NavigationAllandLoveBean> result, MagicIndicator magicIndicator) {
                    super.setupContent(result, magicIndicator);
                    mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageScrollStateChanged(int state) {
                            super.onPageScrollStateChanged(state);
                            magicIndicator.onPageScrollStateChanged(state);
                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        }

                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            magicIndicator.onPageSelected(position);
                            onPageSelectedExecuted(position);
                            if (mVm != null) {
                                mVm.mPageChange.postValue(position);
                            }
                        }
                    });
                    mAbsSafeViewPager2Adapt = new AbsSafeViewPager2Adapt<NavigationAllandLoveBean>(app, result) {
                        @Override
                        public Fragment createFragment(int position) {
                            // Builds each page's arguments from its tab bean; e.g. a cropId of 12
                            // becomes the string "12" under "key_String". The list fragment reads
                            // both keys back in onViewCreated.
                            NavigationAllandLoveBean mNavigationAllandLoveBean = mDatas.get(position);
                            String id = "" + mNavigationAllandLoveBean.getCropId();
                            // Stores the index on the bean so the fragment can match it against
                            // mPageChange values.
                            mNavigationAllandLoveBean.position = position;
                            Bundle bundle = new Bundle();
                            bundle.putString("key_String", id);
                            bundle.putSerializable("data", mNavigationAllandLoveBean);
                            return HSFragment.newInstance(HnAgrotechniqueListFragment.class, bundle);
                        }
                    };


                    // Sets the limit to the tab count so every page stays alive. result must be
                    // non-empty here: ViewPager2 rejects a limit below one unless it is its
                    // default constant.
                    mViewPager2.setOffscreenPageLimit(result.size());
                    mViewPager2.setAdapter(mAbsSafeViewPager2Adapt);

                    // Runs after the adapter is set, so the overridden setCurrentItem also moves
                    // the pager.
                    mPageCommTabWidget.setCurrentItem();
                }
            };
            // Clears the container first so it holds only this widget.
            commContainerBinding.topTitleContainer.removeAllViews();
            commContainerBinding.topTitleContainer.addView(mPageCommTabWidget);
        }
    }

    @Override
    public String obtainTag() {
        return null;
    }

    @Override
    public String getTitle() {
        return "学农技";
    }

    @Override
    public List<FarmerShow> getData() {
        return mAdapter.getData();
    }

    /**
     * 友盟统计
     */
    @Override
    public void umeng() {
        // Sends the page-view event once per instance, since the flag is never reset.
        if (isExecuted == null) {
            isExecuted = Boolean.TRUE;
            UMEvent.evPageView("page_nongjishipin", "");
        }
    }


    /**
     * This page has no search of its own: it always reports false, and beginSearch does nothing.
     */
    public boolean isSearching() {
        return false;
    }

    public void beginSearch(String keyword) {

    }

    @Override
    public void onDeselected() {
        stopScroll();
    }

    @Override
    public void onSelected() {
        umeng();
    }
}
