/*
 * Shows one feed of farmer posts in a ViewPager under a tab strip, built by setupUI. The boolean
 * intent extra "key_boolean" picks the content: a single agrotechnique page with an in-place
 * search bar, or a single discover page that opens a separate search screen. The ShowTabAdapter
 * inner class pairs each page's onSelected and onDeselected calls. mStartTime records visit
 * duration between onStart and the next flush. A tapped item's list goes to the detail screen
 * through a disk cache keyed by a random token. The page state that comes back is read from a
 * memory cache named in the result.
 */
package com.solviza.fragment.tab;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.activity.show.FarmerShowDetailActivity;
import com.solviza.activity.show.PublishFarmerShowActivity;
import com.solviza.activity.show.SearchFarmerShowActivity;
import com.solviza.adapter.FarmerShowPagerAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.FgFarmerShowBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.FarmerShow;
import com.solviza.dialog.CommonDialog2;
import com.solviza.event.FarmerShowTabEvent;
import com.solviza.event.RedPacketEvent;
import com.solviza.event.hn.CommMsg;
import com.solviza.event.hn.EventBusHelper;
import com.solviza.function.FunctionConstant;
import com.solviza.hn.CommIParams;
import com.solviza.job.ArgcBuriedPointJob;
import com.solviza.manager.UserManager;
import com.solviza.umeng.HSFragment;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.aop.UMClick;
import com.solviza.vm.hn.HnAgrotechniqueVM;
import com.solviza.widget.hn.SearchFunLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FarmerShowListFragment extends HSFragment implements SearchFunLayout.ClearListener {
    public static final int PAGE_HNAGROTECHNIQUE = 1;

    //底部悬浮条来源标识
    public static final String FARMER_SHOW_TO_DRAW_LAND_SOURCE_FLAG = "田间秀底部悬浮条";
    /**
     * Last selected pager position, written by the page-change listener and re-applied at the end
     * of setupUI after a rebuild.
     */
    public int iCurrTabIndex = 0;
    /**
     * Request code for the detail screen; onActivityResult only restores page state for this code
     * with RESULT_OK.
     */
    private static final int REQUEST_BROWSE_HISTORY = 0x11;

    private FgFarmerShowBinding mBinding;
    private FarmerShowPagerAdapter mAdapter;
    private String source = "“全国”按钮";
    /**
     * Pages in pager order; an index into this list is the same index the ViewPager and
     * ShowTabAdapter use. The list is final, but setupUI clears and refills it.
     */
    private final List<IShowListPage> mPages = new ArrayList<>();
    /**
     * When true, onCreateView reuses the existing binding and onViewCreated skips setupUI. A
     * non-null savedInstanceState resets it so both run again.
     */
    private boolean mInitialized;
    /**
     * Slot 0 holds the start time of the open viewing span, and 0 means no span is open; slot 1 is
     * set and cleared together with it.
     */
    protected final long[] mStartTime = new long[2];
    /**
     * Read in onViewCreated from the intent's "key_boolean" extra, default false. It selects the
     * page set, hides the add-post button, and turns off page-view and duration events.
     */
    public boolean iIsNjspTab;
    public  HnAgrotechnique mHnAgrotechniquePage;
    /**
     * Obtained with the activity as owner, so every fragment of that activity asking for
     * HnAgrotechniqueVM gets the same instance and sees the search keywords posted here.
     */
    HnAgrotechniqueVM           mVm;
    /**
     * When false, isSearching reports false whatever the search bar's visibility.
     */
    public boolean isNeedHideSearchLayout  = true;
    public String mKeyWords;

    /**
     * Created once and kept, so setupUI can remove and re-add the same instance and the pager
     * never holds two copies.
     */
    public ViewPager.OnPageChangeListener mOnPageChangeListener;




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After a state restore, the guard below is forced open so a fresh binding is inflated.
        if (savedInstanceState != null) {
            mInitialized = false;
        }
        // When already initialized, mBinding from the earlier view creation is kept and its root
        // returned again.
        if (!mInitialized) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fg_farmer_show, container, false);
        }
        ArgcBuriedPointJob.uploadArgcBuriedPointInfo("农友社区");

        // Paired with unregister in onDestroyView; it runs once per view creation, the same count
        // as the unregister calls.
        EventBus.getDefault().register(this);
        // getActivity() must be non-null here; mVm stays null before this line, which beginSearch
        // checks.
        mVm = new ViewModelProvider(getActivity()).get(HnAgrotechniqueVM.class);


        return mBinding.getRoot();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar bar = ImmersionBar.with(this).fitsSystemWindows(true);
        // The white bar with dark icons is only applied where dark status-bar font is supported;
        // otherwise the bar keeps its default color.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            bar.statusBarDarkFont(true).statusBarColorInt(Color.WHITE);
        }
        // Lets the layout adjust when the soft keyboard opens for the search field.
        bar.keyboardEnable(true);
        bar.init();
    }

    protected void setRedPacketDisplay() {
    }

    private void onLoadShowReward(Resource<Integer> resource) {
    }

    public void checkSwitchTabEvent() {
        // A sticky FarmerShowTabEvent asks for a given tab. It is removed after being applied, so
        // the switch happens once rather than on every resume.
        FarmerShowTabEvent tabEvent = EventBus.getDefault().getStickyEvent(FarmerShowTabEvent.class);
        if (tabEvent != null) {
            mBinding.vgMyShowContainer.setCurrentItem(tabEvent.tabIndex);
            EventBus.getDefault().removeStickyEvent(tabEvent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        if (mInitialized) {
            return;
        }
        // Must be read before setupUI, which branches on it to choose the pages.
        iIsNjspTab = getIntent().getBooleanExtra("key_boolean", false);

        setupUI();
    }

    /**
     * Also called from onHnAgrotechniqueUpdate in njsp mode. Each call builds new pages, a new
     * adapter and a new navigator, then reattaches the shared page-change listener and selects
     * iCurrTabIndex.
     */
    public void setupUI() {
        setRedPacketDisplay();
        mBinding.widgetLeftBtnBack.setColorFilter(ColorUtils.getColor(R.color.color_99a0b0));
        mBinding.widgetLeftBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                Activity activity = getActivity();
                // Skips onBackPressed when the host activity is gone or finishing.
                if (ActivityUtils.isActivityAlive(activity)) {
                    activity.onBackPressed();
                }
            }
        });
        mBinding.ibAddFarmerShow.setOnClickListener((v) -> {
            clickAddFarmerShow();
        });
        mBinding.ivSearchFarmerShow.setOnClickListener((v) -> {
            clickSearchFarmerShow();
        });

        // setupUI runs again on the state-change message, so the list is emptied first to avoid
        // duplicate pages.
        mPages.clear();

        if (iIsNjspTab) {
            // The anonymous subclass closes the search bar and the soft keyboard whenever this
            // page is selected.
            mHnAgrotechniquePage = new HnAgrotechnique(getContext(), this) {
                @Override
                public void onPageSelectedExecuted(int currTab) {
                    super.onPageSelectedExecuted(currTab);

                    hideSearchLayout(true);
                }
            };

            mPages.add(mHnAgrotechniquePage);
        } else {
            DiscoverShowListPage discoverPage = new DiscoverShowListPage(getContext());
            mPages.add(discoverPage);
            // Item taps on the discover list go to onItemClick, which reads the data from
            // whichever page the pager currently shows.
            discoverPage.setOnItemClickListener(this::onItemClick);
        }

        mAdapter = new FarmerShowPagerAdapter(mPages);
        mBinding.vgMyShowContainer.setAdapter(mAdapter);

        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        // ShowTabAdapter counts and titles from mPages, so it must be set after the list is
        // filled.
        navigator.setAdapter(new ShowTabAdapter());
        mBinding.tlFarmerShow.setNavigator(navigator);
        // Keeps the tab strip's selection and scroll in step with the pager.
        ViewPagerHelper.bind(mBinding.tlFarmerShow, mBinding.vgMyShowContainer);

        if (null == mOnPageChangeListener) {
            mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The choice depends only on the mode, not on the position; the same rule is
                    // applied again at the end of setupUI.
                    if (iIsNjspTab) {
                        mBinding.ivAddShow.setVisibility(View.GONE);
                    } else {
                        mBinding.ivAddShow.setVisibility(View.VISIBLE);
                    }

                    iCurrTabIndex = position;
                    setCurrentPage(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };

        }

        // Removing first keeps exactly one registration when setupUI runs again on the same pager.
        mBinding.vgMyShowContainer.removeOnPageChangeListener(mOnPageChangeListener);
        mBinding.vgMyShowContainer.addOnPageChangeListener(mOnPageChangeListener);

        // A new listener per setup; its only override calls the superclass, so it adds no behavior
        // of its own.
        OnShowListScrollListener scrollListener = new OnShowListScrollListener();
        for (IShowListPage page : mPages) {
            page.addOnScrollListener(scrollListener);
        }

        // Set before setCurrentPage so a later onViewCreated on a reused binding skips setup.
        mInitialized = true;

        // The fragment handles the search bar's callbacks: onBack, onSearch and clearClick.
        mBinding.mHnSearchFunLayout.setTouchClearListener(this);

        if (iIsNjspTab) {
            mBinding.ivAddShow.setVisibility(View.GONE);
        } else {
            mBinding.ivAddShow.setVisibility(View.VISIBLE);
        }

        setCurrentPage(iCurrTabIndex);

    }




    /**
     * Moves the pager without animation, sends a page-view event outside njsp mode, and flushes
     * the duration if a span is open. On the first setup, onStart has not run yet and slot 0 is 0,
     * so no flush happens. A later tab change reports the time so far and zeroes the slots, and
     * the next onStop then reports nothing.
     */
    public void setCurrentPage(Integer position) {
        if (null != position) {
            if (mBinding != null) {
                mBinding.vgMyShowContainer.setCurrentItem(position, false);
            }
        }

        if (null != position) {
            if (!iIsNjspTab)
                UMEvent.evPageView("page_tjx", "");

            if (mStartTime[0] != 0) {
                updateDuration();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!iIsNjspTab) {
            // Opens a duration span; njsp mode never opens one, so its updateDuration calls report
            // nothing.
            mStartTime[0] = System.currentTimeMillis();
            mStartTime[1] = System.currentTimeMillis();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        updateDuration();
    }

    /**
     * Reports whole seconds through integer division: a span opened 12,500 ms ago reports 12. The
     * slots are zeroed even when nothing was reported, so a second call before the next onStart is
     * a no-op.
     */
    public void updateDuration() {
        if (Debug.debug()) {
            Log.e("田间秀", "[田间秀时长上报]" + mStartTime[0]);
        }

        if (!iIsNjspTab) {
            long duration = (System.currentTimeMillis() - mStartTime[0]) / 1000;

            if (mStartTime[0] != 0) {
                UMEvent.evPageDuration("page_tianjianshow_list", duration);
            }
        }

        mStartTime[0] = 0;
        mStartTime[1] = 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Sends the same buried-point record as onCreateView whenever the fragment becomes visible
        // to the user.
        if (isVisibleToUser) {
            ArgcBuriedPointJob.uploadArgcBuriedPointInfo("农友社区");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // mPages.get(currentItem) relies on the pager position lying inside the list, which holds
        // while the adapter is built from mPages.
        if (mAdapter != null && mAdapter.getCount() > 0) {

            if (Debug.debug()) {
                Log.d("学农技", "[onResume checkSwitchTabEvent]");
            }

            // The sticky tab switch runs before the current item is read, so the page told
            // onSelected is the one the event asked for.
            checkSwitchTabEvent();

            int currentItem = mBinding.vgMyShowContainer.getCurrentItem();
            IShowListPage page = mPages.get(currentItem);
            page.onSelected();
        }
        Farm farm = UserManager.getInstance().getFarm(getContext());
        // The draw-land button appears only when UserManager returns no farm for this user; the
        // flag tells the button where the tap came from.
        mBinding.btDrawLand.setSourceFlag(FARMER_SHOW_TO_DRAW_LAND_SOURCE_FLAG);
        mBinding.btDrawLand.setVisibility(farm == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null && mAdapter.getCount() > 0) {
            int currentItem = mBinding.vgMyShowContainer.getCurrentItem();
            IShowListPage page = mPages.get(currentItem);
            // On pause, the visible page flushes its show log.
            page.uploadShowLog();
        }
    }

    /**
     * Returns the first page of the given type, or null if none matches.
     */
    public IShowListPage getPage(ShowType type) {
        for (IShowListPage page : mPages) {
            if (page.getType() == type) {
                return page;
            }
        }
        return null;
    }

    @SingleClick(interval = 1500)
    @UMClick(eventId = "click_tjx_button", button = "发布")
    private void clickAddFarmerShow() {

        // With publishing switched off, a notice dialog is shown instead and the return keeps the
        // publish screen from opening.
        if (!FunctionConstant.PUBLIS_TJX) {

            CommonDialog2 dialog = new CommonDialog2(getActivity());
            // Outside taps do not close the dialog; the back key and the positive button both
            // dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "我知道了");
            dialog.setTitle("提示");
            dialog.setMessage("农友社区发布功能正在升级中，敬请谅解！");
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            dialog.setOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            dialog.dismiss();

                            break;
                    }
                }
            });
            dialog.show();
            return;
        }


        ActivityUtils.startActivity(PublishFarmerShowActivity.class);
    }

    public void hideSearchLayout() {
        hideSearchLayout(false);
    }

    /**
     * Restores the header through onBack, then passes the flag to the search layout's
     * hideSoftInput.
     */
    public void hideSearchLayout(boolean hideInput) {
        onBack();
        mBinding.mHnSearchFunLayout.hideSoftInput(hideInput);
    }

    private void clickSearchFarmerShow() {
        // In njsp mode the header group and search icon are hidden, not removed, so the in-place
        // search bar takes their place without the layout shifting.
        if (iIsNjspTab) {

            mBinding.group.setVisibility(View.INVISIBLE);
            mBinding.ivSearchFarmerShow.setVisibility(View.INVISIBLE);

            mBinding.mHnSearchFunLayout.setVisibility(View.VISIBLE);
        } else {
            ActivityUtils.startActivity(new Intent(getActivity(), SearchFarmerShowActivity.class));
        }
    }

    @SingleClick
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The data comes from the page shown in the pager; the adapter argument is not used, only
        // the tapped position.
        int currentItem = mBinding.vgMyShowContainer.getCurrentItem();
        IShowListPage page = mPages.get(currentItem);
        List<FarmerShow> data = page.getData();
        Intent intent = new Intent(getContext(), FarmerShowDetailActivity.class);

        // Any type other than DISCOVER is labelled as the agrotechnique source.
        intent.putExtra("source", page.getType() == ShowType.DISCOVER ? "田间秀发现页" : "田间秀农技页");

        intent.putExtra("extra_source_flag", "田间秀列表页");

        intent.putExtra("extra_position", position);
        intent.putExtra("extra_show_type", page.getType());
        intent.putExtra("extra_page", page.getCurrentPage());
        String tag = page.obtainTag();
        intent.putExtra("extra_show_tag", tag);

        // The full list goes to a disk cache named by a fresh random UUID, and only that token is
        // placed in the intent under extra_cache_file.
        String token = UUID.randomUUID().toString();
        intent.putExtra("extra_cache_file", token);
        CacheDiskUtils.getInstance(token).put("extra_show_list", JSON.toJSONString(data));
        AMapLocation location = page.getLocation();
        // Location is optional. When present, both a LatLng and the AMapLocation itself are sent.
        if (location != null) {
            intent.putExtra("extra_latlng", new LatLng(location.getLatitude(),
                    location.getLongitude()));
            intent.putExtra("extra_location", location);
        }
        startActivityForResult(intent, REQUEST_BROWSE_HISTORY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_BROWSE_HISTORY) {
            if (data != null) {
                String token = data.getStringExtra("key_cache_token");
                // Restored state is read from an in-memory cache named by the returned token, with
                // capacity 128, not from the disk cache used on the way out. The casts unbox the
                // stored values, so a missing extra_page or extra_position entry throws. The cache
                // is cleared once the current page has been set up.
                if (!TextUtils.isEmpty(token)) {
                    CacheMemoryUtils utils = CacheMemoryUtils.getInstance(token, 128);
                    int currentPage = (int) utils.get("extra_page");
                    int position = (int) utils.get("extra_position");
                    List<FarmerShow> list = (List<FarmerShow>) utils.get("extra_show_list");
                    int currentItem = mBinding.vgMyShowContainer.getCurrentItem();
                    IShowListPage page = mPages.get(currentItem);
                    page.setup(list, currentPage, position);
                    utils.clear();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHnAgrotechniqueUpdate(CommMsg<String> commMsg) {
        try {
            // Only this message type rebuilds the pages, and only in njsp mode; errors are
            // printed and swallowed.
            if (commMsg.getType() == CommIParams.ACTION_HNAGROTECHNIQUE_STATE_CHANGE) {
                if (Debug.debug()) {
                    Log.d("学农技", "[开始重置]");
                }

                if (iIsNjspTab) {
                    setupUI();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPacketEvent(RedPacketEvent event) {
        // Every red-packet event only calls setRedPacketDisplay, which has an empty body here.
        setRedPacketDisplay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pages are destroyed with the fragment, not with its view, because the list outlives view
        // re-creation.
        for (IShowListPage page : mPages) {
            page.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in onCreateView, so the next view creation can register
        // again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 通知页面，正在搜索
     */
    public void beginSearch(String keyWords) {
        // The keyword is kept in mKeyWords. postValue hands it to the shared ViewModel from any
        // thread, and LiveData delivers only the latest value if several posts arrive before
        // dispatch.
        mKeyWords = keyWords;
        if (null != mPages) {
            if (null != mVm) {
                mVm.mBeginSearchLiveData.postValue(keyWords);
            }
            // The keyword is also broadcast on the bus.
            EventBusHelper.send(new CommMsg<>(CommIParams.ACTION_HNAGROTECHNIQUELISTFRAGMENT_SEARCH, mKeyWords));
        }
    }

    /**
     * True only when hiding is enabled and the search bar is visible. An exception while reading
     * the view, such as a missing binding, counts as not searching.
     */
    public boolean isSearching() {
        if (isNeedHideSearchLayout) {
            boolean isVisibility = false;
            try {
                isVisibility = mBinding.mHnSearchFunLayout.getVisibility() == View.VISIBLE;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return isVisibility;
        }
        return false;
    }

    /**
     * Reverses clickSearchFarmerShow: the header group and search icon return and the search bar
     * is removed from layout.
     */
    @Override
    public void onBack() {
        mBinding.group.setVisibility(View.VISIBLE);
        mBinding.ivSearchFarmerShow.setVisibility(View.VISIBLE);

        mBinding.mHnSearchFunLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSearch(String s) {
        // The entered text goes through beginSearch, the same path clearClick uses with an empty
        // keyword.
        beginSearch(s);
    }

    /**
     * 滑动监听
     */
    public class OnShowListScrollListener extends RecyclerView.OnScrollListener {


        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void clearClick() {
        // Clearing sends an empty keyword to the ViewModel and the event bus, the same way a
        // search is sent.
        beginSearch("");
    }

    /**
     * Titles each tab from its page and makes sure the previously selected page gets onDeselected
     * before the newly selected page gets onSelected.
     */
    private class ShowTabAdapter extends CommonNavigatorAdapter {
        /**
         * Starts at -1 so the first onSelected call, even for index 0, always runs the selection
         * logic.
         */
        public int mCurrentTab = -1;
        public IShowListPage mCurrentPage = null;

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView titleView = new SimplePagerTitleView(context) {

                @Override
                public void onSelected(int index, int totalCount) {
                    super.onSelected(index, totalCount);

                    // Repeated onSelected calls for the tab already selected are ignored, so a
                    // page's onSelected is not run twice in a row.
                    if (mCurrentTab != index) {
                        mCurrentTab = index;

                        final FarmerShowListFragment outer = FarmerShowListFragment.this;
                        if (mCurrentPage != null) {
                            mCurrentPage.onDeselected();
                        }
                        mCurrentPage = outer.mPages.get(index);
                        mCurrentPage.onSelected();

                        //选中状态
                        setTextSize(18);
                        getPaint().setFakeBoldText(true);
                    }
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    super.onDeselected(index, totalCount);
                    IShowListPage page = mPages.get(index);
                    // The page being left flushes its show log, as onPause does for the visible
                    // page.
                    page.uploadShowLog();

                    //未选中状态
                    setTextSize(16);
                    getPaint().setFakeBoldText(false);
                }


            };
            titleView.setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
            titleView.setText(mPages.get(index).getTitle());
            titleView.setGravity(Gravity.CENTER);
            titleView.setNormalColor(0xff1a1a1a);
            titleView.setSelectedColor(0xff1a1a1a);
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selects the page, then maps the page type to an analytics button id; types
                    // other than the three listed send no event.
                    mBinding.vgMyShowContainer.setCurrentItem(index);

                    ShowType type = mPages.get(index).getType();
                    String value = null;
                    if (type == ShowType.DISCOVER) {
                        value = "btn_tianjianshow_discovery";
                    } else if (type == ShowType.PRODUCE) {
                        value = "btn_tianjianshow_nongchan";
                    } else if (type == ShowType.AGROTECHNIQUE) {
                        value = "btn_tianjianshow_nongji";
                    }

                    if (null != value) {
                        UMEvent.evButtonClick(value);
                    }
                }
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(0xff3fb33d);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            // All sizes are 0 dp, so the indicator line has zero height.
            indicator.setLineHeight(SizeUtils.dp2px(0));
            indicator.setRoundRadius(SizeUtils.dp2px(0));
            indicator.setXOffset(-SizeUtils.dp2px(0));
            indicator.setYOffset(SizeUtils.dp2px(0));
            return indicator;
        }
    }
}
