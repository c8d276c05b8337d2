/*
 * Shows a lecturer detail screen with a header (photo, name, title, total count) above a pager
 * with an intro tab and a courses tab, driven by a line indicator. initViews finds the views, logs
 * page-view analytics and calls fitData, which builds the pager and requests the lecturer's
 * details through the view model. The observer registered afterwards still receives that result,
 * because LiveData hands the latest value to a new active observer. It fills the header and passes
 * intro image URLs to the intro fragment. onResume stores a timestamp that onPause turns into a
 * reported viewing duration.
 */
package com.solviza.activity.hn;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solviza.adapter.hn.CommPagerAdaptImpl;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.hn.resp.DetailAllBean;
import com.solviza.fragment.hn.BaseHasNoTitleFragment;
import com.solviza.fragment.hn.JianjieFuncFragment;
import com.solviza.fragment.hn.KechengFuncFragment;
import com.solviza.fragment.hn.PrintLifeCircleFragment;
import com.solviza.umeng.hn.UMEventUtil;
import com.solviza.util.TimeUtil;
import com.solviza.util.hn.LocalSaveServ;
import com.solviza.vm.hn.HnCommVM;
import com.solviza.widget.hn.ICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HotLecturerDetailsFragmnets extends BaseHasNoTitleFragment {

    private ImageView mIvContinuePlay;
    private TextView mTvName;
    private TextView mTvTitle;
    private TextView mTvTotalCount;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private MagicIndicator mMagicIndicator;
    private AppBarLayout mAppBarLayout;
    private ViewPager mViewPager;
    private NestedScrollView mMNestedScrollView;
    private CoordinatorLayout mCoordinatorLayout;
    /**
     * Tab index that fitData applies to the pager, updated whenever a tab title is clicked; starts
     * at 0, the intro tab.
     */
    public int mCurrentTabPostion;
    /**
     * Millisecond timestamp set in onResume and read in onPause to measure time on screen.
     */
    private long currentTime = 0;
    public ArgcxLoadingIndicator mArgcxLoadingIndicator;
    public HnCommVM mVm;
    CommPagerAdaptImpl mCommPagerAdaptImpl;
    public boolean httpQuery;
    JianjieFuncFragment mJianjieFuncFragment;
    KechengFuncFragment mKechengFuncFragment;
    public boolean hasCircle;

    /**
     * Fills the pager adapter inside an instance initializer, so titles and fragments are appended
     * during construction, before setAdapter sees the adapter. Then it builds the indicator from
     * those titles and finally starts the detail request.
     */
    private void fitData() {
        mViewPager.setAdapter(mCommPagerAdaptImpl = new CommPagerAdaptImpl(getChildFragmentManager()) {
            {
                if (hasCircle) {
                    appendTitle("简介")
                            .appendTitle("课程");
                    // Each tab fragment is created with the host's intent extras, so both receive
                    // the same arguments the screen was opened with.
                    mJianjieFuncFragment = PrintLifeCircleFragment.newInstance(JianjieFuncFragment.class, getIntent().getExtras());
                    append(mJianjieFuncFragment);

                    mKechengFuncFragment = PrintLifeCircleFragment.newInstance(KechengFuncFragment.class, getIntent().getExtras());
                    append(mKechengFuncFragment);
                } else {
                    appendTitle("简介")
                            .appendTitle("课程");
                    mJianjieFuncFragment = PrintLifeCircleFragment.newInstance(JianjieFuncFragment.class, getIntent().getExtras());
                    append(mJianjieFuncFragment);

                    mKechengFuncFragment = PrintLifeCircleFragment.newInstance(KechengFuncFragment.class, getIntent().getExtras());
                    append(mKechengFuncFragment);
                }
                // Lets the courses fragment push a string into the header's total-count view. The
                // null check covers the view not being found in the layout.
                mKechengFuncFragment.setICallback(new ICallback<String>() {
                    @Override
                    public void doAction(String s) {
                        if (mTvTotalCount != null) {
                            mTvTotalCount.setText(s);

                        }
                    }
                });
            }
        });
        //指示器更具tab自动适配
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the adapter's title list, so tabs and pages stay in
                // step: two titles give two tabs.
                return mCommPagerAdaptImpl.mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is a fixed 14dp by 4dp bar with 5dp rounded corners, raised 5dp
                // from the bottom. MODE_EXACTLY keeps that width regardless of how wide the title
                // text is.
                indicator.setRoundRadius(SizeUtils.dp2px(5));
                indicator.setLineHeight(SizeUtils.dp2px(4));
                indicator.setLineWidth(SizeUtils.dp2px(14));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.main));
                indicator.setYOffset(SizeUtils.dp2px(5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The selection overrides add a bold/normal typeface switch on top of the colour
                // change. Each sets size 18 again, so both states keep the same text size.
                SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTextColor(getResources().getColor(farwolf.com.amap.R.color.color_999999));
                        setTextSize(18);
                        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTextSize(18);
                        setTextColor(getResources().getColor(farwolf.com.amap.R.color.color_1A1A1A));
                        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    }
                };
                commonPagerTitleView.setText(mCommPagerAdaptImpl.mTitles.get(index));
                commonPagerTitleView.setNormalColor(getResources().getColor(farwolf.com.amap.R.color.color_999999));
                commonPagerTitleView.setSelectedColor(getResources().getColor(farwolf.com.amap.R.color.color_1A1A1A));
                commonPagerTitleView.setTextSize(18);

                // A click records the index before switching pages, so a later call to fitData
                // reopens the same tab.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentTabPostion = index;
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's underline and selection in sync with pager swipes and page
        // changes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // With the limit set to the page count (two), neither fragment is destroyed when off
        // screen. The intro fragment can then still take data pushed to it while the courses tab
        // is showing.
        mViewPager.setOffscreenPageLimit(mCommPagerAdaptImpl.mTitles.size());
        // Reapplies the remembered tab, which is 0 on first build.
        mViewPager.setCurrentItem(mCurrentTabPostion);

        getEssenceCurriculum();
    }

    /**
     * Reads "lecturerId" from the intent, defaulting to 0 when absent, and sends it as a string,
     * for example 42 becomes "42". The result is not returned here; it arrives through
     * mLecturerDetailAllLiveData, observed in initViews. It does nothing if the view model has not
     * been created yet.
     */
    public void getEssenceCurriculum() {
        int lecturerId = getIntent().getIntExtra("lecturerId", 0);
        if (mVm != null) {
            mVm.lecturerDetailAll(lecturerId + "");
        }
    }

    @Override
    public int bindLayouts() {
        return R.layout.hotlecturer_details2;
    }

    @Override
    public void initViews() {
        // The view model is scoped to this fragment and must exist before fitData runs, since
        // fitData ends by calling getEssenceCurriculum, which skips the request while mVm is null.
        mVm = new ViewModelProvider(HotLecturerDetailsFragmnets.this).get(HnCommVM.class);

        mIvContinuePlay = (ImageView) findViewById(R.id.iv_continuePlay);
        mTvName = (TextView) findViewById(farwolf.com.amap.R.id.tv_name);
        mTvTitle = (TextView) findViewById(farwolf.com.amap.R.id.tv_title);
        mTvTotalCount = (TextView) findViewById(R.id.tv_totalCount);
        mCollapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.CollapsingToolbarLayout);
        mMagicIndicator = (MagicIndicator) findViewById(R.id.MagicIndicator);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.AppBarLayout);
        mViewPager = (ViewPager) findViewById(R.id.ViewPager);
        mMNestedScrollView = (NestedScrollView) findViewById(R.id.mNestedScrollView);
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.CoordinatorLayout);
        // Logs two events: a bare page event, then a page view carrying the current time, user id
        // and mobile number.
        UMEventUtil.onEvent(getContext(), "page_teacherdetails");
        HashMap<String, String> map = new HashMap<>();
        map.put("page_code", "page_teacherdetails");
        String currectTimeX = TimeUtil.getCurrectTimeX();
        map.put("time", currectTimeX);
        map.put("user_id", LocalSaveServ.getUserId(getContext()));
        map.put("mobile", LocalSaveServ.getMobile(getContext()));
        UMEventUtil.onEvent(getContext(), "ev_page_view", map);
        fitData();

        // The loading indicator is fed the same LiveData that the observer below reads.
        this.mArgcxLoadingIndicator = new ArgcxLoadingIndicator(this.getContext());
        this.mArgcxLoadingIndicator.addSource(this.mVm.mLecturerDetailAllLiveData);
        this.mVm.mLecturerDetailAllLiveData.observe(this.getViewLifecycleOwner(), new Observer<Resource<DetailAllBean>>() {
            @Override
            public void onChanged(Resource<DetailAllBean> mCategoryBooleanResource) {
                com.solviza.argc.http.Status status = mCategoryBooleanResource.status;
                // Only SUCCESS is acted on, and a null payload is dropped; other statuses change
                // nothing in the views.
                switch (status) {
                    case SUCCESS:
                        DetailAllBean data = mCategoryBooleanResource.data;
                        if (data == null) return;
                        List<DetailAllBean.IntroBean> intro = data.getIntro();
                        GlideUtil.loadx(mIvContinuePlay, data.getHeadUrl(), mIvContinuePlay);
                        mTvName.setText(data.getName());
                        mTvTitle.setText(data.getTitle());
                        if (intro != null) {
                            // Collects each intro entry's URL in list order for the intro
                            // fragment; an empty intro list yields an empty URL list.
                            List<String> mList = new ArrayList<>();
                            for (DetailAllBean.IntroBean it : intro) {
                                mList.add(it.getUrl());
                            }
                            if (mJianjieFuncFragment != null) {
                                mJianjieFuncFragment.tryFitData(mList);
                            }
                        }
                        break;
                }
            }
        });

    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onPause() {
        super.onPause();
        // The cast applies to the millisecond difference before the division, so the result is
        // whole seconds: 12,345 ms gives 12. Stays shorter than one second give 0 and send no
        // event.
        int i = (int) (System.currentTimeMillis() - currentTime) / 1000;
        if (i > 0) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("page_code", "page_teacherdetails");
            String currectTimeX = TimeUtil.getCurrectTimeX();
            map.put("trigger_time", currectTimeX);
            map.put("user_id", LocalSaveServ.getUserId(getContext()));
            map.put("duration", i);
            UMEventUtil.onEventObject(getContext(), "ev_page_duration", map);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the duration clock each time the screen returns to the foreground, so each
        // pause reports only the latest visible stretch.
        currentTime = System.currentTimeMillis();

    }
}
