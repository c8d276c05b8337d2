/*
 * A compact temperature and rain summary that inflates its own data-binding layout and shows two
 * values loaded through TempRainViewModel. One of the three init methods must run before
 * getTempRainInfo, because each one sets the date range, picks the ViewModel scope (activity or
 * fragment) and starts watching this view's own visibility. While the view is visible it observes
 * the model's tempInfo and rainInfo. When hidden it detaches, and on re-observe LiveData delivers
 * the latest value. Clicks pass the last queried location to the WeatherIntent with an action
 * code.
 */
package com.solviza.argc.weather.temperature;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.argc.weather.databinding.TempRainSimpleView;

import java.util.Calendar;

public class TempRainView extends FrameLayout {

    protected TempRainSimpleView mBinding;

    protected static final String PATTERN = "yyyy-MM-dd";
    protected String startTime, endTime;
    protected TempRainViewModel mViewModel;
    protected LatLng latLng;
    protected WeatherIntent mIntent;

    public TempRainView(@NonNull Context context) {
        super(context);
        init();
    }

    public TempRainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TempRainView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.argclib_weather_view_temp_rain, this, true);
        // Seeds the live data with the starting visibility, so the first observe in an init method
        // receives a value straight away.
        visibleLiveData.setValue(getVisibility());
    }

    private final MutableLiveData<Integer> visibleLiveData = new MutableLiveData<>();
    /**
     * Kept as fields so removeObserver gets the same instances that were passed to observe. A
     * fresh method reference would not match.
     */
    private final Observer<Resource<Double>> tempObserver = this::onLoadTempInfo;
    private final Observer<Resource<Double>> rainObserver = this::onLoadRainInfo;

    /**
     * Only this view's own setVisibility calls are tracked; visibility changes on ancestors never
     * reach visibleLiveData.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        visibleLiveData.setValue(visibility);
    }

    /**
     * Re-observing with the same owner while already attached is ignored by LiveData, so a
     * repeated VISIBLE is harmless. Changes arriving before an init method sets mViewModel are
     * dropped.
     */
    private void onVisibilityChanged(LifecycleOwner owner, Integer integer) {
        if (mViewModel != null && integer != null) {
            if (integer == View.VISIBLE) {
                mViewModel.tempInfo.observe(owner, tempObserver);
                mViewModel.rainInfo.observe(owner, rainObserver);
            } else {
                mViewModel.tempInfo.removeObserver(tempObserver);
                mViewModel.rainInfo.removeObserver(rainObserver);
            }
        }
    }

    public void setWeatherIntent(WeatherIntent mIntent) {
        this.mIntent = mIntent;
    }

    /**
     * Only SUCCESS and ERROR are handled. Any other status leaves the shown value unchanged, and
     * an error only shows a short toast.
     */
    protected void onLoadTempInfo(Resource<Double> resource) {
        switch (resource.status) {
            case SUCCESS: {
                mBinding.setTempValue(resource.data);
            }
            break;
            case ERROR: {
                ToastUtils.showShort(resource.message);
            }
            break;
        }
    }

    protected void onLoadRainInfo(Resource<Double> resource) {
        switch (resource.status) {
            case SUCCESS: {
                mBinding.setRainValue(resource.data);
            }
            break;
            case ERROR: {
                ToastUtils.showShort(resource.message);
            }
            break;
        }
    }

    /**
     * endTime is yesterday and startTime is the first day of yesterday's year, both taken from the
     * same calendar. So on the first day of a year the range covers the whole previous year.
     */
    protected void initDateTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        endTime = TimeUtils.date2String(calendar.getTime(), PATTERN);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startTime = TimeUtils.date2String(calendar.getTime(), PATTERN);
    }

    public void initFromWeather(FragmentActivity activity) {
        initDateTime();
        mBinding.viewLeft.setOnClickListener(this::onClick);
        mBinding.viewRight.setOnClickListener(this::onClick);
        // Activity scope, so in the same activity this shares its model and requests with
        // TempRainRootView. Both side areas are clickable.
        mViewModel = new ViewModelProvider(activity).get(TempRainViewModel.class);
        visibleLiveData.observe(activity, integer -> onVisibilityChanged(activity, integer));
    }


    /**
     * Fragment scope gives this view its own model instance; no click listeners are attached here.
     */
    public void initFromHome(Fragment fragment) {
        mBinding.setFromHome(true);
        initDateTime();
        mViewModel = new ViewModelProvider(fragment).get(TempRainViewModel.class);
        visibleLiveData.observe(fragment, integer -> onVisibilityChanged(fragment, integer));
    }



    /**
     * Shows the second layout; clicking it gives action 1 because its id is not view_right.
     */
    public void initFromLand(Fragment fragment) {
        mBinding.clLayoutOne.setVisibility(GONE);
        mBinding.clLayoutTwo.setVisibility(VISIBLE);
        initDateTime();
        mViewModel = new ViewModelProvider(fragment).get(TempRainViewModel.class);
        visibleLiveData.observe(fragment, integer -> onVisibilityChanged(fragment, integer));
        mBinding.clLayoutTwo.setOnClickListener(this::onClick);
    }

    /**
     * Needs an init method first for mViewModel and the dates. Storing latLng here is what enables
     * onClick, and results arrive only through the observers while the view is visible.
     */
    public void getTempRainInfo(LatLng latLng) {
        this.latLng = latLng;
        mViewModel.getTempInfo(latLng, startTime, endTime, TempRainViewModel.getTempBiologicalZeroDefault());
        mViewModel.getRainInfo(latLng, startTime, endTime);
    }

    public void showLayoutOne() {
        mBinding.clLayoutOne.setVisibility(VISIBLE);
        mBinding.clLayoutTwo.setVisibility(GONE);
    }

    public void showLayoutTwo() {
        mBinding.clLayoutTwo.setVisibility(VISIBLE);
        mBinding.clLayoutOne.setVisibility(GONE);
    }

    protected void onClick(View v) {
        // Does nothing until getTempRainInfo has stored a location, or when no intent is set.
        // view_right sends action 2; every other clicked view sends 1.
        if (latLng != null) {
            Bundle bundle = new Bundle();
            bundle.putDouble("lat", latLng.latitude);
            bundle.putDouble("lng", latLng.longitude);
            int action = 1;
            if (v.getId() == R.id.view_right) {
                action = 2;
            }
            if (mIntent != null) {
                mIntent.callPageClick(action, bundle);
            }
        }
    }
}
