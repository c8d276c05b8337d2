/*
 * Home-screen weather header that gets its data from an activity-scoped HomeWeatherViewModel and
 * shows it through data binding. onFinishInflate has to run first: it wires clicks, gets the view
 * model, subscribes to four LiveData streams and starts a location request. Location statuses
 * drive the location label and can open a permission dialog, while weather, alert and
 * farming-index results update the bound layout. Each outcome is also sent to an optional
 * HomeWeatherViewListener as a code plus JSON or a message, and taps are sent as one of the
 * position constants.
 */
package com.solviza.argc.weather.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.WeatherComponent;
import com.solviza.argc.weather.WeatherConfig;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.argc.weather.bean.FarmingExponent;
import com.solviza.argc.weather.bean.HomeWeatherNew;
import com.solviza.argc.weather.bean.Weather;
import com.solviza.argc.weather.bean.WeatherAlert;
import com.solviza.dialog.LocatePermissionDialog;
import com.solviza.argc.weather.event.HomeWeatherViewListener;
import com.solviza.argc.weather.vm.HomeWeatherViewModel;

import java.util.List;
import java.util.Locale;

public class HomeWeatherView extends BasePageView<com.solviza.argc.weather.databinding.HomeWeatherView> {

    /**
     * Codes passed to onViewClick to say which element was tapped; only WEATHER_ALERT_POSITION
     * carries data (the alert list as JSON), the others pass null.
     */
    public static final int LOCATION_POSITION = 0;
    public static final int WEATHER_ALERT_POSITION = 1;
    public static final int WEATHER_DETAIL_POSITION = 2;
    public static final int NOTIFICATION_POSITION = 3;

    protected static final String TAG = "zgy";
    /**
     * Request code for the settings screen opened from alertGpsDisabled; onActivityResult retries
     * location only when this code comes back.
     */
    protected static final int REQUEST_LOCATION_PERMISSION = 1;

    /**
     * Obtained from the host activity in onFinishInflate, so it is the same instance other views
     * of that activity get, and it is null until inflation finishes.
     */
    protected HomeWeatherViewModel mViewModel;
    /**
     * Optional; every callback checks it for null, so events that arrive before setListener are
     * dropped.
     */
    protected HomeWeatherViewListener mListener;

    public HomeWeatherView(@NonNull Context context) {
        super(context);
    }

    public HomeWeatherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeWeatherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Offers the location-source settings screen. It can be dismissed only when the location
     * trigger already holds a value, and the negative button finishes the host if the context is
     * an Activity. The settings screen is opened for a result with REQUEST_LOCATION_PERMISSION so
     * that onActivityResult can retry.
     */
    protected void alertGpsDisabled() {
        Context context = getContext();
        LocatePermissionDialog dialog = new LocatePermissionDialog(context);
        dialog.setCancelable(mViewModel.getLocationTrigger().getValue() != null);
        dialog.setOnClickListener((dialog1, which) -> {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                try {
                    // Falls back to the general settings screen when nothing handles the
                    // location-source intent; if the check throws, the location-source intent is
                    // kept.
                    if (!IntentUtils.isIntentAvailable(intent)) {
                        intent = new Intent(Settings.ACTION_SETTINGS);
                    }
                } catch (Exception ignored) {
                }
                getActivity().startActivityForResult(intent, REQUEST_LOCATION_PERMISSION);
            }
        });
        dialog.show();
    }
    
    /**
     * Reads whatever locateResult holds right now without starting a new request.
     */
    public LocateResult getCurrentLocation() {
        return mViewModel.locateResult.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.argclib_weather_home_weather_view;
    }

    /**
     * Keeps only the indices whose first element result has suitable equal to 1, maps each type
     * code to a name through farmingExponentMap, and joins the names with a separator behind a
     * leading label. For example, two suitable codes that map to A and B give label + "A、B".
     * Statuses other than SUCCESS leave the text untouched.
     */
    protected void on48HourFarmingExponentResult(Resource<List<FarmingExponent>> resource) {
        if (resource.status == Status.SUCCESS) {
            List<String> objects = Stream.ofNullable(resource.data)
                    .filter(input -> Stream.ofNullable(input.getElementResultList())
                            .findFirst()
                            .filter(data -> data.getSuitable() == 1)
                            .isPresent()
                    )
                    .map(input -> FarmingExponent.farmingExponentMap.get(input.getExponentTypeCode()))
                    .toList();

            StringBuilder stringBuilder = new StringBuilder();
            // The text is set only when the last element is reached, so an empty list leaves the
            // old text in place.
            Stream.ofNullable(objects).forEachIndexed((index, value) -> {
                if (index == objects.size() - 1) {
                    stringBuilder.append(value);
                    stringBuilder.insert(0, "【宜】");
                    mBinding.tvFarmingExponent.setText(stringBuilder.toString());
                } else {
                    stringBuilder.append(value);
                    stringBuilder.append("、");
                }
            });

            // Visibility follows the builder length: with no suitable index nothing is appended,
            // and the view is hidden.
            mBinding.tvFarmingExponent.setVisibility(stringBuilder.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Handles clicks for every view bound to the shared click listener. The location label also
     * starts a new location request before notifying the listener, and the alert label sends the
     * current alert list as JSON, or null when no resource has been posted yet.
     */
    protected void onClick(View view) {
        int id = view.getId();
        if (R.id.tv_location == id) {
            mViewModel.requestMyLocation();
            if (mListener != null) {
                mListener.onViewClick(LOCATION_POSITION, null);
            }
        } else if (R.id.tv_weather_alert == id) {
            Resource<List<WeatherAlert>> resource = mViewModel.getWeatherAlertResult().getValue();
            if (mListener != null) {
                mListener.onViewClick(WEATHER_ALERT_POSITION, resource != null ? JSON.toJSONString(resource.data) : null);
            }
        } else if (R.id.iv_weather_detail == id) {
            if (mListener != null) {
                mListener.onViewClick(WEATHER_DETAIL_POSITION, null);
            }
        } else if (R.id.iv_notification_list == id || R.id.tv_unread_notification_num == id) {
            if (mListener != null) {
                mListener.onViewClick(NOTIFICATION_POSITION, null);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBinding.setOnClickListener(this::onClick);

        // Observers use the activity as lifecycle owner, so they stay subscribed for the
        // activity's lifetime rather than this view's.
        mViewModel = new ViewModelProvider(getActivity()).get(HomeWeatherViewModel.class);
        mBinding.tvDate.setText(mViewModel.getLocateData());
        mViewModel.locateResult.observe(getActivity(), this::onLocateResult);
        mViewModel.getTodayWeatherResult().observe(getActivity(), this::onTodayWeatherResult);
        mViewModel.getWeatherAlertResult().observe(getActivity(), this::onWeatherAlertListResult);
        mViewModel.getFarmingExponentLiveData().observe(getActivity(), this::on48HourFarmingExponentResult);

        // Location is requested only after the observers are registered, so the first status
        // reaches onLocateResult.
        refreshData();
        WeatherConfig config = WeatherComponent.getInstance().getConfig();
        // With no config, the layout's default gravity and notification visibility stay as they
        // are.
        if (config != null && config.homeAddressOnTheRight == true) {
            mBinding.llAddress.setGravity(Gravity.RIGHT);
        }
        if (config != null && config.homeNotificationVisibility == false) {
            mBinding.ivNotificationList.setVisibility(View.GONE);
        }
    }

    /**
     * Status 12 opens the permission dialog, 1 and 4 set the in-progress and failure text, and 5
     * with an AMapLocation payload updates the label and reports LOCATION_SUCCESS with the
     * location as JSON. Any other status changes nothing on screen, and a 5 whose payload is not
     * an AMapLocation reports nothing at all.
     */
    protected void onLocateResult(LocateResult result) {
        Log.d(TAG, "onLocateResult: status is " + result.status);
        switch (result.status) {
            case 12:
                Log.d(TAG, "onLocateResult: STATUS_NO_PERMISSION");
                showAlertDialogByNoPermission();
                break;
            case 1:
                mBinding.tvLocation.setText(R.string.start_positioning);
                break;
            case 4:
                mBinding.tvLocation.setText(R.string.failed_positioning);
                break;
            case 5:
                Object obj = result.obj;
                if (obj instanceof AMapLocation) {
                    AMapLocation location = (AMapLocation) obj;
                    onLocateSuccess(location);
                    if (mListener != null) {
                        mListener.onDataLoad(HomeWeatherViewListener.LOCATION_SUCCESS, JSON.toJSONString(location), "");
                    }
                }
                break;
            default:
                break;
        }
        // Every status other than 5 reports LOCATION_ERROR, including the in-progress status 1,
        // with the status in the message.
        if (result.status != 5 && mListener != null) {
            mListener.onDataLoad(HomeWeatherViewListener.LOCATION_ERROR, "", "locate stat is " + result.status);
        }
    }

    /**
     * Stores the fix in the view model and shows district then street separated by two spaces, for
     * example district X and street Y give "X  Y".
     */
    protected void onLocateSuccess(AMapLocation location) {
        mViewModel.setCurrentLocation(location);
        String city = location.getDistrict();
        String address = location.getStreet();
        mBinding.tvLocation.setText(String.format(Locale.getDefault(), "%s  %s", city, address));
    }

    /**
     * On success the HomeWeatherNew is converted to a Weather, bound to the layout and reported as
     * JSON; statuses other than ERROR and SUCCESS are ignored.
     */
    protected void onTodayWeatherResult(Resource<HomeWeatherNew> resource) {
        switch (resource.status) {
            case ERROR:
                // Errors are both toasted and reported as HOME_WEATHER_ERROR. A success with null
                // data also reports HOME_WEATHER_ERROR.
                ToastUtils.showShort(resource.message);
                if (mListener != null) {
                    mListener.onDataLoad(HomeWeatherViewListener.HOME_WEATHER_ERROR, "", resource.message);
                }
                break;
            case SUCCESS:
                if (resource.data != null) {
                    Weather weather = resource.data.toWeather();
                    mBinding.setWeather(weather);
                    if (mListener != null) {
                        mListener.onDataLoad(HomeWeatherViewListener.HOME_WEATHER_SUCCESS, JSON.toJSONString(weather), "");
                    }
                } else if (mListener != null) {
                    mListener.onDataLoad(HomeWeatherViewListener.HOME_WEATHER_ERROR, "", "data is null");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the first alert is bound to the layout, but the whole list is reported as JSON.
     */
    protected void onWeatherAlertListResult(Resource<List<WeatherAlert>> resource) {
        switch (resource.status) {
            case ERROR:
                ToastUtils.showShort(resource.message);
                if (mListener != null) {
                    // Alert failures and empty alert lists both report WEATHER_ALERT_ERROR with
                    // null data.
                    mListener.onDataLoad(HomeWeatherViewListener.WEATHER_ALERT_ERROR, null, resource.message);
                }
                break;
            case SUCCESS:
                if (resource.data != null && !resource.data.isEmpty()) {
                    List<WeatherAlert> alerts = resource.data;
                    WeatherAlert firstAlert = alerts.get(0);
                    mBinding.setWeatherAlert(firstAlert);
                    if (mListener != null) {
                        mListener.onDataLoad(HomeWeatherViewListener.WEATHER_ALERT_SUCCESS, JSON.toJSONString(alerts), "");
                    }
                } else if (mListener != null) {
                    mListener.onDataLoad(HomeWeatherViewListener.WEATHER_ALERT_ERROR, null, "data is null");
                }
                break;
            default:
                break;
        }
    }

    /**
     * resultCode is not examined, so returning from the settings screen with this request code
     * always retries location.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            mViewModel.requestMyLocation();
        }
    }

    // 当定位权限未打开时收到回调
    protected void showAlertDialogByNoPermission() {
        // Uses the same cancel and finish rules as alertGpsDisabled, but the positive button opens
        // this app's details settings page with plain startActivity, so no result comes back to
        // onActivityResult.
        Log.d(TAG, "showAlertDialogByNoPermission: ");
        LocatePermissionDialog dialog = new LocatePermissionDialog(getContext());
        dialog.setCancelable(mViewModel.getLocationTrigger().getValue() != null);
        dialog.setOnClickListener((dialog1, which) -> {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                getContext().startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(getContext().getPackageName()));
            }
        });
        dialog.show();
    }

    /**
     * Results come back only through the locateResult observer registered in onFinishInflate.
     */
    public void refreshData() {
        mViewModel.requestMyLocation();
    }

    public void setListener(HomeWeatherViewListener listener) {
        mListener = listener;
    }

    public void setUnReadNum(int unReadNum) {
        mBinding.setUnReadNum(unReadNum);
    }
}
