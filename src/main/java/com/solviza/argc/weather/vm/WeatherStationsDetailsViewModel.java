/*
 * Holds the query for a measuring point's historical readings and loads them for a day, week or
 * month window around the current time. setMeasurePoint and switchDate each fill part of the query
 * and then call requestData. requestData posts a map into param only once the start date, end date
 * and point are all non-empty, and switchMap turns each posted map into a getWeatherHistoryList
 * call exposed as pointData. Either setter may come first: the request goes out when the second
 * one fills the last gap.
 */
package com.solviza.argc.weather.vm;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.api.WeatherRepository;
import com.solviza.argc.weather.bean.ValueBean;
import com.solviza.argc.weather.util.CalendarAdjust;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherStationsDetailsViewModel extends ViewModel {
    /**
     * 历史数据页面 ViewModel
     */

    String measurePoint;//测量点
    public String startDate;//开始日期
    public String endData;//结束日期
    private final MutableLiveData<Map<String, Object>> param = new MutableLiveData<>();
    protected WeatherRepository mWeatherRepository = new WeatherRepository();
    public LiveData<Resource<List<ValueBean>>> pointData;


    public WeatherStationsDetailsViewModel() {
        pointData = Transformations.switchMap(param, params -> mWeatherRepository.getWeatherHistoryList(params));
    }


    //请求数据
    public void requestData() {
        // Returns silently until all three values are set, so an early call sends nothing and is
        // not queued.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endData) || TextUtils.isEmpty(measurePoint)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        // The request key is endDate, while the field it reads is named endData.
        map.put("endDate", endData);
        map.put("measurePoint", measurePoint);
        param.postValue(map);
    }

    //设置测量点
    public void setMeasurePoint(String point) {
        this.measurePoint = point;
        requestData();
    }

    //选择日期类型  日、周、月
    public void switchDate(int type) {
        // One timestamp feeds both bounds, so start and end fall in the same period even if the
        // clock ticks between the calls.
        Long l = System.currentTimeMillis();
        // Any type other than 0, 1 or 2 leaves the dates unchanged and sends no request.
        switch (type) {
            case 0:
                //日
                startDate = CalendarAdjust.timestampToStr(CalendarAdjust.getDailyStartTime(l));
                endData = CalendarAdjust.timestampToStr(CalendarAdjust.getDailyEndTime(l));
                requestData();
                break;
            case 1:
                //周
                startDate = CalendarAdjust.timestampToStr(CalendarAdjust.getWeekStartTime(l));
                endData = CalendarAdjust.timestampToStr(CalendarAdjust.getWeekEndTime(l));
                requestData();
                break;
            case 2:
                //月
                startDate = CalendarAdjust.timestampToStr(CalendarAdjust.getMonthStartTime(l));
                endData = CalendarAdjust.timestampToStr(CalendarAdjust.getMonthEndTime(l));
                requestData();
                break;
        }
    }


}
