/*
 * Builds a horizontal tab strip from a tab list fetched through a view model shared by the hosting
 * activity. onCreate resolves the activity and current user, registers a forever observer on the
 * tabs LiveData, then hands the stored location to setupMapLocation, which asks the view model for
 * tabs unless its executed flag is already set. On a success or error result the observer
 * unregisters itself, prepends a fixed first entry labelled from the user's individualization
 * value, and passes the crop names to setupTabs, which rebuilds navigator and adapter. A tab click
 * moves the indicator and records the index in mCurrPosition.
 */
package com.solviza.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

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
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.PageCommTabBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.base.manager.AppManager;
import com.solviza.bean.User;
import com.solviza.bean.hn.resp.NavigationAllandLoveBean;
import com.solviza.manager.UserManager;
import com.solviza.vm.hn.HnAgrotechniqueVM;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PageCommTabWidget extends BasePageView<PageCommTabBinding> {
    /**
     * Text size applied when a title view is built and again after it is clicked, so a clicked
     * title keeps the same size.
     */
    public static final int TXT_SIZE_14 = 14;

    public HnAgrotechniqueVM mVm;
    public Observer<Resource<List<NavigationAllandLoveBean>>> mObserver;
    public MagicIndicator mMagicIndicator;
    public CommonNavigator mCommonNavigator;
    public CommonNavigatorAdapter mCommonNavigatorAdapt;
    public List<String> mTitles;
    /**
     * Index of the last clicked tab; index 0 is the prepended entry, not a fetched item.
     */
    public int mCurrPosition = 0;

    public AMapLocation mAMapLocation;

    public PageCommTabWidget(@NonNull Context context) {
        super(context);
    }

    public PageCommTabWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageCommTabWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_comm_tab;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatActivity activity = getActivity();
        User user = UserManager.getInstance().getUser(Utils.getApp());

        // If any of these is missing, no observer is attached and no request is made; mVm stays
        // null, so onDestroy and setupMapLocation skip their view model work.
        if (mBinding == null || activity == null || user == null) {
            return;
        }

        mMagicIndicator = mBinding.tab;

        // Scoped to the activity, so this view model and its LiveData are shared with anything
        // else asking the same activity for it.
        mVm = new ViewModelProvider(activity).get(HnAgrotechniqueVM.class);
        // observeForever is not bound to a lifecycle, so the observer is kept in mObserver for
        // onDestroy to remove if it has not already removed itself.
        mVm.mHnAgrotechniqueTabsLiveData.observeForever(mObserver = new Observer<Resource<List<NavigationAllandLoveBean>>>() {
            @Override
            public void onChanged(Resource<List<NavigationAllandLoveBean>> listResource) {
                // A result arriving after the activity is gone is dropped, and the observer stays
                // registered in that case.
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }

                List<NavigationAllandLoveBean> beanList = listResource.data;
                // ERROR is handled like SUCCESS, so a failed request still yields a strip; with
                // null data it holds only the prepended entry. Any other status is ignored and the
                // observer keeps waiting.
                switch (listResource.status) {
                    case ERROR:
                    case SUCCESS: {
                        // Only the first final result builds the tabs; later values posted to the
                        // LiveData do not rebuild them.
                        mVm.mHnAgrotechniqueTabsLiveData.removeObserver(this);
                        //add recommend item
                        List<NavigationAllandLoveBean> appendList = Stream.ofNullable(beanList).toList();
                        int userIndividualization = user.getIndividualization();
                        // The fixed entry goes in at index 0, shifting every fetched tab one place
                        // right: three crops from the server give four tabs, and tab 1 is the
                        // first crop. Individualization 1 picks the first label, any other value
                        // the second, the same rule syncRecommendUI uses.
                        appendList.add(0, new NavigationAllandLoveBean(
                                "999999",
                                userIndividualization == 1 ? "推荐" : "全部",
                                0));
                        //setup ui
                        setupContent(appendList, mMagicIndicator);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        mAMapLocation = AppManager.getInstance().getLocation();
        setupMapLocation(mAMapLocation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // hasObservers counts any observer, not only mObserver; removing an observer that already
        // removed itself leaves the LiveData unchanged.
        if (mVm != null && mVm.mHnAgrotechniqueTabsLiveData.hasObservers()) {
            mVm.mHnAgrotechniqueTabsLiveData.removeObserver(mObserver);
            mObserver = null;
        }
    }

    public void setCurrentItem() {
        setCurrentItem(mCurrPosition);
    }

    /**
     * Records the index only; moving the indicator is done by TabClickListener.
     */
    public void setCurrentItem(int pos) {
        mCurrPosition = pos;
    }

    /**
     * Only crop names reach the strip, in list order; a null list yields an empty strip.
     */
    public void setupContent(List<NavigationAllandLoveBean> list, MagicIndicator tab) {
        setupTabs(Stream.ofNullable(list).map(NavigationAllandLoveBean::getCropName).toList());
    }

    public void setupMapLocation(AMapLocation location) {
        this.mAMapLocation = location;

        // A missing location sends 0.0 for both; concatenation with "" turns 31.23 into "31.23".
        double latitude = mAMapLocation == null ? 0.0 : mAMapLocation.getLatitude();
        double longitude = mAMapLocation == null ? 0.0 : mAMapLocation.getLongitude();


        // mVm is null when onCreate returned early; a non-null executed flag blocks the request,
        // so a later call with a new location does not refetch.
        if (mVm != null && mVm.mObtainAgrotechniqueTabsExecuted == null) {
            mVm.obtainAgrotechniqueTabs(latitude+"", longitude+"");
        }
    }

    /**
     * setup indicator
     */
    public void setupTabs(List<String> titles) {
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Copied so syncRecommendUI can overwrite index 0 and pass mTitles back in; the adapter
        // reads this list by index on each call.
        mTitles = new ArrayList<>(titles);

        // Every call builds a new navigator and adapter and swaps them onto the indicator, so all
        // title views are recreated. Adjust mode off lets the tabs scroll rather than share the
        // width equally.
        mCommonNavigator = new CommonNavigator(activity);
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setScrollPivotX(0.25f);
        mCommonNavigatorAdapt = new TabAdapter();
        mCommonNavigator.setAdapter(mCommonNavigatorAdapt);
        mMagicIndicator.setNavigator(mCommonNavigator);
    }

    public void syncRecommendUI(int userIndividualization) {
        // Does nothing before tabs exist; otherwise only the first, prepended title is relabelled
        // and the strip rebuilt.
        if (ObjectUtils.isNotEmpty(mTitles)) {
            if (userIndividualization == 1) {
                mTitles.set(0, "推荐");
            } else {
                mTitles.set(0, "全部");
            }

            setupTabs(mTitles);
        }
    }

    class TabAdapter extends CommonNavigatorAdapter {

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // MODE_EXACTLY draws the line at the set 15dp width rather than the title's width.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setRoundRadius(SizeUtils.dp2px(2));
            indicator.setLineHeight(SizeUtils.dp2px(3));
            indicator.setLineWidth(SizeUtils.dp2px(15));
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setColors(ColorUtils.getColor(R.color.color_13C26B));
            indicator.setYOffset(SizeUtils.dp2px(5));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            simplePagerTitleView.setText(mTitles.get(index));
            simplePagerTitleView.setMinimumWidth(SizeUtils.dp2px(80));
            simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_1d2c51));
            simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_13C26B));
            simplePagerTitleView.setTextSize(TXT_SIZE_14);
            // Each title gets its own listener holding its index, so clicks need no lookup.
            simplePagerTitleView.setOnClickListener(new TabClickListener(PageCommTabWidget.this, index, simplePagerTitleView));
            return simplePagerTitleView;
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }
    }

    static class TabClickListener implements View.OnClickListener {
        final PageCommTabWidget owner;
        final int index;
        final SimplePagerTitleView titleView;

        TabClickListener(PageCommTabWidget owner, int index, SimplePagerTitleView titleView) {
            this.owner = owner;
            this.index = index;
            this.titleView = titleView;
        }

        // repeated clicks are filtered by the SingleClick aspect
        @SingleClick
        @Override
        public void onClick(View view) {
            performClick(this, view);
        }

        private static void performClick(TabClickListener listener, View v) {
            // No pager drives the indicator, so the selection and a zero-offset scroll are
            // reported by hand to move the highlight fully onto the clicked tab.
            listener.owner.mMagicIndicator.onPageSelected(listener.index);
            listener.owner.mMagicIndicator.onPageScrolled(listener.index, 0, 0);
            listener.owner.setCurrentItem(listener.index);
            listener.titleView.setTextSize(TXT_SIZE_14);
        }
    }
}
