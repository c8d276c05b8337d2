/*
 * Shows icon shortcuts as a paged banner. Icons are requested through an activity-scoped AdvVM,
 * split into at most two pages of five, and the panel's measured height is published back through
 * the same view model. mInitialized gates the flow with three states: null before onCreate and
 * after onDestroy, false once set up, and true once onFetch has sent its request. onCreate
 * registers on EventBus, gets the view model and attaches the observer. onFetch starts the
 * request, and the observer rebuilds the pages when data succeeds. A user-role event rebuilds the
 * pages from the last unfiltered list, and onFinish unregisters and clears the state.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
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
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.adapter.maplife.MaplifeBannerAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.LivePageHeadPanelLayoutBinding2;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.argcx.indicator.RectangleIndicator;
import com.solviza.bean.home.HomePanelBean;
import com.solviza.event.UserRoleEvent;
import com.solviza.manager.UserRoleManager;
import com.solviza.vm.adv.AdvVM;
import com.solviza.widget.home.HttpTaskHelper;
import com.solviza.widget.home.IHttpTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePagePanelHeadLayout2 extends BasePageView<LivePageHeadPanelLayoutBinding2> implements IHttpTask<LivePageHeadBannerLayout> {
    protected LivePageHeadBannerLayout iLivePageHeadBannerLayout;
    protected MaplifeBannerAdapter mAdapt;
    protected RectangleIndicator mRectangleIndicator;

    protected AdvVM mVm;
    protected Integer iHeight;
    protected Boolean mInitialized;

    /**
     * Last icon list as delivered, before role filtering; userRoleEvent rebuilds the pages from
     * it.
     */
    protected List<HomePanelBean> iDataList;

    /**
     * Pages handed to the banner adapter; there are at most two, each with at most five icons.
     */
    protected ArrayList<List<HomePanelBean>> iList;

    /**
     * Kept so a repeated setup can remove the earlier observer before adding a new one, which
     * avoids duplicate callbacks.
     */
    protected Observer<Resource<List<HomePanelBean>>> mIconsObserver;

    public LivePagePanelHeadLayout2(@NonNull Context context) {
        super(context);
    }

    public LivePagePanelHeadLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LivePagePanelHeadLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.wiget_live_page_panel_head_layout2;
    }

    public void fetchIcons(AppCompatActivity topActivity) {
        // This only starts the request. The result reaches the panel through mIconsObserver, so
        // onSetupUIByFetch must already have run for anything to be shown.
        if (mVm == null || mBinding == null || !ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }
        mVm.findIconAll();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any non-null state means setup already ran, so a second onCreate neither registers nor
        // observes again.
        if (initializing()) {
            return;
        }
        // Registration comes before the activity check, so the bus is joined even if setup stops
        // below; onFinish undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        final AppCompatActivity topActivity = getActivity();
        if (mBinding == null || !ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }
        // Set up but not yet fetched, so the next onFetch sends its request once.
        setupInitialized(false);
        // Scoped to the activity, so every view in that activity that asks for AdvVM shares this
        // instance and its LiveData.
        mVm = new ViewModelProvider(topActivity).get(AdvVM.class);
        onSetupUIByFetch(topActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Back to null, so a later onCreate sets the panel up again.
        setupInitialized(null);
    }


    @Override
    public void onFetch() {
        // Passes for both false and null. The flag turns true before the activity check, so
        // repeated onFetch calls request at most once per setup.
        if (!initialized()) {
            setupInitialized(true);
            AppCompatActivity topActivity = getActivity();
            if (mBinding == null || !ActivityUtils.isActivityAlive(topActivity)) {
                return;
            }
            fetchIcons(topActivity);
        }
    }

    @Override
    public void onFinish() {
        // After unregistering, role events no longer reach this view; onDestroy then resets the
        // state to null.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        HttpTaskHelper.updateUI(this);
        onDestroy();
    }

    public void onSetupUIByFetch(AppCompatActivity topActivity) {
        if (mBinding == null || mVm == null || !ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }
        // Without this removal, a second call would leave two observers, and each update would
        // rebuild the pages twice.
        if (mIconsObserver != null) {
            mVm.mIconsLiveData.removeObserver(mIconsObserver);
        }
        mIconsObserver = new Observer<Resource<List<HomePanelBean>>>() {
            @Override
            public void onChanged(Resource<List<HomePanelBean>> listResource) {
                switch (listResource.status) {
                    case ERROR:
                        // On error the panel stays visible only if an earlier success left pages
                        // in iList. The height is republished either way.
                        setVisibility(ObjectUtils.isEmpty(iList) ? View.GONE : View.VISIBLE);
                        updateUI();
                        break;
                    case SUCCESS:
                        // A fresh list is passed on, so the panel never holds the view model's own
                        // list object.
                        List<HomePanelBean> list = new ArrayList<>(listResource.data);
                        setupUI(list, topActivity);
                        updateUI();
                        break;
                    default:
                        // Any other status empties the stored list, so a role event arriving now
                        // rebuilds with no icons and hides the panel.
                        iDataList = new ArrayList<>();
                        break;
                }
            }
        };
        // The activity is the lifecycle owner, so updates stop once it is destroyed.
        mVm.mIconsLiveData.observe(topActivity, mIconsObserver);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        setupIndicator(visibility);
        // After the panel changes, its parent is hidden when none of its children is visible, and
        // shown otherwise. For example, with two children both GONE, the parent becomes GONE. With
        // no parent the call throws, and the exception is only printed.
        try {
            ViewGroup viewGroup = (ViewGroup) getParent();
            final int pCount = viewGroup.getChildCount();
            int visibilityCount = 0;
            for (int i = 0; i < pCount; i++) {
                if (viewGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                    visibilityCount++;
                }
            }
            if (visibilityCount == 0) {
                viewGroup.setVisibility(View.GONE);
            } else {
                viewGroup.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupBannerUI(AppCompatActivity topActivity) {
        if (mBinding == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }
        mBinding.iBannerRecyclerView.addBannerLifecycleObserver(topActivity);
        // setupUI calls this after every rebuild, so a new indicator is created each time.
        mRectangleIndicator = new RectangleIndicator(topActivity);
        mBinding.iBannerRecyclerView.setIndicator(mRectangleIndicator, false);
        mBinding.iBannerRecyclerView.setIndicatorSpace(0);
        mBinding.iBannerRecyclerView.setIndicatorHeight(SizeUtils.dp2px(3));
        mBinding.iBannerRecyclerView.setIndicatorNormalWidth(SizeUtils.dp2px(12));
        mBinding.iBannerRecyclerView.setIndicatorSelectedWidth(SizeUtils.dp2px(12));
        mBinding.iBannerRecyclerView.setIndicatorRadius(SizeUtils.dp2px(3));
        mBinding.iBannerRecyclerView.setIndicatorSelectedColorRes(R.color.color_13C26B);
        mBinding.iBannerRecyclerView.setIndicatorNormalColorRes(R.color.color_e0e3eb);

        // Grey rounded track behind the indicator, in the same color as the unselected bars.
        GradientDrawable gg = new GradientDrawable();
        gg.setShape(GradientDrawable.RECTANGLE);
        gg.setColor(ColorUtils.getColor(R.color.color_e0e3eb));
        gg.setCornerRadius(SizeUtils.dp2px(3));


        mRectangleIndicator.setBackground(gg);

        // The indicator spans the banner's width, centred at the bottom, 12dp above the bottom
        // edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.bottomMargin = SizeUtils.dp2px(12);
        mBinding.iBannerRecyclerView.removeView(mRectangleIndicator);
        mBinding.iBannerRecyclerView.addView(mRectangleIndicator, layoutParams);
    }

    public void setupIndicator(int visibility) {
        if (mRectangleIndicator != null) {
            // A single page needs no indicator, so it stays hidden whatever the panel's
            // visibility. With zero or two pages it follows the panel.
            if (ObjectUtils.isNotEmpty(iList) && iList.size() == 1) {
                mRectangleIndicator.setVisibility(View.GONE);
            } else {
                mRectangleIndicator.setVisibility(visibility);
            }
        }
    }

    @Override
    public void setupInitialized(Boolean pBoolean) {
        // The helper and the local field are kept in step; initialized() and initializing() read
        // only the local copy.
        HttpTaskHelper.setupInitialized(this, pBoolean);
        mInitialized = pBoolean;
    }

    public void setupUI(List<HomePanelBean> list, AppCompatActivity topActivity) {
        /**
         * 分两组
         */
        iDataList = new ArrayList<>(list);
        // iDataList keeps the list before filtering, so a later role change can bring removed
        // icons back. When the switch for command "11" is off, icons whose action is "1053" or
        // "1054" are dropped.
        if (!UserRoleManager.findFuncSwitchByCmd("11")) {
            Stream<HomePanelBean> beanStream = Stream.ofNullable(list)
                    .filter(homePanelBean -> !"1053".equals(homePanelBean.action));
            list = Stream.ofNullable(beanStream.toList())
                    .filter(homePanelBean -> !"1054".equals(homePanelBean.action))
                    .toList();
        }

        // Icons are split into at most two pages of five. With 12 icons, page one holds items 0 to
        // 4, page two holds 5 to 9, and items 10 and 11 are not shown. With 3 icons there is a
        // single page, and empty pages are never added.
        iList = new ArrayList<>();
        List<HomePanelBean> sl1 = Stream.ofNullable(list).limit(5).toList();
        List<HomePanelBean> sl2 = Stream.ofNullable(list).skip(5).limit(5).toList();

        if (ObjectUtils.isNotEmpty(sl1)) {
            iList.add(sl1);
        }
        if (ObjectUtils.isNotEmpty(sl2)) {
            iList.add(sl2);
        }
        // The adapter is rebuilt on every call, and auto-loop is switched off.
        mAdapt = new MaplifeBannerAdapter(iList);
        mBinding.iBannerRecyclerView.setAdapter(mAdapt);
        mBinding.iBannerRecyclerView.isAutoLoop(false);
        setupBannerUI(topActivity);
        // An empty page list hides the panel; the same call also updates the indicator and the
        // parent's visibility.
        setVisibility(ObjectUtils.isEmpty(iList) ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userRoleEvent(UserRoleEvent pUserRoleEvent) {
        final AppCompatActivity topActivity = getActivity();
        // Only events with an empty cmd rebuild the pages, and only once a result has set
        // iDataList.
        if (iDataList != null && ActivityUtils.isActivityAlive(topActivity) && ObjectUtils.isEmpty(pUserRoleEvent.cmd)) {
            setupUI(iDataList, topActivity);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.onFinish(this);
    }

    @Override
    public Boolean initialized() {
        // Null counts as not fetched.
        return mInitialized != null && mInitialized;
    }

    @Override
    public Boolean initializing() {
        // True for both false and true, meaning setup has run.
        return mInitialized != null;
    }

    @Override
    public void connect(LivePageHeadBannerLayout pLivePageHeadBannerLayout) {
        HttpTaskHelper.connect(this, pLivePageHeadBannerLayout);
        iLivePageHeadBannerLayout = pLivePageHeadBannerLayout;
    }

    @Override
    public void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public void onLocateResult(LocateResult pLocateResult) {
        HttpTaskHelper.dispatchLocateResult(this, pLocateResult);
    }

    @Override
    public void onLocateDone(AMapLocation pAMapLocation) {
        HttpTaskHelper.logLocateBegin(this, pAMapLocation);
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public void updateUI() {
        // Posted so the height is read on a later pass of the view's message queue rather than
        // during this callback. For example, a measured height of 180px plus a 24px bottom margin
        // publishes 204. The cast requires the parent to give margin layout params.
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                iHeight = getMeasuredHeight() + marginLayoutParams.bottomMargin;
                if (mVm != null) {
                    mVm.mPanelHeightLiveData.postValue(Resource.success(iHeight));
                }
            }
        });
    }
}
