/*
 * Turns a device location into three server requests for the weather home screen, and also builds
 * a date line. Posting an AMapLocation into mLocationTrigger, through setCurrentLocation or the
 * exposed trigger, re-runs three switchMap chains. They ask the repository for today's weather,
 * the weather alerts and the 48-hour farming indices, and each chain runs only while its result
 * LiveData has an active observer. requestMyLocation asks the inherited locating support for a
 * one-shot fix tagged with TASK_TAG_REQ_HOME_WEATHER_POSITION. getLocateData does not use the
 * location and reads only the current clock.
 */
package com.solviza.argc.weather.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.api.WeatherRepository;
import com.solviza.argc.weather.bean.FarmingExponent;
import com.solviza.argc.weather.bean.HomeWeatherNew;
import com.solviza.argc.weather.bean.WeatherAlert;
import com.solviza.argc.weather.util.ChineseCalendar;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.option.OnceLocateOption;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeWeatherViewModel extends LocateViewModel {
    protected static final String TAG = "WeatherViewModel";
    public static final String TASK_TAG_REQ_HOME_WEATHER_POSITION = "task_tag_req_home_weather_position";


    /**
     * Shared source of all three request chains; switchMap drops its previous source on each new
     * value, so only responses for the latest location reach observers.
     */
    protected MutableLiveData<AMapLocation> mLocationTrigger = new MutableLiveData<>();
    protected final WeatherRepository mRepository;
    protected LiveData<Resource<HomeWeatherNew>> mTodayWeatherResult;
    protected LiveData<Resource<List<WeatherAlert>>> mWeatherAlertResult;
    /**
     * Passed as the accuracy of the one-shot locate request built in requestMyLocation.
     */
    protected final float HOME_WEATHER_VIEW_POSITIONING_ACCURACY = 3000f;

    protected LiveData<Resource<List<FarmingExponent>>> farmingExponentLiveData;

    public HomeWeatherViewModel() {
        super();
        mRepository = new WeatherRepository();
        mTodayWeatherResult = Transformations.switchMap(mLocationTrigger, param -> {
            JSONObject jo = new JSONObject();
            jo.put("lon", param.getLongitude());
            jo.put("lat", param.getLatitude());
            // The body is a JSON object holding lon and lat as numbers, sent with a UTF-8 JSON
            // media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toJSONString());
            return mRepository.getTodayWeather(body);
        });

        // Alerts are looked up by the location's area code rather than by its coordinates.
        mWeatherAlertResult = Transformations.switchMap(mLocationTrigger, param -> mRepository.getWeatherAlertList(param.getAdCode()));


        //作业指数
        farmingExponentLiveData = Transformations.switchMap(mLocationTrigger, param -> {
            Map<String, Object> map = new HashMap<>();
            // Here the coordinates go as strings in a map, unlike the JSON body used for today's
            // weather.
            map.put("lon", String.valueOf(param.getLongitude()));
            map.put("lat", String.valueOf(param.getLatitude()));
            return mRepository.queryFarmingExponent48Hours(map);
        });
    }

    public String getLocateData() {
        Calendar calendar = Calendar.getInstance();
        //今天几号
        final String todayData = TimeUtils.date2String(calendar.getTime(), "MM月dd日");
        //今天星期几
        final int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and the short-weekday array leaves
        // index 0 empty, so the value indexes it directly; a Tuesday gives 3. The names follow the
        // device locale.
        final String weekData = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays()[dayOfWeek];
        //农历
        ChineseCalendar c = new ChineseCalendar(calendar);
        //农历日
        final String lunar = c.getChinese(803);
        //农历月
        final String lunarMonth = c.getChinese(802);
        //二十四节气
        final String chinese = c.getChinese(888);

        // The solar term is blanked when the lookup returns null or the same text as the lunar
        // day, so that text is not printed twice.
        final String solarTerm = Objects.equals(chinese, lunar) || chinese == null ? "" : chinese;

        // Parts are separated by two spaces; when there is no solar term, the string ends in those
        // two trailing spaces.
        return todayData + "  " + weekData + "  " + "农历" + lunarMonth + lunar + "  " + solarTerm;
    }

    public void requestMyLocation() {
        final OnceLocateOption locate = Locate.with(Utils.getApp()).toLocate().useOnce().addressNecessary(true).accuracy(HOME_WEATHER_VIEW_POSITIONING_ACCURACY);
        this.requestLocation(locate, TASK_TAG_REQ_HOME_WEATHER_POSITION);
    }

    public LiveData<Resource<List<FarmingExponent>>> getFarmingExponentLiveData() {
        return farmingExponentLiveData;
    }

    public MutableLiveData<AMapLocation> getLocationTrigger() {
        return mLocationTrigger;
    }

    public LiveData<Resource<HomeWeatherNew>> getTodayWeatherResult() {
        return mTodayWeatherResult;
    }

    public LiveData<Resource<List<WeatherAlert>>> getWeatherAlertResult() {
        return mWeatherAlertResult;
    }

    public void setCurrentLocation(AMapLocation loc) {
        // postValue may be called off the main thread; if several locations are posted before
        // dispatch, only the last one triggers the requests.
        mLocationTrigger.postValue(loc);
    }


}
