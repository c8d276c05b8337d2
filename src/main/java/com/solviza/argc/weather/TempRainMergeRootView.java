/*
 * Page view that holds a header time selector plus temperature and rain graph child views, all
 * bound to one TempRainViewModel. The host must call initByActivity or initByFragment first. Each
 * of these obtains the view model, initialises the child views, binds the model and, whenever the
 * weather setting changes, copies it into both a temperature and a rain setting. After that,
 * setTempRainIntent or fetchByLatLog passes a location to the view model and triggers a fetch. The
 * IPageWidget methods are forwarded to PageWidgetHelper.
 */
package com.solviza.argc.weather;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.databinding.TempRainViewMerge;
import com.solviza.argc.weather.temperature.TempRainIntent;
import com.solviza.argc.weather.temperature.TempRainViewModel;
import com.solviza.argc.weather.view.IPageWidget;
import com.solviza.argc.weather.view.PageWidgetHelper;

public class TempRainMergeRootView extends BasePageView<TempRainViewMerge> implements IPageWidget {
    /**
     * Stays null until initByActivity or initByFragment runs. Every method that touches it depends
     * on that order.
     */
    protected TempRainViewModel mViewModel;
    /**
     * Starts as the default intent, so it is non-null before any setTempRainIntent call.
     */
    protected TempRainIntent mIntent = TempRainIntent.defaultIntent();
    /**
     * Created in init. Only the initByFragment path passes it to the two graph views.
     */
    public Dialog mLoadingDialog;

    public TempRainMergeRootView(@NonNull Context context) {
        super(context);
    }

    public TempRainMergeRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TempRainMergeRootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.argclib_weather_fragment_temp_rain_merge_layout;
    }

    @Override public void onCreate() {
        super.onCreate();
    }

    /**
     * With from true, it stores the intent and always fetches. With from false, the intent is
     * ignored and a fetch runs only when neither graph holds data yet. For example, if temperature
     * data exists but rain data is null, nothing is fetched.
     */
    public void fetchByLatLog(TempRainIntent intent, boolean from) {
        if (from) {
            setTempRainIntent(intent);
        } else {
            Resource listTemp = mViewModel.tempGraphData.getValue();
            Resource listRain = mViewModel.rainGraphData.getValue();
            if (listTemp.data == null && listRain.data == null) {
                mViewModel.fetch();
            }
        }
    }

    @Override
    public void init() {
        super.init();
        mLoadingDialog = DialogCreator.createLoadingDialog(getActivity());
    }

    public void setTempRainIntent(@NonNull TempRainIntent intent) {
        mIntent = intent;
        if (mIntent != null) {
            mViewModel.latLng = mIntent.getLatLng();
        }
        mViewModel.fetch();
    }

    @Override public TempRainMergeRootView initByActivity() {
        final Context context = getContext();
        // The view model is scoped to the context's store owner, so every caller in it with the
        // same owner receives the same instance.
        if (context instanceof ViewModelStoreOwner && context instanceof LifecycleOwner) {
            mViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(TempRainViewModel.class);
            mBinding.iHeaderTimeSelcLayout.initByActivity();
            mBinding.iArgcxRainGraphView.initByActivity();
            mBinding.iArgcxTempGraphView.initByActivity();
        } else {
            // Thrown before any setup, so with an unsuitable context the view model stays null.
            throw new IllegalStateException(
                TempRainMergeRootView.this.getClass().getCanonicalName()
                    + " must use in ViewModelStoreOwner Activity or Fragment");
        }
        // Both init paths set temp type 1 and bind the model only after the view model exists.
        mViewModel.setTempType(1);
        mBinding.setViewModel(mViewModel);
        mBinding.iHeaderTimeSelcLayout.resetupLayout(false, true);
        // The same mDef object is changed in order: type 0 goes to setTempSetting, then type 1
        // goes to setRainSetting. Afterwards mDef is left with type 1.
        mViewModel.mWeatherSettingLiveData.observe(getActivity(), def -> {
            mViewModel.mDef = def;
            mViewModel.mDef.type = 0;
            mViewModel.setTempSetting(mViewModel.mDef);
            mViewModel.mDef.type = 1;
            mViewModel.setRainSetting(mViewModel.mDef);
        });

        return this;
    }

    @Override
    public TempRainMergeRootView initByFragment(Fragment fragment) {
        super.initByFragment(fragment);

        // This path scopes the view model to the fragment rather than the context, and it hands
        // the loading dialog to the graphs before initialising them.
        mViewModel = new ViewModelProvider(fragment).get(TempRainViewModel.class);
        mBinding.iHeaderTimeSelcLayout.initByFragment(fragment);

        mBinding.iArgcxRainGraphView.setupLoading(mLoadingDialog);
        mBinding.iArgcxTempGraphView.setupLoading(mLoadingDialog);
        mBinding.iArgcxRainGraphView.initByFragment(fragment);
        mBinding.iArgcxTempGraphView.initByFragment(fragment);
        mBinding.iHeaderTimeSelcLayout.resetupLayout(false, true);

        mViewModel.setTempType(1);
        mBinding.setViewModel(mViewModel);
        // Observes both graph LiveData values for the fragment's lifecycle without handling the
        // values they emit.
        mViewModel.tempGraphData.observe(fragment, listResource -> {
        });
        mViewModel.rainGraphData.observe(fragment, listResource -> {
        });
        mViewModel.mWeatherSettingLiveData.observe(fragment, def -> {
            mViewModel.mDef = def;
            mViewModel.mDef.type = 0;
            mViewModel.setTempSetting(mViewModel.mDef);
            mViewModel.mDef.type = 1;
            mViewModel.setRainSetting(mViewModel.mDef);
        });
        return this;
    }


    /**
     * Each IPageWidget method from here on has no logic of its own. It passes this view and its
     * arguments to the corresponding PageWidgetHelper call, even where the helper's name differs
     * from the method's, such as isAdd calling isAnimating.
     */
    @Override
    public void resetupLayout(boolean isPageScroll, boolean shouldFresh) {
        PageWidgetHelper.setState(this, isPageScroll, shouldFresh);
    }

    @Override
    public void resetupLayout() {
        PageWidgetHelper.reset(this);
    }

    @Override
    public boolean isHistory() {
        return PageWidgetHelper.isShowing(this);
    }

    @Override
    public boolean isAdd() {
        return PageWidgetHelper.isAnimating(this);
    }

    @Override
    public boolean isActiveTemp() {
        return PageWidgetHelper.isOpen(this);
    }

    @Override
    public void refByWeatherSetting(WeatherSetting weatherSetting) {
        PageWidgetHelper.applySetting(this, weatherSetting);
    }
}
