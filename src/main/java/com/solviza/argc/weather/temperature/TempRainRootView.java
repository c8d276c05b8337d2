/*
 * Hosts the temperature, rain and history-data pages in one screen view. A radio group picks the
 * tab, and onCheckedChange swaps fragments in R.id.content, creating each one once by tag and
 * afterwards only showing or hiding it. State is shared through an activity-scoped
 * TempRainViewModel, which holds the per-tab year, the temperature, rain and history settings, and
 * the default weather setting that is pushed to every registered page. onCreate must run first: it
 * builds the ImmersionBar that layoutViewByOrientation uses, registers with EventBus for
 * WeatherSetting events and then calls initView.
 */
package com.solviza.argc.weather.temperature;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.view.IPageWidget;
import com.solviza.argc.weather.view.PageWidgetHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TempRainRootView extends BasePageView<com.solviza.argc.weather.databinding.TempRainRootView> implements IPageWidget {

    /**
     * Pages that receive refByWeatherSetting and resetupLayout calls. The list is filled after
     * each tab switch and pruned of any page whose isAdd returns false.
     */
    public List<IPageWidget> mPages;
    protected TempRainViewModel mViewModel;
    protected ImmersionBar immersionBar;

    /**
     * Taken from the activity in initView. The transaction field is replaced on every tab change,
     * and currentFragment stays null until the first tab selection.
     */
    protected FragmentManager fragmentManager = null;
    protected FragmentTransaction fragmentTransaction = null;
    protected Fragment currentFragment;
    /**
     * Read in initView, so a replacement passed to setTempRainIntent must be set before initView
     * runs to take effect.
     */
    protected TempRainIntent mIntent = TempRainIntent.defaultIntent();

    public static final String TAG_TEMP = "temp";

    public static final String TAG_RAIN = "rain";

    private final static String TAG_HISTORY = "history";

    public TempRainRootView(@NonNull Context context) {
        super(context);
    }

    public TempRainRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TempRainRootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTempRainIntent(@NonNull TempRainIntent mIntent) {
        this.mIntent = mIntent;
    }

    /**
     * Stores the year only for the checked temperature or rain tab. When the history tab is
     * checked the year is ignored, and the switcher is hidden on that tab anyway.
     */
    private void onSwitchYear(int year) {
        int id = mBinding.rgTabGroup.getCheckedRadioButtonId();
        if (id == R.id.rb_temp)
            mViewModel.mTempYear.setValue(year);
        else if (id == R.id.rb_rain)
            mViewModel.mRainYear.setValue(year);
    }

    /**
     * Empty hook called by the mTempSetting observer registered in initView; subclasses override
     * it and onRainSettingChange to react to setting changes.
     */
    protected void onTempSettingChange(WeatherSetting mTempSetting) {
    }

    protected void onRainSettingChange(WeatherSetting mRainSetting) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.argclib_weather_activity_temp_rain;
    }


    /**
     * EventBus delivers this on the main thread, and only between register in onCreate and
     * unregister in onDestroy. It opens the settings panel with the event's setting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeatherSetting(WeatherSetting weatherSetting) {
        mBinding.mWeatherSettingView.show(weatherSetting);
    }


    protected void initView() {
        // Created before the tab listener can fire below, because the block that onCheckedChange
        // posts reads this list.
        mPages = new ArrayList<>();
        mBinding.iHeaderTimeSelcLayout.initByActivity();
        layoutViewByOrientation(getResources().getConfiguration().orientation);
        mBinding.setOnClick(this::onClick);
        // The listener is attached before any setChecked call, so the programmatic checks below
        // already swap fragments.
        mBinding.rgTabGroup.setOnCheckedChangeListener(this::onCheckedChange);
        mBinding.setIsMapper(mIntent.isMapper());
        mBinding.syvSwitchYear.setOnSwitchListener(this::onSwitchYear);
        // Activity scope, so any other view in the same activity that uses
        // ViewModelProvider(activity), such as TempRainView.initFromWeather, gets this same
        // instance.
        mViewModel = new ViewModelProvider(getActivity()).get(TempRainViewModel.class);
        mViewModel.startTime = mIntent.startTime;
        mViewModel.latLng = mIntent.getLatLng();
        mIntent.isActive = true;
        mViewModel.setTempType(1);
        mViewModel.mTempSetting.observe(getActivity(), this::onTempSettingChange);
        mViewModel.mRainSetting.observe(getActivity(), this::onRainSettingChange);

        mBinding.mWeatherSettingView.setOnSettingConfirmListener(this::onSettingConfirm);
        // Must be assigned before the setChecked calls below, because each call triggers
        // onCheckedChange, which begins a transaction on it.
        fragmentManager = getActivity().getSupportFragmentManager();
        mBinding.rbTemp.setChecked(true);
        mBinding.rbRain.setChecked(true);
        // The last check decides the starting tab: temperature when the intent says it comes from
        // temperature, otherwise rain.
        if (mIntent.isFromTemp())
            mBinding.rbTemp.setChecked(true);
        else
            mBinding.rbRain.setChecked(true);
        // Each emitted setting becomes mDef and is forwarded to the pages listed at that moment. A
        // page registered later only receives the emissions that follow.
        mViewModel.mWeatherSettingLiveData.observe(getActivity(), setting -> {
            mViewModel.mDef = setting;
            if (mPages != null) {
                for (IPageWidget page : mPages)
                    page.refByWeatherSetting(setting);
            }
        });
    }

    protected void layoutViewByOrientation(int orientation) {
        boolean isVer = orientation == Configuration.ORIENTATION_PORTRAIT;
        immersionBar.statusBarColor(isVer ? R.color.white : R.color.c_F4F4F4);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
        mBinding.viewTitle.setBackgroundResource(isVer ? R.color.transparent : R.color.c_F4F4F4);
        mBinding.viewTitle.setBackgroundResource(R.color.argclib_weather_color_white);

        // In portrait the year switcher has no left margin and ends at the settings icon. In
        // landscape it gets the dp_44 margin and its right constraint is cleared.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.syvSwitchYear.getLayoutParams();
        params.leftMargin = isVer ? 0 : getDimens(R.dimen.dp_44);
        params.rightToLeft = isVer ? R.id.iv_setting : ConstraintLayout.LayoutParams.UNSET;
        mBinding.syvSwitchYear.setLayoutParams(params);

        mBinding.rgTabGroup.setBackgroundResource(isVer ? R.color.c_F2F2F2 : R.color.transparent);
        mBinding.rgTabGroup.setBackgroundResource(R.color.argclib_weather_color_white);
        //RadioGroup
        params = (ConstraintLayout.LayoutParams) mBinding.rgTabGroup.getLayoutParams();
        params.width = isVer ? ConstraintLayout.LayoutParams.MATCH_PARENT : ConstraintLayout.LayoutParams.WRAP_CONTENT;
        params.topToTop = isVer ? ConstraintLayout.LayoutParams.UNSET : ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToBottom = isVer ? R.id.view_title : ConstraintLayout.LayoutParams.UNSET;
        mBinding.rgTabGroup.setLayoutParams(params);
        //RadioButton-1
        RadioGroup.LayoutParams rbParams = (RadioGroup.LayoutParams) mBinding.rbTemp.getLayoutParams();
        rbParams.width = isVer ? 0 : getDimens(R.dimen.dp_80);
        rbParams.weight = isVer ? 1 : 0;
        mBinding.rbTemp.setLayoutParams(rbParams);
        //RadioButton-2
        rbParams = (RadioGroup.LayoutParams) mBinding.rbRain.getLayoutParams();
        rbParams.width = isVer ? 0 : getDimens(R.dimen.dp_80);
        rbParams.weight = isVer ? 1 : 0;
        mBinding.rbRain.setLayoutParams(rbParams);

        //RadioButton-3
        rbParams = (RadioGroup.LayoutParams) mBinding.rbHistoryData.getLayoutParams();
        rbParams.width = isVer ? 0 : getDimens(R.dimen.dp_110);
        rbParams.weight = isVer ? 1 : 0;
        mBinding.rbHistoryData.setLayoutParams(rbParams);
        //container
        ConstraintLayout.LayoutParams pContainer = (ConstraintLayout.LayoutParams) mBinding.container.getLayoutParams();
        pContainer.topToBottom = R.id.space;
        mBinding.container.setLayoutParams(pContainer);

        mBinding.titleTv.setVisibility(isVer ? View.VISIBLE : View.INVISIBLE);
        mBinding.mWeatherSettingView.layoutViewByOrientation(orientation);

    }

    /**
     * Returns the dimension resource as a whole pixel size, as used for the margins and widths
     * above.
     */
    public int getDimens(@DimenRes int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    @Override
    public boolean onBackPress() {
        // Returns true when back is consumed by closing the open settings panel; otherwise the
        // base class decides.
        if (mBinding.mWeatherSettingView.isShowing()) {
            mBinding.mWeatherSettingView.dismiss();
            return true;
        }
        return super.onBackPress();
    }

    protected void onCheckedChange(RadioGroup group, int checkedId) {
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment show = null;
        // Each branch reuses the fragment found by its tag and adds one only when none exists, so
        // each tab has at most one fragment in the content container.
        if (checkedId == R.id.rb_temp) {
            show = fragmentManager.findFragmentByTag(TAG_TEMP);
            if (show == null) {
                show = TempRainFragment.newInstance(TAG_TEMP, null);
                fragmentTransaction.add(R.id.content, show, TAG_TEMP);
            }
            // The year switcher shows for the temperature and rain tabs with that tab's stored
            // year, and is hidden for history.
            mBinding.setGoneSwitchYear(false);
            mBinding.syvSwitchYear.setYear(mViewModel.mTempYear.getValue());
        } else if (checkedId == R.id.rb_rain) {
            show = fragmentManager.findFragmentByTag(TAG_RAIN);
            if (show == null) {
                show = TempRainFragment.newInstance(TAG_RAIN, null);
                fragmentTransaction.add(R.id.content, show, TAG_RAIN);
            }
            mBinding.setGoneSwitchYear(false);
            mBinding.syvSwitchYear.setYear(mViewModel.mRainYear.getValue());
        } else if (checkedId == R.id.rb_history_data) {
            show = fragmentManager.findFragmentByTag(TAG_HISTORY);
            if (show == null) {
                show = HistoryDataFragment.newInstance(null, null);
                fragmentTransaction.add(R.id.content, show, TAG_HISTORY);
            }
            mBinding.setGoneSwitchYear(true);
        }

        // Every child is cast to RadioButton, so the group must contain only radio buttons. The
        // checked one is bolded and the rest reset to normal.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            rb.setTypeface(Typeface.defaultFromStyle(rb.getId() == checkedId ? Typeface.BOLD : Typeface.NORMAL));
        }

        if (show != null) {
            // Reselecting the same fragment skips show and hide. On the first selection
            // currentFragment is null, so nothing is hidden.
            boolean changed = !show.equals(currentFragment);
            //如果两次一样就无需刷新了
            if (changed) {
                fragmentTransaction.show(show);
                if (currentFragment != null)
                    fragmentTransaction.hide(currentFragment);
                currentFragment = show;
            }
        }

        // Commits even if the activity state is already saved, at the cost that this transaction
        // may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        // Posted so the page bookkeeping runs on a later main-thread pass, after the queued
        // transaction.
        post(() -> {
            if (currentFragment instanceof IPageWidget) {
                if (mPages != null) {
                    // Walks backwards so a removal does not shift entries not yet visited. For
                    // example, with three pages where index 1 reports not added, index 2 is
                    // checked, then index 1 is removed, then index 0 is checked.
                    for (int i = mPages.size() - 1; i >= 0; i--) {
                        if (!mPages.get(i).isAdd())
                            mPages.remove(i);
                    }
                    if (!mPages.contains(currentFragment))
                        mPages.add((IPageWidget) currentFragment);
                    for (IPageWidget page : mPages) {
                        if (page.isAdd())
                            page.resetupLayout();
                    }
                    // Sets the header time selector from the current page's isHistory and
                    // isActiveTemp answers.
                    resetupLayout(((IPageWidget) currentFragment).isHistory(), ((IPageWidget) currentFragment).isActiveTemp());
                }
            }
        });
    }

    protected void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        layoutViewByOrientation(newConfig.orientation);
        mBinding.mWeatherSettingView.layoutViewByOrientation(newConfig.orientation);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before initView because layoutViewByOrientation calls into this ImmersionBar.
        // EventBus registration also comes before initView.
        immersionBar = ImmersionBar.with(getActivity())
                .fitsSystemWindows(true);
        //设置状态栏字体颜色为黑色
        boolean supportDarkFont = ImmersionBar.isSupportStatusBarDarkFont();
        if (supportDarkFont)
            immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white);
        immersionBar.init();
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void onSettingConfirm(WeatherSetting setting) {
        // An empty endDate is filled in place with the ViewModel's yesterdayDate. Type 0 routes to
        // temperature, 1 to rain and 2 to history; any other type changes nothing.
        if (TextUtils.isEmpty(setting.endDate))
            setting.endDate = mViewModel.yesterdayDate;
        switch (setting.type) {
            case 0: {
                mViewModel.setTempSetting(setting);
            }
            break;
            case 1: {
                mViewModel.setRainSetting(setting);
            }
            break;
            case 2: {
                mViewModel.setHistorySetting(setting);
            }
            break;
        }
    }

    /**
     * The IPageWidget queries and updates below are handed to PageWidgetHelper with this view, so
     * their results come from that helper.
     */
    @Override
    public void resetupLayout() {
        PageWidgetHelper.reset(this);
    }

    @Override
    public void resetupLayout(boolean history, boolean activeTemp) {
        mBinding.iHeaderTimeSelcLayout.resetupLayout(history, activeTemp);
    }

    @Override
    public boolean isHistory() {
        return PageWidgetHelper.isShowing(this);
    }

    @Override
    public boolean isActiveTemp() {
        return PageWidgetHelper.isOpen(this);
    }

    @Override
    public boolean isAdd() {
        return PageWidgetHelper.isAnimating(this);
    }

    @Override
    public void refByWeatherSetting(WeatherSetting def) {
        PageWidgetHelper.applySetting(this, def);
    }
}
