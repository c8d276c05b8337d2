/*
 * Builds weather-related remote requests, each method returning LiveData from a BaseRemoteResource
 * or BaseRemoteResource2 adapter. The plain adapters pass the response through. The
 * BaseRemoteResource2 ones turn the raw response type into the exposed type in transform, and for
 * rainfall, temperature and 15-day weather they also supply a cache key and interval. Coordinates
 * go under the keys lat and lon, and getPrecip and getRealtimeWeather replace the caller's
 * coordinates with the home farm's when one is set.
 */
package com.solviza.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.Debug;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.bean.PrecipNowCastingModel;
import com.solviza.argc.weather.temperature.TempRainViewModel;
import com.solviza.bean.FarmingExponent;
import com.solviza.bean.TempRainInfo;
import com.solviza.bean.WeatherAlert;
import com.solviza.bean.WeatherData;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.repository.base.BaseRemoteResource2;
import com.solviza.repository.base.CacheHelper;
import com.solviza.service.RemoteService;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeatherRepository {
    String TAG = "WeatherRepository";
    /**
     * The host is read from the app config when the repository is constructed, and this one
     * service instance is shared by every request below.
     */
    private final RemoteService mRemoteService = ApiCenter.getInstance()
            .getService(RemoteService.class, AppConfigHolder.getInstance().getConfig().znHost);

    /**
     * 获取累计降雨量
     */
    public LiveData<Resource<Double>> getAccRain(
            String startTime,
            String endTime,
            double lat, double lng
    ) {
        // The server returns a list, but only the first entry's value is exposed as the
        // accumulated rainfall.
        return new BaseRemoteResource2<Double, List<TempRainInfo>>() {
            @androidx.annotation.NonNull
            @Override
            protected LiveData<ApiResponse<List<TempRainInfo>>> createCall() {
                // Capacity 4 matches the four fields; longitude is sent under the key lon, not
                // lng.
                Map<String, Object> map = new HashMap<>(4);
                map.put("lat", lat);
                map.put("lon", lng);
                map.put("startTime", startTime);
                map.put("endTime", endTime);
                return mRemoteService.listRainInfo(map);
            }

            @Override
            protected Double transform(List<TempRainInfo> data) {
                // A null or empty list yields 0 rather than null; for example a list whose first
                // entry has value 35.2 gives 35.2, and any later entries are ignored.
                return ObjectUtils.isEmpty(data) ? 0d : data.get(0).value;
            }

            @Override
            protected int fetchFromCacheInterval() {
                // 60 * 60 * 24 = 86400, one day in the same seconds unit that the two-hour weather
                // cache below uses.
                return 60 * 60 * 24;
            }

            @androidx.annotation.Nullable
            @Override
            protected String fetchFromCacheKey() {
                // The key combines the endpoint name, both times and the coordinates, so a
                // different range or position gets its own cached entry.
                return CacheHelper.keyByLatLng(CacheHelper.key("listRainInfo", startTime, endTime), lat, lng);
            }
        }.asLiveData();
    }


    /**
     * 获取累计积温
     */
    public LiveData<Resource<Double>> getAccTemp(
            String startTime,
            String endTime,
            double lat, double lng
    ) {
        return new BaseRemoteResource2<Double, List<TempRainInfo>>() {
            @androidx.annotation.NonNull
            @Override
            protected LiveData<ApiResponse<List<TempRainInfo>>> createCall() {
                Map<String, Object> map = new HashMap<>(5);
                map.put("lat", lat);
                map.put("lon", lng);
                map.put("startTime", startTime);
                map.put("endTime", endTime);
                // A fifth field carries the default biological zero threshold with every request.
                map.put("biologicalZero", TempRainViewModel.getTempBiologicalZeroDefault());
                return mRemoteService.listTempInfo(map);
            }

            @Override
            protected Double transform(List<TempRainInfo> data) {
                return ObjectUtils.isEmpty(data) ? 0d : data.get(0).value;
            }

            @Override
            protected int fetchFromCacheInterval() {
                return 60 * 60 * 24;
            }

            @androidx.annotation.Nullable
            @Override
            protected String fetchFromCacheKey() {
                // The listTempInfo prefix keeps temperature entries apart from rainfall entries
                // even for identical times and coordinates.
                return CacheHelper.keyByLatLng(CacheHelper.key("listTempInfo", startTime, endTime), lat, lng);
            }
        }.asLiveData();
    }

    /**
     * 表格降水预报曲线图
     */
    public LiveData<Resource<PrecipNowCastingModel>> getPrecip(double lat, double lng) {
        return new BaseRemoteResource2<PrecipNowCastingModel, PrecipNowCastingModel>() {

            @androidx.annotation.NonNull
            @Override
            protected LiveData<ApiResponse<PrecipNowCastingModel>> createCall() {

                HashMap<String, Object> map = new HashMap<>(2);

                //默认使用定位经纬
                map.put("lat", lat);
                // Defaults are written first and then overwritten, because HashMap.put replaces
                // the value for an existing key; the caller's lat and lng are sent only when there
                // is no home farm.
                map.put("lon", lng);

                //如果存在对象农场则使用对象农场的经纬度
                final Farm farm = UserManager.getInstance().getHomeFarmExt();
                if (farm != null) {
                    if (Debug.debug()) android.util.Log.i("首页天气", " 天气贝塞尔曲线图示命中[1]");
                    map.put("lat", farm.lat);
                    map.put("lon", farm.lng);
                }
                return mRemoteService.precipNowcastingList(map);
            }

            @Override
            protected PrecipNowCastingModel transform(PrecipNowCastingModel data) {
                // A null response stays null; otherwise the result of switchData is exposed, not
                // the raw model.
                if (data != null) return data.switchData();
                return null;
            }
        }.asLiveData();
    }

    /**
     * 获取当前天气实况
     */
    public LiveData<Resource<WeatherData>> getRealtimeWeather(double lat, double lng) {

        return new BaseRemoteResource<WeatherData>() {

            @androidx.annotation.NonNull
            @Override
            protected LiveData<ApiResponse<WeatherData>> createCall() {
                HashMap<String, Object> map = new HashMap<>(2);

                //默认使用定位经纬
                map.put("lat", lat);
                map.put("lon", lng);

                //如果存在对象农场则使用对象农场的经纬度
                final Farm farm = UserManager.getInstance().getHomeFarmExt();
                // The same override as in getPrecip applies: the home farm's coordinates win over
                // the arguments.
                if (farm != null) {
                    if (Debug.debug())
                        android.util.Log.i("首页天气", "[获取当前天气信息]命中[2]");
                    map.put("lat", farm.lat);
                    map.put("lon", farm.lng);
                }
                return mRemoteService.getRealtimeWeather(map);
            }
        }.asLiveData();
    }

    /**
     * 查询农场天气信息
     *
     * @param farm 首页农场
     * @return livedata
     */
    public LiveData<Resource<WeatherData>> getTodayWeather(final Farm farm) {

        return new BaseRemoteResource2<WeatherData, List<WeatherData>>() {

            @androidx.annotation.NonNull
            @Override
            protected LiveData<ApiResponse<List<WeatherData>>> createCall() {

                Map<String, Object> map = new HashMap<>(2);

                // Unlike the two methods above, the coordinates come only from the farm argument.
                map.put("lat", farm.lat);
                map.put("lon", farm.lng);

                return mRemoteService.listWeather15Days(map);
            }

            @androidx.annotation.Nullable
            @Override
            protected String fetchFromCacheKey() {
                // Without a non-empty farm id no cache key is returned; otherwise the key ties the
                // cached list to that farm id and its coordinates, so a farm with new coordinates
                // gets a new entry.
                if (farm == null || farm.id == null || StringUtils.isEmpty(farm.id)) return null;
                return CacheHelper.keyByFarmLatLng("fusion_data_list_15_days", farm.id, farm.lat, farm.lng);
            }

            @Override
            protected WeatherData transform(List<WeatherData> weatherData) {
                // Only the first day of the 15-day list is exposed; a null or empty list gives
                // null.
                if (ObjectUtils.isEmpty(weatherData)) return null;

                WeatherData today = weatherData.get(0);
                // A missing phenomenon is filled from the half-day field that matches the device
                // clock at transform time. For example, at 15:00 Calendar.AM_PM is PM, so
                // pmPhenomenon is used. This writes into the list element itself.
                if (today.phenomenon == null) {
                    int amPM = Calendar.getInstance().get(Calendar.AM_PM);
                    if (amPM == Calendar.AM) {
                        //上午取上午的天气
                        today.phenomenon = today.amPhenomenon;
                    } else {
                        //下午取下午的天气
                        today.phenomenon = today.pmPhenomenon;
                    }
                }

                return today;
            }

            @Override
            protected int fetchFromCacheInterval() {
                //获取天气为2小时缓存一次
                return 60 * 60 * 2;
            }
        }.asLiveData();
    }


    /**
     * 查询当前地区预警信息
     */
    public LiveData<Resource<List<WeatherAlert>>> getWeatherAlert(String districtCode) {
        return new BaseRemoteResource<List<WeatherAlert>>() {
            @androidx.annotation.NonNull
            @Override
            protected LiveData<ApiResponse<List<WeatherAlert>>> createCall() {
                // The district code is passed straight through, with no cache key or transform.
                return mRemoteService.getWeatherAlertList(districtCode);
            }
        }.asLiveData();
    }

    /**
     * 查询气象灾害指数-48小时
     */
    public LiveData<Resource<List<FarmingExponent>>> queryFarmingExponent48Hours(AMapLocation location) {
        return new BaseRemoteResource<List<FarmingExponent>>() {
            @androidx.annotation.NonNull
            @Override
            protected LiveData<ApiResponse<List<FarmingExponent>>> createCall() {
                // Coordinates are sent as strings inside a JSON body, for example lon "120.1" and
                // lat "30.2", rather than as numbers in a query map.
                Map<String, String> data = new HashMap<>();
                data.put("lon", String.valueOf(location.getLongitude()));
                data.put("lat", String.valueOf(location.getLatitude()));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(data));
                return mRemoteService.queryFarmingExponent48Hours(body);
            }
        }.asLiveData();
    }

    /**
     * 判断农场是否第一圈内还是第二圈外
     *
     * @param farm 农场信息
     * @return 是否在里面
     */
    public LiveData<Resource<Boolean>> queryHomeFarmNoticeStatus(Farm farm) {
        return new BaseRemoteResource<Boolean>() {
            @androidx.annotation.NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                // The farm's stored coordinates go into the same string-valued JSON body format,
                // and the Boolean result is passed through unchanged.
                Map<String, String> data = new HashMap<>();
                data.put("lon", String.valueOf(farm.lng));
                data.put("lat", String.valueOf(farm.lat));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(data));
                return mRemoteService.queryHomeFarmNoticeStatus(body);
            }
        }.asLiveData();
    }

}
