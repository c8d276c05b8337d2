/*
 * Hosts either temperature or rainfall content, chosen by whether mType equals "temp", and
 * switches between a graph child and a number child through a RadioGroup. Both children live in
 * the child FragmentManager under the VIEW_GRAPH and VIEW_NUM tags and are toggled with show and
 * hide, so each is created at most once and keeps its state. currentFragment records which child
 * is visible. The fragment shares TempRainViewModel with its activity, binds the settings panel to
 * either the temperature or the rain setting, and routes incoming settings to the matching setter.
 * The calls run in order: onCreate reads mType, onCreateView inflates and runs initView, and
 * onActivityCreated sets up the children.
 */
package com.solviza.argc.weather.temperature;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.databinding.TempRainView;
import com.solviza.argc.weather.view.IPageWidget;
import com.solviza.argc.weather.view.PageWidgetHelper;

public class TempRainFragment extends Fragment implements IPageWidget {

    protected static final String PARAM_TYPE = "param_type_key";//天气类型标识
    protected static final String ARG_PARAM2 = "param2";
    protected static final String VIEW_NUM = "view_num";
    protected static final String VIEW_GRAPH = "view_graph";

    protected String mType;
    protected String mParam2;
    protected TempRainView mBinding;
    protected TempRainViewModel mViewModel;
    protected Fragment currentFragment;
    protected FragmentManager fragmentManager = null;
    protected FragmentTransaction fragmentTransaction = null;
    public Integer mTemperature;
    public String mHistoryTempInfo = "";


    public TempRainFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param mType   用于标识传入的是气温还是降雨量.
     *                "temp" 为气温, 其他为降雨量
     * @param param2  Parameter 2.
     * @return A new instance of fragment TempRainFragment.
     */
    public static TempRainFragment newInstance(String mType, String param2) {
        TempRainFragment fragment = new TempRainFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TYPE, mType);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private Fragment createGraphFragment() {
        // Graph child for this page's type; any mType other than "temp", including null, gives the
        // rain graph.
        return "temp".equals(mType) ? TempGraphFragment.newInstance(null, null) : RainGraphFragment.newInstance(null, null);
    }

    /**
     * 刷新子View容器的Flag
     *
     * @param orientation 屏幕方向
     */
    private void refreshAppBarChildParams(int orientation) {
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        // In landscape the header scrolls away and stays collapsed until scrolled back. Any other
        // orientation clears the flags, so the header stays fixed.
        int param = landscape ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED : 0;
        AppBarLayout.LayoutParams rootLayoutParams = (AppBarLayout.LayoutParams) mBinding.headRoot.getLayoutParams();
        rootLayoutParams.setScrollFlags(param);
        // Setting the params again is what applies the changed scroll flags to the view.
        mBinding.headRoot.setLayoutParams(rootLayoutParams);
    }

    protected Fragment createNumFragment() {
        return "temp".equals(mType) ? TempNumFragment.newInstance(null, null) : RainNumFragment.newInstance(null, null);
    }

    public void initView() {
        // Scoped to the activity, so every fragment using this ViewModel from the same activity
        // shares one instance.
        mViewModel = new ViewModelProvider(getActivity()).get(TempRainViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setType(mType);
        mBinding.settingLayout.setSettingLiveData("temp".equals(mType) ? mViewModel.mTempSetting : mViewModel.mRainSetting);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Stamps the incoming setting object in place with type 0 for temperature or 1 for rain,
        // the same codes onSettingConfirm uses, before forwarding it.
        mViewModel.mWeatherSettingLiveData.observe(getViewLifecycleOwner(), new Observer<WeatherSetting>() {
            @Override
            public void onChanged(WeatherSetting weatherSetting) {
                if (isActiveTemp()) {
                    weatherSetting.type = 0;
                    mViewModel.setTempSetting(weatherSetting);
                } else {
                    weatherSetting.type = 1;
                    mViewModel.setRainSetting(weatherSetting);
                }
            }
        });


        // Applies the header behaviour for the starting orientation; later rotations go through
        // onConfigurationChanged.
        Configuration configuration = getResources().getConfiguration();
        refreshAppBarChildParams(configuration.orientation);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.rgTabGroup.setOnCheckedChangeListener(this::onCheckedChange);
        fragmentManager = getChildFragmentManager();
        Fragment graphFragment = fragmentManager.findFragmentByTag(VIEW_GRAPH);
        Fragment numFragment = fragmentManager.findFragmentByTag(VIEW_NUM);
        // On first creation neither child exists, so the graph is added as the starting view.
        // After recreation the child manager has restored the children, and only currentFragment
        // needs to be found again.
        if (graphFragment == null && numFragment == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            currentFragment = createGraphFragment();
            fragmentTransaction.add(R.id.content, currentFragment, VIEW_GRAPH);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            // Prefers the number child when the graph is missing or the number child is visible.
            // For example, if both are restored and the number child is not hidden, the number
            // child becomes current.
            currentFragment = (graphFragment == null || (numFragment != null && !numFragment.isHidden()))
                    ? numFragment : graphFragment;
        }
    }

    protected void onCheckedChange(RadioGroup group, int id) {
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment nextFragment = null;
        if (id == R.id.rb_graph) {
            // Looks up the child by tag first, so a child is only created, and added in the same
            // transaction, the first time its tab is chosen.
            nextFragment = fragmentManager.findFragmentByTag(VIEW_GRAPH);
            if (nextFragment == null) {
                nextFragment = createGraphFragment();
                fragmentTransaction.add(R.id.content, nextFragment ,VIEW_GRAPH);
            }
        } else if (id == R.id.rb_num) {
            nextFragment = fragmentManager.findFragmentByTag(VIEW_NUM);
            if (nextFragment == null) {
                nextFragment = createNumFragment();
                fragmentTransaction.add(R.id.content, nextFragment ,VIEW_NUM);
            }
        }
        // When the chosen child is already current, nothing is shown or hidden. An unknown id
        // leaves nextFragment null, and the commit then carries no change.
        if (nextFragment != null && !nextFragment.equals(currentFragment)) {
            fragmentTransaction.show(nextFragment);
            fragmentTransaction.hide(currentFragment);
            currentFragment = nextFragment;
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved,
        // instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.e("onConfigurationChanged orientation = " + newConfig.orientation);
        // Recomputes the header's scroll flags when the orientation changes without the fragment
        // being recreated.
        refreshAppBarChildParams(newConfig.orientation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(PARAM_TYPE);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, and the root is returned to the framework. initView must follow
        // inflation because it uses the binding and relies on mType set in onCreate.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.argclib_weather_fragment_temp_rain, null,false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (currentFragment != null) {
            // Passes the visibility change to the visible child, which is not notified on its own
            // when this fragment is hidden or shown.
            currentFragment.onHiddenChanged(hidden);
        }
    }

    protected void onSettingConfirm(WeatherSetting weatherSetting) {
        // An empty or null end date defaults to the ViewModel's yesterdayDate.
        if (TextUtils.isEmpty(weatherSetting.endDate)) {
            weatherSetting.endDate = mViewModel.yesterdayDate;
        }
        // Routes by type: 0 is temperature, 1 is rain, 2 is history. Any other type is ignored.
        switch (weatherSetting.type) {
            case 0:
                mViewModel.setTempSetting(weatherSetting);
                break;
            case 1:
                mViewModel.setRainSetting(weatherSetting);
                break;
            case 2:
                mViewModel.setHistorySetting(weatherSetting);
                break;
        }
    }

    @Override
    public void refByWeatherSetting(WeatherSetting weatherSetting) {

    }

    @Override
    public void resetupLayout() {
        // Null-checked because this can be called before onCreateView has built the binding.
        if (mBinding != null) {
            mBinding.settingLayout.iConstraintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetupLayout(boolean isLatest, boolean isActive) {
        PageWidgetHelper.setState(this, isLatest, isActive);
    }

    @Override
    public boolean isActiveTemp() {
        // The same "temp" test that picks the child fragments and the setting LiveData.
        return "temp".equals(mType);
    }

    @Override
    public boolean isHistory() {
        return false;
    }

    @Override
    public boolean isAdd() {
        // Reports whether the fragment is currently added to an activity.
        return isAdded();
    }

}
