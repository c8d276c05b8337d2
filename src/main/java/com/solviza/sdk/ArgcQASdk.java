/*
 * Opens the farming Q&A web page for the current user. entry() copies the user and the last known
 * location into an ArgcQABody. launch() then asks HnCommVM for a token and a geocoded address for
 * those coordinates, and its observer fills the body's region fields. goArgcQa() then opens
 * IotWebFragmentExt with the URL and the body in a Bundle. Every failure path shows the same
 * toast, and several also send a message through ReportTools.
 */
package com.solviza.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.URLUtil;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.User;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.map.locate.tianmap.result.TianMapGeoResult;
import com.solviza.report.ReportTools;
import com.solviza.sdk.activity.ArgcQABody;
import com.solviza.sdk.activity.IotWebFragmentExt;
import com.solviza.vm.hn.HnCommVM;

public class ArgcQASdk implements Sdk {

    /**
     * 正式baseUrl
     */
    public static final String RELEASE_BASE_URL = "https://ai.agri.example/ai-question/";
    /**
     * 测试环境
     */
    public static final String BASE_URL = "https://uat-ai.agri.example/ai-question/";

    private static String getAgrcQABaseUrl() {
        String wmsBaseUrl;

        wmsBaseUrl = BaseConfig.isReleasePro() ? RELEASE_BASE_URL : BASE_URL;
        return wmsBaseUrl;

    }

    public static void entry() {
        entry(false);
    }

    /**
     * Appended directly to the base URL, which already ends in a slash.
     */
    public static final String TO_MY_TAB = "questionRep";


    public static void entry(boolean isToMy) {
        User user = UserManager.getInstance().getUser();
        AMapLocation location = AppManager.getInstance().getLocation();
        // Both the user and the location are required. When either is missing a toast is shown and
        // nothing launches; the location message wins when both are null.
        if (user != null && location != null) {
            ArgcQABody h5Body = new ArgcQABody();
            h5Body.userId = UserManager.getInstance().getUserId();
            h5Body.userName = user.getName();
            String avatar = user.getAvatar();
            // A missing avatar gives an empty head image. Absolute http(s) avatars are used as is.
            // Anything else is treated as a relative path and prefixed with the OSS base.
            if (TextUtils.isEmpty(avatar)) {
                h5Body.userHeadImg = "";
            } else if (URLUtil.isNetworkUrl(avatar)) {
                h5Body.userHeadImg = avatar;
            } else {
                h5Body.userHeadImg = GlideUtil.getOssPath(Utils.getApp()) + avatar;
            }
            // Coordinates are stored as strings, and launch parses them back with
            // Double.parseDouble, so they must stay plain decimal text.
            h5Body.latitude = location.getLatitude() + "";
            h5Body.longitude = location.getLongitude() + "";
            h5Body.location = location.getAddress();
            // These region values are provisional: launch overwrites province and county with the
            // geocode result and fills the code fields.
            h5Body.province = location.getProvince();
            h5Body.cityCode = location.getCityCode();
            h5Body.city = location.getCity();
            h5Body.county = location.getDistrict();

            launch(h5Body, isToMy);
        } else {
            if (location == null) {
                ToastUtils.showShort("位置获取失败,请稍后重试!!!");
            } else {
                ToastUtils.showShort("参数获取失败,请稍后重试!!!");
            }
        }
    }

    public static void launch(final ArgcQABody body, final boolean isToMy) {
        Activity mTopActivity = LeakHelper.getTopActivity();
        // Without a live top activity this returns silently, with no toast or report.
        if (!ActivityUtils.isActivityAlive(mTopActivity)) {
            return;
        }
        HnCommVM hnCommVM = new HnCommVM();
        // The loading indicator watches the same LiveData as the observer below, so it follows the
        // fetch started at the end of the try block.
        new ArgcxLoadingIndicator(mTopActivity).addSource(hnCommVM.mZipArgcQaLiveData);
        try {
            // A non-numeric latitude or longitude throws here, and the outer catch turns that into
            // a toast and a report before any fetch starts.
            LatLng latlng = new LatLng(Double.parseDouble(body.latitude), Double.parseDouble(body.longitude));
            // Registered without a lifecycle owner, so it still receives the result if the top
            // activity goes away; goArgcQa checks the activity again for that reason.
            hnCommVM.mZipArgcQaLiveData.observeForever(new Observer<Resource<Pair<String, TianMapGeoResult>>>() {
                @Override
                public void onChanged(Resource<Pair<String, TianMapGeoResult>> resource) {
                    switch (resource.status) {
                        case SUCCESS:
                            if (resource.data != null) {
                                String tk = resource.data.first;
                                TianMapGeoResult tianMapGeoResult = resource.data.second;
                                // The token arrives as a string. The literal "null", in any case,
                                // marks a missing token and is reported together with the value.
                                if ("null".equalsIgnoreCase(tk)) {
                                    ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                                    ReportTools.reportMessage("[农事咨询]token异常[" + tk + "]");
                                    return;
                                }
                                if (null == tianMapGeoResult) {
                                    ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                                    return;
                                }
                                final TianMapGeoResult.AddressBean addressBean = tianMapGeoResult.getAddressComponent();
                                if (null == addressBean) {
                                    ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                                    return;
                                }
                                String city = addressBean.getCity();
                                String cityCode = addressBean.getCity_code();
                                String province = addressBean.getProvince();
                                String proCode = addressBean.getProvince_code();
                                String county = addressBean.getCounty();
                                String countyCode = addressBean.getCounty_code();
                                // Geocoded values replace those copied from the location in entry;
                                // region and regionCode carry the city.
                                body.token = tk;
                                body.province = province;
                                body.provinceCode = proCode;
                                body.county = county;
                                body.countyCode = countyCode;
                                body.region = city;
                                body.regionCode = cityCode;

                                try {
                                    // check() may throw. Any exception, including one from
                                    // goArgcQa, ends in the same toast and a report with its
                                    // message.
                                    body.check();
                                    goArgcQa(mTopActivity, body, isToMy);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                                    ReportTools.reportMessage("[农事咨询]异常信息[" + e.getMessage() + "]");
                                }
                                return;
                            }
                            // Reached only when a SUCCESS result carries null data.
                            ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                            break;
                        case ERROR:
                            ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                            break;
                        // Any other status is left to the loading indicator.
                        default:
                            break;
                    }
                }
            });

            hnCommVM.fetchZipArgcQaByZip(latlng);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("参数获取失败,请稍后重试!!!");
            ReportTools.reportMessage("[农事咨询][经纬度]异常信息[" + e.getMessage() + "]");
        }
    }

    public static void goArgcQa(Activity mTopActivity, final ArgcQABody body, final boolean isToMy) {
        // The activity captured in launch may have died while the fetch ran, so it is checked
        // again before navigation.
        if (!ActivityUtils.isActivityAlive(mTopActivity)) {
            ReportTools.reportMessage("[农事咨询][不可达异常]topActivity 不可用");
            return;
        }


        Bundle bundle = new Bundle();
        String url = getAgrcQABaseUrl();
        // Example: with isToMy true, the URL is the chosen base followed by "questionRep";
        // otherwise it is the base alone.
        bundle.putString("url", isToMy ? url + TO_MY_TAB : url);
        bundle.putSerializable("bean", body);
        // The fragment receives the page address under "url" and the Serializable body under
        // "bean".
        Iot.INSTANCE.goFragment(mTopActivity, IotWebFragmentExt.class, bundle);
        ReportTools.reportMessage("[农事咨询][跳转成功]");
    }
}
