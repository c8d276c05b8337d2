/*
 * Adapts the inherited location handler so that its result goes to an H5 page as JSON. It also
 * lets callers turn off its loading indicator. The constructor makes an indicator whose show step
 * checks iShowAppLoading each time, attaches it to the view model's geo LiveData, and installs its
 * own observer there. On SUCCESS the observer builds the payload from iLocationBean's coordinates
 * and address, then overlays province, city and county names and codes from the reverse-geocode
 * result when that result is present. On ERROR it uses only iLocationBean. Both paths end in
 * onDone, which serializes the payload for the page callback.
 */
package com.solviza.webcompat;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorH5GetLocation;
import com.solviza.argcx.evvilor.sdk.handlers.EvvilorGetLocationHandler;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;
import com.solviza.map.locate.tianmap.result.TianMapGeoResult;

/**
 * Wraps the evvilor location handler so its loading indicator can be switched off and its geo
 * LiveData answer is handled by the observer registered here.
 */
public class GetLocationHandlerCompat extends EvvilorGetLocationHandler {

    /**
     * Read at every showLoadingInternal call, not only at construction, so a later change here or
     * through setupShowAppLoading affects later loading displays.
     */
    public boolean iShowAppLoading;
    public ArgcxLoadingIndicator mArgcxLoadingIndicator;

    public GetLocationHandlerCompat(FragmentActivity activity) {
        // Defaults to showing the app loading indicator.
        this(activity, true);
    }

    /**
     * Serializes iH5GetLocation once into mCallBackJson. When a callback function is registered,
     * that same string is also passed to it; otherwise it is only stored.
     */
    public void onDone() {
        if (mCallBackFunc != null) {
            mCallBackFunc.invoke(mCallBackJson = JSON.toJSONString(iH5GetLocation));
        } else {
            mCallBackJson = JSON.toJSONString(iH5GetLocation);
        }
    }

    public GetLocationHandlerCompat(FragmentActivity activity, boolean showAppLoading) {
        super(activity);
        this.iShowAppLoading = showAppLoading;
        // Only the internal show step is overridden, so when iShowAppLoading is false showing does
        // nothing and the rest of the indicator behaves as its base class does.
        mArgcxLoadingIndicator = new ArgcxLoadingIndicator(activity) {
            @Override
            public void showLoadingInternal() {
                if (iShowAppLoading) {
                    super.showLoadingInternal();
                }
            }
        };
        // Removes every observer owned by this activity on the geo LiveData before the one below
        // is added, so no earlier observer with this owner also handles the result.
        mVm.mGeoLiveData.removeObservers(activity);
        mArgcxLoadingIndicator.addSource(mVm.mGeoLiveData);
        mVm.mGeoLiveData.observe(activity, new Observer<Resource<TianMapGeoResult>>() {
            @Override
            public void onChanged(Resource<TianMapGeoResult> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        // If iLocationBean is null, iH5GetLocation keeps its previous value.
                        // Coordinates become strings by concatenation, so a latitude of 30.5 is
                        // sent as "30.5".
                        if (iLocationBean != null) {
                            iH5GetLocation = new EvvilorH5GetLocation("" + iLocationBean.getLatitude(), "" + iLocationBean.getLongitude(), iLocationBean.getAddress(), iLocationBean.getCity(), iLocationBean.getDistrict(), iLocationBean.getProvince());
                        }
                        TianMapGeoResult data = resource.data;
                        // With no geocode data, or no address component below, the page receives
                        // only the fields taken from iLocationBean.
                        if (data == null) {
                            onDone();
                            LogUtils.iTag(TAG, "定位成功[" + TAG + "]" + "回调给Html参数[" + mCallBackJson + "]");
                            return;
                        }
                        TianMapGeoResult.AddressBean addressComponent = data.getAddressComponent();
                        if (addressComponent == null) {
                            onDone();
                            LogUtils.iTag(TAG, "定位成功[" + TAG + "]" + "回调给Html参数[" + mCallBackJson + "]");
                            return;
                        }
                        String city = addressComponent.getCity();
                        String cityCode = addressComponent.getCity_code();
                        String provinceName = addressComponent.getProvince();
                        String provinceCode = addressComponent.getProvince_code();
                        String countyName = addressComponent.getCounty();
                        String countyCode = addressComponent.getCounty_code();
                        // The geocode's names and codes replace the province, city and county
                        // taken from iLocationBean.
                        iH5GetLocation.provinceName = provinceName;
                        iH5GetLocation.provinceCode = provinceCode;
                        iH5GetLocation.countyName = countyName;
                        iH5GetLocation.countyCode = countyCode;
                        iH5GetLocation.cityName = city;
                        iH5GetLocation.cityCode = cityCode;
                        onDone();
                        LogUtils.iTag(TAG, "定位成功[" + TAG + "]" + "回调给Html参数[" + mCallBackJson + "]" + JSON.toJSONString(iH5GetLocation));
                        break;
                    case ERROR:
                        if (iLocationBean != null) {
                            iH5GetLocation = new EvvilorH5GetLocation("" + iLocationBean.getLatitude(), "" + iLocationBean.getLongitude(), iLocationBean.getAddress(), iLocationBean.getCity(), iLocationBean.getDistrict(), iLocationBean.getProvince());
                        }
                        // The callback still fires on ERROR, carrying only iLocationBean data,
                        // before the message is shown.
                        onDone();
                        LogUtils.iTag(TAG, "定位成功[" + TAG + "]" + "回调给Html参数[" + mCallBackJson + "]");
                        EvvilorTools.showShort(resource.message);
                        break;
                    // Any other status sends no callback.
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Returns this for chaining, as in new
     * GetLocationHandlerCompat(activity).setupShowAppLoading(false).
     */
    public GetLocationHandlerCompat setupShowAppLoading(boolean showAppLoading) {
        this.iShowAppLoading = showAppLoading;
        return this;
    }
}
